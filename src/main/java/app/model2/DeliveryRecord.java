/*
 * Holds one delivery's order id, provider, type and status strings as a Realm object and turns the
 * type and status into localized labels. Each field is written through an interface setter (T0, z,
 * f, p) or a realmSet$ method and read through the matching interface getter. The public getters
 * and the label methods call those getters in turn. getTypeLabel and getStatusLabel compare the
 * raw strings with fixed codes and fetch the chosen string resource through ResourceProvider on
 * every call, so the labels are never stored.
 */
package app.model2;

import com.melvavex.vireo.R;

import io.realm.RealmObject;
import io.realm.z4_2;

import java.io.Serializable;

import ma.j_2;

import text.StringUtils;

import resources.ResourceProvider;

public class DeliveryRecord extends RealmObject implements Serializable, z4_2 {

    /**
     * Written by p and realmSet$number and read back through s(); no public getter here reads it
     * by that name.
     */
    public String orderId;
    public String provider;
    public String type;
    // DRIVER_ALLOCATED | DRIVER_ARRIVED | COLLECTED | DELIVERED | CANCELLED | FAILED
    public String status;

    public DeliveryRecord() {
        // Realm proxies need their object context injected
        if (this instanceof j_2) {
            ((j_2) this).a8();
        }
    }

    public final String getProvider() {
        return y1();
    }

    @Override
    public String y1() {
        return provider;
    }

    @Override
    public void T0(String value) {
        provider = value;
    }

    public final String getStatus() {
        return r();
    }

    @Override
    public String r() {
        return status;
    }

    @Override
    public void z(String value) {
        status = value;
    }

    public final String getType() {
        return e();
    }

    @Override
    public String e() {
        return type;
    }

    @Override
    public void f(String value) {
        type = value;
    }

    @Override
    public String s() {
        return orderId;
    }

    @Override
    public void p(String orderId) {
        this.orderId = orderId;
    }

    /**
     * Only "TakeAway" and "DeliveredByGrab" give a label; any other type, such as "Delivery",
     * makes this return null, so callers must handle a missing label.
     */
    public final String getTypeLabel() {
        int resId;
        if (StringUtils.isEqual(e(), "TakeAway")) resId = R.string.take_away;
        else if (StringUtils.isEqual(e(), "DeliveredByGrab")) resId = R.string.delivered_by_grab;
        else return null;
        return ResourceProvider.getInstance().getString(resId);
    }

    /**
     * The checks run in order and the first match wins, so "FAILED" gives status_is_undetermined.
     * A status that matches none of the six, such as "PENDING", falls through to order_is_created,
     * so an unknown code still gets a label resource.
     */
    public final String getStatusLabel() {
        int title;
        if (StringUtils.isEqual(r(), "DRIVER_ALLOCATED")) title = R.string.driver_is_allocated;
        else if (StringUtils.isEqual(r(), "DRIVER_ARRIVED")) title = R.string.driver_has_arrived;
        else if (StringUtils.isEqual(r(), "COLLECTED")) title = R.string.driver_has_collected_items;
        else if (StringUtils.isEqual(r(), "DELIVERED")) title = R.string.driver_has_delivered_items;
        else if (StringUtils.isEqual(r(), "CANCELLED")) title = R.string.order_is_cancelled;
        else if (StringUtils.isEqual(r(), "FAILED")) title = R.string.status_is_undetermined;
        else title = R.string.order_is_created;
        return ResourceProvider.getInstance().getString(title);
    }

    // Schema properties that the app reads and writes by name.
    public String shortNumber;

    public void realmSet$number(String value) {
        orderId = value;
    }

    public void realmSet$shortNumber(String value) {
        shortNumber = value;
    }

    public void realmSet$status(String value) {
        status = value;
    }

    public void realmSet$type(String value) {
        type = value;
    }

    /**
     * getOrderStatus and getOrderType read the fields directly and return the same values as
     * getStatus and getType, without going through r() and e().
     */
    public String getOrderStatus() {
        return status;
    }

    public String getOrderType() {
        return type;
    }

    public String getShortNumber() {
        return shortNumber;
    }

    /**
     * getOrderTypeName and getOrderStatusName call the same label lookups, so they share the null
     * case and the fallback case above.
     */
    public String getOrderTypeName() {
        return getTypeLabel();
    }

    public String getOrderStatusName() {
        return getStatusLabel();
    }
}
