/*
 * Links a customer reference to a stored ProductDetail, keeping an id and name beside the link.
 * bindTo, which every set* and update alias reaches, rewrites the id and name and drops the link.
 * It then queries ProductDetail on both "serverId" and "temporaryId" with that id and, when a
 * record is found, attaches it and fills a blank name from it. getPriceGroup follows the linked
 * record's price group id to a PriceGroupModel.
 */
package app.model2;

import app.core.CurrencyFormat;
import app.callback.TaskDispatcher;
import app.model.ProductDetail;
import io.realm.RealmQuery;
import io.realm.f4_2;
import io.realm.v0_2;

import java.io.Serializable;

import text.StringUtils;
import app.model.PriceGroupModel;

public class Reference2 extends v0_2 implements Serializable, f4_2 {

    public Long id;
    public String name;

    /**
     * Written through B1, and so also by setProduct; returned as contact, member, parent and
     * record.
     */
    public ProductDetail target;

    @Override
    public Long a() {
        return id;
    }

    @Override
    public void b(Long value) {
        id = value;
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
    public ProductDetail X() {
        return target;
    }

    @Override
    public void B1(ProductDetail value) {

        target = value;
    }

    public Reference2() {
        if (this instanceof ma.j_2) {
            ((ma.j_2) this).a8();
        }
    }

    public final void bindTo(Long reaName, String productCode) {
        // Skipped only when the id matches and a record is already linked, so repeating a call
        // with the same id after a successful link does nothing.
        if (!CurrencyFormat.objectsEqual(a(), reaName) || X() == null) {
            b(reaName);
            c(productCode);
            // Cleared before the lookup so a record from an earlier id never stays linked.
            B1(null);
            // Match either the server id or the temporary id.
            RealmQuery query = v8().b0(ProductDetail.class);
            query.b();
            query.j("serverId", a());
            query.b.e();
            query.x("serverId");
            query.g();
            query.G();
            query.b();
            query.j("temporaryId", a());
            query.b.e();
            query.x("temporaryId");
            query.g();
            // The query tests both id fields with the same a() value, so the lookup works with
            // whichever id the caller holds.
            ProductDetail rElem = (ProductDetail) query.o();
            if (rElem != null) {
                if (v8().L()) {
                    B1(rElem);
                    // A passed name wins; only an empty one is replaced by the record's d().
                    if (StringUtils.isEmpty(d())) {
                        c(X().d());
                    }
                } else {
                    // When v8().L() is false, linking is left to TaskDispatcher with code 12.
                    v8().X(new TaskDispatcher(this, rElem, 12));
                }
            }
        }
    }

    public final ProductDetail getTargetCopy() {
        return X();
    }
    public final String getNameValue() {
        return d();
    }

    // Schema properties that the app reads and writes by name.
    public ProductDetail product;

    public void setProduct(ProductDetail value) {
        // Goes through B1, so it sets target, the field every getter here reads.
        B1(value);
    }

    public void setName(String value) {
        name = value;
    }

    public void setId(Long value) {
        id = value;
    }

    public ProductDetail getContact() {
        return target;
    }

    public Long getId() {
        return id;
    }

    public Long getLinkedId() {
        return id;
    }

    public ProductDetail getMember() {
        return target;
    }

    public String getName() {
        return name;
    }

    public ProductDetail getParent() {
        return target;
    }

    public ProductDetail getRecord() {
        return target;
    }

    public void set(Long id, String name) {
        // set, setLinkedId, setIds, setReference and update are identical entry points to bindTo.
        bindTo(id, name);
    }

    public void setLinkedId(Long id, String name) {
        bindTo(id, name);
    }

    public void setIds(Long id, String name) {
        bindTo(id, name);
    }

    public void setReference(Long id, String name) {
        bindTo(id, name);
    }

    public void update(Long id, String name) {
        bindTo(id, name);
    }

    /**
     * The price group of the linked customer, or null when there is none.
     */
    public PriceGroupModel getPriceGroup() {
        // Returns null without querying when no customer is linked, the customer has no price
        // group id, or v8() is null.
        if (target == null || target.getPriceGroupId() == null || v8() == null) {
            return null;
        }
        // Each call runs a new lookup on "id"; the result may still be null when no group matches.
        RealmQuery<PriceGroupModel> query = v8().b0(PriceGroupModel.class);
        query.j("id", target.getPriceGroupId());
        return query.o();
    }
}
