/*
 * Lists stored EventRecord entries newest first by date and swaps to an empty view when there are
 * none. onCreate sets up the RecyclerView and either queries the records directly, registering
 * ResultsDispatcher on the results, or posts DetailShowcaseTask when realm.L() returns true.
 * bindHistory feeds results into ApiHistoryAdapter and toggles the two views. The Realm and
 * results are held for the activity's life and released in onDestroy.
 */
package com.melvavex.vireo.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DividerItemDecoration;

import app.callback.ResultsDispatcher;
import app.model.EventRecord;
import app.scanner.DetailShowcaseTask;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvavex.vireo.R;
import com.melvavex.vireo.adapter.ApiHistoryAdapter;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import ui.ViewUtils;

import io.realm.BaseRealm;
import io.realm.OrderedCollectionChangeSet;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import ma.m_2;

import scoring.AdapterReloader;

public class ApiHistoryActivity
  extends AppCompatActivity
{
  public static final int DEFAULT_VALUE = 0;
  public Realm realm;
  @BindView(R.id.emptyView)
  public View emptyView;
  /**
   * Live query result, sorted by date descending; m() is called on it when onCreate replaces it
   * and again in onDestroy.
   */
  public RealmResults<EventRecord> history;
  @BindView(R.id.recyclerView)
  public RecyclerView recyclerView;
  
  public ApiHistoryActivity() {}
  
  /**
   * Visibility is updated on every call, not only the initial one, so the empty view follows
   * whether the latest results hold any records.
   */
  public static void bindHistory(ApiHistoryActivity activity, RealmResults results, OrderedCollectionChangeSet changeSet)
  {
    // The adapter only takes the data on the first delivery; later updates arrive through it
    if (((m_2)changeSet).e == OrderedCollectionChangeSet.State.INITIAL)
    {
      ApiHistoryAdapter adapter = (ApiHistoryAdapter)activity.recyclerView.getAdapter();
      if (adapter != null) {
        // When realm.L() returns true, the adapter update is posted to the current thread's looper
        // as an AdapterReloader instead of running at once.
        if (activity.realm.L()) {
          new Handler().post(new AdapterReloader(adapter, results, 1));
        } else {
          adapter.q(results);
        }
      }
    }
    if (!results.isEmpty())
    {
      ViewUtils.show(true, new View[] { activity.recyclerView });
      ViewUtils.hide(true, new View[] { activity.emptyView });
    }
    else
    {
      ViewUtils.hide(true, new View[] { activity.recyclerView });
      ViewUtils.show(true, new View[] { activity.emptyView });
    }
  }
  
  @Override
  public final void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    super.setContentView(R.layout.activity_api_history);
    ButterKnife.bind(this);
    realm = Realm.Y();
    setSupportActionBar((Toolbar)findViewById(R.id.toolbar));
    ActionBar actionBar = getSupportActionBar();
    if (actionBar != null)
    {
      actionBar.setDisplayHomeAsUpEnabled(true);
      actionBar.setTitle(R.string.synchronization_history);
    }
    recyclerView.setHasFixedSize(true);
    recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
    // Orientation 1 is vertical, and the list is not reversed.
    recyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false));
    recyclerView.setAdapter(new ApiHistoryAdapter());
    // Results held from an earlier query get m() before the field is replaced.
    RealmResults<EventRecord> previousHistory = history;
    if (previousHistory != null) {
      previousHistory.m();
    }
    if (realm.L())
    {
      new Handler().post(new DetailShowcaseTask(this, 3));
    }
    else
    {
      RealmQuery query = realm.b0(EventRecord.class);
      query.I("date", Sort.DESCENDING);
      history = query.n();
      history.g(new ResultsDispatcher(this, 0));
    }
  }
  
  @Override
  public final void onDestroy()
  {
    super.onDestroy();
    // The results get m() before the Realm that produced them is closed; both are null-checked
    // before use.
    RealmResults<EventRecord> currentHistory = history;
    if (currentHistory != null) {
      currentHistory.m();
    }
    BaseRealm currentRealm = realm;
    if (currentRealm != null) {
      currentRealm.close();
    }
  }
}
