package app.scanner;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvavex.vireo.activity.CancelOrderActivity;
import com.melvavex.vireo.activity.PaymentActivity;
import com.melvavex.vireo.activity.SplitBillActivity;
import com.melvavex.vireo.adapter.ItemListAdapter;
import com.melvavex.vireo.adapter.PromotionListAdapter;
import com.melvavex.vireo.adapter.SelectPaymentTypeAdapter;
import com.melvavex.vireo.adapter.SplitPaymentChooseAdapter;
import com.melvavex.vireo.bottomsheet.PromotionListBottomSheet;
import com.melvavex.vireo.fragment.ItemListFragment;

import android.os.Bundle;

import app.callback.PaymentRealmListener;
import app.db.migration.Preferences;
import app.migration.DispatchingCallback;
import app.model.PromotionRule;
import app.model2.Order;
import model2.PreferenceKey;
import model2.PromoType;

import io.realm.Case;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.Calendar;

/**
 * Work that its callers post to the looper instead of running while the Realm is in a
 * transaction. The kind picks the branch; first and second hold that branch's arguments.
 */
public final class AdapterRefreshTask implements Runnable {

    public final Object first;
    public final Object second;
    public final int kind;

    public AdapterRefreshTask(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 2: {
                // Looks the order up by its NUMBER extra, case-sensitive, and watches it.
                CancelOrderActivity activity = (CancelOrderActivity) first;
                RealmQuery<Order> query = activity.realm.b0(Order.class);
                query.l("number", ((Bundle) second).getString("NUMBER"), Case.SENSITIVE);
                activity.order = query.p();
                activity.order.t8(new DispatchingCallback(activity, 2));
                break;
            }
            case 3: {
                // Runs the payment type query and keeps the results so onPause can reach them.
                PaymentActivity activity = (PaymentActivity) first;
                activity.paymentMethodResults = ((RealmQuery) second).n();
                activity.paymentMethodResults.g(new PaymentRealmListener(activity, 1));
                break;
            }
            case 4: {
                SplitBillActivity activity = (SplitBillActivity) first;
                activity.bill = activity.realm.b0(Order.class)
                        .l("number", ((Bundle) second).getString("NUMBER"), Case.SENSITIVE).p();
                activity.bill.t8(new DispatchingCallback(activity, 10));
                break;
            }
            case 5:
                ((SplitPaymentChooseAdapter) first).q((RealmResults) second);
                break;
            case 6: {
                // Buy-get and minimum-quantity rules for the item that are running at the given
                // time; a missing start or end does not exclude a rule.
                PromotionListBottomSheet sheet = (PromotionListBottomSheet) first;
                Calendar today = (Calendar) second;
                RealmQuery<PromotionRule> query = sheet.realm.where(PromotionRule.class);
                query.in("type", new String[]{PromoType.BUY_GET.name(), PromoType.DISC_MIN_QTY.name()}, Case.SENSITIVE);
                query.b.e();
                query.b();
                query.j("buyGet.sourceItemId", sheet.promotionId);
                query.G();
                query.j("discountQuantity.itemId", sheet.promotionId);
                query.g();
                query.b.e();
                query.b();
                query.y("start");
                query.G();
                query.C("start", today.getTime());
                query.g();
                query.b.e();
                query.b();
                query.y("end");
                query.G();
                query.q("end", today.getTime());
                query.g();
                sheet.promotionResults = query.n();
                sheet.promotionResults.g((results, changeSet) -> PromotionListBottomSheet.onPromotionRulesChanged(sheet, sheet.promotionResults, changeSet));
                break;
            }
            case 7:
                ((PromotionListAdapter) first).q((RealmResults) second);
                break;
            case 8:
                ((SelectPaymentTypeAdapter) first).q((RealmResults) second);
                break;
            case 10: {
                // Applies the grid or list mode from ITEM_LIST_DISPLAY_GRID_MODE. A grid gets as
                // many 166dp columns as fit the list's width, and each tile is 16dp narrower
                // than its column.
                ItemListFragment fragment = (ItemListFragment) first;
                ItemListAdapter adapter = (ItemListAdapter) second;
                RecyclerView recyclerView = fragment.recyclerView;
                if (Preferences.get(PreferenceKey.ITEM_LIST_DISPLAY_GRID_MODE, Boolean.class, Boolean.TRUE).booleanValue()) {
                    float density = recyclerView.getResources().getDisplayMetrics().density;
                    int widthPx = recyclerView.getWidth() > 0 ? recyclerView.getWidth()
                            : recyclerView.getResources().getDisplayMetrics().widthPixels;
                    float widthDp = widthPx / density;
                    int columns = Math.max(1, (int) widthDp / 166);
                    adapter.layoutType = 1;
                    adapter.itemWidth = (int) (widthDp / columns) - 16;
                    recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), columns));
                } else {
                    adapter.layoutType = 0;
                    android.support.v4.media.a_2.w(1, recyclerView);
                }
                // Setting the adapter again drops the holders built for the other layout.
                recyclerView.setAdapter(adapter);
                break;
            }
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
