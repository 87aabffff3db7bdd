package app.ui;

import app.model2.Account;

import com.melvavex.vireo.adapter.ItemCancelAdapter;
import com.bradarex.ui.adapter.CheckableAdapter;

public final class ItemCancelCheckListener implements CheckableAdapter.CheckListener
{
    public final ItemCancelAdapter adapter;
    public final int position;

    public ItemCancelCheckListener(final ItemCancelAdapter adapter, final int position) {
        this.adapter = adapter;
        this.position = position;
    }

    /**
     * Entries that are not an Account.Item are ignored.
     */
    @Override
    public final void onCheckedChanged(final CheckableAdapter adapter, final Object entry, final boolean isChecked) {
        ItemCancelAdapter itemCancelAdapter = this.adapter;
        int position = this.position;
        if (entry instanceof Account.Item) {
            ((Account.Item) entry).checked = isChecked;
            // The checked flag is set first, so the callback sees the new selection.
            itemCancelAdapter.callback.onSelectionChanged();
            itemCancelAdapter.e(position);
        }
    }
}
