package com.melvavex.vireo.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import app.db.migration.Preferences;
import app.kotlin.core.TransactionManager;
import app.menu.DashboardItem;
import app.model.SettingsRecord;
import com.bradarex.api.service.RetrieveService;
import com.getkeepsafe.taptargetview.TapTarget;
import com.getkeepsafe.taptargetview.TapTargetView;
import com.melvavex.vireo.R;
import com.melvavex.vireo.activity.HomeActivity;
import com.melvavex.vireo.activity.InvoiceActivity;
import com.melvavex.vireo.activity.TransactionDetailActivity;
import com.melvavex.vireo.printing.PrintingJobsTest;
import io.realm.Realm;
import model2.PreferenceKey;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

import testsupport.CartFixture;
import testsupport.SignIn;
import testsupport.SyncedStart;

/** The first-use guided tours of the home menu tiles, the cart menu, the invoice buttons and the order detail's actions, each walked through once and not shown again. */
@RunWith(RobolectricTestRunner.class)
public class HomeTourTest {
    private SignIn session;
    private ServiceController<RetrieveService> sync;
    private CartFixture cart;

    @After
    public void stop() {
        shadowOf(Looper.getMainLooper()).idle();
        if (sync != null) sync.destroy();
        if (session != null) session.stop();
        if (cart != null) cart.stop();
    }

    /** Lets frames and animations run. */
    private static void frames() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    private static List<TapTargetView> steps(Activity activity) {
        List<TapTargetView> found = new ArrayList<>();
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        for (int i = 0; i < decor.getChildCount(); i++) {
            View child = decor.getChildAt(i);
            if (child instanceof TapTargetView && ((TapTargetView) child).isVisible()) found.add((TapTargetView) child);
        }
        return found;
    }

    /** Taps the highlighted target of a tour step, as a user does; returns the step's title. */
    private static String tapTarget(TapTargetView step) throws Exception {
        TapTarget target = (TapTarget) read(TapTargetView.class, step, "target");
        Rect bounds = target.bounds();
        int[] at = new int[2];
        step.getLocationOnScreen(at);
        long now = SystemClock.uptimeMillis();
        step.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, bounds.centerX() - at[0], bounds.centerY() - at[1], 0));
        step.performClick();
        frames();
        return String.valueOf(read(TapTarget.class, target, "title"));
    }

    /** Taps through every step of the tour shown on the activity; returns the steps' titles. */
    private static List<String> walk(Activity activity) throws Exception {
        List<String> titles = new ArrayList<>();
        List<TapTargetView> shown = steps(activity);
        for (int i = 0; i < 20 && !shown.isEmpty(); i++) {
            assertEquals(1, shown.size());
            titles.add(tapTarget(shown.get(0)));
            shown = steps(activity);
        }
        return titles;
    }

    /** The library keeps a step's target and title package-private. */
    private static Object read(Class<?> type, Object from, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(from);
    }

    @Test
    public void homeTourWalksTheEnabledTilesOnceAndIsNotShownAgain() throws Exception {
        DashboardItem.reset();
        session = SignIn.owner();
        sync = Robolectric.buildService(RetrieveService.class).create();
        SyncedStart.await(() -> Realm.getDefaultInstance().where(SettingsRecord.class).count() > 0
                && Preferences.get(PreferenceKey.ROLE_GROUP, String.class) != null);
        assertFalse(Preferences.get(PreferenceKey.HOME_SHOWCASE, Boolean.class, false));

        // The next start of the app: home draws its tiles on the first frame, then reads the stored outlet.
        ActivityController<HomeActivity> start = Robolectric.buildActivity(HomeActivity.class, SignIn.launch()).create().start()
                .postCreate(null).visible();
        frames();
        start.resume();
        frames();
        HomeActivity home = start.get();
        List<String> titles = walk(home);
        assertEquals(home.getString(R.string.saved_transaction), titles.get(0));
        assertEquals(home.getString(R.string.promotion), titles.get(titles.size() - 1));
        assertEquals(7, titles.size());
        assertTrue(Preferences.get(PreferenceKey.HOME_SHOWCASE, Boolean.class, false));

        // A later change to the outlet refreshes the tiles but starts no tour.
        Realm.getDefaultInstance().executeTransaction(r -> r.where(SettingsRecord.class).findFirst().setStaffManageable(false));
        frames();
        assertTrue(steps(home).isEmpty());
    }

    @Test
    public void invoiceTourWalksItsButtonsOnceAndIsNotShownAgain() throws Exception {
        cartWithOneItem();
        InvoiceActivity first = PrintingJobsTest.payCash();
        frames();
        assertEquals(List.of(first.getString(R.string.email_send_button_title), first.getString(R.string.print_button_title),
                first.getString(R.string.share_button_title)), walk(first));
        assertTrue(Preferences.get(PreferenceKey.INVOICE_SHOWCASE, Boolean.class, false));
        InvoiceActivity again = SignIn.start(first.getIntent());
        frames();
        assertTrue(steps(again).isEmpty());
    }

    @Test
    public void itemTourWalksTheCartMenuOnceAndIsNotShownAgain() throws Exception {
        cart = CartFixture.owner();
        frames();
        // The steps point at the menu's buttons on the bottom bar; on a phone the rest sits in the overflow.
        List<String> titles = walk(cart.selling);
        assertEquals(cart.selling.getString(R.string.select_channel), titles.get(0));
        assertEquals(cart.selling.getString(R.string.select_etc_item_title), titles.get(titles.size() - 1));
        assertTrue(Preferences.get(PreferenceKey.ITEM_SHOWCASE, Boolean.class, false));
        cart.open();
        frames();
        assertTrue(steps(cart.selling).isEmpty());
    }

    /** A signed-in cart with one Nasi Goreng in the current order, as the cart adds it. */
    private void cartWithOneItem() throws Exception {
        cart = CartFixture.owner();
        TransactionManager.getInstance().addSimpleItem(null, null, 101L, new ArrayList<>(), new ArrayList<>(), null,
                BigDecimal.ONE, null, null, new ArrayList<>(), null);
        SignIn.await(() -> cart.current() != null && cart.current().getDetails().size() == 1);
    }

    /** The cart's pay button opens the order's lines in the detail screen. */
    private TransactionDetailActivity openCart() throws Exception {
        cart.cart.fabPay.performClick();
        SignIn.await(() -> true);
        TransactionDetailActivity detail = SignIn.start(shadowOf(cart.selling).getNextStartedActivity());
        frames();
        return detail;
    }

    @Test
    public void detailTourWalksTheCartActionsOnceAndIsNotShownAgain() throws Exception {
        cartWithOneItem();
        TransactionDetailActivity first = openCart();
        assertEquals(List.of(first.getString(R.string.save), first.getString(R.string.payment)), walk(first));
        assertTrue(Preferences.get(PreferenceKey.DETAIL_SHOWCASE, Boolean.class, false));
        assertTrue(steps(openCart()).isEmpty());
    }
}
