package io.realm;

/** Stands in for io.realm.BaseRealm; its members are on {@link a_2}. */
public abstract class BaseRealm extends a_2 {

    BaseRealm(RealmConfiguration configuration) {
        super(configuration);
    }
}
