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
     * Entries that are not an Account.Option are ignored.
     */
    @Override
    public final void onCheckedChanged(final CheckableAdapter adapter, final Object entry, final boolean isChecked) {
        ItemCancelAdapter itemCancelAdapter = this.adapter;
        int position = this.position;
        if (entry instanceof Account.Option) {
            ((Account.Option) entry).enabled = isChecked;
            // The enabled flag is set first, so the summary sees the new selection.
            itemCancelAdapter.activity.refreshSummary();
            itemCancelAdapter.notifyItemChanged(position);
        }
    }
}
