/*
 * Assigns WelcomeDisplay's two public view fields from the inflated layout and clears them on
 * unbind. unbind works only once, because it nulls target first and throws IllegalStateException
 * if it is called again.
 */
package com.melvavex.vireo.display;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import binding.ButterKnifeUtils;

import com.melvavex.vireo.R;

public class WelcomeDisplay_ViewBinding implements Unbinder {
    public WelcomeDisplay target;

    public WelcomeDisplay_ViewBinding(WelcomeDisplay target, View source) {
        this.target = target;

        // Each field is looked up by id in source, cast to its declared widget class and stored
        // directly in the target.
        target.txvName = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.txvName, "field 'txvName'"), R.id.txvName, "field 'txvName'", TextView.class);
        target.imageView = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.imageView, "field 'imageView'"), R.id.imageView, "field 'imageView'", ImageView.class);
    }

    @Override
    public final void unbind() {
        WelcomeDisplay target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txvName = null;
        target.imageView = null;
    }
}
