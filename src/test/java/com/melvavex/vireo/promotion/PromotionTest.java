/*
 * Exercises promotions and price groups in the selling app under Robolectric, each test starting
 * from an owner signed in through PaymentFixture. One test syncs an extra, already ended
 * promotion. It then checks that the promotion list, reached from the Home tile, splits rows into
 * an active tab of five and an inactive tab of one. The other tests check the discount badge on an
 * item row and the promotion sheet it opens, a free line added to the cart by a buy-two promotion,
 * and a price group price that takes over once the ordered quantity reaches its minimum.
 */
package com.melvavex.vireo.promotion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.menu.DashboardItem;
import app.model.AccountRecord;
import app.model.PriceGroupModel;
import app.model.PromotionRule;
import app.model2.Account;
import app.ui.PromotionPagerAdapter;
import com.bradarex.api.service.RetrieveService;
import com.google.gson.JsonObject;
import com.melvavex.vireo.R;
import com.melvavex.vireo.activity.PromotionListActivity;
import com.melvavex.vireo.activity.SellingActivity;
import com.melvavex.vireo.adapter.ItemListAdapter;
import com.melvavex.vireo.bottomsheet.PromotionListBottomSheet;
import com.melvavex.vireo.fragment.HomeFragment;
import com.melvavex.vireo.fragment.PromotionListFragment;
import io.realm.Realm;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

import testsupport.CartFixture;
import testsupport.PaymentFixture;
import testsupport.SyncedStart;

/** Promotions and pricing against the seeded outlet: five promotions, the "Grosir" price group of Siti. */
@RunWith(RobolectricTestRunner.class)
public class PromotionTest {
    /**
     * Signed-in owner fixture; JUnit builds a new test instance per test, so each test gets its
     * own, created in signIn and stopped in stop.
     */
    private PaymentFixture f;

    @Before
    public void signIn() throws Exception {
        f = PaymentFixture.owner();
    }

    @After
    public void stop() {
        f.stop();
    }

    /** The Home promotion tile opens the list; the active tab lists the five running promotions and a pull refreshes it, the other tab the ended one. */
    @Test
    public void promotionListFromHome() {
        // A promotion that ended last year comes with the next sync.
        JsonObject ended = f.app.backend.rows(1, "PRM").get(1).getAsJsonObject().deepCopy();
        // A new id makes the sync add this copy instead of overwriting the promotion it was copied
        // from, which is why six rows are expected below.
        ended.addProperty("id", 506);
        ended.addProperty("start", "2025-01-01T00:00:00");
        // The start and end set here put the copy's whole window in the past, so it should appear
        // only on the inactive tab.
        ended.addProperty("end", "2025-12-31T23:59:59");
        // The nested quantity discount gets its own id too, so the copy does not share it with the
        // row it came from.
        ended.getAsJsonObject("discountQuantity").addProperty("id", 516);
        ended.addProperty("version", System.currentTimeMillis());
        f.app.backend.rows(1, "PRM").add(ended);
        ServiceController<RetrieveService> sync = Robolectric.buildService(RetrieveService.class).create();
        // Five seeded promotions plus the copy make six.
        SyncedStart.await(() -> Realm.getDefaultInstance().where(PromotionRule.class).count() == 6);
        // The sync service is destroyed once it has delivered the rows it was needed for.
        sync.destroy();

        HomeFragment home = (HomeFragment) f.app.home.getSupportFragmentManager().findFragmentByTag("ACTIVE_FRAGMENT_TAG");
        RecyclerView menu = home.rcvMenu;
        // The tile's adapter position is taken from the enum ordinal, so the menu is assumed to
        // list DashboardItem values in declaration order.
        int tile = DashboardItem.PROMOTION.ordinal();
        // Scrolling and layout are repeated on each poll until the tile's view holder is bound; an
        // unbound position yields null.
        SyncedStart.await(() -> {
            menu.scrollToPosition(tile);
            CartFixture.layout(menu);
            return menu.findViewHolderForAdapterPosition(tile) != null;
        });
        menu.findViewHolderForAdapterPosition(tile).itemView.performClick();
        // Robolectric does not start the next activity by itself; the intent the Home screen fired
        // is fetched through the fixture and used to build the list screen.
        PromotionListActivity list = Robolectric.buildActivity(PromotionListActivity.class,
                PaymentFixture.started(f.app.home, PromotionListActivity.class)).setup().visible().get();
        PromotionListFragment active = PaymentFixture.find(list, PromotionListFragment.class);
        // The first page is the active-only list.
        assertTrue(active.activeOnly);
        SyncedStart.await(() -> active.recyclerView.getAdapter().getItemCount() == 5);
        // Mimics a pull: the spinner is switched on and the refresh callback is called directly.
        // The test then waits for the fragment to switch the spinner off and checks that the count
        // is still five.
        active.swipeRefreshLayout.setRefreshing(true);
        active.onRefresh();
        SyncedStart.await(() -> !active.swipeRefreshLayout.isRefreshing());
        assertEquals(5, active.recyclerView.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, active.recyclerView.getVisibility());

        // The second tab lists the one outside its date window.
        assertEquals(2, list.tabLayout.getTabCount());
        assertEquals(list.getString(R.string.inactive), list.tabLayout.getTabAt(1).getText().toString());
        // Tapping the second tab moves the pager to index 1.
        list.tabLayout.getTabAt(1).view.performClick();
        assertEquals(1, list.viewPager.getCurrentItem());
        // The inactive page is taken from the pager adapter; its list may not exist yet, hence the
        // null check in the wait below.
        PromotionListFragment inactive = (PromotionListFragment) ((PromotionPagerAdapter) list.viewPager.getAdapter()).getItem(1);
        SyncedStart.await(() -> inactive.recyclerView != null && inactive.recyclerView.getAdapter().getItemCount() == 1);
        assertFalse(inactive.activeOnly);
    }

