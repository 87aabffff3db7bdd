/*
 * Persistent Realm record of contact details: street, region, country, postal code, email, phone,
 * a birthday Date and two flags, all behind short accessors. A second set of named properties sits
 * alongside them. Some named setters share fields with the short accessors and some do not, so the
 * field a write lands in depends on the setter chosen.
 */
package app.model;

import io.realm.RealmObject;
import io.realm.z2_2;

import java.io.Serializable;
import java.util.Date;

import proxy.ModelProxy;

public class ContactRecord extends RealmObject implements Serializable, z2_2 {

    public ContactRecord() {
        if (this instanceof ModelProxy) {
            ((ModelProxy) this).initProxy();
        }
    }

    /**
     * street doubles as the identifier: setId, getId, P6 and a all read or write it.
     */
    public String street;
    public String region;
    public String country;
    public boolean verified;
    /**
     * updatedTicks is read by m and written by n. setVersion writes the separate version field, so
     * m does not return it.
     */
    public long updatedTicks;
    public Date birthday;
    public String postalCode;
    public boolean archived;
    /**
     * email and phone are shared. setEmail and c both write email, which d returns. setPhone and
     * h1 both write phone, which x0 returns.
     */
    public String email;
    public String phone;

    @Override
    public void D5(boolean verified) { this.verified = verified; }

    @Override
    public boolean H6() { return verified; }

    @Override
    public void P6(String street) { this.street = street; }

    @Override
    public String W() { return region; }

    @Override
    public void W7(Date birthday) { this.birthday = birthday; }

    @Override
    public String a() { return street; }

    @Override
    public void b0(String region) { this.region = region; }

    @Override
    public void c(String email) { this.email = email; }

    @Override
    public String d() { return email; }

    @Override
    public void d0(String country) { this.country = country; }

    @Override
    public void h1(String phone) { this.phone = phone; }

    @Override
    public String k0() { return country; }

    @Override
    public Date l2() { return birthday; }

    @Override
    public long m() { return updatedTicks; }

    @Override
    public void n(long updatedTicks) { this.updatedTicks = updatedTicks; }

    @Override
    public String o() { return postalCode; }

    @Override
    public String x0() { return phone; }

    @Override
    public void x1(String postalCode) { this.postalCode = postalCode; }

    // Schema properties that the app reads and writes by name.
    public String address;
    public boolean canLogin;
    public String image;
    public Date lastLogin;
    public long version;
    /**
     * name is written only by setName and read by getName. No short accessor reaches it.
     */
    public String name;

    public void setAddress(String value) {
        address = value;
    }

    public void setCanLogin(boolean value) {
        canLogin = value;
    }

    public void setEmail(String value) {
        email = value;
    }

    public void setImage(String value) {
        image = value;
    }

    public void setLastLogin(Date value) {
        lastLogin = value;
    }

    public void setName(String value) {
        name = value;
    }

    public void setPhone(String value) {
        phone = value;
    }

    public void setVersion(long value) {
        version = value;
    }

    public void setId(String value) {
        street = value;
    }

    public String getId() {
        return street;
    }

    public String getName() {
        return name;
    }
}
