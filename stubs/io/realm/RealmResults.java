/*
 * Stand-in for Realm's io.realm.RealmResults (Realm is not served by any registry): the stored
 * objects a RealmQuery found in the in-memory store of io.realm.Realm, as a read-only list taken
 * when the query ran.
 */
package io.realm;

import java.util.AbstractList;
import java.util.List;

public class RealmResults<E extends RealmObject> extends AbstractList<E> {

    private final Class<E> clazz;
    private final List<E> objects;

    RealmResults(Class<E> clazz, List<E> objects) {
        this.clazz = clazz;
        this.objects = objects;
    }

    @Override
    public E get(int index) {
        return objects.get(index);
    }

    @Override
    public int size() {
        return objects.size();
    }

    public boolean isValid() {
        return true;
    }

    public RealmQuery<E> where() {
        return new RealmQuery<>(clazz, objects);
    }

    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        return new RealmResults<>(clazz, RealmQuery.sorted(objects, fieldName, sortOrder));
    }

    /**
     * Removes these objects from the store; the results are empty afterwards.
     */
    public boolean deleteAllFromRealm() {
        synchronized (Realm.LOCK) {
            boolean any = !objects.isEmpty();
            for (E object : objects) {
                Realm.remove(object);
            }
            objects.clear();
            return any;
        }
    }
}
