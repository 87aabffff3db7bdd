/*
 * Forwards a Realm change notification to one of thirteen handlers, chosen by a kind code fixed at
 * construction. onChange casts the stored target and the changed value to the types that kind
 * expects, then calls the matching method. Some handlers are static helpers that take the target
 * as their first argument; the others are instance methods on the target. Kinds 0 to 11 have their
 * own branches, and any other value falls to the transaction-list fragment.
 */
package app.migration;

import com.melvavex.vireo.VireoApplication;
import com.melvavex.vireo.activity.AddCustomerActivity;
import com.melvavex.vireo.activity.CancelOrderActivity;
import com.melvavex.vireo.activity.CashRecapitulationListActivity;
import com.melvavex.vireo.activity.InvoiceActivity;
import com.melvavex.vireo.activity.ItemProductActivity;
import com.melvavex.vireo.activity.ListCustomerActivity;
import com.melvavex.vireo.activity.PrinterFormActivity;
import com.melvavex.vireo.activity.PrinterListActivity;
import com.melvavex.vireo.activity.ShareInvoiceActivity;
import com.melvavex.vireo.activity.SplitBillActivity;
import com.melvavex.vireo.bottomsheet.PromotionListBottomSheet;
import com.melvavex.vireo.fragment.TransactionListFragment;

import app.model.AccountRecord;
import app.model.ProductDetail;
import app.model.ProfileRecord;
import app.model2.Order;

import io.realm.RealmChangeListener;
import io.realm.RealmResults;

public final class DispatchingCallback implements RealmChangeListener {
    /**
     * Must agree with the runtime type of target, or the cast in onChange throws
     * ClassCastException.
     */
    public final int kind;
    public final Object target;

    /**
     * Target comes first and kind second. For example, new DispatchingCallback(activity, 4) sends
     * changes to handleOrderResults on an InvoiceActivity.
     */
    public DispatchingCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // io.realm.RealmChangeListener
    public final void onChange(Object obj) {
        // The changed value is cast to a single record for kinds 1, 2, 7, 10 and 11, and to a
        // RealmResults for every other kind.
        switch (this.kind) {
            case 0:
                VireoApplication.notifyReadyOrders((VireoApplication) this.target, (RealmResults) obj);
                return;
            case 1:
                AddCustomerActivity.bindCustomer((AddCustomerActivity) this.target, (ProductDetail) obj);
                return;
            case 2:
                CancelOrderActivity.populateAdapter((CancelOrderActivity) this.target, (Order) obj);
                return;
            case 3:
                ((CashRecapitulationListActivity) this.target).populateList((RealmResults) obj);
                return;
            case 4:
                ((InvoiceActivity) this.target).handleOrderResults((RealmResults) obj);
                return;
            case 5:
                ((ItemProductActivity) this.target).loadItems((RealmResults) obj);
                return;
            case 6:
                ((ListCustomerActivity) this.target).filterCustomers((RealmResults) obj);
                return;
            case 7:
                PrinterFormActivity.populateForm((PrinterFormActivity) this.target, (ProfileRecord) obj);
                return;
            case 8:
                ((PrinterListActivity) this.target).refreshPrinters((RealmResults) obj);
                return;
            case 9:
                ShareInvoiceActivity.handleResults((ShareInvoiceActivity) this.target, (RealmResults) obj);
                return;
            case 10:
                SplitBillActivity.populateSplitBills((SplitBillActivity) this.target, (Order) obj);
                return;
            case 11:
                PromotionListBottomSheet.onPromotionChanged((PromotionListBottomSheet) this.target, (AccountRecord) obj);
                return;
            // Kind 12 and every value outside 0 to 11, negatives included, end up here.
            default:
                ((TransactionListFragment) this.target).reloadOrders((RealmResults) obj);
                return;
        }
    }
}
