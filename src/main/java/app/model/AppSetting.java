/*
 * Holds one persisted setting as a Realm object: a Long id, a String value and two boolean flags.
 * The named setters write the same four fields as the short interface setters, so a value stored
 * through setDescription is what H and getText return, and setMainApp and setMembershipApp change
 * the flags that J and M read.
 */
package app.model;

import io.realm.RealmObject;
import io.realm.x3_2;

import java.io.Serializable;

import ma.j_2;

public class AppSetting extends RealmObject implements Serializable, x3_2 {

    public Long settingId;
    public String settingValue;

    public boolean isEnabled;
    public boolean isVisible;

    public AppSetting() {
        // Lets the Realm proxy attach its object context
        if (this instanceof j_2) {
            ((j_2) this).a8();
        }
    }

    @Override
    public void O(String settingValue) {
        this.settingValue = settingValue;
    }

    @Override
    public void b(Long settingId) {
        this.settingId = settingId;
    }

    @Override
    public Long a() {
        return settingId;
    }

    @Override
    public String H() {
        return settingValue;
    }

    @Override
    public boolean J() {
        return isEnabled;
    }

    @Override
    public boolean M() {
        return isVisible;
    }

    @Override
    public void N(boolean enabled) {
        this.isEnabled = enabled;
    }

    @Override
    public void R(boolean visible) {
        this.isVisible = visible;
    }

    // Schema properties that the app reads and writes by name.

    public void setDescription(String value) {
        settingValue = value;
    }

    /**
     * Writes isEnabled, the same flag N sets and J reads; this class keeps no separate mainApp
     * field.
     */
    public void setMainApp(boolean value) {
        isEnabled = value;
    }

    /**
     * Writes isVisible, the flag R also sets and M reads.
     */
    public void setMembershipApp(boolean value) {
        isVisible = value;
    }

    public void setId(Long value) {
        settingId = value;
    }

    public String getText() {
        return settingValue;
    }

    public Long getId() {
        return settingId;
    }
}
