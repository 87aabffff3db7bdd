/*
 * On a long click in any mode other than 112, checks whether the table has orders whose status is
 * OPEN. If it does, it starts TransactionActivity with MODE 0 and that TABLE_ID. The long click is
 * consumed in every case, including mode 112 and tables with no open orders.
 */
package app.ui;

import android.os.Bundle;
import android.view.View;

import com.melvavex.vireo.activity.TableActivity;
import com.melvavex.vireo.activity.TransactionActivity;
import com.melvavex.vireo.adapter.TableAdapter;

import app.core.ActivityNavigator;
import app.model2.Order;
import io.realm.Case;
import io.realm.RealmQuery;

import java.util.HashMap;
import java.util.Objects;

public final class TableOpenTransactionListener implements View.OnLongClickListener
{
    public final TableAdapter adapter;
    public final HashMap tableData;
    public final TableAdapter.ViewHolder holder;

    public TableOpenTransactionListener(final TableAdapter adapter, final HashMap tableData, final TableAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.tableData = tableData;
        this.holder = holder;
    }

    @Override
    public final boolean onLongClick(final View view) {
        final TableAdapter adapter = this.adapter;
        final HashMap tableData = this.tableData;
        final TableAdapter.ViewHolder holder = this.holder;
        final TableActivity activity = (TableActivity) adapter.listener;
        holder.getAdapterPosition();
        if (activity.mode != 112) {
            final Object rawTableId = tableData.get("table_id");
            // A missing table_id throws NullPointerException here, and nothing in this method
            // catches it.
            Objects.requireNonNull(rawTableId);
            final Long tableId = Long.parseLong(rawTableId.toString());
            final RealmQuery query = activity.realm.b0(Order.class);
            query.j("table.id", tableId);
            // The status match is case-sensitive, so only the exact text OPEN counts.
            query.l("status", "OPEN", Case.SENSITIVE);
            // If there are no matches, the long click has no other effect.
            if (query.m().size() > 0) {
                final Bundle bundle = new Bundle();
                bundle.putInt("MODE", 0);
                bundle.putLong("TABLE_ID", (long) tableId);
                ActivityNavigator.startActivity(activity, TransactionActivity.class, bundle, false);
            }
        }
        return true;
    }
}
