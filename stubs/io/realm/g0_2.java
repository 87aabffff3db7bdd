package io.realm;

/** Stands in for io.realm.Realm (R8 name g0_2): the concrete instance; members are on {@link Realm}. */
public final class g0_2 extends Realm {

    /** Stands in for Realm.Transaction under its R8 name. */
    public interface a_2 extends Realm.Transaction {
        void d(g0_2 realm);

        @Override
        default void execute(Realm realm) {
            d((g0_2) realm);
        }
    }

    g0_2(RealmConfiguration configuration) {
        super(configuration);
    }
}
