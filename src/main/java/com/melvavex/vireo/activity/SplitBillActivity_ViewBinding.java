/*
 * Connects a SplitBillActivity to its layout. The constructor fills the toolbar, coordinator
 * layout, progress bar and recycler view fields, and gives the save button a click listener that
 * calls save. unbind clears those fields and that listener. Because target is nulled the first
 * time, a second unbind throws IllegalStateException.
 */
package com.melvavex.vireo.activity;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import binding.BoundClickListener;
import binding.ButterKnifeUtils;

import butterknife.Unbinder;

import com.melvavex.vireo.R;

public class SplitBillActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; null marks the bindings as cleared.
     */
    public SplitBillActivity target;

    /**
     * Kept only so unbind can remove the save button's listener.
     */
    public View saveView;

    public SplitBillActivity_ViewBinding(final SplitBillActivity target, View source) {
        this.target = target;

        View view;
        target.toolbar = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.coordinatorLayout = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.coordinatorLayout, "field 'coordinatorLayout'"), R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
        target.progressBar = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.progressBar, "field 'progressBar'"), R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        target.recyclerView = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        view = ButterKnifeUtils.findRequiredView(source, R.id.efabSave, "method 'save'");
        saveView = view;
        // Captures the constructor's final target, so clicks reach save until unbind clears the
        // listener.
        view.setOnClickListener(new BoundClickListener() {
            @Override
            public final void handleClick() {
                target.save();
            }
        });
    }

    @Override
    public final void unbind() {
        // Copies target into a local first, so its fields can still be cleared after the field is
        // nulled.
        SplitBillActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.toolbar = null;
        target.coordinatorLayout = null;
        target.progressBar = null;
        target.recyclerView = null;

        // The listener is removed before the reference is dropped, so the button stops calling
        // into the activity.
        saveView.setOnClickListener(null);
        saveView = null;
    }
}
