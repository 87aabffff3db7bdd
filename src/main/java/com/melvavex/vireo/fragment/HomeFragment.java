/*
 * Drives the home dashboard. onCreateView binds the views and gives each of the four recycler
 * views its adapter. onResume opens a Realm, queries orders, announcements, tutorial videos and
 * user records, and attaches listeners that run updateSalesSummary, updateMarquee,
 * onTutorialVideosChanged and updateMenuPermissions whenever results arrive. filterNews swaps the
 * news query for a tag, and onNewsChanged feeds both the news list and the tag chips. When
 * realm.L() is true, the setup is posted to a Handler as a HomeFragmentTask or NewsQueryTask
 * instead of running inline. The realm and result fields live from onResume to onPause, which
 * calls m() on each result and closes the realm.
 */
package com.melvavex.vireo.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.melvavex.vireo.R;
import com.melvavex.vireo.activity.HomeActivity;
import com.melvavex.vireo.adapter.HomeMenuAdapter;
import com.melvavex.vireo.adapter.HomeNewsAdapter;
import com.melvavex.vireo.adapter.HomeNewsTagAdapter;
import com.melvavex.vireo.adapter.HomeTutorialVideoAdapter;
import com.bradarex.ui.custom.MarqueeTextView;

import time.QueueNumberHelper;
import time.DateParser;
import time.DateFormatType;

import app.model.AppSetting;
import app.model.BlobAttachment;
import app.model.FileAttachment;
import app.model.SettingsRecord;

import app.model2.Order;

import model2.PreferenceKey;

import app.core.CurrencyFormat;
import app.core.SettingNameReader;
import app.db.migration.Preferences;
import app.menu.DashboardItem;
import callbacks.HomeFragmentTask;
import callbacks.NewsQueryTask;
import dex.loader.DateUtils;
import text.StringUtils;
import ui.ViewUtils;
import changes.CollectionChangeSet;

import io.realm.Case;
import io.realm.OrderedCollectionChangeSet;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;
import io.realm.v0_2;

import java.math.BigDecimal;
import java.util.Iterator;

import org.bson.types.Decimal128;

import resources.ResourceProvider;

public class HomeFragment extends Fragment implements HomeMenuAdapter.MenuListener, HomeTutorialVideoAdapter.OnVideoClickListener, HomeNewsTagAdapter.TagListener, HomeNewsAdapter.NewsListener {

    /**
     * Set in onAttach, so it is available by the time onCreateView uses it for the grid layout
     * manager.
     */
    public HomeActivity activity;

    public Unbinder unbinder;

    /**
     * Opened anew on every onResume and closed in onPause; filterNews queries through it, so it
     * must be called while the realm is open.
     */
    public Realm realm;

    /**
     * The result sets are kept as fields so that onPause and filterNews can reach the same objects
     * the listeners were attached to.
     */
    public RealmResults<Order> orders;
    public RealmResults<AppSetting> announcements;
    public RealmResults<BlobAttachment> tutorialVideos;
    public RealmResults<FileAttachment> news;
    public RealmResults<SettingsRecord> users;

    @BindView(R.id.txvName)
    public TextView txvName;
    @BindView(R.id.txvCurrentSales)
    public TextView txvCurrentSales;
    @BindView(R.id.txvLastSales)
    public TextView txvLastSales;
    @BindView(R.id.llMarquee)
    public LinearLayout llMarquee;
    @BindView(R.id.txvMarquee)
    public MarqueeTextView txvMarquee;
    @BindView(R.id.rcvMenu)
    public RecyclerView rcvMenu;
    @BindView(R.id.rcvTutorialVideo)
    public RecyclerView rcvTutorialVideo;
    @BindView(R.id.rcvNewsTag)
    public RecyclerView rcvNewsTag;
    @BindView(R.id.rcvNews)
    public RecyclerView rcvNews;
    @BindView(R.id.llSales)
    public LinearLayout llSales;

