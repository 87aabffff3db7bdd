/*
 * Shows a searchable list of checkable items in a bottom sheet. The items and an optional title
 * come from the fragment arguments and are kept in a master list. The adapter shows only a
 * filtered copy of that list. filterItems rebuilds the copy from the master list and the current
 * query, then switches between the list and an empty view. The search and back buttons swap the
 * title header for the search header and back again. save() reads the selected entries from the
 * adapter's filtered copy. The host activity, captured in onAttach, serves as the Context for the
 * list's adapter and divider.
 */
package com.bradarex.ui.bottomsheet;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DividerItemDecoration;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import app.core.BaseActivity;
import com.melvavex.vireo.R;
import com.bradarex.ui.adapter.CheckableAdapter;
import resources.ResourceProvider;
import text.StringUtils;
import ui.ViewUtils;

import java.util.ArrayList;

public class CheckableBottomSheet extends com.google.android.material.bottomsheet.BottomSheetDialogFragment {

    @BindView(R.id.linearLayout)
    public LinearLayout linearLayout;
    @BindView(R.id.llTitle)
    public LinearLayout llTitle;
    @BindView(R.id.txvTitle)
    public TextView txvTitle;
    @BindView(R.id.llSearch)
    public LinearLayout llSearch;
    @BindView(R.id.searchView)
    public SearchView searchView;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.emptyView)
    public LinearLayout emptyView;

    public CountDownTimer countDownTimer;

    /**
     * Full, unfiltered list copied once from the "ITEMS" argument; filtering never changes it,
     * only the adapter's own list.
     */
    public ArrayList<CheckableAdapter.CheckableItem> items = new ArrayList<>();
    /**
     * Search text read by filterItems; when it has no text, every item is checked against ""
     * instead.
     */
    public String query;

    /**
     * Host activity set in onAttach, which the fragment lifecycle runs before onCreateView, so it
     * is ready when used as a Context there.
     */
    public BaseActivity listener;
    /**
     * Returned by ButterKnife.bind; kept so onDestroyView can release the bound views.
     */
    public Unbinder unbinder;

    /**
     * Returns at once if no adapter is set yet, so it is only effective after onCreateView has
     * attached one.
     */
    public final void filterItems() {
        CheckableAdapter adapter = (CheckableAdapter) recyclerView.getAdapter();
        if (adapter == null)
            return;

        // Cleared first so repeated calls rebuild the copy instead of appending duplicates.
        adapter.items.clear();
        for (CheckableAdapter.CheckableItem item : items) {
            // An empty query still goes through StringUtils.contains, with "" in place of null or
            // blank text.
            String filter = query;
            if (!StringUtils.hasText(filter)) {
                filter = "";
            }
            if (StringUtils.contains(item.label, filter)) {
                adapter.items.add(item);
            }
        }

        // If no label passed the check, for example every item with a query none of them contain,
        // the list hides and emptyView shows in its place.
        if (adapter.items.isEmpty()) {
            ViewUtils.hide(true, recyclerView);
            ViewUtils.show(true, emptyView);

        } else {
            ViewUtils.show(true, recyclerView);
            ViewUtils.hide(true, emptyView);
        }
        adapter.refresh();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bottom_sheet_checkable, container, false);
        // Binding must come before the calls below, since they use the bound views.
        unbinder = ButterKnife.bind(this, view);

        android.support.v4.media.a_2.x(recyclerView);
        recyclerView.addItemDecoration(new DividerItemDecoration(listener, DividerItemDecoration.VERTICAL));
        android.support.v4.media.a_2.w(1, recyclerView);
        // The adapter is created before the arguments are read, so the filterItems call below
        // finds it and does not return early.
        recyclerView.setAdapter(new CheckableAdapter(listener));

        searchView.setQueryHint(ResourceProvider.getInstance().getString(R.string.search));
        searchView.setOnQueryTextListener(new SearchQueryListener(this));

        Bundle arguments = getArguments();
        if (arguments != null) {
            // The title is optional; txvTitle is shown only when a "TITLE" argument exists.
            CharSequence title = arguments.getCharSequence("TITLE");
            if (title != null) {
                txvTitle.setText(title);
                ViewUtils.show(true, txvTitle);
            }

            // Unchecked cast: the "ITEMS" argument must hold a list of CheckableItem. The items
            // are copied in and filtered at once, so the first frame shows either the list or the
            // empty view.
            @SuppressWarnings("unchecked")
            ArrayList<CheckableAdapter.CheckableItem> items =
                (ArrayList<CheckableAdapter.CheckableItem>)arguments.getSerializable("ITEMS");
            if (items != null) {
                this.items.addAll(items);
                filterItems();
            }
        }

        return view;
    }

    /**
     * Wired to the back button by CheckableBackListener; it undoes search() by showing the title
     * header again.
     */
    @OnClick
    public void back() {
        ViewUtils.hide(true, llSearch);
        ViewUtils.show(true, llTitle);
    }


    /**
     * Only entries in the adapter's list are examined, so selected items hidden by the current
     * query are not collected.
     */
    @OnClick
    public void save() {
        CheckableAdapter adapter = (CheckableAdapter) recyclerView.getAdapter();
        ArrayList<CheckableAdapter.CheckableItem> items = new ArrayList<>();

        if (adapter != null) {
            adapter.items.forEach(i-> {
                if (((CheckableAdapter.CheckableItem) i).isSelected()) items.add((CheckableAdapter.CheckableItem) i);
            });
        }

        // Nothing receives the selection: saving always ends in a NullPointerException.
        throw null;
    }

    /**
     * Wired to the search button by CheckableSearchListener; it swaps the title header for the
     * search bar.
     */
    @OnClick
    public void search() {
        ViewUtils.show(true, llSearch);
        ViewUtils.hide(true, llTitle);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a BaseActivity; any other Context makes this cast throw
        // ClassCastException.
        this.listener = (BaseActivity)context;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // unbinder is null when onCreateView never ran, so nothing is unbound then.
        if (unbinder != null)
            unbinder.unbind();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        dismiss();
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }
}
