/*
 * Holds one promotion rule in Realm: its type string, amount, dates, sequence, id lists and one
 * sub-rule object per promotion kind (fixed price, transaction-quantity discount, buy-get,
 * quantity discount and minimum-price discount). buildDescription reads the type, picks the
 * matching sub-rule, and composes a readable sentence from localized strings, the sub-rule's
 * figures and, where an id is involved, the name of a ProductGroup or AccountRecord looked up in
 * the Realm this rule belongs to. The named getters and setters alias the same fields under other
 * names, and getDescription rebuilds the text on each call.
 */
package app.model;

import com.melvavex.vireo.R;

import app.core.CurrencyFormat;
import entity.SourceRecord;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmQuery;
import io.realm.v3;
import ma.j_2;
import model2.DiscountType;
import model2.PromoType;
import resources.ResourceProvider;
import text.StringUtils;
import ui.ViewUtils;

import java.io.Serializable;
import java.util.Date;

import org.bson.types.Decimal128;

public class PromotionRule extends RealmObject implements Serializable, v3 {
    public Long promotionRuleId;
    public String ruleType;
    public boolean isApplied2;
    public Decimal128 amount;
    public Date startDate;
    public Date endDate;
    public long sequence;
    /**
     * Long ids; g8, getProductIdList, getChannelIds and getSalesTypeIds all return this one list.
     */
    public RealmList<Long> productIds;

    /**
     * Holds Integer values; getProductIds, getDays and getDaysOfWeek all return this list.
     */
    public RealmList<Integer> productGroupIds;

    public FixedPriceRule fixedPriceRule;

    public TrxDiscountRule trxDiscountRule;

    /**
     * PairRecord used by the DISC_MIN_PRICE branch; S6 and setDiscountAmount write it, and f0,
     * getDiscountRule and getDiscountAmount read it.
     */
    public PairRecord priceRule;
    /**
     * ScoreRecord used by the DISC_MIN_QTY branch; M7 and setDiscountQuantity write it, and U4,
     * getPriceRule and getDiscountQuantity read it.
     */
    public ScoreRecord discountRule;
    /**
     * MetricRecord used by the BUY_GET branch; z3 and setBuyGet write it, and z2, getBuyRule and
     * getBuyGet read it.
     */
    public MetricRecord buyRule;

    public final TrxDiscountRule getTrxDiscountRule() {
        return E1();
    }

    public final RealmList<Long> getProductIdList() {
        return g8();
    }

    public final RealmList<Integer> getProductIds() {
        return j8();
    }

    public final PairRecord getDiscountRule() {
        return f0();
    }

    public final ScoreRecord getPriceRule() {
        return U4();
    }

    public final MetricRecord getBuyRule() {
        return z2();
    }

    /**
     * Unlike FixedPriceRule, no lists are created here, so productIds and productGroupIds start
     * null until J5 or K2 sets them.
     */
    public PromotionRule() {
        // Lets the Realm proxy attach its object context
        if (this instanceof j_2) {
            ((j_2) this).a8();
        }
    }

    @Override
    public void T4(TrxDiscountRule trxDiscountRule) {
        this.trxDiscountRule = trxDiscountRule;
    }

    public final String getRuleType() {
        return e();
    }

    @Override
    public void J5(RealmList productIds) {
        this.productIds = productIds;
    }

    @Override
    public void K2(RealmList productGroupIds) {
        this.productGroupIds = productGroupIds;
    }

    /**
     * Passes amount through ViewUtils.normalize; getMinimumAmount instead returns the separate
     * minimumAmount field as stored.
     */
    public final Decimal128 getAmount() {
        return ViewUtils.normalize(Z0());
    }

    public final boolean isApplied() {
        return a2();
    }

    /**
     * Boxes the primitive sequence, so it never returns null; an unset sequence reads 0.
     */
    public final Long getSequence() {
        return m();
    }

    public final Date getStartDate() {
        return D();
    }

    public final Date getEndDate() {
        return C();
    }

    @Override
    public void b(Long promotionRuleId) {
        this.promotionRuleId = promotionRuleId;
    }

    @Override
    public void f(String ruleType) {
        this.ruleType = ruleType;
    }

    @Override
    public void F(Date endDate) {
        this.endDate = endDate;
    }

    @Override
    public void M7(ScoreRecord discountRule) {
        this.discountRule = discountRule;
    }


    @Override
    public void S6(PairRecord priceRule) {
        this.priceRule = priceRule;
    }


