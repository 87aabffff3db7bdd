package io.realm;

/** Stands in for io.realm.OrderedCollectionChangeSet; the concrete change set is {@link ma.m_2}. */
public interface OrderedCollectionChangeSet {

    /** Stands in for OrderedCollectionChangeSet.State: the states of {@link a0_2.b_2}. */
    final class State {
        public static final a0_2.b_2 INITIAL = a0_2.b_2.INITIAL;
        public static final a0_2.b_2 UPDATE = a0_2.b_2.UPDATE;
        public static final a0_2.b_2 ERROR = a0_2.b_2.ERROR;

        private State() {
        }
    }
}
