/*
 * Runs work a screen posted to the looper, mostly its first Realm queries. run casts target to the
 * type fixed by kind, queries that screen's Realm, stores the results on a field of the screen
 * and, in most kinds, attaches a change listener. Kinds 2 to 5, 7, 9, 10, 12, 13 and 14 are
 * handled; others throw IllegalStateException, and a target of the wrong type throws
 * ClassCastException. Kind 4 stores results without a listener, kind 9 only adds a listener to
 * results the screen already holds, and kind 14 runs no query.
 */
package app.scanner;

import com.melvavex.vireo.activity.AddCustomerActivity;
import com.melvavex.vireo.activity.HomeActivity;
import com.melvavex.vireo.activity.InvoiceActivity;
import com.melvavex.vireo.activity.ListCustomerActivity;
import com.melvavex.vireo.activity.PrinterListActivity;
import com.melvavex.vireo.activity.SplitPaymentActivity;
import com.melvavex.vireo.activity.StaffActivity;
import com.melvavex.vireo.bottomsheet.ItemBottomSheet;
import com.melvavex.vireo.bottomsheet.SelectPaymentTypeBottomSheet;
import com.melvavex.vireo.fragment.ItemListFragment;

import app.callback.HomeRealmCallback;
import app.callback.HomeRealmCallbackAlt;
import app.callback.ResultsDispatcher;
import app.callback.SplitPaymentReloadCallback;
import app.callback.StaffRealmCallback;
import app.migration.DispatchingCallback;
import app.model.AccountRecord;
import app.model.ContactRecord;
import app.model.PaymentTypeModel;
import app.model.ProductDetail;
import app.model.ProfileRecord;
import app.model.SettingsRecord;
import app.model2.Order;
import app.ui.callback.ItemSelectionDispatcher;
import app.ui.callback.ItemSelectionListener;
import app.ui.listeners.ItemListShowcaseSteps;
import model2.PaymentMethod;

import io.realm.Case;
import io.realm.RealmQuery;
import io.realm.Sort;

/**
 * Work a screen posts to the looper: mostly its first queries, deferred while the Realm is in a
 * transaction. The kind names the screen; target is the screen itself.
 */
public final class FragmentTaskRunner implements Runnable {

    /**
     * The screen, bottom sheet or fragment that the kind expects; its Realm and fields are read
     * and written directly.
     */
    public final Object target;
    public final int kind;

    public FragmentTaskRunner(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 2: {
                AddCustomerActivity activity = (AddCustomerActivity) target;
                RealmQuery query = activity.realm.b0(ProductDetail.class);
                query.j("id", activity.customerId);
                activity.customer = (ProductDetail) query.p();
                // Only the single ProductDetail whose id is customerId is watched, through
                // DispatchingCallback number 1.
                activity.customer.t8(new DispatchingCallback(activity, 1));
                break;
            }
            case 3: {
                // Orders that have a status other than CANCEL and CLOSED, and the user records.
                HomeActivity activity = (HomeActivity) target;
                RealmQuery<Order> transactionQuery = activity.realm.b0(Order.class);
                transactionQuery.x("status");
                transactionQuery.b.e();
                transactionQuery.s("status", new String[]{"CANCEL", "CLOSED"}, Case.SENSITIVE);
                // Both results are stored before either listener is attached, and each gets its
                // own callback class built with number 0.
                activity.transactionResults = transactionQuery.n();
                activity.userResults = activity.realm.b0(SettingsRecord.class).n();
                activity.transactionResults.h(new HomeRealmCallback(activity, 0));
                activity.userResults.h(new HomeRealmCallbackAlt(activity, 0));
                break;
            }
            case 4: {
                InvoiceActivity activity = (InvoiceActivity) target;
                activity.items = activity.realm.where(SettingsRecord.class).n();
                // No listener is attached in this kind.
                break;
            }
            case 5: {
                ListCustomerActivity activity = (ListCustomerActivity) target;
                RealmQuery<ProductDetail> query = activity.realm.where(ProductDetail.class);
                // Customers are ProductDetail rows here, ordered by name from A to Z; the same
                // class serves kind 2 for a single customer by id.
                query.sort("name", Sort.ASCENDING);
                activity.customers = query.n();
                activity.customers.addChangeListener(new DispatchingCallback(activity, 6));
                break;
            }
            case 7: {
                PrinterListActivity activity = (PrinterListActivity) target;
                activity.printers = activity.realm.where(ProfileRecord.class).n();
                activity.printers.h(new DispatchingCallback(activity, 8));
                break;
            }
            case 9: {
                SplitPaymentActivity activity = (SplitPaymentActivity) target;
                // Precondition: activity.orderResults must already be set, since this kind only
                // attaches SplitPaymentReloadCallback to it, and a null field throws
                // NullPointerException.
                activity.orderResults.g(new SplitPaymentReloadCallback(activity, 0));
                break;
            }
            case 10: {
                StaffActivity activity = (StaffActivity) target;
                RealmQuery<ContactRecord> query = activity.realm.where(ContactRecord.class);
                query.H("name");
                activity.staffResults = query.n();
                // Staff are ContactRecord rows; the results are stored before StaffRealmCallback
                // number 0 is attached.
                activity.staffResults.h(new StaffRealmCallback(activity, 0));
                break;
            }
            case 12: {
                // The item and the records whose parent is that item.
                ItemBottomSheet sheet = (ItemBottomSheet) target;
                sheet.item = sheet.realm.where(AccountRecord.class).j("id", sheet.id).p();
                // Children are matched on parent.id, the same filter Money.of uses for an item's
                // variants.
                sheet.childItems = sheet.realm.where(AccountRecord.class).j("parent.id", sheet.id).n();
                // The item and its children get separate listeners: ItemSelectionListener 0 for
                // the item and ItemSelectionDispatcher 1 for the children.
                sheet.item.t8(new ItemSelectionListener(sheet, 0));
                sheet.childItems.h(new ItemSelectionDispatcher(sheet, 1));
                break;
            }
            case 13: {
                // Every payment type except PENGEMBALIAN, by ascending id.
                SelectPaymentTypeBottomSheet sheet = (SelectPaymentTypeBottomSheet) target;
                RealmQuery<PaymentTypeModel> query = sheet.realm.where(PaymentTypeModel.class);
                query.D();
                // The name is compared with PaymentMethod.PENGEMBALIAN.getName() using
                // Case.INSENSITIVE, so any capitalization of that name matches.
                query.l("name", PaymentMethod.PENGEMBALIAN.getName(), Case.INSENSITIVE);
                query.sort("id", Sort.ASCENDING);
                sheet.paymentTypeResults = query.n();
                sheet.paymentTypeResults.g(new ResultsDispatcher(sheet, 1));
                break;
            }
            case 14:
                // The item screen's walkthrough of the bottom bar menu.
                new ItemListShowcaseSteps((ItemListFragment) target).onSequenceFinish();
                break;
            default:
                // Kinds without a branch, such as 6, 8 and 11, end here.
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
