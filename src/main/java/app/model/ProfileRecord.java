/*
 * Realm record implementing j3_2 with profile-style fields and two lists, overlaid by printer
 * settings read and written by name. The two layers meet in a few fields: the printer name lives
 * in nickname, the connection type in name, the id in timestamp, height is also the label height,
 * and getIds returns the j3_2 ids list. The constructor installs the j3_2 lists, while the printer
 * lists come from their field initializers.
 */
package app.model;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.j3_2;

import java.io.Serializable;

import ma.j_2;

public class ProfileRecord extends RealmObject
    implements Serializable, j3_2
{
    /**
     * timestamp is the record id: I, a, setId and getId all use it.
     */
    public long timestamp;
    /**
     * name holds the connection type; f, setType and setConnectionType all write it.
     */
    public String name;
    /**
     * nickname holds the printer name, written by c and setName.
     */
    public String nickname;
    /**
     * bio, email, phone, street, city, zip, country, the two flags and the int fields other than
     * height have no named accessor here, only j3_2 methods.
     */
    public String bio;
    public String email;
    public String phone;
    public String street;
    public String city;
    public boolean verified;
    public boolean active;
    public int age;
    public int score;
    public String zip;
    public String country;
    public int rank;
    public int level;
    public int points;
    /**
     * height is shared by a3, p8, setHeight, setLabelHeight and getHeight.
     */
    public int height;
    /**
     * tags is read through c8 and has no named getter.
     */
    public RealmList<String> tags;
    public RealmList<Long> ids;

    public ProfileRecord() {
        if (this instanceof j_2)
            ((j_2) this).a8();

        // tags and ids start as empty lists set through t6 and f1; c8 and N0 return them, and
        // getIds returns ids.
        t6(new RealmList<>());
        f1(new RealmList<>());
    }

    @Override
    public String C4() {
        return bio;
    }

    @Override
    public String D6() {
        return phone;
    }

    @Override
    public String E4() {
        return email;
    }

    @Override
    public int F5() {
        return score;
    }

    @Override
    public String H5() {
        return city;
    }

    @Override
    public void I(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public int K3() {
        return rank;
    }

    @Override
    public void M5(String street) {
        this.street = street;
    }

    @Override
    public RealmList N0() {
        return ids;
    }

    @Override
    public void R5(String email) {
        this.email = email;
    }

    @Override
    public void U2(String zip) {
        this.zip = zip;
    }

    @Override
    public String U7() {
        return street;
    }

    @Override
    public void V4(int points) {
        this.points = points;
    }

    @Override
    public void X5(String city) {
        this.city = city;
    }

    @Override
    public long a() {
        return timestamp;
    }

    @Override
    public void a3(int height) {
        this.height = height;
    }

    @Override
    public void b3(int rank) {
        this.rank = rank;
    }

    @Override
    public boolean b6() {
        return verified;
    }

    @Override
    public void c(String nickname) {
        this.nickname = nickname;
    }

    @Override
    public String c4() {
        return country;
    }

    @Override
    public RealmList c8() {
        return tags;
    }

    @Override
    public String d() {
        return nickname;
    }

    @Override
    public String e() {
        return name;
    }

    @Override
    public String e2() {
        return zip;
    }

    @Override
    public void e7(String bio) {
        this.bio = bio;
    }

    @Override
    public void f(String name) {
        this.name = name;
    }

    @Override
    public void f1(RealmList ids) {
        this.ids = ids;
    }

    @Override
    public void f5(boolean verified) {
        this.verified = verified;
    }

    @Override
    public void f6(int level) {
        this.level = level;
    }

    @Override
    public int g3() {
        return age;
    }

    @Override
    public void g5(String country) {
        this.country = country;
    }

    @Override
    public boolean h2() {
        return active;
    }

    @Override
    public void i2(boolean active) {
        this.active = active;
    }

    @Override
    public int k8() {
        return level;
    }

    @Override
    public void m2(int age) {
        this.age = age;
    }

    @Override
    public void o2(String phone) {
        this.phone = phone;
    }

    @Override
    public int p5() {
        return points;
    }

    @Override
    public int p8() {
        return height;
    }

    @Override
    public void s6(int score) {
        this.score = score;
    }

    @Override
    public void t6(RealmList tags) {
        this.tags = tags;
    }

    // Schema properties that the app reads and writes by name.
    public String type;
    public String brand;
    /**
     * categoryIds and functions get empty lists from their initializers, which Java runs after the
     * superclass constructor and before this constructor's body.
     */
    public RealmList<Object> categoryIds = new RealmList<>();
    public int footerSpacing;
    public RealmList<Object> functions = new RealmList<>();
    public boolean hasAutoCutter;
    public int headerSpacing;
    public int horizontalOffset;
    public String identifier;
    public boolean kitchenReceiptPrintHeaderEachCategory;
    public String labelConfiguration;
    public String labelType;
    public String model;
    public String paperSize;
    public int verticalOffset;
    /**
     * width is written by setWidth and setLabelWidth and read by getWidth; unlike height it has no
     * j3_2 accessor.
     */
    public int width;
    public String language;
    /**
     * autoCutter is a field of its own: setHasAutoCutter writes hasAutoCutter, and hasAutoCutter()
     * reads autoCutter.
     */
    public boolean autoCutter;

    public void setBrand(String value) {
        brand = value;
    }

    public void setCategoryIds(RealmList<Object> value) {
        categoryIds = value;
    }

    public void setFooterSpacing(int value) {
        footerSpacing = value;
    }

    public void setFunctions(RealmList<Object> value) {
        functions = value;
    }

    /**
     * Sets hasAutoCutter, read by isHasAutoCutter and isCutPerItem.
     */
    public void setHasAutoCutter(boolean value) {
        hasAutoCutter = value;
    }

    public void setHeaderSpacing(int value) {
        headerSpacing = value;
    }

    /**
     * Writes the height field also set by a3 and setLabelHeight.
     */
    public void setHeight(int value) {
        height = value;
    }

    public void setHorizontalOffset(int value) {
        horizontalOffset = value;
    }

    public void setIdentifier(String value) {
        identifier = value;
    }

    public void setKitchenReceiptPrintHeaderEachCategory(boolean value) {
        kitchenReceiptPrintHeaderEachCategory = value;
    }

    public void setLabelConfiguration(String value) {
        labelConfiguration = value;
    }

    public void setLabelType(String value) {
        labelType = value;
    }

    public void setModel(String value) {
        model = value;
    }

    /**
     * The printer name goes into nickname, so d, getName and getTimestamp return it.
     */
    public void setName(String value) {
        nickname = value;
    }

    public void setPaperSize(String value) {
        paperSize = value;
    }

    public void setType(String value) {
        name = value;
    }

    public void setVerticalOffset(int value) {
        verticalOffset = value;
    }

    public void setWidth(int value) {
        width = value;
    }

    /**
     * Writes width, the same field setWidth sets.
     */
    public void setLabelWidth(int value) {
        width = value;
    }

    public void setLabelHeight(int value) {
        height = value;
    }

    /**
     * Shares name with setType and f; getType and getConnectionType read the same value.
     */
    public void setConnectionType(String value) {
        name = value;
    }

    /**
     * Writes timestamp, the same field as I; a and getId read it.
     */
    public void setId(long value) {
        timestamp = value;
    }

    /**
     * getAddress, getIdentifier and getIpAddress all return identifier.
     */
    public String getAddress() {
        return identifier;
    }

    public String getBrand() {
        return brand;
    }

    public RealmList<Object> getCategoryIds() {
        return categoryIds;
    }

    public String getConnectionType() {
        return name;
    }

    public int getFooterSpacing() {
        return footerSpacing;
    }

    public RealmList<Object> getFunctions() {
        return functions;
    }

    /**
     * Same list as getCategoryIds.
     */
    public RealmList<Object> getGroupIds() {
        return categoryIds;
    }

    public int getHeaderSpacing() {
        return headerSpacing;
    }

    public int getHeight() {
        return height;
    }

    public int getHorizontalOffset() {
        return horizontalOffset;
    }

    public long getId() {
        return timestamp;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getIpAddress() {
        return identifier;
    }

    /**
     * Returns the same ids list as N0.
     */
    public RealmList<Long> getIds() {
        return ids;
    }

    public String getLabelConfiguration() {
        return labelConfiguration;
    }

    /** One '0'/'1' character per label field, in the order the printer form lists them. */
    public String getLabelFlags() {
        return labelConfiguration;
    }

    public String getLabelType() {
        return labelType;
    }

    /**
     * Returns labelType, the same value as getLabelType.
     */
    public String getLanguage() {
        return labelType;
    }

    /**
     * Leading and trailing lines are headerSpacing and footerSpacing, set by setHeaderSpacing and
     * setFooterSpacing.
     */
    public int getLeadingLines() {
        return headerSpacing;
    }

    public String getModel() {
        return model;
    }

    public String getName() {
        return nickname;
    }

    public String getPaperSize() {
        return paperSize;
    }

    /**
     * Same value as getPaperSize.
     */
    public String getPaperSizeName() {
        return paperSize;
    }

    /** The printer's name: the feedback groups of a print run are titled by it (see getName). */
    public String getTimestamp() {
        return nickname;
    }

    public int getTrailingLines() {
        return footerSpacing;
    }

    /**
     * getType and getConnectionType both return name.
     */
    public String getType() {
        return name;
    }

    public int getVerticalOffset() {
        return verticalOffset;
    }

    public int getWidth() {
        return width;
    }

    /**
     * getX and getY return horizontalOffset and verticalOffset, the same values as
     * getHorizontalOffset and getVerticalOffset.
     */
    public int getX() {
        return horizontalOffset;
    }

    public int getY() {
        return verticalOffset;
    }

    /**
     * Reads autoCutter, not hasAutoCutter; isHasAutoCutter and isCutPerItem read the latter.
     */
    public boolean hasAutoCutter() {
        return autoCutter;
    }

    public boolean isHasAutoCutter() {
        return hasAutoCutter;
    }

    public boolean isKitchenReceiptPrintHeaderEachCategory() {
        return kitchenReceiptPrintHeaderEachCategory;
    }

    public boolean isCutPerItem() {
        return hasAutoCutter;
    }

    /**
     * Alias of isKitchenReceiptPrintHeaderEachCategory.
     */
    public boolean isHeaderPerItem() {
        return kitchenReceiptPrintHeaderEachCategory;
    }
}
