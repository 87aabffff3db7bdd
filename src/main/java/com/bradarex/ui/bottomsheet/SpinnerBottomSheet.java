/*
 * Bottom sheet that shows a filterable list of spinner items supplied through its arguments.
 * onCreateView binds the views, sets up the list and search box, then loads the title and items
 * and runs applyFilter, which copies into the adapter only the items whose label contains the
 * current query and switches between the list and the empty view. search() and back() swap the
 * title row and the search row. A missing listener closes the sheet in onViewCreated.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DividerItemDecoration;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import app.core.BaseActivity;
import app.core.KeyboardInsetHelper;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.melvavex.vireo.R;
import com.bradarex.ui.adapter.SpinnerAdapter;

import ui.ViewUtils;

import dialog.DialogHelper;


import text.StringUtils;

import resources.ResourceProvider;

import java.util.ArrayList;

public class SpinnerBottomSheet extends BottomSheetDialogFragment {

    public interface SpinnerCallback {

        void onSpinnerItemSelected(SpinnerAdapter.SpinnerItem optionItem);

        // trigger when this dialog fragment is dismissed
        void dismiss();
    }

    public Unbinder unbinder;

    public BaseActivity host;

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

    public ArrayList<SpinnerAdapter.SpinnerItem> items = new ArrayList<>();

    public SpinnerCallback listener;

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.bottom_sheet_spinner, container, false);
        unbinder = ButterKnife.bind(this, root);

        // host must already be set here, which onAttach guarantees because it runs before
        // onCreateView.
        new KeyboardInsetHelper(host, linearLayout);

        android.support.v4.media.a_2.x(recyclerView);
        recyclerView.addItemDecoration(new DividerItemDecoration(host, DividerItemDecoration.VERTICAL));
        android.support.v4.media.a_2.w(LinearLayoutManager.VERTICAL, recyclerView);
        // The adapter is attached before the arguments are read because applyFilter, called below,
        // works through recyclerView.getAdapter() and skips all work when it is null.
        recyclerView.setAdapter(new SpinnerAdapter(this));

        searchView.setQueryHint(ResourceProvider.getInstance().getString(R.string.search));
        searchView.setOnQueryTextListener(new SearchQueryListener(this));

        Bundle args = getArguments();
        if (args != null) {
            CharSequence title = args.getCharSequence("TITLE");
            if (title != null) {
                txvTitle.setText(title);
                ViewUtils.setVisible(true, txvTitle);
            }
            //noinspection unchecked
            ArrayList<SpinnerAdapter.SpinnerItem> list = (ArrayList<SpinnerAdapter.SpinnerItem>) args.getSerializable("ITEMS");
            if (list != null) {
                items.addAll(list);
                // Filtering once here fills the adapter from the loaded items, using whatever
                // query is set at this point.
                applyFilter();
            }
        }

        return root;
    }

    /**
     * Filter text read by applyFilter; a null or blank value is replaced by the empty string
     * before each contains check.
     */
    public String query;

    public final void applyFilter() {
        // Returns early before the views are bound or after onDestroyView has unbound them, when
        // recyclerView is null.
        if (recyclerView == null) return;
        SpinnerAdapter adapter = (SpinnerAdapter) recyclerView.getAdapter();
        if (adapter != null) {
            adapter.items.clear();
            for (SpinnerAdapter.SpinnerItem item : items) {
                String label = item.getLabel();
                String filter = query;
                if (!StringUtils.isNotBlank(filter))
                    filter = "";
                // Example: with labels Red, Green and Blue and query Gr, only Green is added; with
                // query xyz none are, so the list is hidden and emptyView shown.
                if (StringUtils.contains(label, filter)) {
                    adapter.items.add(item);
                }
            }
            // The visibility switch depends on the filtered adapter list, not on items, so a
            // non-empty items list can still show the empty view.
            if (adapter.items.isEmpty()) {
                ViewUtils.setGone(true, recyclerView);
                ViewUtils.setVisible(true, emptyView);
            } else {
                ViewUtils.setVisible(true, recyclerView);
                ViewUtils.setGone(true, emptyView);
            }
            adapter.notifyDataSetChanged();
        }
    }

    @OnClick
    public void search() {
        ViewUtils.setVisible(true, llSearch);
        ViewUtils.setGone(true, llTitle);
    }

    /**
     * Wired to btnBack through BackClickListener; undoes search() by hiding the search row and
     * showing the title row again.
     */
    @OnClick
    public void back() {
        ViewUtils.setGone(true, llSearch);
        ViewUtils.setVisible(true, llTitle);
    }

    /**
     * Cancelled in onDestroyView when set, before the views are unbound.
     */
    public CountDownTimer countDownTimer;

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        host = (BaseActivity) context;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        if (listener == null) {
            dismiss();
        } else {
            DialogHelper.setupDialogView(this, view);
        }
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        // A cancel is followed by onDismiss, which reports the dismissal to the listener.
        super.onCancel(dialog);
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Called after the framework's dismissal, including one that follows a cancel.
        if (listener != null) {
            listener.dismiss();
        }
    }

}
