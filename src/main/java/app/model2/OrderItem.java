/*
 * Holds an id, a name and a link to a PaymentTypeModel. updateItem is the entry point: it sets the
 * id and name, drops the old link, looks the type up by the new id, and fills the name from the
 * found type when none was given. setReference, set and setItem all route to updateItem, while
 * setId, setCode and setPaymentType write a field directly with no lookup.
 */
package app.model2;

import app.callback.DispatchCallback;
import app.core.CurrencyFormat;
import app.model.PaymentTypeModel;

import io.realm.RealmObject;
import io.realm.RealmQuery;
import io.realm.h5_2;

import java.io.Serializable;

import ma.j_2;

import text.StringUtils;

public class OrderItem extends RealmObject implements h5_2, Serializable {

    public Long itemId;
    public PaymentTypeModel product;
    public String itemName;


    public final void updateItem(Long itemId, String itemName) {
        // Nothing changes when the id equals the current one and a product is already linked. For
        // example, updateItem(5L, "Card") on an item that already has id 5 and a product keeps the
        // old name.
        if (!CurrencyFormat.objectsEqual(a(), itemId) || e() == null) {
            // The id is stored before the query is built because the query reads it back through
            // a().
            b(itemId);
            c(itemName);
            // Clearing the link first means a lookup that finds nothing leaves no product from the
            // old id behind.
            A7(null);

            PaymentTypeModel paymentType = null;
            RealmQuery<PaymentTypeModel> query = v8().b0(PaymentTypeModel.class);
            query.j("id", a());
            paymentType = query.o();

            // With no match, product stays null and the name stays as passed.
            if (paymentType != null) {
                if (v8().L()) {
                    A7(paymentType);
                    // Only an empty name falls back to the product's name; a given name is kept.
                    if (StringUtils.isEmpty(d())) c(e().getName());
                } else {
                    // When v8().L() is false, the found type is passed to a DispatchCallback with
                    // 15 instead of being linked here, so product can still be null when this call
                    // returns.
                    v8().X(new DispatchCallback(this, paymentType, 15));
                }
            }
        }
    }

    @Override
    public PaymentTypeModel e() {
        return product;
    }

    @Override
    public void A7(PaymentTypeModel value) {
        product = value;
    }

    @Override
    public String d() {
        return itemName;
    }

    @Override
    public void c(String value) {
        itemName = value;
    }

    public final String getItemName() {
        return d();
    }

    @Override
    public Long a() {
        return itemId;
    }

    @Override
    public void b(Long id) {
        this.itemId = id;
    }

    public OrderItem() {
        // Realm proxies need their object context injected
        if (this instanceof j_2) {
            ((j_2) this).a8();
        }
    }

    // Schema properties that the app reads and writes by name: "type" is the product link, and
    // the code is the name.
    public void setPaymentType(PaymentTypeModel value) {
        product = value;
    }

    public void setCode(String value) {
        itemName = value;
    }

    public void setId(Long value) {
        itemId = value;
    }

    public String getCode() {
        return itemName;
    }

    public Long getId() {
        return itemId;
    }

    public String getName() {
        return itemName;
    }

    public PaymentTypeModel getPaymentType() {
        return product;
    }

    public void setReference(Long itemId, String itemName) {
        updateItem(itemId, itemName);
    }

    public void set(Long itemId, String itemName) {
        updateItem(itemId, itemName);
    }

    public void setItem(Long itemId, String itemName) {
        updateItem(itemId, itemName);
    }
}
