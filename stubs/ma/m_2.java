/*
 * A fixed change set: a, b, c and the getters share arrays, and null becomes an empty array.
 */
package ma;

import io.realm.a0_2;

/**
 * Stands in for io.realm.internal.OsCollectionChangeSet (R8 name m_2): state {@code e}, and the deleted
 * (a), inserted (b) and changed (c) ranges.
 */
public class m_2 implements a0_2 {

    public final a0_2.b_2 e;
    private final a0_2.a_2[] deletions;
    private final a0_2.a_2[] insertions;
    private final a0_2.a_2[] changes;

    public m_2(a0_2.b_2 state, a0_2.a_2[] deletions, a0_2.a_2[] insertions, a0_2.a_2[] changes) {
        this.e = state;
        this.deletions = deletions == null ? new a0_2.a_2[0] : deletions;
        this.insertions = insertions == null ? new a0_2.a_2[0] : insertions;
        this.changes = changes == null ? new a0_2.a_2[0] : changes;
    }

    public a0_2.a_2[] a() {
        return deletions;
    }

    public a0_2.a_2[] b() {
        return insertions;
    }

    public a0_2.a_2[] c() {
        return changes;
    }

    @Override
    public a0_2.a_2[] getDeletions() {
        return deletions;
    }

    @Override
    public a0_2.a_2[] getInsertions() {
        return insertions;
    }

    @Override
    public a0_2.a_2[] getChanges() {
        return changes;
    }
}
