/*
 * Wires a CheckableAdapter.ViewHolder to its row views: the constructor finds the status view and
 * the name TextView by id and stores them on the holder, and unbind releases them.
 */
package com.bradarex.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import binding.ButterKnifeUtils;

import com.melvavex.vireo.R;

public class CheckableAdapter$ViewHolder_ViewBinding implements Unbinder {
	public CheckableAdapter.ViewHolder target;

	public CheckableAdapter$ViewHolder_ViewBinding(CheckableAdapter.ViewHolder target, View source) {
		this.target = target;

		target.vwStatus = ButterKnifeUtils.findRequiredView(source, R.id.vwStatus, "field 'vwStatus'");
		target.txvName = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.txvName, "field 'txvName'"), R.id.txvName, "field 'txvName'", TextView.class);
	}

	@Override
	public final void unbind() {
		CheckableAdapter.ViewHolder target = this.target;
		// Clearing target first makes unbind one-shot; a second call finds it null and throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		this.target = null;

		target.vwStatus = null;
		target.txvName = null;
	}
}
