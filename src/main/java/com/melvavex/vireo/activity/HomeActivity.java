/*
 * Hosts the home screen. onCreate acts on any notification bundle found in the intent, wires the
 * bottom navigation and places HomeFragment in frameLayout. Each onResume opens a Realm, builds
 * live queries over Order and SettingsRecord and attaches callbacks to them. onPause releases
 * those results and closes the Realm, so the queries exist only between the two calls. The static
 * helpers take the activity explicitly and refresh the history badge and the role-based enabling
 * of the selling button and history tab. The bottom tabs, the floating button and the banner
 * buttons each open another screen, the store listing, or collapse the banner.
 */
package com.melvavex.vireo.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.badge.BadgeDrawable;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.melvavex.vireo.R;
import com.melvavex.vireo.dialog.NotificationDialog;
import com.melvavex.vireo.fragment.HomeFragment;

import app.callback.HomeRealmCallback;
import app.callback.HomeRealmCallbackAlt;
import app.callback.SyncHandler;
import app.core.ActivityNavigator;
import app.core.BaseActivity;
import app.core.SettingNameReader;
import app.menu.DashboardItem;
import app.display.DeviceUtils;
import app.display.sunmi.LcdDisplayManager;
import model2.NotificationType;
import model2.PreferenceKey;
import app.model.SettingsRecord;
import app.model2.Order;
import app.db.migration.Preferences;
import app.scanner.FragmentTaskRunner;
import text.StringUtils;
import ui.ViewUtils;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.v0_2;

@SuppressLint("NonConstantResourceId")
public class HomeActivity extends BaseActivity implements BottomNavigationView.OnNavigationItemSelectedListener {

    /**
     * MODE value sent to TransactionActivity when a notification is of the incoming-transaction
     * type; the history tab sends 2 instead.
     */
    public static final int DEFAULT_MODE = 0;

    @BindView(R.id.llBanner)
    public LinearLayout llBanner;
    @BindView(R.id.frameLayout)
    public FrameLayout frameLayout;
    @BindView(R.id.bottomNavigationView)
    public BottomNavigationView bottomNavigationView;
    @BindView(R.id.fabSelling)
    public FloatingActionButton fabSelling;
    /**
     * Obtained anew in every onResume and closed in onPause, so it must not be used outside that
     * span.
     */
    public Realm realm;
    /**
     * Stays null if the first onResume took the FragmentTaskRunner branch, which is why onPause
     * null-checks it and userResults.
     */
    public RealmResults<Order> transactionResults;
    public RealmResults<SettingsRecord> userResults;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        ButterKnife.bind(this);
        // Notification data arrives nested under the "BUNDLE" key; without it the screen opens
        // normally.
        Bundle data = getIntent().getBundleExtra("BUNDLE");
        if (data != null) {
            // The "type" and "contentBody" checks are independent, so one bundle can both open
            // TransactionActivity and show the dialog.
            if (data.containsKey("type")) {
                if (StringUtils.areEqual(data.getString("type"), NotificationType.INCOMING_TRANSACTION.name())) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("MODE", DEFAULT_MODE);
                    ActivityNavigator.navigate(this, TransactionActivity.class, bundle, false);
                }
            }