    @Override
    public PairRecord f0() {
        return priceRule;
    }

    @Override
    public Long a() {
        return promotionRuleId;
    }

    @Override
    public String e() {
        return ruleType;
    }

    @Override
    public void n(long sequence) {
        this.sequence = sequence;
    }

    @Override
    public void P0(Decimal128 amount) {
        this.amount = amount;
    }

    @Override
    public void t3(boolean applied) {
        this.isApplied2 = applied;
    }

    @Override
    public void E(Date startDate) {
        this.startDate = startDate;
    }

    @Override
    public ScoreRecord U4() {
        return discountRule;
    }

    @Override
    public Date D() {
        return startDate;
    }

    @Override
    public boolean a2() {
        return isApplied2;
    }

    @Override
    public long m() {
        return sequence;
    }

    @Override
    public Decimal128 Z0() {
        return amount;
    }

    @Override
    public Date C() {
        return endDate;
    }

    @Override
    public RealmList g8() {
        return productIds;
    }

    @Override
    public RealmList j8() {
        return productGroupIds;
    }

    @Override
    public TrxDiscountRule E1() {
        return trxDiscountRule;
    }

    @Override
    public void z3(MetricRecord buyRule) {
        this.buyRule = buyRule;
    }

    @Override
    public void I6(FixedPriceRule fixedPriceRule) {
        this.fixedPriceRule = fixedPriceRule;
    }

    @Override
    public FixedPriceRule l7() {
        return fixedPriceRule;
    }

    @Override
    public MetricRecord z2() {
        return buyRule;
    }

    public final FixedPriceRule getFixedPriceRule() {
        return l7();
    }

