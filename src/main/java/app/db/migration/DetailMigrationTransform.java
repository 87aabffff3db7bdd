package app.db.migration;

import io.realm.DynamicRealm;
import io.realm.DynamicRealmObject;
import io.realm.RealmObjectSchema;

/**
 * Row transforms of migration steps 21 and 35. Kind 0 links each ItemModel row to its category
 * and parent item; kind 1 gives each order payment its payment type record; kind 2 moves an
 * order's single staff record into its new staffs list. The old columns are removed after the
 * transform.
 */
public final class DetailMigrationTransform implements RealmObjectSchema.Function {

    public final DynamicRealm realm;
    public final int kind;

    public DetailMigrationTransform(DynamicRealm realm, int kind) {
        this.realm = realm;
        this.kind = kind;
    }

    @Override
    public final void apply(DynamicRealmObject row) {
        switch (kind) {
            case 0:
                row.set("category", OrderMigrationTransform.findById(realm, "CategoryModel", row, "categoryId"));
                row.set("parent", OrderMigrationTransform.findById(realm, "ItemModel", row, "parentId"));
                break;
            case 1:
                if (!row.isNull("paymentTypeId")) {
                    DynamicRealmObject type = realm.createObject("OrderPaymentTypeModel");
                    type.setLong("id", row.getLong("paymentTypeId"));
                    DynamicRealmObject paymentType = OrderMigrationTransform.findById(realm, "PaymentTypeModel", row, "paymentTypeId");
                    if (paymentType != null) {
                        type.setString("name", paymentType.getString("name"));
                        type.set("type", paymentType);
                    }
                    row.set("type", type);
                }
                break;
            case 2: {
                // The new entry's id is a fresh System.nanoTime() value, used as its temporaryId too.
                DynamicRealmObject oldStaff = row.getObject("staff");
                if (oldStaff != null) {
                    long id = System.nanoTime();
                    DynamicRealmObject staff = realm.createObject("OrderStaffModel", id);
                    staff.setLong("temporaryId", id);
                    staff.setString("staffId", oldStaff.getString("id"));
                    staff.setString("staffName", oldStaff.getString("name"));
                    row.getList("staffs").add(staff);
                }
                break;
            }
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