            if (data.containsKey("contentBody")) {

                FragmentManager fm = getSupportFragmentManager();
                DialogFragment showNotifDialog = new NotificationDialog(data);
                // Not cancelable, so a back press or an outside touch won't close the dialog.
                showNotifDialog.setCancelable(false);
                showNotifDialog.show(fm, "NotificationDialog");
            }
        }
        // After this, later reads of this intent find no bundle, so the redirect and dialog are
        // not repeated from it.
        getIntent().removeExtra("BUNDLE");

        // The listener is set before mniSelling is selected, so that selection goes through
        // onNavigationItemSelected, which returns true for this id without navigating.
        bottomNavigationView.setOnNavigationItemSelectedListener(this);
        bottomNavigationView.setSelectedItemId(R.id.mniSelling);

        HomeFragment fragment = new HomeFragment();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.frameLayout, fragment, "ACTIVE_FRAGMENT_TAG");
        // Because this transaction is on the back stack, the first super.onBackPressed in
        // onBackPressed pops this fragment.
        transaction.addToBackStack(null);
        transaction.commit();
    }

    @Override
    public final void onResume() {
        super.onResume();

        // A new instance is taken on every resume to pair with the close in onPause.
        realm = Realm.Y();
        if (realm.L()) {
            // When realm.L() is true no queries are built; instead a FragmentTaskRunner with
            // argument 3 is posted to this thread's handler to run later.
            new Handler().post(new FragmentTaskRunner(HomeActivity.this, 3));
        } else {
            // Order records are filtered on the "status" field, including a case-sensitive
            // condition against "CANCEL" and "CLOSED".
            RealmQuery<Order> transactionRealmQuery = realm.b0(Order.class);
            transactionRealmQuery.x("status");
            transactionRealmQuery.b.e();
            transactionRealmQuery.s("status", new String[]{"CANCEL", "CLOSED"}, Case.SENSITIVE);
            transactionResults = transactionRealmQuery.n();

            RealmQuery<SettingsRecord> userRealmQuery = realm.b0(SettingsRecord.class);
            // All SettingsRecord rows, with no filter applied.
            userResults = userRealmQuery.n();

            // Both result sets get a callback object that holds this activity.
            transactionResults.h(new HomeRealmCallback(this, 0));
            userResults.h(new HomeRealmCallbackAlt(this, 0));
        }

        // On Sunmi hardware the LcdDisplayManager singleton sends the outlet welcome on every
        // resume, not only the first.
        if (DeviceUtils.isSunmiDevice()) {
            LcdDisplayManager manager = LcdDisplayManager.getInstance();
            manager.sendOutletWelcome();
        }

        // Runs on every resume, so coming back from another screen requests update info again.
        checkForUpdate();
    }

    public static void updateTransactionBadge(HomeActivity activity, RealmResults realmResults) {

        // Removing first means an empty result set leaves no badge at all rather than a stale
        // count.
        activity.bottomNavigationView.removeBadge(R.id.mniTransactionHistory);

        if (!realmResults.isEmpty()) {
            BadgeDrawable badgeDrawable = activity.bottomNavigationView.getOrCreateBadge(R.id.mniTransactionHistory);
            // The badge shows the result count; for example, 3 matching orders show 3. Math.max
            // only keeps the value non-negative.
            badgeDrawable.setNumber(Math.max(0, realmResults.size()));
            badgeDrawable.setBackgroundColor(activity.getResources().getColor(R.color.colorAccent));
            badgeDrawable.setBadgeTextColor(activity.getResources().getColor(R.color.colorBlack));
        }
    }

    /**
     * Starts from the locked state and unlocks only for a recognised role, so every early return
     * leaves the selling button hidden and the history tab disabled.
     */
    public static void updateRolePermissions(HomeActivity activity, RealmResults realmResults) {

        Menu menu = activity.bottomNavigationView.getMenu();
        // The reset runs before any check, so it happens even when the method returns early.
        DashboardItem.reset();

        ViewUtils.hide(true, activity.fabSelling);

        menu.findItem(R.id.mniTransactionHistory).setEnabled(false);

        // An invalid collection, such as one whose Realm has been closed, is treated the same as
        // having no user.
        if (!realmResults.isValid()) {
            return;
        }

        if (realmResults.isEmpty()) {
            return;
        }

        // Realm collection is not empty
        // Get object at index 0

        final SettingsRecord user = (SettingsRecord) realmResults.get(0);

        // Only the first record is used. A null record, or one for which v0_2.y8 returns false,
        // keeps the locked state.
        if (user == null  ||  !v0_2.y8(user)) {
            return;
        }

        // Owner is read from Preferences, while every other role is read through SettingNameReader
        // with a null default. A role that matches none of these names leaves both controls off.
        if (StringUtils.matches(Preferences.read(PreferenceKey.ROLE_GROUP, String.class), "Owner") )
        {
            ViewUtils.show(activity.fabSelling);
            menu.findItem(R.id.mniTransactionHistory).setEnabled(true);

        }
       else if (StringUtils.matches(SettingNameReader.getValue(PreferenceKey.ROLE_GROUP.name(), String.class, null), "Supervisor") ) {
            ViewUtils.show(activity.fabSelling);
            menu.findItem(R.id.mniTransactionHistory).setEnabled(true);
        }
      else   if (StringUtils.matches(SettingNameReader.getValue(PreferenceKey.ROLE_GROUP.name(), String.class, null), "Supervisor") ) {
            ViewUtils.show(activity.fabSelling);
            menu.findItem(R.id.mniTransactionHistory).setEnabled(true);
        }
        else if (StringUtils.matches(SettingNameReader.getValue(PreferenceKey.ROLE_GROUP.name(), String.class, null), "Staff") ) {
            ViewUtils.show(activity.fabSelling);
            menu.findItem(R.id.mniTransactionHistory).setEnabled(true);
        }
        else if (StringUtils.matches(SettingNameReader.getValue(PreferenceKey.ROLE_GROUP.name(), String.class, null), "Kasir") ) {
            ViewUtils.show(activity.fabSelling);
            menu.findItem(R.id.mniTransactionHistory).setEnabled(true);
        }
        else if (StringUtils.matches(SettingNameReader.getValue(PreferenceKey.ROLE_GROUP.name(), String.class, null), "Pelayan") ) {
            ViewUtils.show(activity.fabSelling);
            menu.findItem(R.id.mniTransactionHistory).setEnabled(true);
        }

        else if (StringUtils.matches(SettingNameReader.getValue(PreferenceKey.ROLE_GROUP.name(), String.class, null), "Sentraponsel") ) {
            ViewUtils.show(activity.fabSelling);
            menu.findItem(R.id.mniTransactionHistory).setEnabled(true);
        }
        else if (StringUtils.matches(SettingNameReader.getValue(PreferenceKey.ROLE_GROUP.name(), String.class, null), "Staff Inventaris") ) {
            ViewUtils.show(activity.fabSelling);
            menu.findItem(R.id.mniTransactionHistory).setEnabled(true);
        }

        // An unlocked role still loses the history tab when the record has history locked. For
        // example, a Staff user with isHistoryLocked() true sees the selling button but a disabled
        // tab.
        if (menu.findItem(R.id.mniTransactionHistory).isEnabled()) {
            menu.findItem(R.id.mniTransactionHistory).setEnabled(!user.isHistoryLocked());
        }

    }

    /**
     * Requests update info for this package and registers SyncHandler to run on the main thread
     * once the task succeeds.
     */
    public final void checkForUpdate() {

        /* In App Update Section */
        // SyncHandler receives the update info on the main thread.
        AppUpdateManagerFactory.create(this).getAppUpdateInfo().addOnSuccessListener(new SyncHandler(this, 0));
    }

    /**
     * mniSelling is the home tab itself (it is selected in onCreate); the other items open their
     * screens and leave the home tab selected.
     */
    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        // The four navigation ids return false after starting their screen; mniSelling and any
        // unknown id reach the final else and return true.
        int id = item.getItemId();
        if (id == R.id.mniTransactionHistory) {
            Bundle bundle = new Bundle();
            // MODE 2 here, against DEFAULT_MODE (0) from a notification, separates the two ways
            // into TransactionActivity.
            bundle.putInt("MODE", 2);
            ActivityNavigator.navigate(this, TransactionActivity.class, bundle, false);
        } else if (id == R.id.mniPrinter) {
            ActivityNavigator.navigate(this, PrinterListActivity.class, null, false);
        } else if (id == R.id.mniSetting) {
            ActivityNavigator.navigate(this, SettingActivity.class, null, false);
        } else if (id == R.id.mniAccount) {
            ActivityNavigator.navigate(this, AccountActivity.class, null, false);
        } else {
            return true;
        }
        return false;
    }

    @OnClick(R.id.fabSelling)
    public void selling() {
        ActivityNavigator.navigate(this, SellingActivity.class, null, false);
    }

    @OnClick(R.id.btnUpdateNow)
    public void updateNow() {
        try {
            // Tries the store app's market scheme first. If no app handles it, the catch opens the
            // same listing as a web page; a failure there propagates.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
        } catch (android.content.ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
        }
    }

    @OnClick(R.id.btnDismiss)
    public void dismiss() {
        // Only collapses llBanner through ViewUtils; no other state is changed.
        ViewUtils.collapse(true, llBanner);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Handle the result of the update process
        if (requestCode == 101) {
            // Any result other than RESULT_OK, including a cancel, calls checkForUpdate again.
            if (resultCode != RESULT_OK) {
                // Update failed or was cancelled
                checkForUpdate();

            }
        }
    }

    @Override
    public final void onBackPressed() {
        // super pops the HomeFragment back-stack entry, then finish() closes the activity anyway,
        // so one back press always leaves the home screen.
        super.onBackPressed();
        finish();
    }

    @Override
    public final void onDestroy() {
        // The Realm and its results are released in onPause, so nothing is left to free here.
        super.onDestroy();

    }

    @Override
    public final void onPause() {
        super.onPause();

        // The results are handled before realm.close() because they belong to that Realm.
        if (null != transactionResults) {
            transactionResults.m();
        }

        if (null != userResults) {
            userResults.m();
        }

        if (null != realm) {
            // Closing here balances the instance obtained in onResume.
            realm.close();
        }
    }

}
