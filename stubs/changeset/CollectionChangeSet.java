package changeset;

import io.realm.a0_2;

/** Stands in for io.realm.internal.OsCollectionChangeSet under this name; the change set listeners get. */
public class CollectionChangeSet extends changes.CollectionChangeSet {

    public CollectionChangeSet(a0_2.b_2 state, a0_2.a_2[] deletions, a0_2.a_2[] insertions, a0_2.a_2[] changes) {
        super(state, deletions, insertions, changes);
    }
}
