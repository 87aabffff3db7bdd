package app.model2;

import app.model.QuotaRecord;
import io.realm.RealmObject;
import io.realm.RealmQuery;

import java.io.Serializable;

/**
 * The table an order sits at (schema "OrderTableModel"): the table's id and name as sent with the
 * order, and the link to the stored table.
 */
public class OrderTableModel extends RealmObject implements Serializable {

    public Long id;
    public String name;
    public QuotaRecord table;

    public Long getId() {
        return id;
    }

    public Long realmGet$id() {
        return id;
    }

    public Long getLinkedId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String value) {
        name = value;
    }

    public QuotaRecord getTable() {
        return table;
    }

    public QuotaRecord getQuota() {
        return table;
    }

    public void setQuota(QuotaRecord value) {
        table = value;
    }

    /**
     * Points this record at the table with the given id. Nothing changes when the id is the same
     * and a table is linked. A blank name takes the stored table's name.
     */
    public void set(Long tableId, String tableName) {
        if (table != null && tableId != null && tableId.equals(id)) {
            return;
        }
        id = tableId;
        name = tableName;
        table = null;
        if (tableId != null && v8() != null) {
            RealmQuery<QuotaRecord> query = v8().b0(QuotaRecord.class);
            query.j("id", tableId);
            table = query.o();
            if (table != null && (name == null || name.isEmpty())) {
                name = table.d();
            }
        }
    }

    public void setLinkedId(Long tableId, String tableName) {
        set(tableId, tableName);
    }

    public void updateTable(Long tableId, String tableName) {
        set(tableId, tableName);
    }

    public void applyCoupon(Long tableId, String tableName) {
        set(tableId, tableName);
    }

    // Schema properties that the app reads and writes by name.

    public void setId(Long value) {
        id = value;
    }
}
