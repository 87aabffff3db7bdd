/*
 * Long-click handler tied to a table row's view holder. It stores the holder but reads only the
 * clicked view, and returning true marks the long press as handled.
 */
package app.ui;

import android.view.View;

import com.melvavex.vireo.adapter.TableAdapter;

public final class TableHolderLongClickListener implements View.OnLongClickListener
{
    public final TableAdapter.ViewHolder holder;

    public TableHolderLongClickListener(final TableAdapter.ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final boolean onLongClick(final View view) {
        // The long click is consumed without further action
        view.getContext();
        return true;
    }
}
