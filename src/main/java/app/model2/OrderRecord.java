/*
 * Holds a pickup record's order id, provider, type and status strings as a Realm object and maps
 * type and status to localized text. Fields go in through interface setters (T0, z, f, p) or
 * realmSet$ methods and come out through the matching interface getters, which the public getters
 * and label methods use. The label methods test the raw strings against fixed codes and read the
 * chosen string resource from ResourceProvider on each call.
 */
package app.model2;

import com.melvavex.vireo.R;

import io.realm.RealmObject;
import io.realm.b5_2;

import java.io.Serializable;

import ma.j_2;

import text.StringUtils;

import resources.ResourceProvider;

public class OrderRecord extends RealmObject implements Serializable, b5_2 {

    /**
     * Written by p and realmSet$number and read through s(); no public getter here returns it
     * under that name.
     */
    public String orderId;
    public String provider;
    public String type;
    public String status;

    public OrderRecord() {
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
     * Gives a label only for "TakeAway" or "DeliveredByGrab"; for any other type, for example
     * "DineIn", it returns null.
     */
    public final String getTypeLabel() {
        int resId;
        if (StringUtils.isEqual(e(), "TakeAway")) resId = R.string.take_away;
        else if (StringUtils.isEqual(e(), "DeliveredByGrab")) resId = R.string.delivered_by_grab;
        else return null;
        return ResourceProvider.getInstance().getString(resId);
    }

    /**
     * The first matching code wins, so "CANCELLED" maps to order_is_cancelled. A status outside
     * the six, such as "QUEUED", ends at order_is_created, so every status yields some resource.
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
     * getOrderStatus and getOrderType return the fields directly, giving the same values as
     * getStatus and getType.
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
     * getOrderTypeName and getOrderStatusName forward to the label methods and share their null
     * case and fallback case.
     */
    public String getOrderTypeName() {
        return getTypeLabel();
    }

    public String getOrderStatusName() {
        return getStatusLabel();
    }
}