    /**
     * Returns an empty string when the type matches none of the five PromoType names checked
     * below. Each branch reads its sub-rule without a null check, so the sub-rule for the stored
     * type must be set before this runs.
     */
    public final String buildDescription() {
        StringBuilder description = new StringBuilder();

        // BUY_GET text runs: buy text, getRateValueAmount, the bought group or record name, then
        // free text, getAverageValueAmount and the free record's name, each part joined by single
        // spaces.
        if (StringUtils.isEqual(e(), PromoType.BUY_GET.name())) {
            MetricRecord ruleB = z2();
            description.append(ResourceProvider.getResources().getString(R.string.buy));
            description.append(" ");
            description.append(ruleB.getRateValueAmount());
            description.append(" ");

            // A non-null R2 value is taken as a ProductGroup id; otherwise A1 is taken as an
            // AccountRecord id. A record that is not found adds no name, leaving only the spaces
            // around it.
            if (ruleB.R2() != null) {
                RealmQuery<ProductGroup> rq = getRealm().where(ProductGroup.class);
                rq.j("id", ruleB.R2());

                ProductGroup productGroup = rq.o();

                if (productGroup != null) {
                    description.append(productGroup.d());
                }
            } else {
                RealmQuery<AccountRecord> rq = getRealm().where(AccountRecord.class);
                rq.j("id", ruleB.A1());

                AccountRecord aR = rq.o();
                if (aR != null) {
                    description.append(aR.d());
                }
            }

            // The free part is added only when the AccountRecord for N1 is found; otherwise the
            // text ends after the bought item.
            RealmQuery<AccountRecord> rq = getRealm().where(AccountRecord.class);
            rq.j("id", ruleB.N1());

            AccountRecord aR = rq.o();
            if (aR != null) {
                description.append(" ");
                description.append(ResourceProvider.getResources().getString(R.string.free));
                description.append(" ");
                description.append(ruleB.getAverageValueAmount());
                description.append(" ");
                description.append(aR.d());
            }


        } else if (StringUtils.isEqual(e(), PromoType.DISC_MIN_QTY.name())) {
            // DISC_MIN_QTY prints buy text and getDiscountAmount, the group or record name, then
            // the discount, and finally a note when o8 is true.
            ScoreRecord ruleB = U4();
            description.append(ResourceProvider.getResources().getString(R.string.buy));
            description.append(" ");
            description.append(ruleB.getDiscountAmount());
            description.append(" ");

            // Same lookup as BUY_GET, here with h0 for the ProductGroup id and w1 for the
            // AccountRecord id.
            if (ruleB.h0() != null) {
                RealmQuery<ProductGroup> rq = getRealm().where(ProductGroup.class);
                rq.j("id", ruleB.h0());

                ProductGroup productGroup = rq.o();

                if (productGroup != null) {
                    description.append(productGroup.d());
                }
            } else {
                RealmQuery<AccountRecord> rq = getRealm().where(AccountRecord.class);
                rq.j("id", ruleB.w1());

                AccountRecord aR = rq.o();
                if (aR != null) {
                    description.append(aR.d());
                }
            }

            // For the percentage type, the amount is printed and the type string itself follows
            // with no space between them; any other type formats the amount as currency through
            // CurrencyFormat.formatCurrency.
            if (StringUtils.isEqual(ruleB.e(), DiscountType.PERCENTAGE.getType())) {
                description.append(" ");
                description.append(ResourceProvider.getResources().getString(R.string.discount));
                description.append(" ");
                description.append(ruleB.getTaxAmount());
                description.append(ruleB.e());
            } else {

                description.append(" ");
                description.append(ResourceProvider.getResources().getString(R.string.discount));
                description.append(" ");
                description.append(CurrencyFormat.formatCurrency(ruleB.getTaxAmount().bigDecimalValue(), true));
            }

            // Adds the applied-on-total-amount text in parentheses when o8 returns true.
            if (ruleB.o8()) {
                description.append(" (");
                description.append(ResourceProvider.getResources().getString(R.string.applied_on_total_amount));
                description.append(")");
            }
        } else if (StringUtils.isEqual(e(), PromoType.DISC_MIN_PRICE.name())) {
            // DISC_MIN_PRICE starts with the discount, shown with the percentage suffix or as
            // currency, then gives the minimum transaction amount from g, passed through
            // ViewUtils.normalize and formatted as currency; this branch runs no record lookup.
            PairRecord rightData = f0();
            if (StringUtils.isEqual(rightData.e(), DiscountType.PERCENTAGE.getType())) {

                description.append(ResourceProvider.getResources().getString(R.string.discount));
                description.append(" ");
                description.append(rightData.getRightAmount());
                description.append(rightData.e());
            } else {
                description.append(ResourceProvider.getResources().getString(R.string.discount));
                description.append(" ");
                description.append(CurrencyFormat.formatCurrency(rightData.getRightAmount().bigDecimalValue(), true));
            }

            description.append(" ");
            description.append(ResourceProvider.getResources().getString(R.string.minimum_transaction_nominal));
            description.append(" ");
            description.append(CurrencyFormat.formatCurrency(ViewUtils.normalize(rightData.g()).bigDecimalValue(), true));
        } else if (StringUtils.isEqual(e(), PromoType.FIXED_PRICE.name())) {
            // FIXED_PRICE prints the normalized fixedPrice after the buy text, then the item text,
            // the group text and the group name from d, and ends with the total-price text and
            // totalPrice formatted as currency; with a group name of A, the middle reads item
            // text, group text, A.
            FixedPriceRule ruleB = l7();
            description.append(ResourceProvider.getResources().getString(R.string.buy));
            description.append(" ");
            description.append(ruleB.getFixedPriceAmount());
            description.append(" ");
            description.append(ResourceProvider.getResources().getString(R.string.item));
            description.append(" ");
            description.append(ResourceProvider.getResources().getString(R.string.with_promotion_product_group));
            description.append(" ");
            description.append(ruleB.d());

            description.append(" ");
            description.append(ResourceProvider.getResources().getString(R.string.get_total_price));
            description.append(" ");
            description.append(CurrencyFormat.formatCurrency(ruleB.getTotalPriceAmount().bigDecimalValue(), true));
        } else if (StringUtils.isEqual(e(), PromoType.DISC_TRX_QTY.name())) {
            // DISC_TRX_QTY reads TrxDiscountRule: getMinAmount gives the normalized discountAmount
            // field, h0 gives minQty, used as a ProductGroup id, w1 gives maxQty, used as an
            // AccountRecord id, and getPercentage gives the normalized minAmount field.
            TrxDiscountRule ruleB = E1();
            description.append(ResourceProvider.getResources().getString(R.string.buy));
            description.append(" ");
            description.append(ruleB.getMinAmount());
            description.append(" ");

            if (ruleB.h0() != null) {
                RealmQuery<ProductGroup> rq = getRealm().where(ProductGroup.class);
                rq.j("id", ruleB.h0());

                ProductGroup productGroup = rq.o();

                if (productGroup != null) {
                    description.append(productGroup.d());
                }
            } else {
                RealmQuery<AccountRecord> rq = getRealm().where(AccountRecord.class);
                rq.j("id", ruleB.w1());

                AccountRecord aR = rq.o();
                if (aR != null) {
                    description.append(aR.d());
                }
            }

            // Same percentage-or-currency choice as DISC_MIN_QTY, with the transaction-discount
            // text.
            if (StringUtils.isEqual(ruleB.e(), DiscountType.PERCENTAGE.getType())) {
                description.append(" ");
                description.append(ResourceProvider.getResources().getString(R.string.discount_transaction));
                description.append(" ");
                description.append(ruleB.getPercentage());
                description.append(ruleB.e());
            } else {

                description.append(" ");
                description.append(ResourceProvider.getResources().getString(R.string.discount_transaction));
                description.append(" ");
                description.append(CurrencyFormat.formatCurrency(ruleB.getPercentage().bigDecimalValue(), true));
            }


        }

        // Built fresh on each call; no text is cached on the rule.
        return description.toString();
    }

