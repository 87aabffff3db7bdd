/*
 * Keeps a status code with a title, subtitle and notes for an order, and maps the code to
 * localized text. title is also reached as number, subtitle as pin, and notes through
 * realmSet$type and e/f, so each stored property has more than one name. getStatusText picks a
 * string resource from the status on each call and reads it through ResourceProvider.
 */
package app.model2;

import com.melvavex.vireo.R;

import io.realm.RealmObject;
import io.realm.x4_2;

import java.io.Serializable;

import ma.j_2;

import text.StringUtils;

import resources.ResourceProvider;

public class OrderStatusInfo extends RealmObject implements x4_2, Serializable {

    /**
     * Written by p and realmSet$number, read by s, getTitle and getNumber.
     */
    public String title;
    /**
     * Written by l3 and realmSet$pin, read by R3, getSubtitle and getPin.
     */
    public String subtitle;
    /**
     * No public getter here returns notes; e() is its only reader, and f and realmSet$type are its
     * writers.
     */
    public String notes;
    public String status; // DRIVER_ALLOCATED | DRIVER_ARRIVED | COLLECTED | DELIVERED | CANCELLED | FAILED

    public OrderStatusInfo() {
        // Realm proxies need their object context injected
        if (this instanceof j_2) {
            ((j_2) this).a8();
        }
    }

    public final String getTitle() {
        return s();
    }

    @Override
    public String s() {
        return title;
    }

    @Override
    public void p(String value) {
        title = value;
    }

    public final String getSubtitle() {
        return R3();
    }

    @Override
    public String R3() {
        return subtitle;
    }

    @Override
    public void l3(String value) {
        subtitle = value;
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

    @Override
    public String e() {
        return notes;
    }

    @Override
    public void f(String notes) {
        this.notes = notes;
    }

    /**
     * Uses the same six-way mapping as the delivery labels: the first match wins, and an unknown
     * status such as "ASSIGNED" ends at order_is_created.
     */
    public final String getStatusText() {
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

    public void realmSet$number(String value) {
        title = value;
    }

    public void realmSet$pin(String value) {
        subtitle = value;
    }

    public void realmSet$status(String value) {
        status = value;
    }

    public void realmSet$type(String value) {
        notes = value;
    }

    public String getNumber() {
        return title;
    }

    public String getOrderStatus() {
        return status;
    }

    public String getPin() {
        return subtitle;
    }

    /**
     * Returns the same text as getStatusText.
     */
    public String getOrderStatusName() {
        return getStatusText();
    }
}
