/*
 * Exercises the home screen's role-based selling button, history item and tiles, plus the tutorial
 * videos, the update banner and the manual-time warning. Tests sign in through testsupport
 * helpers, and some run the pull sync through a RetrieveService built by Robolectric. Before each
 * test, the static preferences are pointed at the current Application's store and the tile
 * switches are reset. After each test, the main looper is drained and whichever of the sync
 * service, synced app and session were created are torn down. signInAndSync ties sign-in, sync and
 * a fresh app start together. layout gives views a fixed size so list rows exist to click.
 */
package com.melvavex.vireo.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.SyncHandler;
import app.core.SettingNameReader;
import app.db.migration.Preferences;
import app.menu.DashboardItem;
import app.model.BlobAttachment;
import app.model.SettingsRecord;
import com.bradarex.api.service.RetrieveService;
import com.bradarex.ui.bottomsheet.ConfirmationBottomSheet;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.melvavex.vireo.R;
import com.melvavex.vireo.activity.AccountActivity;
import com.melvavex.vireo.activity.HomeActivity;
import com.melvavex.vireo.activity.StaffActivity;
import com.melvavex.vireo.fragment.HomeFragment;
import io.realm.Realm;
import model2.PreferenceKey;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.fakes.RoboMenuItem;

import testsupport.SignIn;
import testsupport.SyncedStart;

/** The home screen: role-based menus and tiles, tutorial videos, the update banner, the manual-time warning. */
@RunWith(RobolectricTestRunner.class)
public class HomeMenuTest {
    /**
     * Set only by tests that start through SyncedStart; it stays null otherwise, and stop skips
     * it.
     */
    private SyncedStart app;
    private SignIn session;
    private ServiceController<RetrieveService> sync;

    @Before
    public void preferences() {
        // The app keeps the first Application's preferences in statics; point them at this test's.
        Preferences.getInstance().sharedPreferences = SettingNameReader.getInstance().preferences =
                RuntimeEnvironment.getApplication().getSharedPreferences("Vireo", Context.MODE_PRIVATE);
        // The tiles' switches are static too.
        DashboardItem.reset();
    }

    @After
    public void stop() {
        // Runs pending main-thread work before teardown, so posted callbacks do not run against a
        // destroyed service or a stopped session.
        shadowOf(Looper.getMainLooper()).idle();
        // Each test sets only some of these fields, hence the null checks.
        if (sync != null) sync.destroy();
        if (app != null) app.stop();
        if (session != null) session.stop();
    }

    private static void layout(View view) {
        // 1 << 30 is MeasureSpec.EXACTLY, so the view is measured at exactly 1080 by 1920 pixels.
        // Without a measure and layout, a RecyclerView binds no rows and
        // findViewHolderForAdapterPosition returns null.
        view.measure(1080 | 1 << 30, 1920 | 1 << 30);
        view.layout(0, 0, 1080, 1920);
    }

    private static HomeFragment fragment(HomeActivity home) {
        // Home hosts its current fragment under this tag; the cast fails if another fragment is
        // active.
        return (HomeFragment) home.getSupportFragmentManager().findFragmentByTag("ACTIVE_FRAGMENT_TAG");
    }

    /** Signs in with a seeded account and runs the pull sync until the outlet and its role are stored. */
    private HomeActivity signInAndSync(String email, String password, String role) throws Exception {
        session = SignIn.as(email, password);
        // A null role keeps the seeded account's own role. A string replaces it in the fake
        // backend before the sync reads it, as the "Gudang" test does.
        if (role != null) session.backend.account(email).addProperty("role", role);
        sync = Robolectric.buildService(RetrieveService.class).create();
        // Waits for both the outlet record and the role group, because the home start below reads
        // both.
        SyncedStart.await(() -> Realm.getDefaultInstance().where(SettingsRecord.class).count() > 0
                && Preferences.get(PreferenceKey.ROLE_GROUP, String.class) != null);
        // The next start of the app goes straight to home, which reads the synced outlet and role.
        HomeActivity home = SignIn.start(SignIn.launch());
        // Until the outlet is read, the selling button shows (as laid out) and every tile is off.
        SyncedStart.await(() -> DashboardItem.CUSTOMER.isEnabled() || home.fabSelling.getVisibility() == View.GONE);
        return home;
    }

