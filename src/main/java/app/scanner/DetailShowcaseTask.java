/*
 * Runs one screen's start-up Realm queries from the looper. run casts target to the screen type
 * fixed by kind, builds the query on that screen's Realm, stores the results in a field of the
 * screen and then attaches a change listener. Kinds 2 to 6, 8, 9 and 13 are handled; any other
 * kind throws IllegalStateException, and a target of the wrong type for its kind throws
 * ClassCastException. The field is set before the listener is attached, so a listener that reads
 * the field, like the one in kind 2, finds it set.
 */
package app.scanner;

import com.melvavex.vireo.VireoApplication;
import com.melvavex.vireo.activity.ApiHistoryActivity;
import com.melvavex.vireo.activity.CashRecapitulationListActivity;
import com.melvavex.vireo.activity.ItemProductActivity;
import com.melvavex.vireo.activity.SplitPaymentChooseActivity;
import com.melvavex.vireo.bottomsheet.ItemBottomSheet;
import com.melvavex.vireo.bottomsheet.PromotionListBottomSheet;

import app.callback.ResultsDispatcher;
import app.callback.SplitChooseListCallback;
import app.display.ContentRefresher;
import app.display.PresentationRefresher;
import app.display.SecondaryDisplayManager;
import app.migration.DispatchingCallback;
import app.model.AccountRecord;
import app.model.EventRecord;
import app.model.SettingsRecord;
import app.model2.Account;
import app.model2.Order;
import app.ui.callback.ItemSelectionDispatcher;
import app.model.Promotion;

import io.realm.RealmQuery;
import io.realm.Sort;

/**
 * A screen's first queries, posted to the looper by callers that found the Realm in a
 * transaction. The kind names the screen; target is the screen itself.
 */
public final class DetailShowcaseTask implements Runnable {

    /**
     * The screen or application whose fields receive the results; its type must match kind.
     */
    public final Object target;
    public final int kind;

    public DetailShowcaseTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 2: {
                // Orders whose kitchen marked them ready and that have a status.
                VireoApplication application = (VireoApplication) target;
                RealmQuery<Order> query = application.realm.where(Order.class);
                query.i("tracking.kitchenNotify", Boolean.TRUE);
                query.x("status");
                application.orderResults = query.n();
                // The lambda passes the stored field, not its own argument, so notifyReadyOrders
                // gets whatever orderResults holds when the change arrives.
                application.orderResults.h(results -> VireoApplication.notifyReadyOrders(application, application.orderResults));
                break;
            }
            case 3: {
                ApiHistoryActivity activity = (ApiHistoryActivity) target;
                RealmQuery query = activity.realm.b0(EventRecord.class);
                query.I("date", Sort.DESCENDING);
                activity.history = query.n();
                // History of EventRecord rows, queried with Sort.DESCENDING on date and dispatched
                // through ResultsDispatcher number 0.
                activity.history.g(new ResultsDispatcher(activity, 0));
                break;
            }
            case 4: {
                // Closed shifts, newest end first.
                CashRecapitulationListActivity activity = (CashRecapitulationListActivity) target;
                activity.results = activity.realm.where(Promotion.class).i("current", false).I("end", Sort.DESCENDING).n();
                // The DispatchingCallback class serves kinds 4, 5 and 9 here, each time with a
                // different number beside the screen.
                activity.results.h(new DispatchingCallback(activity, 3));
                break;
            }
            case 5: {
                ItemProductActivity activity = (ItemProductActivity) target;
                // Every AccountRecord row; no filter call comes between the query and the results.
                activity.items = activity.realm.b0(AccountRecord.class).n();
                activity.items.h(new DispatchingCallback(activity, 5));
                break;
            }
            case 6: {
                SplitPaymentChooseActivity activity = (SplitPaymentChooseActivity) target;
                RealmQuery<Order> query = activity.realm.b0(Order.class);
                // Same current-and-status query that kind 13 builds for the secondary display,
                // here used for the split payment chooser.
                query.i("current", true);
                query.I("status", Sort.DESCENDING);
                activity.orderResults = query.n();
                activity.orderResults.g(new SplitChooseListCallback(activity, 0));
                break;
            }
            case 8: {
                // The order line is looked up by temporaryId or serverId.
                ItemBottomSheet sheet = (ItemBottomSheet) target;
                sheet.orderDetail = sheet.realm.where(Account.class).j("temporaryId", sheet.orderDetailId).G()
                        .j("serverId", sheet.orderDetailId).p();
                // Listens on the single line found, through ItemSelectionDispatcher number 0;
                // FragmentTaskRunner kind 12 uses number 1 of the same class for an item's child
                // records.
                sheet.orderDetail.t8(new ItemSelectionDispatcher(sheet, 0));
                break;
            }
            case 9: {
                PromotionListBottomSheet sheet = (PromotionListBottomSheet) target;
                RealmQuery<AccountRecord> query = sheet.realm.where(AccountRecord.class);
                // Matches the AccountRecord id against sheet.promotionId and keeps the single
                // record in sheet.promotion.
                query.j("id", sheet.promotionId);
                sheet.promotion = query.p();
                sheet.promotion.t8(new DispatchingCallback(sheet, 11));
                break;
            }
            case 13: {
                // Settings redraw the secondary display; the current order may also switch the
                // presentation.
                SecondaryDisplayManager manager = (SecondaryDisplayManager) target;
                manager.invoices = manager.realm.where(SettingsRecord.class).n();
                RealmQuery<Order> query = manager.realm.where(Order.class);
                query.i("current", Boolean.TRUE);
                query.I("status", Sort.DESCENDING);
                manager.orders = query.n();
                // Each result set gets its own refresher, both built with number 0:
                // ContentRefresher for settings and PresentationRefresher for orders.
                manager.invoices.h(new ContentRefresher(manager, 0));
                manager.orders.h(new PresentationRefresher(manager, 0));
                break;
            }
            default:
                // Kinds without a branch, such as 7, 10, 11 and 12, end here.
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
