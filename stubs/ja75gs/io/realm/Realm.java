// Stand-in for Realm's io.realm.Realm (Realm's native library cannot load on a JVM; see README):
// an object store in memory, one per application start, with the members the app calls. As in Realm, each thread
// shares one open instance: getDefaultInstance adds a reference, close drops one, and the last close closes the
// instance, which then refuses to be used (the stored objects stay).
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
    /** This thread's open instance. */
    private static final ThreadLocal<Realm> OPEN = new ThreadLocal<>();
    private int references;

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
        Realm realm = OPEN.get();
        if (realm == null) {
            realm = new Realm();
            OPEN.set(realm);
        }
        realm.references++;
        return realm;
    }

    /** Drops one reference; the last one closes this instance. Closing a closed instance does nothing. */
    public void close() {
        if (references > 0 && --references == 0) {
            OPEN.remove();
        }
    }

    private void checkOpen() {
        if (references == 0) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(clazz);
    }

    /** Creates a new object of the model and adds it to the store; only inside a write transaction. */
    public <E extends RealmObject> E createObject(Class<E> clazz) {
        checkOpen();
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
        checkOpen();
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
