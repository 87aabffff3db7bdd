/*
 * Declares getters and void setters whose parameters name created and updated dates, start and end
 * offsets, a user id, a token, a cost, a version and a RealmList of entries.
 */
package io.realm;

import java.util.Date;
import org.bson.types.Decimal128;

/**
 * Accessors that ScheduleRecord implements.
 */
public interface n2_2 {
    Date C();
    Date D();
    void E(Date createdAt);
    void E7(long endOffset);
    void F(Date updatedAt);
    String H();
    RealmList K();
    void O(String title);
    void O0(String summary);
    void Q(RealmList entries);
    long V();
    void Y(long startOffset);
    long Z6();
    Long a();
    void b(Long userId);
    String b1();
    void c(String token);
    String d();
    Decimal128 g();
    void h(Decimal128 cost);
    long m();
    void n(long version);
}
