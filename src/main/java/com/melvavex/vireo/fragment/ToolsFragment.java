/*
 * Shows a tools screen with two tappable rows, each opening a fresh fragment through the host
 * activity. onAttach stores the host, which must be a ToolsActivity. onCreateView inflates the
 * layout, binds the annotated fields and click methods, and sets the activity title. onDestroyView
 * releases the bindings. Both click methods and onCreateView rely on the activity field set in
 * onAttach.
 */
package com.melvavex.vireo.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.melvavex.vireo.R;
import com.melvavex.vireo.activity.ToolsActivity;

public class ToolsFragment extends Fragment {
    /**
     * Set in onCreateView and used in onDestroyView to release the view fields.
     */
    public Unbinder unbinder;
    public ToolsActivity activity;

    @BindView(R.id.tools_parent_view) public ScrollView layoutParent;
    @BindView(R.id.tools_content_view) public LinearLayout layoutContent;
    @BindView(R.id.tools_content_scan) public LinearLayout layoutScan;
    @BindView(R.id.tools_content_scan_title) public TextView txvScanTitle;
    @BindView(R.id.tools_pax_swipe) public LinearLayout layoutSwipeCard;
    @BindView(R.id.tools_pax_swipe_title) public TextView txvSwipeCardTitle;

    @OnClick(R.id.tools_content_scan) public void scanButton() {
        // A new fragment instance is built on every click, so no state carries over between
        // visits.
        activity.showFragment(new ScanEfakturFragment());
    }

    @OnClick(R.id.tools_pax_swipe) public void SwipeCard() {
        activity.showFragment(new SwipeCardMagneticFragment());
    }

    public ToolsFragment() {
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        // The cast throws ClassCastException if the fragment is attached to any other kind of
        // context.
        this.activity = (ToolsActivity) context;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tools, container, false);

        // Fills the annotated view fields and wires both rows' clicks to scanButton and SwipeCard.
        unbinder = ButterKnife.bind(this, view);

        this.setHasOptionsMenu(true);

        // Safe here because Android calls onAttach before onCreateView, so activity is already
        // set.
        activity.setTitle(R.string.tools);

        return view;
    }

    @Override
    public final void onDestroyView() {
        // mark the lifecycle callback as handled
        super.onDestroyView();
        // The check covers a view that was never bound, in which case there is nothing to release.
        if (this.unbinder != null)
            this.unbinder.unbind();
    }
}
