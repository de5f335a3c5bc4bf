/*
 * Stand-in for Realm's io.realm.Realm (Realm is not served by any registry: its native core has no
 * JVM build). An in-memory object store, static for the life of the process and shared by every
 * instance: one table (a list of the stored model objects themselves) per model class, upserts keyed
 * by the @PrimaryKey field, read and written by reflection. Queries hand out the stored objects, so
 * edits made through their fields or realmSet$ methods stay. One lock guards the store; a
 * transaction holds it from start to end.
 */
package io.realm;

import android.content.Context;

import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class Realm {

    public static final String DEFAULT_REALM_NAME = "default.realm";

    static final Object LOCK = new Object();

    private static final Map<Class<?>, List<Object>> TABLES = new LinkedHashMap<>();
    private static final Realm INSTANCE = new Realm();
    private static Thread writer;

    public interface Transaction {
        void execute(Realm realm);
    }

    private Realm() {
    }

    public static void init(Context context) {
    }

    public static void setDefaultConfiguration(RealmConfiguration configuration) {
    }

    public static Realm getDefaultInstance() {
        return INSTANCE;
    }

    /**
     * The store lives as long as the process, so an instance holds nothing to release.
     */
    public void close() {
    }

    /**
     * Queries always read the current store, so there is nothing to refresh.
     */
    public void setAutoRefresh(boolean autoRefresh) {
    }

    public boolean isInTransaction() {
        synchronized (LOCK) {
            return writer == Thread.currentThread();
        }
    }

    /**
     * Runs the transaction holding the store's lock. Changes are not rolled back if it throws.
     */
    public void executeTransaction(Transaction transaction) {
        synchronized (LOCK) {
            Thread previous = writer;
            writer = Thread.currentThread();
            try {
                transaction.execute(this);
            } finally {
                writer = previous;
            }
        }
    }

    public void deleteAll() {
        synchronized (LOCK) {
            TABLES.clear();
        }
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(clazz, null);
    }

    /**
     * Stores the object, or, when an object of its class with the same primary key value is
     * stored already, writes the object's field values into that stored one (which stays the one
     * queries return). Linked model objects, in fields or in RealmLists, are stored the same way
     * and the links are pointed at the stored ones. Returns the stored object.
     */
    public <E extends RealmObject> E copyToRealmOrUpdate(E object) {
        synchronized (LOCK) {
            return store(object, new IdentityHashMap<Object, Object>());
        }
    }

    @SuppressWarnings("unchecked")
    private static <T> T store(T object, Map<Object, Object> done) {
        if (done.containsKey(object)) {
            return (T) done.get(object);
        }
        List<Object> table = table(object.getClass());
        Field primaryKey = primaryKey(object.getClass());
        Object stored = null;
        for (Object candidate : table) {
            if (primaryKey == null ? candidate == object
                    : Objects.equals(get(primaryKey, candidate), get(primaryKey, object))) {
                stored = candidate;
                break;
            }
        }
        if (stored == null) {
            table.add(object);
            stored = object;
        }
        done.put(object, stored);
        for (Field field : fields(object.getClass())) {
            Object value = get(field, object);
            if (value instanceof RealmObject) {
                value = store(value, done);
            } else if (value instanceof RealmList) {
                List<Object> list = (List<Object>) value;
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i) instanceof RealmObject) {
                        list.set(i, store(list.get(i), done));
                    }
                }
            }
            set(field, stored, value);
        }
        return (T) stored;
    }

    /**
     * The stored objects of a class, in the order they were first stored. Call holding LOCK.
     */
    static List<Object> table(Class<?> clazz) {
        List<Object> table = TABLES.get(clazz);
        if (table == null) {
            table = new ArrayList<>();
            TABLES.put(clazz, table);
        }
        return table;
    }

    static void remove(Object object) {
        List<Object> table = table(object.getClass());
        for (int i = 0; i < table.size(); i++) {
            if (table.get(i) == object) {
                table.remove(i);
                return;
            }
        }
    }

    /**
     * The value of the named field (declared by the class or a superclass) of a model object.
     */
    static Object read(Object object, String fieldName) {
        for (Class<?> c = object.getClass(); c != null && c != RealmObject.class; c = c.getSuperclass()) {
            try {
                return get(c.getDeclaredField(fieldName), object);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        throw new IllegalArgumentException("No field '" + fieldName + "' in " + object.getClass().getName());
    }

    private static List<Field> fields(Class<?> clazz) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = clazz; c != null && c != RealmObject.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (!Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers) && !field.isSynthetic()) {
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    private static Field primaryKey(Class<?> clazz) {
        for (Field field : fields(clazz)) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                return field;
            }
        }
        return null;
    }

    private static Object get(Field field, Object object) {
        try {
            field.setAccessible(true);
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(Field field, Object object, Object value) {
        try {
            field.setAccessible(true);
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
