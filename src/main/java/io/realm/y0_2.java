package io.realm;

/**
 * Listener that handles updating an adapter based on change sets.
 */
public final class y0_2 implements b0_2 {

    public final z0_2 a;

    public y0_2(z0_2 adapter) {
        this.a = adapter;
    }

    @Override
    public final void a(Object collection, a0_2 changes) {
        ma.m_2 changeSet = (ma.m_2) changes;
        // The first change set is answered with a full refresh instead of range updates.
        if (changeSet.e == a0_2.b_2.INITIAL) {
            a.d();
            return;
        }

        // Deletions are notified from the last range to the first.
        a0_2.a_2[] deletions = changeSet.a();
        // Walking backwards keeps each start index valid, since removing a later range never
        // shifts positions before it.
        for (int index = deletions.length - 1; index >= 0; index--) {
            a0_2.a_2 range = deletions[index];
            a.notifyItemRangeRemoved(range.startIndex, range.length);
        }

        for (a0_2.a_2 range : changeSet.b()) {
            a.notifyItemRangeInserted(range.startIndex, range.length);
        }

        // Ranges from c() are forwarded only when d_3 is set; those from a() and b() always are.
        if (!a.d_3) {
            return;
        }

        for (a0_2.a_2 range : changeSet.c()) {
            a.notifyItemRangeChanged(range.startIndex, range.length);
        }
    }
}
