/*
 * Shows AccountRecord rows from Realm in a RecyclerView grid, with a column count taken from the
 * screen width, and filters them by searchText against name and code. onCreate opens the Realm,
 * binds the views, builds the adapter and wires the toolbar, refresh and search listeners.
 * loadItems refills the adapter's own list from a fresh query and switches between the list and
 * the empty view. The search menu item and backButton swap the toolbar and the search bar.
 */
package com.melvavex.vireo.activity;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.melvavex.vireo.R;
import com.melvavex.vireo.adapter.ItemProductAdapter;

import app.model.AccountRecord;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;


import app.core.ActivityNavigator;
import app.core.BaseActivity;

import app.callback.SearchQueryListener;
import app.callback.ViewClickHandler;

import app.migration.DispatchingCallback;

import resources.ResourceProvider;

import app.scanner.DetailShowcaseTask;

import ui.ViewUtils;

import text.StringUtils;

public class ItemProductActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {
	/**
	 * It starts true, so onCreate takes the grid branch unless the field is set to false before
	 * onCreate runs.
	 */
	public boolean gridLayout = true;
	public final static int DEFAULT_VALUE = 0;

	@BindView(R.id.toolbar)
	public Toolbar toolbar;
	@BindView(R.id.recycler_view)
	public RecyclerView recyclerView;
	@BindView(R.id.empty_view)
	public View emptyData;
	@BindView(R.id.fab)
	public ExtendedFloatingActionButton fab;
	@BindView(R.id.swipe_refresh)
	public SwipeRefreshLayout swipeRefreshLayout;
	@BindView(R.id.llSearch)
	public LinearLayout llSearch;
	@BindView(R.id.searchView)
	public SearchView searchView;

	public CountDownTimer countDownTimer;

	public Realm realm;
	public RealmResults<AccountRecord> items;
	/**
	 * Filter text that loadItems passes through StringUtils.toSearchValue for both the name and
	 * the code match.
	 */
	public String searchText;
	public Unbinder unbinder;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_item_product);
		unbinder = ButterKnife.bind(this);

		realm = Realm.Y();
		if (realm.L()) {
			// The Handler is created on the main thread, so the posted DetailShowcaseTask runs
			// only after onCreate returns, once the views and adapter below are set.
			new Handler().post(new DetailShowcaseTask(this, 5));
		} else {
			items = realm.b0(AccountRecord.class).n();
			items.h(new DispatchingCallback(this, 5));
		}

		setSupportActionBar(toolbar);
		if (getSupportActionBar() != null) {
			getSupportActionBar().setDisplayShowHomeEnabled(true);
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
			getSupportActionBar().setTitle(ResourceProvider.getInstance().getString(R.string.item));
			toolbar.setNavigationOnClickListener(new ViewClickHandler(this, 0));
		}

		ItemProductAdapter adapter;
		if (!gridLayout) {
			androidx.recyclerview.widget.DividerItemDecoration dividerItemDecoration = new androidx.recyclerview.widget.DividerItemDecoration(this, androidx.recyclerview.widget.DividerItemDecoration.VERTICAL);
			adapter = new ItemProductAdapter(this, DEFAULT_VALUE, false);
			recyclerView.addItemDecoration(dividerItemDecoration);
			android.support.v4.media.a_2.w(1, recyclerView);
		} else {
			float screenWidth = ActivityNavigator.pxToDp(Resources.getSystem().getDisplayMetrics().widthPixels, this);
			// The cast applies to screenWidth before the division, so this is integer division: a
			// width of 411.4 gives 411 / 166 = 2 columns.
			final int columns = (int) screenWidth / 166;
			// Continuing the example, each column is 411.4 / 2 = 205.7 wide, and the adapter gets
			// (int) 205.7 - 16 = 189.
			float cardViewWidth = screenWidth / columns;
			adapter = new ItemProductAdapter(this, (int) cardViewWidth - 16, gridLayout);
			// Removes every decoration, including a divider from an earlier list setup, so the
			// grid cells get no separators.
			while (recyclerView.getItemDecorationCount() > 0) {
				recyclerView.removeItemDecorationAt(0);
			}
			recyclerView.setHasFixedSize(false);
			android.support.v4.media.a_2.x(recyclerView);
			recyclerView.setLayoutManager(new GridLayoutManager(this, columns));
		}
		recyclerView.setAdapter(adapter);

		// progress spinner offset
		swipeRefreshLayout.setProgressViewOffset(false, 64, 128);
		// Refresh gestures call onRefresh(), which reruns loadItems on items.
		swipeRefreshLayout.setOnRefreshListener(this);

		searchView.setOnQueryTextListener(new SearchQueryListener(this));
	}

	@Override
	public final boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_item_product, menu);
		return true;
	}

	@Override
	public final boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == R.id.mniSearch) {
			ViewUtils.hide(true, toolbar);
			ViewUtils.show(true, llSearch);
		}
		// The search item still falls through to the superclass, whose result is returned for
		// every item.
		return super.onOptionsItemSelected(item);
	}

	@Override
	public final void onDestroy() {
		super.onDestroy();
		// Null-checking and then clearing unbinder means unbind() runs at most once. A second call on
		// the binding throws IllegalStateException.
		if (unbinder != null) {
			unbinder.unbind();
			unbinder = null;
		}
		if (realm != null)
			realm.close();
	}

	@OnClick(R.id.fab)
	public void fab() {
		startActivity(new Intent(this, ItemProductFormActivity.class));
	}

	@OnClick(R.id.btnBack)
	public void backButton() {
		// Undoes the swap made for the search menu item: the toolbar shows again and the search
		// bar hides.
		ViewUtils.show(true, toolbar);
		ViewUtils.hide(true, llSearch);
	}

	@Override
	public final void onRefresh() {
		loadItems(items);
	}

	/**
	 * data must be non-null because its query is the base for the filter. The adapter's items list
	 * is cleared and refilled rather than replaced, and the spinner is stopped even when no
	 * adapter is set.
	 */
	public final void loadItems(RealmResults<AccountRecord> data) {
		RealmQuery<AccountRecord> query = data.p();

		// The search value is matched with Case.INSENSITIVE against both name and code, so either
		// field can find a record.
		query.b()
				.d("name", (String) StringUtils.toSearchValue(searchText), Case.INSENSITIVE)
				.G()
				.d("code", (String) StringUtils.toSearchValue(searchText), Case.INSENSITIVE);

		query.g();
		query.b.e();
		query.y("parent.id");
		query.I("name", Sort.ASCENDING);

		RealmResults<AccountRecord> filteredData = query.m();

		ItemProductAdapter adapter = (ItemProductAdapter) recyclerView.getAdapter();
		if (adapter != null) {
			adapter.items.clear();
			// On an empty result the cleared list gets no notify call; the RecyclerView is hidden
			// and emptyData is shown instead.
			if (filteredData.isEmpty()) {
				ViewUtils.hide(true, recyclerView);
				ViewUtils.show(true, emptyData);
			} else {
				adapter.items.addAll(filteredData);
				adapter.notifyDataSetChanged();
				ViewUtils.show(true, recyclerView);
				ViewUtils.hide(true, emptyData);
			}
		}

		swipeRefreshLayout.setRefreshing(false);
	}
}
