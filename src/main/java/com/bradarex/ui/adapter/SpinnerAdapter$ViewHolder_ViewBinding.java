/*
 * Wires a SpinnerAdapter.ViewHolder to its row: the constructor finds the name TextView by id,
 * casts it and stores it on the holder, and unbind releases it.
 */
package com.bradarex.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import binding.ButterKnifeUtils;

import com.melvavex.vireo.R;

public class SpinnerAdapter$ViewHolder_ViewBinding implements Unbinder {
	public SpinnerAdapter.ViewHolder target;

	public SpinnerAdapter$ViewHolder_ViewBinding(SpinnerAdapter.ViewHolder target, View source) {
		this.target = target;

		target.txvName = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.txvName, "field 'txvName'"), R.id.txvName, "field 'txvName'", TextView.class);
	}

	@Override
	public final void unbind() {
		SpinnerAdapter.ViewHolder target = this.target;
		// A second unbind finds target already null and throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		this.target = null;

		target.txvName = null;
	}
}
