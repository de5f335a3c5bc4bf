/*
 * Stand-in for Realm's io.realm.RealmQuery (Realm is not served by any registry): filters the stored
 * objects of one model class in the in-memory store of io.realm.Realm (or the objects of a
 * RealmResults), reading the named fields by reflection. Conditions are ANDed; or() puts everything
 * before it in its group OR what follows; beginGroup() and endGroup() bracket a group.
 */
package io.realm;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Deque;
import java.util.List;
import java.util.Objects;

public class RealmQuery<E extends RealmObject> {

    private interface Condition {
        boolean matches(Object object);
    }

    private final Class<E> clazz;
    private final List<E> source;
    // Alternatives (ORed) of conditions (ANDed).
    private final List<List<Condition>> alternatives = new ArrayList<>();
    // The groups begun and not yet ended, innermost first; alternatives when empty.
    private final Deque<List<List<Condition>>> groups = new ArrayDeque<>();

    /**
     * source null: the class's table in the store.
     */
    RealmQuery(Class<E> clazz, List<E> source) {
        this.clazz = clazz;
        this.source = source;
        alternatives.add(new ArrayList<Condition>());
    }

    private List<List<Condition>> group() {
        return groups.isEmpty() ? alternatives : groups.peek();
    }

    private RealmQuery<E> add(Condition condition) {
        group().get(group().size() - 1).add(condition);
        return this;
    }

    public RealmQuery<E> beginGroup() {
        groups.push(new ArrayList<List<Condition>>());
        return or();
    }

    public RealmQuery<E> endGroup() {
        final List<List<Condition>> group = groups.pop();
        return add(object -> matches(group, object));
    }

    public RealmQuery<E> equalTo(final String fieldName, final String value) {
        return add(object -> Objects.equals(Realm.read(object, fieldName), value));
    }

    public RealmQuery<E> lessThan(final String fieldName, final int value) {
        return add(object -> ((Number) Realm.read(object, fieldName)).longValue() < value);
    }

    public RealmQuery<E> greaterThan(final String fieldName, final int value) {
        return add(object -> ((Number) Realm.read(object, fieldName)).longValue() > value);
    }

    public RealmQuery<E> lessThanOrEqualTo(final String fieldName, final int value) {
        return add(object -> ((Number) Realm.read(object, fieldName)).longValue() <= value);
    }

    public RealmQuery<E> or() {
        group().add(new ArrayList<Condition>());
        return this;
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(clazz, matching());
    }

    public E findFirst() {
        List<E> found = matching();
        return found.isEmpty() ? null : found.get(0);
    }

    public RealmResults<E> findAllSorted(String fieldName, Sort sortOrder) {
        return new RealmResults<>(clazz, sorted(matching(), fieldName, sortOrder));
    }

    /**
     * The sum of a numeric field over the matching objects, as a Double (0.0 when none match).
     */
    public Number sum(String fieldName) {
        double sum = 0;
        for (E object : matching()) {
            sum += ((Number) Realm.read(object, fieldName)).doubleValue();
        }
        return sum;
    }

    @SuppressWarnings("unchecked")
    private List<E> matching() {
        List<E> found = new ArrayList<>();
        synchronized (Realm.LOCK) {
            List<?> objects = source != null ? source : Realm.table(clazz);
            for (Object object : objects) {
                if (matches(alternatives, object)) {
                    found.add((E) object);
                }
            }
        }
        return found;
    }

    private static boolean matches(List<List<Condition>> group, Object object) {
        for (List<Condition> conditions : group) {
            boolean all = true;
            for (Condition condition : conditions) {
                if (!condition.matches(object)) {
                    all = false;
                    break;
                }
            }
            if (all) {
                return true;
            }
        }
        return false;
    }

    /**
     * A sorted copy, by the natural order of the field's values (nulls first when ascending).
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static <T> List<T> sorted(List<T> objects, final String fieldName, Sort sortOrder) {
        List<T> copy = new ArrayList<>(objects);
        Comparator<T> order = (a, b) -> {
            Comparable x = (Comparable) Realm.read(a, fieldName);
            Comparable y = (Comparable) Realm.read(b, fieldName);
            if (x == null || y == null) {
                return x == y ? 0 : x == null ? -1 : 1;
            }
            return x.compareTo(y);
        };
        Collections.sort(copy, sortOrder == Sort.DESCENDING ? order.reversed() : order);
        return copy;
    }
}
