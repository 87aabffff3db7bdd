package app.money;

import java.util.List;

import app.model.AccountRecord;

/** The variants of an item: the items whose parent it is (none for an unmanaged item). */
public final class Money {

    public static List<AccountRecord> of(AccountRecord item) {
        if (item.getRealm() == null) {
            return java.util.Collections.emptyList();
        }
        return item.getRealm().where(AccountRecord.class).equalTo("parent.id", item.getId()).findAll();
    }
}
