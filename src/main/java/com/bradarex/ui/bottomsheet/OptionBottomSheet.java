/*
 * Bottom sheet that lists options supplied through its arguments. onAttach stores the host
 * activity; onCreateView then binds views, reads the optional title, the dismiss-on-click flag and
 * the item list, uses a grid on tablets and a divided vertical list otherwise, and copies the
 * items into a new OptionAdapter. onViewCreated closes the sheet when no listener is set, and
 * onDismiss reports the dismissal to the listener.
 */
package com.bradarex.ui.bottomsheet;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DividerItemDecoration;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.melvavex.vireo.R;
import com.bradarex.ui.adapter.OptionAdapter;

import app.core.BaseActivity;
import core.DisplayUtils;

import ui.ViewUtils;

import dialog.DialogHelper;

import java.util.ArrayList;

public class OptionBottomSheet extends BottomSheetDialogFragment {

    public interface OptionCallback {

        void onOptionSelected(OptionAdapter.OptionItem item);

        // trigger when this dialog fragment is dismissed
        void dismiss();
    }

    /**
     * Read from the DISMISS_WHEN_CLICKED argument in onCreateView, defaulting to true when the key
     * is absent.
     */
    public boolean dismissWhenClicked;

    public BaseActivity host;

    @BindView(R.id.linearLayout)
    public LinearLayout linearLayout;

    @BindView(R.id.txvTitle)
    public TextView txvTitle;

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    public ArrayList<OptionAdapter.OptionItem> items = new ArrayList<>();

    public OptionCallback listener;

    public Unbinder unbinder;

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.bottom_sheet_option, container, false);
        // Binding must come before txvTitle and recyclerView are used below; the returned Unbinder
        // is released in onDestroyView.
        unbinder = ButterKnife.bind(this, root);

        Bundle args = getArguments();
        if (args != null) {
            CharSequence title = args.getCharSequence("TITLE");
            if (title != null) {
                txvTitle.setText(title);
                ViewUtils.setVisible(true, txvTitle);
            }
            dismissWhenClicked = args.getBoolean("DISMISS_WHEN_CLICKED", true);
            //noinspection unchecked
            ArrayList<OptionAdapter.OptionItem> list = (ArrayList<OptionAdapter.OptionItem>) args.getSerializable("ITEMS");
            if (list != null) {
                items.addAll(list);
            }
        }

        android.support.v4.media.a_2.x(recyclerView);
        if (DisplayUtils.isTablet(host)) {
            // one column per 200 units of display width, at least one, at most one per item
            final int columnWidth = 200;
            // Example: a display width of 1280 gives 1280 / 200 = 6 columns, cut to 3 when only 3
            // items are given.
            int span = (int) DisplayUtils.getDisplayWidth(DisplayUtils.getDisplay(host), host) / columnWidth;
            if (span <= 0)
                span = 1;
            if (items.size() <= span)
                span = items.size();
            recyclerView.setLayoutManager(new GridLayoutManager(host, span));
        } else {
            recyclerView.addItemDecoration(new DividerItemDecoration(host, DividerItemDecoration.VERTICAL));
            recyclerView.setLayoutManager(new LinearLayoutManager(host, LinearLayoutManager.VERTICAL, false));
        }
        recyclerView.setAdapter(new OptionAdapter(this, DisplayUtils.isTablet(host)));

        OptionAdapter adapter = (OptionAdapter) recyclerView.getAdapter();
        if (adapter != null) {
            // Clearing first keeps the adapter's list equal to items, and notifyDataSetChanged
            // makes the list redraw with the new contents.
            adapter.items.clear();
            for (OptionAdapter.OptionItem item : items) {
                adapter.items.add(item);
            }
            adapter.notifyDataSetChanged();
        }
        return root;
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException unless the attaching context is a BaseActivity;
        // onAttach runs before onCreateView, so host is set by the time the layout code uses it.
        host = (BaseActivity) context;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // The listener is a plain field, not an argument, so a sheet shown without one, or
        // recreated by the framework, closes itself at once.
        if (listener == null) {
            dismiss();
        } else {
            DialogHelper.setupDialogView(this, view);
        }
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs after the framework's own handling for every dismissal, including one that follows
        // a cancel; nothing is reported when no listener was set.
        if (listener != null) {
            listener.dismiss();
        }
    }
}
