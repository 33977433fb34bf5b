// Stand-in for Realm's io.realm.Realm (Realm's native library cannot load on a JVM; see README):
// an object store in memory, one per application start, with the members the app calls.
package io.realm;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

public final class Realm {

    /** Stored objects by model class, in the order they were created. */
    private static final Map<Class<?>, List<RealmObject>> STORE = new HashMap<>();
    /** One write transaction at a time, as in Realm. */
    private static final ReentrantLock WRITE = new ReentrantLock();
    private static final Realm DEFAULT = new Realm();

    public interface Transaction {
        void execute(Realm realm);
    }

    /** Opens an empty store for this application start. */
    public static void init(Context context) {
        synchronized (STORE) {
            STORE.clear();
        }
    }

    public static Realm getDefaultInstance() {
        return DEFAULT;
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(clazz);
    }

    /** Creates a new object of the model and adds it to the store; only inside a write transaction. */
    public <E extends RealmObject> E createObject(Class<E> clazz) {
        if (!WRITE.isHeldByCurrentThread()) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
        try {
            E object = clazz.getDeclaredConstructor().newInstance();
            synchronized (STORE) {
                STORE.computeIfAbsent(clazz, k -> new ArrayList<>()).add(object);
            }
            return object;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot create " + clazz.getName(), e);
        }
    }

    public void beginTransaction() {
        if (WRITE.isHeldByCurrentThread()) {
            throw new IllegalStateException("The Realm is already in a write transaction");
        }
        WRITE.lock();
    }

    public void commitTransaction() {
        if (!WRITE.isHeldByCurrentThread()) {
            throw new IllegalStateException("Not in a write transaction");
        }
        WRITE.unlock();
    }

    public void executeTransaction(Transaction transaction) {
        beginTransaction();
        try {
            transaction.execute(this);
        } finally {
            commitTransaction();
        }
    }

    /** A copy of the stored objects of one model, for a query to filter. */
    static List<RealmObject> all(Class<?> clazz) {
        synchronized (STORE) {
            List<RealmObject> list = STORE.get(clazz);
            return list == null ? new ArrayList<>() : new ArrayList<>(list);
        }
    }
}
