/*
 * Wires an OptionAdapter.ViewHolder to its row views: the constructor finds the icon ImageView and
 * the name TextView by id, casts each to its widget type and stores it on the holder, and unbind
 * releases both.
 */
package com.bradarex.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import binding.ButterKnifeUtils;

import com.melvavex.vireo.R;

public class OptionAdapter$ViewHolder_ViewBinding implements Unbinder {
	public OptionAdapter.ViewHolder target;

	public OptionAdapter$ViewHolder_ViewBinding(OptionAdapter.ViewHolder target, View source) {
		this.target = target;

		target.imageView = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.imageView, "field 'imageView'"), R.id.imageView, "field 'imageView'", ImageView.class);
		target.txvName = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.txvName, "field 'txvName'"), R.id.txvName, "field 'txvName'", TextView.class);
	}

	@Override
	public final void unbind() {
		OptionAdapter.ViewHolder target = this.target;
		// Clearing target first makes unbind one-shot; a second call finds it null and throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		this.target = null;

		target.imageView = null;
		target.txvName = null;
	}
}
