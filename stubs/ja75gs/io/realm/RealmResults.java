// Stand-in for Realm's io.realm.RealmResults (see Realm.java): the results of a query, read again
// from the store on every access, so they follow later changes as Realm's live results do.
package io.realm;

import java.util.AbstractList;

public final class RealmResults<E extends RealmObject> extends AbstractList<E> {

    private final RealmQuery<E> query;

    RealmResults(RealmQuery<E> query) {
        this.query = query;
    }

    @Override
    public E get(int index) {
        return query.find().get(index);
    }

    @Override
    public int size() {
        return query.find().size();
    }
}
