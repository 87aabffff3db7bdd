package changes;

import io.realm.a0_2;

/** Stands in for io.realm.internal.OsCollectionChangeSet under this name: {@code state} is its state. */
public class CollectionChangeSet extends ma.m_2 {

    public final a0_2.b_2 state;

    public CollectionChangeSet(a0_2.b_2 state, a0_2.a_2[] deletions, a0_2.a_2[] insertions, a0_2.a_2[] changes) {
        super(state, deletions, insertions, changes);
        this.state = state;
    }
}