    @Test
    public void kasirSeesSellingHistoryAndTheTilesItsOutletAllows() throws Exception {
        // With no override, the test expects the seeded account to come back as "Kasir".
        HomeActivity home = signInAndSync("kasir@toko.test", "kasir123", null);
        assertEquals("Kasir", Preferences.get(PreferenceKey.ROLE_GROUP, String.class));
        assertEquals(View.VISIBLE, home.fabSelling.getVisibility());
        assertTrue(home.bottomNavigationView.getMenu().findItem(R.id.mniTransactionHistory).isEnabled());
        for (DashboardItem item : DashboardItem.values()) assertTrue(item.name(), item.isEnabled());
        // The sales panel is expected hidden for this role even though selling is allowed.
        assertEquals(View.GONE, fragment(home).llSales.getVisibility());
        RecyclerView menu = fragment(home).rcvMenu;
        layout(menu);
        // Tiles are listed in enum order, so a tile's ordinal is its adapter position.
        menu.findViewHolderForAdapterPosition(DashboardItem.STAFF.ordinal()).itemView.performClick();
        assertEquals(StaffActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        // The outlet's own flags narrow what the role allows.
        Realm realm = Realm.getDefaultInstance();
        // The write happens on the test thread. The idle after it lets home's change listener run
        // and recompute the tiles from the new flag.
        realm.executeTransaction(r -> r.where(SettingsRecord.class).findFirst().setTableManageable(false));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(DashboardItem.TABLE.isEnabled());
        assertTrue(DashboardItem.STAFF.isEnabled());
    }

    @Test
    public void aRoleTheAppDoesNotNameGetsNoSellingNoHistoryAndNoTiles() throws Exception {
        // "Gudang" replaces the account's role before the sync, so the stored role group is one
        // the app has no case for.
        HomeActivity home = signInAndSync("kasir@toko.test", "kasir123", "Gudang");
        assertEquals("Gudang", Preferences.get(PreferenceKey.ROLE_GROUP, String.class));
        assertEquals(View.GONE, home.fabSelling.getVisibility());
        assertFalse(home.bottomNavigationView.getMenu().findItem(R.id.mniTransactionHistory).isEnabled());
        // Checks every tile, not a sample, so any tile left on by default fails with its name.
        for (DashboardItem item : DashboardItem.values()) assertFalse(item.name(), item.isEnabled());
    }

    @Test
    public void tutorialVideoOpensItsWatchPage() throws Exception {
        session = SignIn.owner();
        HomeFragment home = fragment(session.home);
        shadowOf(Looper.getMainLooper()).idle();
        // A stored thumbnail, so the list draws no image from the video site.
        session.backend.rows(1, "TVO").get(0).getAsJsonObject().addProperty("image", "AA==");
        // The pull sync brings the video while the list is on screen; the list draws a frame before it hears of it, and after.
        sync = Robolectric.buildService(RetrieveService.class).create();
        long end = System.currentTimeMillis() + 30000;
        // The sync writes off the main thread, so this polls every 20 ms for up to 30 seconds. It
        // fails with the message once the deadline passes.
        while (Realm.getDefaultInstance().where(BlobAttachment.class).count() == 0) {
            assertTrue("the sync stored no video", System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
        // Laid out before and after the idle: the first pass draws the list without the new row,
        // and the second after the adapter has been told of it.
        layout(home.rcvTutorialVideo);
        shadowOf(Looper.getMainLooper()).idle();
        layout(home.rcvTutorialVideo);
        assertEquals(1, home.rcvTutorialVideo.getAdapter().getItemCount());
        home.rcvTutorialVideo.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent open = shadowOf(session.home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("https://www.youtube.com/watch?v=tutorial-kasir-01", open.getDataString());
    }

    @Test
    public void updateBannerOpensTheStoreAndIsDismissed() throws Exception {
        app = SyncedStart.owner(SettingsRecord.class);
        HomeActivity home = app.home;
        // The in-app update service is not on this host: the check finds no update.
        assertEquals(View.GONE, home.llBanner.getVisibility());

        FakeAppUpdateManager store = new FakeAppUpdateManager(home);
        store.setUpdateAvailable(1000000400);
        // The fake manager reports an update, and its result goes to home's SyncHandler with code
        // 0. The idle below runs the listener, which the test expects to show the banner.
        store.getAppUpdateInfo().addOnSuccessListener(new SyncHandler(home, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, home.llBanner.getVisibility());

        home.findViewById(R.id.btnUpdateNow).performClick();
        Intent store2 = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store2.getAction());
        // The store link is built from the app's own package name with the market scheme.
        assertEquals("market://details?id=" + home.getPackageName(), store2.getDataString());
        // Drains work posted by the update tap before dismissing, so the banner's state is settled
        // first.
        shadowOf(Looper.getMainLooper()).idle();
        home.findViewById(R.id.btnDismiss).performClick();
        assertEquals(View.GONE, home.llBanner.getVisibility());
    }

    private static ConfirmationBottomSheet warning(FragmentActivity activity) {
        // Idles first because the sheet is shown through a fragment transaction committed on the
        // main looper. Returns null when no sheet is showing.
        shadowOf(Looper.getMainLooper()).idle();
        return (ConfirmationBottomSheet) activity.getSupportFragmentManager().findFragmentByTag("ConfirmationBottomSheet");
    }

    private static void tap(ConfirmationBottomSheet sheet, int label) {
        String text = sheet.getString(label);
        (text.equals(sheet.btnPositive.getText().toString()) ? sheet.btnPositive : sheet.btnNegative).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void manualTimeWarningOpensDateSettingsAndStopsOnceIgnored() throws Exception {
        // Turning AUTO_TIME off before the app starts makes the device report manual time, which
        // the test expects to raise the warning on home.
        Settings.Global.putInt(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Global.AUTO_TIME, 0);
        app = SyncedStart.owner(SettingsRecord.class);
        HomeActivity home = app.home;
        ConfirmationBottomSheet sheet = warning(home);
        assertEquals(home.getString(R.string.date_and_time_is_not_set_automatically), sheet.txvTitle.getText().toString());
        tap(sheet, R.string.open_setting);
        assertEquals(Settings.ACTION_DATE_SETTINGS, shadowOf(home).getNextStartedActivity().getAction());
        // Opening settings does not set the ignore flag, so the next screen is expected to warn
        // again.
        assertFalse(Preferences.get(PreferenceKey.WARNING_MANUAL_TIME, Boolean.class, false));

        home.onNavigationItemSelected(new RoboMenuItem(R.id.mniAccount));
        AccountActivity account = SignIn.next(home);
        tap(warning(account), R.string.ignore);
        assertTrue(Preferences.get(PreferenceKey.WARNING_MANUAL_TIME, Boolean.class, false));
        // Ignoring only stores the flag; it starts no activity.
        assertNull(shadowOf(account).getNextStartedActivity());

        account.findViewById(R.id.btnProfile).performClick();
        // With the flag stored, the profile screen shows no sheet and warning returns null.
        assertNull(warning(SignIn.next(account)));
    }
}