    /**
     * Pushes the tutorial video results into their adapter only for the INITIAL change set; any
     * later change set passes through this method without an adapter call. When realm.L() is true,
     * the adapter call is posted to a Handler on the current thread's looper instead of running at
     * once.
     */
    public static void onTutorialVideosChanged(HomeFragment fragment, RealmResults<BlobAttachment> object, OrderedCollectionChangeSet collectionChanges) {
        // The cast expects the Realm change set to be a CollectionChangeSet; any other
        // implementation would throw a ClassCastException here.
        CollectionChangeSet collectionChangeSet = (CollectionChangeSet) collectionChanges;
        if (collectionChangeSet.state == OrderedCollectionChangeSet.State.INITIAL) {
            HomeTutorialVideoAdapter adapter = (HomeTutorialVideoAdapter) fragment.rcvTutorialVideo.getAdapter();
            if (adapter != null) {
                if (fragment.realm.L()) {
                    new Handler().post(() -> adapter.q(object));
                } else {
                    adapter.q(object);
                }
            }
        }
    }

    /**
     * Hands the news results to the news adapter on the INITIAL change set, as the tutorial video
     * path does. The tag chips are rebuilt from the results on every call whose tag is null or
     * empty, including later change sets. Only the unfiltered filterNews(null) call passes such a
     * tag.
     */
    public void onNewsChanged(String tag, RealmResults<FileAttachment> object, OrderedCollectionChangeSet collectionChanges) {
        CollectionChangeSet collectionChangeSet = (CollectionChangeSet) collectionChanges;
        if (collectionChangeSet.state == OrderedCollectionChangeSet.State.INITIAL) {
            HomeNewsAdapter adapter = (HomeNewsAdapter) rcvNews.getAdapter();
            if (adapter != null) {
                if (realm.L()) {
                    new Handler().post(() -> adapter.q(object));
                } else {
                    adapter.q(object);
                }
            }
        }

        if (StringUtils.isEmpty(tag)) {
            HomeNewsTagAdapter adapter = (HomeNewsTagAdapter) rcvNewsTag.getAdapter();
            if (adapter != null) {
                // The list is cleared and the checked "All" item is added first, so that item
                // always sits at index 0 and is the selected chip after a rebuild.
                adapter.tags.clear();

                HomeNewsTagAdapter.TagItem item = new HomeNewsTagAdapter.TagItem();
                item.label = ResourceProvider.getInstance().getString(R.string.all);
                item.checked = true;
                adapter.tags.add(item);

                Iterator<FileAttachment> iterator = object.iterator();
                while (iterator.hasNext()) {
                    // Each record's tags are split on commas and trimmed, then added only if no
                    // existing chip has the same label. Example: records tagged "promo, news" and
                    // "news,tips" give All, promo, news, tips, because trimming turns " news" into
                    // "news" before the compare.
                    for (String label : StringUtils.split(iterator.next().getTags(), ",")) {
                        label = label == null ? null : label.trim();

                        // Despite its name, the flag just records that a chip with this label
                        // already exists, which is what suppresses the duplicate.
                        boolean isExternal = false;
                        for (HomeNewsTagAdapter.TagItem i : adapter.tags) {
                            if (StringUtils.equals(i.label, label)) {
                                isExternal = true;
                                break;
                            }
                        }

                        if (!isExternal) {
                            item = new HomeNewsTagAdapter.TagItem();
                            item.label = label;
                            item.checked = false;
                            adapter.tags.add(item);
                        }

                    }
                }

                // A full notify is used because the whole tag list was replaced rather than edited
                // item by item.
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Hides the marquee row when there are no announcements. Otherwise it joins the non-null
     * announcements' texts with "  ●  " and shows the row. The separator is only added once the
     * builder holds text. So "A","B" gives "A  ●  B", while an empty first text followed by "B"
     * gives just "B".
     */
    public static void updateMarquee(HomeFragment fragment, RealmResults<AppSetting> object) {
        if (object.isEmpty()) {
            ViewUtils.hide(true, fragment.llMarquee);
        } else {
            StringBuilder string = new StringBuilder();
            for (int i = 0; i < object.size(); i++) {
                AppSetting appSetting = object.get(i);
                if (appSetting != null) {
                    if (StringUtils.isNotEmpty(string))
                        string.append("  ●  ");
                    string.append(appSetting.getText());
                }
            }
            fragment.txvMarquee.setText(string.toString());
            ViewUtils.show(true, fragment.llMarquee);
        }
    }

    /**
     * Builds the sales panel from the full order results. It narrows them to status "CLOSED" with
     * payLater false and reads subTotalFinal over today's start-to-end window as current sales. It
     * reads the same value over the window returned by previous() for the comparison line. It also
     * sets the open-order badges on the two dashboard items.
     */
    public static void updateSalesSummary(HomeFragment fragment, RealmResults<Order> object) {
        RealmQuery<Order> query = object.p();
        query.l("status", "CLOSED", Case.SENSITIVE);
        query.b.e();
        query.i("payLater", false);
        RealmResults<Order> list = query.m();
        DateParser start = DateParser.of(QueueNumberHelper.today(), DateFormatType.START_OF_DAY);
        DateParser end = DateParser.of(QueueNumberHelper.today(), DateFormatType.END_OF_DAY);

        RealmQuery<Order> query1 = list.p();
        query1.q("date", DateUtils.toDate(start));
        query1.b.e();
        query1.C("date", DateUtils.toDate(end));

        Decimal128 current = (Decimal128) query1.L("subTotalFinal");
        // The value returned by L is cast to Decimal128, so that method must return one for this
        // field.
        fragment.txvCurrentSales.setText(CurrencyFormat.formatCurrency(current.bigDecimalValue(), true));

        // The comparison window is whatever previous() derives from today's start and end bounds;
        // both bounds are shifted the same way.
        DateParser lastStart = start.previous();
        DateParser lastEnd = end.previous();

        RealmQuery<Order> query2 = list.p();
        query2.q("date", DateUtils.toDate(lastStart));
        query2.b.e();
        query2.C("date", DateUtils.toDate(lastEnd));

        // Show the change against the previous period's sales
        Decimal128 last = (Decimal128) query2.L("subTotalFinal");
        // With a non-zero previous value, the percent is diff × 100 / last. Example: current 150,
        // last 100 gives diff 50 and 50%, shown as "+… (+50%)" in colorSuccess. Current 80 gives
        // diff −20, shown as "-… (-20%)" in colorWarning.
        if (DateUtils.isNotZero(last.bigDecimalValue())) {
            BigDecimal diffAmount = DateUtils.subtract(current.bigDecimalValue(), last.bigDecimalValue());
            BigDecimal percent = DateUtils.divide(
                DateUtils.multiply(
                    diffAmount,
                    BigDecimal.valueOf(100)
                ),
                last.bigDecimalValue());
            // Only a negative difference takes the warning branch; an unchanged total (diff 0) is
            // shown as "+… (+0%)" in the success colour.
            if (!DateUtils.isGreaterOrEqual(diffAmount, BigDecimal.ZERO)) {
                fragment.txvLastSales.setText("-" + CurrencyFormat.formatCurrency(diffAmount.abs(), true) + " (-" + percent.abs() + "%)");
                fragment.txvLastSales.setTextColor(fragment.getResources().getColor(R.color.colorWarning));
            } else {
                fragment.txvLastSales.setText("+" + CurrencyFormat.formatCurrency(diffAmount.abs(), true) + " (+" + percent.abs() + "%)");
                fragment.txvLastSales.setTextColor(fragment.getResources().getColor(R.color.colorSuccess));
            }
        } else {
            // A zero previous value is never used as a divisor: a zero current shows "(+0%)" in
            // colorOnPrimary, and any other current shows "(+100%)".
            if (DateUtils.isZero(current.bigDecimalValue())) {
                fragment.txvLastSales.setText("+" + CurrencyFormat.formatCurrency(current.bigDecimalValue().abs(), true) + " (+0%)");
                fragment.txvLastSales.setTextColor(fragment.getResources().getColor(R.color.colorOnPrimary));
            } else {
                fragment.txvLastSales.setText("+" + CurrencyFormat.formatCurrency(current.bigDecimalValue().abs(), true) + " (+100%)");
                fragment.txvLastSales.setTextColor(fragment.getResources().getColor(R.color.colorSuccess));
            }
        }

        // The open-order counts start again from the full order results, not the closed subset.
        // They are split by payLater into the SAVED_TRANSACTION and PAY_LATER badges.
        RealmQuery<Order> query3 = object.p();
        query3.l("status", "OPEN", Case.SENSITIVE);
        query3.b.e();
        query3.i("payLater", false);
        long nonPayLater = query3.e();
        DashboardItem.SAVED_TRANSACTION.setBadge(nonPayLater);

        RealmQuery<Order> query4 = object.p();
        query4.l("status", "OPEN", Case.SENSITIVE);
        query4.b.e();
        query4.i("payLater", true);
        long payLater = query4.e();
        DashboardItem.PAY_LATER.setBadge(payLater);

        // The menu is refreshed here only when HOME_SHOWCASE is true; for false,
        // updateMenuPermissions refreshes it and also posts HomeFragmentTask(fragment, 1).
        if (Preferences.get(PreferenceKey.HOME_SHOWCASE, Boolean.class, false)) {
            HomeMenuAdapter adapter = (HomeMenuAdapter) fragment.rcvMenu.getAdapter();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Recomputes which dashboard items are enabled. It first hides the sales panel and sets the
     * TABLE caption from DYNAMIC_CAPTION, falling back to the table string. Role checks run only
     * for a valid, non-empty result whose first record is non-null and passes v0_2.y8. No branch
     * here disables an item for a role that matches nothing, so such items keep the state they
     * already had on DashboardItem.
     */
    public static void updateMenuPermissions(HomeFragment fragment, RealmResults<SettingsRecord> object) {
        ViewUtils.hide(true, fragment.llSales);
        DashboardItem.TABLE.setOverrideText(Preferences.get(PreferenceKey.DYNAMIC_CAPTION, String.class, ResourceProvider.getInstance().getString(R.string.table)));

        if (object.isValid() && !object.isEmpty()) {
            SettingsRecord user = object.get(0);
            if (user != null && v0_2.y8(user)) {
                // Enable menu items according to the user's role group
                if (StringUtils.equalsIgnoreCase(Preferences.get(PreferenceKey.ROLE_GROUP, String.class), "Owner")
                    || StringUtils.equalsIgnoreCase(SettingNameReader.get(PreferenceKey.ROLE_GROUP.name(), String.class, null), "Supervisor")
                    || StringUtils.equalsIgnoreCase(SettingNameReader.get(PreferenceKey.ROLE_GROUP.name(), String.class, null), "Supervisor")
                    || StringUtils.equalsIgnoreCase(SettingNameReader.get(PreferenceKey.ROLE_GROUP.name(), String.class, null), "Staff")
                    || StringUtils.equalsIgnoreCase(SettingNameReader.get(PreferenceKey.ROLE_GROUP.name(), String.class, null), "Kasir")) {
                    DashboardItem.SAVED_TRANSACTION.setEnabled(true);
                    DashboardItem.PAY_LATER.setEnabled(true);
                    DashboardItem.CASH_RECAPITULATION.setEnabled(true);
                    DashboardItem.CUSTOMER.setEnabled(true);
                    DashboardItem.TABLE.setEnabled(true);
                    DashboardItem.STAFF.setEnabled(true);
                    DashboardItem.PROMOTION.setEnabled(user.isPromotionEnabled());
                } else if (StringUtils.equalsIgnoreCase(SettingNameReader.get(PreferenceKey.ROLE_GROUP.name(), String.class, null), "Pelayan")) {
                    DashboardItem.SAVED_TRANSACTION.setEnabled(true);
                    DashboardItem.PAY_LATER.setEnabled(true);
                    DashboardItem.CUSTOMER.setEnabled(true);
                    DashboardItem.TABLE.setEnabled(true);
                    DashboardItem.STAFF.setEnabled(true);
                } else if (StringUtils.equalsIgnoreCase(SettingNameReader.get(PreferenceKey.ROLE_GROUP.name(), String.class, null), "Sentraponsel")
                    || StringUtils.equalsIgnoreCase(SettingNameReader.get(PreferenceKey.ROLE_GROUP.name(), String.class, null), "Staff Inventaris")) {
                    DashboardItem.SAVED_TRANSACTION.setEnabled(true);
                    DashboardItem.PAY_LATER.setEnabled(true);
                    DashboardItem.CASH_RECAPITULATION.setEnabled(true);
                    DashboardItem.CUSTOMER.setEnabled(true);
                    DashboardItem.TABLE.setEnabled(true);
                    DashboardItem.STAFF.setEnabled(true);
                    DashboardItem.PROMOTION.setEnabled(user.isPromotionEnabled());
                }

                // The per-user flags can only narrow what the role granted. For example, a Staff
                // user with isTableEnabled false loses TABLE, while an item the role did not
                // enable stays as it was.
                if (DashboardItem.TABLE.isEnabled()) {
                    DashboardItem.TABLE.setEnabled(user.isTableEnabled());
                }

                if (DashboardItem.STAFF.isEnabled()) {
                    DashboardItem.STAFF.setEnabled(user.isStaffEnabled());
                }

                if (DashboardItem.CASH_RECAPITULATION.isEnabled()) {
                    DashboardItem.CASH_RECAPITULATION.setEnabled(!user.isCashRecapitulationDisabled());
                }

                // llSales was hidden at the top of this method, so the panel ends up visible only
                // for a matching user with isSalesVisible true.
                if (user.isSalesVisible()) {
                    ViewUtils.show(true, fragment.llSales);
                }
            }
        }

        HomeMenuAdapter adapter = (HomeMenuAdapter) fragment.rcvMenu.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();

            // When the showcase preference is false or unset, HomeFragmentTask(fragment, 1) is
            // posted after the refresh so that it runs on a later pass of the looper.
            if (!Preferences.get(PreferenceKey.HOME_SHOWCASE, Boolean.class, Boolean.FALSE)) {
                new Handler().post(new HomeFragmentTask(fragment, 1));
            }
        }
    }

    /**
     * Inflates the layout and binds the views; each onCreateView stores a fresh unbinder for
     * onDestroyView. Each adapter receives this fragment as its listener, which is why the
     * fragment implements the four listener interfaces.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_home, container, false);
        unbinder = ButterKnife.bind(this, root);

        txvName.setText(Preferences.get(PreferenceKey.USERNAME, String.class));

        android.support.v4.media.a_2.x(rcvMenu);

        // The menu is a 4-column grid built with the host activity as context.
        rcvMenu.setLayoutManager(new GridLayoutManager(activity, 4));
        rcvMenu.setAdapter(new HomeMenuAdapter(this));

        android.support.v4.media.a_2.x(rcvTutorialVideo);
        android.support.v4.media.a_2.w(0, rcvTutorialVideo);
        rcvTutorialVideo.setAdapter(new HomeTutorialVideoAdapter(this, this));

        android.support.v4.media.a_2.x(rcvNewsTag);
        android.support.v4.media.a_2.w(0, rcvNewsTag);
        rcvNewsTag.setAdapter(new HomeNewsTagAdapter(this, this));

        android.support.v4.media.a_2.x(rcvNews);
        android.support.v4.media.a_2.w(1, rcvNews);
        rcvNews.setAdapter(new HomeNewsAdapter(this, this));

        return root;
    }

    /**
     * Unbinding nulls the bound view fields; the realm and its listeners are left to onPause.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The cast throws a ClassCastException if the fragment is attached to any activity other
        // than HomeActivity.
        activity = (HomeActivity) context;
    }

    /**
     * Opens a Realm on every resume. When realm.L() is true, the queries are deferred by posting
     * HomeFragmentTask(this, 0); otherwise they are built and given listeners here. Announcements
     * and tutorial videos are sorted by id descending. The user query has no filter, and
     * updateMenuPermissions reads only its first record.
     */
    @Override
    public void onResume() {
        super.onResume();

        realm = Realm.Y();

        if (realm.L()) {
            new Handler().post(new HomeFragmentTask(this, 0));
        } else {
            RealmQuery<Order> query = realm.b0(Order.class);
            query.x("status");
            orders = query.n();

            RealmQuery<AppSetting> query2 = realm.b0(AppSetting.class);
            query2.sort("id", Sort.DESCENDING);
            announcements = query2.n();

            RealmQuery<BlobAttachment> query3 = realm.b0(BlobAttachment.class);
            query3.sort("id", Sort.DESCENDING);
            tutorialVideos = query3.n();

            RealmQuery<SettingsRecord> query5 = realm.b0(SettingsRecord.class);
            users = query5.n();

            // Orders, announcements and users use the single-argument listener; the tutorial
            // videos use the change-set form, because onTutorialVideosChanged checks for the
            // INITIAL state.
            orders.h(results -> updateSalesSummary(this, results));
            announcements.h(results -> updateMarquee(this, results));
            tutorialVideos.g((results, changeSet) -> onTutorialVideosChanged(this, results, changeSet));
            users.h(results -> updateMenuPermissions(this, results));
        }

        // Runs in both branches with a null tag, which loads all news and leads onNewsChanged to
        // rebuild the tag chips.
        filterNews(null);

        // A TextView's marquee only scrolls while it is selected or focused, so selecting it
        // starts the announcement scroll.
        txvMarquee.setSelected(true);
    }

    /**
     * Calls m() on every result set that was created, then closes the realm. The fields are not
     * nulled; the next onResume and filterNews overwrite them.
     */
    @Override
    public void onPause() {
        super.onPause();

        if (orders != null) {
            orders.m();
        }

        if (announcements != null) {
            announcements.m();
        }

        if (tutorialVideos != null) {
            tutorialVideos.m();
        }

        if (news != null) {
            news.m();
        }

        if (users != null) {
            users.m();
        }

        if (realm != null) {
            realm.close();
        }
    }

    /**
     * Calls m() on the previous news result before replacing it. A null or empty tag, or the
     * localized "All" label, gives an unfiltered query; any other tag is applied with query.c.
     * Tapping the "All" chip therefore lists every item, but because its tag is not empty,
     * onNewsChanged keeps the existing chips. When realm.L() is true, the query is handed unsorted
     * to NewsQueryTask together with the tag.
     */
    public void filterNews(String tag) {
        if (news != null) {
            news.m();
        }

        RealmQuery<FileAttachment> query = realm.b0(FileAttachment.class);
        if (StringUtils.isNotEmpty(tag) && !StringUtils.equals(tag,
            ResourceProvider.getInstance().getString(R.string.all))) {
            query.c(tag);
        }

        if (realm.L()) {
            new Handler().post(new NewsQueryTask(this, query, tag, 0));
        } else {
            query.sort("id", Sort.DESCENDING);
            news = query.n();

            news.g((results, changeSet) -> onNewsChanged(tag, results, changeSet));
        }
    }

}
