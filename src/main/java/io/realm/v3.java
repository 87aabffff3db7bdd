package io.realm;

import java.util.Date;
import org.bson.types.Decimal128;
import app.model.FixedPriceRule;
import app.model.MetricRecord;
import app.model.PairRecord;
import app.model.ScoreRecord;
import app.model.TrxDiscountRule;

/**
 * Accessors that PromotionRule implements.
 */
public interface v3 {
    /**
     * Fourteen void methods each take one value and fourteen no-argument methods return one, over
     * the same types: two Dates, two raw RealmLists, a Long, a long, a String, a boolean, a
     * Decimal128 and one each of TrxDiscountRule, ScoreRecord, PairRecord, MetricRecord and
     * FixedPriceRule.
     */
    void T4(TrxDiscountRule trxDiscountRule);
    void J5(RealmList productIds);
    void K2(RealmList productGroupIds);
    void b(Long promotionRuleId);
    void f(String ruleType);
    void F(Date endDate);
    void M7(ScoreRecord discountRule);
    void S6(PairRecord priceRule);
    PairRecord f0();
    Long a();
    String e();
    /**
     * n(long) with m() recurs in other interfaces of this package, where one implementing method
     * would serve each.
     */
    void n(long sequence);
    void P0(Decimal128 amount);
    void t3(boolean applied);
    void E(Date startDate);
    ScoreRecord U4();
    Date D();
    boolean a2();
    long m();
    Decimal128 Z0();
    Date C();
    RealmList g8();
    RealmList j8();
    TrxDiscountRule E1();
    void z3(MetricRecord buyRule);
    void I6(FixedPriceRule fixedPriceRule);
    FixedPriceRule l7();
    MetricRecord z2();
}
