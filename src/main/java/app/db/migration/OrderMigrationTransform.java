package app.db.migration;

import io.realm.DynamicRealm;
import io.realm.DynamicRealmObject;
import io.realm.RealmObjectSchema;

/**
 * Row transforms of migration steps 20 and 21 that turn an order's or order line's id columns
 * into links. Kind 0 links each OrderDetailModel row to its ItemModel; kind 1 gives each order
 * line its tracking and item records; kind 2 gives each order its tracking, customer, table and
 * staff records. The old columns are removed after the transform, so everything they hold is
 * copied here.
 */
public final class OrderMigrationTransform implements RealmObjectSchema.Function {

    public final DynamicRealm realm;
    public final int kind;

    public OrderMigrationTransform(DynamicRealm realm, int kind) {
        this.realm = realm;
        this.kind = kind;
    }

    @Override
    public final void apply(DynamicRealmObject row) {
        switch (kind) {
            case 0:
                row.set("item", findById(realm, "ItemModel", row, "itemId"));
                break;
            case 1: {
                row.set("tracking", newTracking(row));
                if (!row.isNull("itemId")) {
                    DynamicRealmObject item = realm.createObject("OrderDetailItemModel");
                    item.setLong("id", row.getLong("itemId"));
                    DynamicRealmObject catalogueItem = findById(realm, "ItemModel", row, "itemId");
                    if (catalogueItem != null) {
                        item.setString("name", catalogueItem.getString("name"));
                        item.set("item", catalogueItem);
                        DynamicRealmObject category = catalogueItem.getObject("category");
                        if (category != null) {
                            item.setLong("categoryId", category.getLong("id"));
                            item.setString("categoryName", category.getString("name"));
                            item.set("category", category);
                        }
                    }
                    row.set("item", item);
                }
                break;
            }
            case 2: {
                row.set("tracking", newTracking(row));
                row.set("customer", newReference("OrderCustomerModel", "customer",
                        findById(realm, "CustomerModel", row, "customerId"), row, "customerId"));
                row.set("table", newReference("OrderTableModel", "table",
                        findById(realm, "OutletTableModel", row, "tableId"), row, "tableId"));
                if (!row.isNull("userId")) {
                    DynamicRealmObject user = realm.where("OutletUserModel").equalTo("id", row.getString("userId")).findFirst();
                    DynamicRealmObject staff = realm.createObject("OrderStaffModel");
                    staff.setString("id", row.getString("userId"));
                    if (user != null) {
                        staff.setString("name", user.getString("name"));
                        staff.set("staff", user);
                    }
                    row.set("staff", staff);
                }
                break;
            }
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }

    /** The row with the given id in the class, where the id is read from a Long column of from. */
    static DynamicRealmObject findById(DynamicRealm realm, String className, DynamicRealmObject from, String idField) {
        if (from.isNull(idField)) {
            return null;
        }
        return realm.where(className).equalTo("id", from.getLong(idField)).findFirst();
    }

    /**
     * Print count and kitchen display state from the row's old printCount and processed. A line's
     * prints went to the kitchen; an order's were receipts.
     */
    private DynamicRealmObject newTracking(DynamicRealmObject row) {
        DynamicRealmObject tracking = realm.createObject(kind == 1 ? "OrderDetailTrackingModel" : "OrderTrackingModel");
        tracking.setLong(kind == 1 ? "kitchenPrintCount" : "receiptPrintCount", row.getLong("printCount"));
        tracking.setBoolean("kitchenDisplayProcessed", row.getBoolean("processed"));
        return tracking;
    }

    /** A record holding an id, the name of the row it names and a link to that row; null without an id. */
    private DynamicRealmObject newReference(String className, String linkField, DynamicRealmObject target,
                                            DynamicRealmObject row, String idField) {
        if (row.isNull(idField)) {
            return null;
        }
        DynamicRealmObject reference = realm.createObject(className);
        reference.setLong("id", row.getLong(idField));
        if (target != null) {
            reference.setString("name", target.getString("name"));
            reference.set(linkField, target);
        }
        return reference;
    }
}
