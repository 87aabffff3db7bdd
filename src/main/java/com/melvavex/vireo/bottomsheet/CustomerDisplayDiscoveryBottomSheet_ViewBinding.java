/*
 * Binds CustomerDisplayDiscoveryBottomSheet's progress bar and recycler view by id, with no click
 * listeners. unbind nulls both fields and throws IllegalStateException if the binding was already
 * cleared.
 */
package com.melvavex.vireo.bottomsheet;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvavex.vireo.R;

public class CustomerDisplayDiscoveryBottomSheet_ViewBinding implements Unbinder {
    public CustomerDisplayDiscoveryBottomSheet target;

    public CustomerDisplayDiscoveryBottomSheet_ViewBinding(CustomerDisplayDiscoveryBottomSheet target, View source) {
        this.target = target;

        View view;
        // Each findRequiredView fails with an error naming the field if the id is not in the
        // layout.
        view = Utils.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
        target.progressBar = Utils.castView(view, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        view = Utils.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
        target.recyclerView = Utils.castView(view, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        CustomerDisplayDiscoveryBottomSheet target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes a repeated unbind throw.
        this.target = null;

        target.progressBar = null;
        target.recyclerView = null;
    }
}