    // Schema properties that the app reads and writes by name.
    public boolean memberOnly;
    /**
     * Stored apart from amount, and buildDescription reads neither of them.
     */
    public Decimal128 minimumAmount;
    public long version;
    public String name;
    public SourceRecord source;

    /**
     * Writes buyRule, the same field z3 sets.
     */
    public void setBuyGet(MetricRecord value) {
        buyRule = value;
    }

    public void setDiscountAmount(PairRecord value) {
        priceRule = value;
    }

    public void setDiscountQuantity(ScoreRecord value) {
        discountRule = value;
    }

    public void setDiscountTransactionQuantity(TrxDiscountRule value) {
        trxDiscountRule = value;
    }

    public void setEndDate(Date value) {
        endDate = value;
    }

    public void setFixedPrice(FixedPriceRule value) {
        fixedPriceRule = value;
    }

    public void setMemberOnly(boolean value) {
        memberOnly = value;
    }

    public void setMinimumAmount(Decimal128 value) {
        minimumAmount = value;
    }

    public void setStartDate(Date value) {
        startDate = value;
    }

    /**
     * Writes ruleType, the string buildDescription compares against PromoType names; f writes the
     * same field.
     */
    public void setType(String value) {
        ruleType = value;
    }

    public void setVersion(long value) {
        version = value;
    }

    public void setId(Long value) {
        promotionRuleId = value;
    }

    /**
     * Writes name, a field separate from ruleType and from the sub-rules.
     */
    public void setName(String value) {
        name = value;
    }

    public void setSource(SourceRecord value) {
        source = value;
    }

    public MetricRecord getBuyGet() {
        return buyRule;
    }

    public RealmList<Long> getChannelIds() {
        return productIds;
    }

    public RealmList<Integer> getDays() {
        return productGroupIds;
    }

    public RealmList<Integer> getDaysOfWeek() {
        return productGroupIds;
    }

    public PairRecord getDiscountAmount() {
        return priceRule;
    }

    public ScoreRecord getDiscountQuantity() {
        return discountRule;
    }

    public TrxDiscountRule getDiscountTransactionQuantity() {
        return trxDiscountRule;
    }

    public FixedPriceRule getFixedPrice() {
        return fixedPriceRule;
    }

    public Long getId() {
        return promotionRuleId;
    }

    public Decimal128 getMinimumTransaction() {
        return minimumAmount;
    }

    public String getName() {
        return name;
    }

    public SourceRecord getSource() {
        return source;
    }

    /** The entry condition the rule lists; its only part, the minimum amount, is kept on the rule itself. */
    public PromotionRule getRequirement() {
        // Returns this same rule, so changes made through the result affect this object.
        return this;
    }

    public Decimal128 getMinimumAmount() {
        return minimumAmount;
    }

    public RealmList<Long> getSalesTypeIds() {
        return productIds;
    }

    public TrxDiscountRule getTrxQtyDiscount() {
        return trxDiscountRule;
    }

    public String getType() {
        return ruleType;
    }

    public boolean isMemberOnly() {
        return memberOnly;
    }

    /**
     * Rebuilds the text on every call, running Realm queries for the BUY_GET, DISC_MIN_QTY and
     * DISC_TRX_QTY types.
     */
    public String getDescription() {
        return buildDescription();
    }

    /**
     * Goes through getStartDate and D, so it returns startDate.
     */
    public Date getStart() {
        return getStartDate();
    }

    public Date getEnd() {
        return getEndDate();
    }
}
