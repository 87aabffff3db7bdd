package callbacks;

import com.melvavex.vireo.fragment.HomeFragment;

import app.model.FileAttachment;

import io.realm.RealmQuery;
import io.realm.Sort;

/**
 * Runs the news query that HomeFragment.filterNews built, after the Realm's transaction: newest
 * first, with the change listener for the chosen tag.
 */
public final class NewsQueryTask implements Runnable {

    public final HomeFragment fragment;
    public final RealmQuery<FileAttachment> query;
    public final String tag;
    public final int kind;

    public NewsQueryTask(HomeFragment fragment, RealmQuery<FileAttachment> query, String tag, int kind) {
        this.fragment = fragment;
        this.query = query;
        this.tag = tag;
        this.kind = kind;
    }

    @Override
    public final void run() {
        query.sort("id", Sort.DESCENDING);
        fragment.news = query.n();
        fragment.news.g((results, changeSet) -> fragment.onNewsChanged(tag, fragment.news, changeSet));
    }
}
