// Stand-in for Realm's io.realm.RealmObject (Realm's native library cannot load on a JVM; see README).
// The app's models extend it; the in-memory store in Realm keeps them as they are.
package io.realm;

public abstract class RealmObject {
}
