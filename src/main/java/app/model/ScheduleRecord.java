/*
 * Persistent Realm record for a scheduled entry, with a list of RevisionedRecord entries. Behind
 * short accessors it holds a title, summary, token, created and updated Dates, a Decimal128 cost,
 * start and end offsets, a version and a user id. Named setters and getters add a calculation
 * type, start and end Dates and two point counts, and several of them reuse short-accessor fields.
 * On a freshly built object the entries list starts non-null.
 */
package app.model;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.n2_2;

import java.util.Date;

import org.bson.types.Decimal128;

import proxy.ModelProxy;

public class ScheduleRecord extends RealmObject implements n2_2 {

    public ScheduleRecord() {
        if (this instanceof ModelProxy) {
            ((ModelProxy) this).initProxy();
        }
        // Q runs outside the instanceof check, so every instance starts with an empty entries
        // list. K, getEntries and getItems return that list.
        Q(new RealmList<>());
    }

    public String title;
    public String summary;

    /**
     * updatedAt and createdAt are reached only through C/F and D/E. getStart and getEnd return
     * startDate and endDate, which are different fields.
     */
    public Date updatedAt;

    public Date createdAt;

    /**
     * token is written by c and read by d and getName, so getName returns the token, not the
     * title.
     */
    public String token;

    public Decimal128 cost;

    /**
     * startOffset and endOffset are read by V and Z6 and written by Y and E7. No named method
     * reaches them.
     */
    public long startOffset;
    public long endOffset;
    public long version;

    public Long userId;

    public RealmList<RevisionedRecord> entries;

    @Override
    public Date C() {
        return updatedAt;
    }

    @Override
    public Date D() {
        return createdAt;
    }

    @Override
    public void E(Date createdAt) {
        this.createdAt = createdAt;
    }

    @Override
    public void E7(long endOffset) {
        this.endOffset = endOffset;
    }

    @Override
    public void F(Date updatedAt) {
        this.updatedAt = updatedAt;
    }

    @Override
    public String H() {
        return title;
    }

    @Override
    public RealmList K() {
        return entries;
    }

    @Override
    public void O(String title) {
        this.title = title;
    }

    @Override
    public void O0(String summary) {
        this.summary = summary;
    }

    @Override
    public void Q(RealmList entries) {
        this.entries = entries;
    }

    @Override
    public long V() {
        return startOffset;
    }

    @Override
    public void Y(long startOffset) {
        this.startOffset = startOffset;
    }

    @Override
    public long Z6() {
        return endOffset;
    }

    @Override
    public Long a() {
        return userId;
    }

    @Override
    public void b(Long userId) {
        this.userId = userId;
    }

    @Override
    public String b1() {
        return summary;
    }

    @Override
    public void c(String token) {
        this.token = token;
    }

    @Override
    public String d() {
        return token;
    }

    @Override
    public Decimal128 g() {
        return cost;
    }

    @Override
    public void h(Decimal128 cost) {
        this.cost = cost;
    }

    @Override
    public long m() {
        return version;
    }

    @Override
    public void n(long version) {
        this.version = version;
    }

    // Schema properties that the app reads and writes by name.
    public String calculationType;
    public Date endDate;
    /**
     * initialPoint and point are written by setInitialPoint and setPoint. This class has no getter
     * for them.
     */
    public long initialPoint;
    public long point;
    public Date startDate;

    public void setCalculationType(String value) {
        calculationType = value;
    }

    public void setCost(Decimal128 value) {
        cost = value;
    }

    public void setEndDate(Date value) {
        endDate = value;
    }

    public void setInitialPoint(long value) {
        initialPoint = value;
    }

    public void setPoint(long value) {
        point = value;
    }

    public void setStartDate(Date value) {
        startDate = value;
    }

    public void setSummary(String value) {
        summary = value;
    }

    public void setTitle(String value) {
        title = value;
    }

    public void setVersion(long value) {
        version = value;
    }

    public void setId(Long value) {
        userId = value;
    }

    public RealmList<RevisionedRecord> getEntries() {
        return entries;
    }

    public RealmList<RevisionedRecord> getItems() {
        return entries;
    }

    /**
     * getTiming returns calculationType, the string setCalculationType stores.
     */
    public String getTiming() {
        return calculationType;
    }

    public Long getId() {
        return userId;
    }

    public Date getStart() {
        return startDate;
    }

    public Date getEnd() {
        return endDate;
    }

    public String getName() {
        return token;
    }
}
