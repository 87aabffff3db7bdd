/*
 * Links a promotion reference to a stored PromotionRule by id, keeping a label and name beside the
 * link. linkFull rewrites id, parentId, label and name and drops the link. It then looks the rule
 * up by id and, when the rule is found, attaches it and fills a blank label or name from it. When
 * v8().L() is false, that step goes to a DispatchCallback instead. The named getters are aliases:
 * label is also "description" and "type", and parentId is also "uniqueId".
 */
package app.model2;

import app.callback.DispatchCallback;
import app.model.PromotionRule;
import app.core.CurrencyFormat;
import io.realm.RealmQuery;
import io.realm.p4_2;
import io.realm.v0_2;

import java.io.Serializable;

import text.StringUtils;

public class Contact extends v0_2 implements Serializable, p4_2 {

    public Long id;
    /**
     * Also reached as "uniqueId".
     */
    public Long parentId;
    /**
     * Also returned as "description" and "type".
     */
    public String label;
    public String name;

    /**
     * Returned by getPromotion and getReference.
     */
    public PromotionRule owner;

    @Override
    public Long a() {
        return id;
    }
    @Override
    public void b(Long value) {
        id = value;
    }

    @Override
    public String e() {
        return label;
    }
    @Override
    public void f(String value) {
        label = value;
    }

    @Override
    public String d() {
        return name;
    }
    @Override
    public void c(String value) {

        name = value;
    }

    @Override
    public Long s4() {
        return parentId;
    }
    @Override
    public void t5(Long value) {
        parentId = value;
    }

    @Override
    public PromotionRule L() {
        return owner;
    }

    @Override
    public void S0(PromotionRule value) {
        owner = value;
    }

    public Contact() {
        if (this instanceof ma.j_2) {
            ((ma.j_2) this).a8();
        }
    }

    public final void linkByIdAndParent(Long reaName, Long productCode) {
        // Label and name are passed as null, so they are filled from the rule when it is found.
        this.linkFull(reaName, productCode, null, null);
    }

    public final void linkById(Long productCode) {
        this.linkFull(productCode, null, null, null);
    }

    public final void linkFull(Long reaName, Long productCode, String productRef, String productName) {
        // Work is skipped only when the id matches and a rule is already linked; a failed lookup
        // leaves owner null, so the next call retries.
        if (!CurrencyFormat.objectsEqual(a(), reaName) || L() == null) {
            b(reaName);
            t5(productCode);
            f(productRef);
            c(productName);
            // Cleared before the lookup so no rule from an earlier id stays linked.
            S0(null);
            RealmQuery query = v8().b0(PromotionRule.class);
            query.j("id", a());
            PromotionRule rElem = (PromotionRule) query.o();
            if (rElem != null) {
                 if (v8().L()) {
                    // Passed values win and only blanks are filled: the label comes from the
                    // rule's e() and the name from its buildDescription().
                    S0(rElem);
                    if (StringUtils.isEmpty(e())) {
                        f(L().e());
                    }
                    if (StringUtils.isEmpty(d())) {
                        c(L().buildDescription());
                    }
                } else {
                    // When v8().L() is false, linking is left to DispatchCallback with code 14.
                    v8().X(new DispatchCallback(this, rElem, 14));
                }
            }

        }
    }

    public final Long getIdValue() {
        return a();
    }
    public final Long getParentIdValue() {
        return s4();
    }
    public final String getLabelValue() {
        return e();
    }
    public final String getNameValue() {
        return d();
    }

    // Schema properties that the app reads and writes by name.

    public void setPromotion(PromotionRule value) {
        owner = value;
    }

    public void setId(Long value) {
        id = value;
    }

    public void setName(String value) {
        name = value;
    }

    public String getDescription() {
        return label;
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public PromotionRule getPromotion() {
        return owner;
    }

    public PromotionRule getReference() {
        return owner;
    }

    public String getType() {
        return label;
    }

    public Long getUniqueId() {
        return parentId;
    }

    public Long realmGet$id() {
        return id;
    }

    public String realmGet$type() {
        return label;
    }

    public Long realmGet$uniqueId() {
        return parentId;
    }

    public void set(Long id, Long uniqueId, String type, String name) {
        linkFull(id, uniqueId, type, name);
    }

    public void set(Long id, long uniqueId) {
        // The primitive uniqueId is boxed, so this overload cannot carry a null parent id.
        linkByIdAndParent(id, uniqueId);
    }
}
