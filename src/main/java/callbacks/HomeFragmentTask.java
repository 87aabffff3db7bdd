/*
 * Runs one of two pieces of HomeFragment work, picked by kind. Kind 0 assigns the fragment's
 * orders, announcements, tutorialVideos and users fields, and attaches to each a callback that
 * hands the field to a HomeFragment static updater. Kind 1 builds a TapTargetSequence on
 * fragment.activity and starts it. Any other kind throws when run, not when the task is built.
 */
package callbacks;

import androidx.recyclerview.widget.RecyclerView;

import com.getkeepsafe.taptargetview.TapTarget;
import com.getkeepsafe.taptargetview.TapTargetSequence;
import com.melvavex.vireo.fragment.HomeFragment;

import app.db.migration.Preferences;
import app.menu.DashboardItem;
import app.model.AppSetting;
import app.model.BlobAttachment;
import app.model.SettingsRecord;
import app.model2.Order;
import model2.PreferenceKey;
import resources.ResourceProvider;

import io.realm.RealmQuery;
import io.realm.Sort;

import java.util.ArrayList;

/**
 * Home screen work posted to the looper. Kind 0 runs the dashboard queries that j0 defers while
 * the Realm is in a transaction; kind 1 walks the user through the menu tiles once.
 */
public final class HomeFragmentTask implements Runnable {

    /**
     * Kind 0 writes this fragment's fields, and kind 1 hosts the walkthrough on its activity.
     */
    public final HomeFragment fragment;
    public final int kind;

    public HomeFragmentTask(HomeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                RealmQuery<Order> query = fragment.realm.b0(Order.class);
                query.x("status");
                fragment.orders = query.n();
                RealmQuery<AppSetting> announcementQuery = fragment.realm.b0(AppSetting.class);
                // Announcements, and the tutorial videos below, are sorted by id descending, so
                // the highest id comes first; users are taken in the order returned.
                announcementQuery.sort("id", Sort.DESCENDING);
                fragment.announcements = announcementQuery.n();
                RealmQuery<BlobAttachment> videoQuery = fragment.realm.b0(BlobAttachment.class);
                videoQuery.sort("id", Sort.DESCENDING);
                fragment.tutorialVideos = videoQuery.n();
                fragment.users = fragment.realm.b0(SettingsRecord.class).n();
                // All four fields are assigned before any callback is attached, because each
                // attach call is made on the field itself. Each callback reads the fragment field
                // rather than its argument.
                fragment.orders.h(results -> HomeFragment.updateSalesSummary(fragment, fragment.orders));
                fragment.announcements.h(results -> HomeFragment.updateMarquee(fragment, fragment.announcements));
                // Only the video callback takes the change set, which it passes on to
                // onTutorialVideosChanged.
                fragment.tutorialVideos.g((results, changeSet) -> HomeFragment.onTutorialVideosChanged(fragment, fragment.tutorialVideos, changeSet));
                fragment.users.h(results -> HomeFragment.updateMenuPermissions(fragment, fragment.users));
                break;
            }
            case 1: {
                // One step per enabled tile on screen, titled with the tile's text. Finishing the
                // walkthrough stores HOME_SHOWCASE so it is not shown again.
                ArrayList<TapTarget> targets = new ArrayList<>();
                for (DashboardItem item : DashboardItem.values()) {
                    RecyclerView.ViewHolder holder = item.getViewHolder();
                    // Disabled tiles and tiles with no view holder are skipped, so the walkthrough
                    // can have fewer steps than there are tiles.
                    if (item.isEnabled() && holder != null) {
                        String title = ResourceProvider.getInstance().getString(item.getText());
                        // cancelable(false) stops a tap outside the target from dismissing the
                        // step, and transparentTarget(true) leaves the tile visible inside the
                        // highlight.
                        targets.add(TapTarget.forView(holder.itemView, title).cancelable(false).transparentTarget(true));
                    }
                }
                // With no tile to point at, no sequence starts and HOME_SHOWCASE is not written.
                if (!targets.isEmpty()) {
                    new TapTargetSequence(fragment.activity).targets(targets).listener(new TapTargetSequence.Listener() {
                        @Override
                        public void onSequenceFinish() {
                            // try-with-resources closes the editor even if put or commit throws.
                            try (Preferences editor = Preferences.edit()) {
                                editor.begin();
                                editor.put(PreferenceKey.HOME_SHOWCASE, Boolean.TRUE);
                                editor.commit();
                            }
                        }

                        @Override
                        public void onSequenceStep(TapTarget target, boolean clicked) {}

                        // Cancelling stores nothing; only finishing writes the flag.
                        @Override
                        public void onSequenceCanceled(TapTarget target) {}
                    }).start();
                }
                break;
            }
            default:
                // Reached for any kind other than 0 or 1.
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
