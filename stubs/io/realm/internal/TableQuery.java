package io.realm.internal;

import io.realm.h0_2;
import io.realm.internal.objectstore.OsKeyPathMapping;

import java.util.function.BiConsumer;

/** Stands in for io.realm.internal.TableQuery: the raw conditions the code adds to a RealmQuery. */
public class TableQuery {

    private final BiConsumer<String, Object> lessThanOrEqual;

    public TableQuery(BiConsumer<String, Object> lessThanOrEqual) {
        this.lessThanOrEqual = lessThanOrEqual;
    }

    /** path &lt;= value. */
    public void i(OsKeyPathMapping mapping, String path, h0_2 value) {
        lessThanOrEqual.accept(path, value.value);
    }
}
