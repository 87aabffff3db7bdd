/*
 * Fills and clears the modifierName field of an ItemModifierAdapter$ViewHolder. The constructor
 * finds the view with id item_list_dialog_recycler_view_name in the given row and fails if it is
 * absent or not a TextView. unbind clears the field and the target, and a second unbind throws.
 */
package com.melvavex.vireo.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvavex.vireo.R;

public class ItemModifierAdapter$ViewHolder_ViewBinding implements Unbinder {
    public ItemModifierAdapter$ViewHolder target;

    public ItemModifierAdapter$ViewHolder_ViewBinding(ItemModifierAdapter$ViewHolder target, View source) {
        this.target = target;
        target.modifierName = Utils.castView(Utils.findRequiredView(source, R.id.item_list_dialog_recycler_view_name, "field 'modifierName'"), R.id.item_list_dialog_recycler_view_name, "field 'modifierName'", TextView.class);
    }

    @Override
    public void unbind() {
        ItemModifierAdapter$ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.modifierName = null;
    }
}
