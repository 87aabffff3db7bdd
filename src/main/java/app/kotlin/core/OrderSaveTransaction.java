/*
 * A Realm transaction that stores a quantity or amount on an Account. If owner[0] holds an
 * account, the new items or amount are added to it and value is deleted. Otherwise value itself is
 * filled in: balance, title, total from kind[0], limit and frozen from listener, and entries
 * rebuilt from the tag list. Records with serial numbers get one TimeSlot per string, and their
 * balance is the item count. Parent order totals are recalculated afterwards when recalculate is
 * set.
 */
package app.kotlin.core;

import app.model.AccountRecord;
import app.model.TagEntry;
import app.model2.Account;
import app.model2.Entry;
import app.model2.Order;
import app.model2.TimeSlot;

import ui.ViewUtils;

import io.realm.Realm;

import java.math.BigDecimal;
import java.util.List;
import java.util.Objects;

import pricing.Money;

import org.bson.types.Decimal128;

public final class OrderSaveTransaction implements Realm.Transaction {
    public final TransactionManager order;
    public final Account[] owner;
    public final AccountRecord listener;
    public final List initials;
    public final BigDecimal date;
    public final Account value;
    public final Realm target;
    public final String code;
    public final BigDecimal[] kind;
    public final List format;
    public final boolean recalculate;
    public final Order parentOrder;

    public OrderSaveTransaction(TransactionManager order, Account[] owner, AccountRecord listener, List initials, BigDecimal date, Account value, Realm target, String code, BigDecimal[] kind, List format, boolean recalculate, Order parentOrder) {
        this.order = order;
        this.owner = owner;
        this.listener = listener;
        this.initials = initials;
        this.date = date;
        this.value = value;
        this.target = target;
        this.code = code;
        this.kind = kind;
        this.format = format;
        this.recalculate = recalculate;
        this.parentOrder = parentOrder;
    }

    @Override
    public void execute(Realm realm) {
        // The locals shift names from the fields: code holds the Realm field target, kind the
        // String field code, format the BigDecimal array field kind, and tags the List field
        // format.
        final TransactionManager target = order;
        final Account[] owner = this.owner;
        final AccountRecord listener = this.listener;
        final List initials = this.initials;
        final BigDecimal date = this.date;
        final Account value = this.value;
        final Realm code = this.target;
        final String kind = this.code;
        final BigDecimal[] format = this.kind;
        final List tags = this.format;
        final boolean recalculate = this.recalculate;
        final Order parentOrder = this.parentOrder;

        Objects.requireNonNull(target);
        if (owner[0] != null) {
            final Account account = owner[0];
            final Decimal128 balance;

            // Serial-numbered records add one TimeSlot per string in initials, so the balance
            // becomes the item count; 3 existing items plus 2 strings give 5.
            if (listener != null && listener.realmGet$hasSerialNumber()) {
                for (String s : (List<String>) initials) {
                    final TimeSlot item = (TimeSlot) android.support.v4.media.a_2.e(realm, TimeSlot.class);
                    item.setParentId(item.getId());
                    item.setNote(s);
                    owner[0].getItems().add(item);
                }

                balance = ViewUtils.fromInt(owner[0].getItems().size());
            } else {
                // Otherwise date is added to the current balance, so 4 plus 1.5 gives 5.5.
                balance = ViewUtils.fromDecimal(owner[0].getBalanceValue().bigDecimalValue().add(date));
            }

            account.setBalance(balance);
            if (owner[0].loadDetails(true).getDetails() != null) {
                android.support.v4.media.a_2.y(owner[0], true);
            }
            if (value.loadDetails(true).getDetails() != null) {
                android.support.v4.media.a_2.y(value, true);
            }

            // value has been merged into owner[0], so it is removed.
            value.deleteFromRealm();
        } else {
            final Decimal128 balance;
            if (listener != null && listener.realmGet$hasSerialNumber()) {
                value.getItems().m();
                for (String s : (List<String>) initials) {
                    final TimeSlot item = (TimeSlot) android.support.v4.media.a_2.e(code, TimeSlot.class);
                    item.setParentId(item.getId());
                    item.setNote(s);
                    value.getItems().add(item);
                }

                balance = ViewUtils.fromInt(value.getItems().size());
            } else {
                // Without serial numbers the balance is date itself, not a sum.
                balance = ViewUtils.fromDecimal(date);
            }

            value.setBalance(balance);
            value.setTitle(kind);
            value.setTotal(ViewUtils.fromDecimal(format[0]));

            // Limit and frozen are set only when listener is present; otherwise their current
            // values stay.
            if (listener != null) {
                value.setLimit(ViewUtils.fromDecimal(Money.amountOf(listener)));
                value.setFrozen(listener.isFrozen());
            }

            if (value.loadDetails(true).getDetails() != null) {
                android.support.v4.media.a_2.y(value, true);
            }

            value.getEntries().m();
            // Each TagEntry becomes a new Entry with its id as version and its code as text. Every
            // new Entry and TimeSlot takes its own id as parentId.
            for (TagEntry tag : (List<TagEntry>) tags) {
                final Entry entry = (Entry) android.support.v4.media.a_2.e(realm, Entry.class);
                entry.setVersion(tag.getId());
                entry.setText(tag.getCode());
                entry.setParentId(entry.getId());
                value.getEntries().add(entry);
            }
        }

        // Recalculation runs after either branch, inside the same transaction, and only when
        // recalculate is set.
        if (recalculate) {
            target.recalculateTotals(parentOrder, realm, false);
        }
    }
}