    /** Es Teh carries a discount badge in the cart; tapping it lists its quantity discount. */
    @Test
    public void itemBadgeShowsItsPromotions() {
        SellingActivity selling = Robolectric.buildActivity(SellingActivity.class).setup().visible().get();
        RecyclerView items = selling.itemListFragment.recyclerView;
        // The selling list shows four items once loaded.
        SyncedStart.await(() -> items.getAdapter().getItemCount() == 4);
        ItemListAdapter adapter = (ItemListAdapter) items.getAdapter();
        // Linear search for the row named Es Teh. row stays -1 if it is absent, and its value is
        // copied into the final esTeh because the lambda below can capture only effectively final
        // locals.
        int row = -1;
        for (int i = 0; i < adapter.getItemCount(); i++) if ("Es Teh".equals(((AccountRecord) adapter.getItem(i)).getName())) row = i;
        int esTeh = row;
        SyncedStart.await(() -> {
            items.scrollToPosition(esTeh);
            CartFixture.layout(items);
            return items.findViewHolderForAdapterPosition(esTeh) != null;
        });
        ItemListAdapter.ViewHolder holder = (ItemListAdapter.ViewHolder) items.findViewHolderForAdapterPosition(esTeh);
        // The discount badge must be visible on this row before it is tapped.
        assertEquals(View.VISIBLE, holder.mcvDiscount.getVisibility());
        holder.mcvDiscount.performClick();
        PromotionListBottomSheet sheet = PaymentFixture.sheet(selling, "PromotionListBottomSheet");
        // The sheet lists exactly one promotion, and its title ends with 103, the id the free-item
        // test expects for the Es Teh line.
        SyncedStart.await(() -> sheet.recyclerView.getAdapter().getItemCount() == 1);
        assertTrue(sheet.txvTitle.getText().toString().endsWith("103"));
    }

    /** Siti's price group ("Grosir", Es Teh 4000 from 10) is synced and prices her order in the cart. */
    @Test
    public void buyingTwoMieAyamAddsOneEsTehFree() {
        // Orders two of item 102; the promotion should then add a second detail line.
        f.order(102L, 2);
        SyncedStart.await(() -> f.current().getDetails().size() == 2);
        Account free = (Account) f.current().getDetails().get(1);
        // The added line is item 103 with quantity one and price zero. BigDecimal.compareTo is
        // used instead of equals because equals also compares scale, so 1 and 1.00 would differ.
        assertEquals(Long.valueOf(103L), free.getItem().getId());
        assertEquals(0, free.getQuantity().bigDecimalValue().compareTo(java.math.BigDecimal.ONE));
        assertEquals(0, free.getPrice().bigDecimalValue().signum());
    }

    @Test
    public void priceGroupPricesAMembersOrder() {
        assertEquals(1, f.realm.where(PriceGroupModel.class).e());
        // Sets customer 801, whose price group should price this order, on the current order.
        f.customer(801L);
        // Below the group's minimal quantity (10) the item keeps its own price; at 10 the group's price applies.
        f.order(103L, 9);
        SyncedStart.await(() -> ((Account) f.current().getDetails().get(0)).getPrice() != null);
        // At quantity 9 the line keeps the item's own price of 5000.
        assertEquals(5000, ((Account) f.current().getDetails().get(0)).getPrice().bigDecimalValue().intValue());
        // One more of the same item raises the existing first line to 10 instead of adding a
        // second line, which reaches the group's minimum.
        f.order(103L, 1);
        SyncedStart.await(() -> ((Account) f.current().getDetails().get(0)).getPrice().bigDecimalValue().intValue() == 4000);
        // The line total must be price 4000 times quantity 10, which is 40000, compared by value
        // so a difference in scale does not fail it.
        assertEquals(0, new java.math.BigDecimal(40000).compareTo(((Account) f.current().getDetails().get(0)).getPrice()
                .bigDecimalValue().multiply(((Account) f.current().getDetails().get(0)).getQuantity().bigDecimalValue())));
    }
}
