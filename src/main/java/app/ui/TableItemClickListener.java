/*
 * Handles a tap on a table row in TableActivity, reading table_id and table_status from the row's
 * map. In mode 112 it opens a free table and, if openTable set isRefreshing, returns the table id
 * to the caller and finishes; a table in use only shows a toast. In any other mode it looks up the
 * table's QuotaRecord. Online, a true status asks for confirmation through
 * TableVoidConfirmListener, and a false status sends a status update through ApiCalls with a
 * TableUpdateObserver; offline, the table is opened directly.
 */
package app.ui;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.melvavex.vireo.R;
import com.melvavex.vireo.activity.TableActivity;
import com.melvavex.vireo.adapter.TableAdapter;

import app.api.ApiCalls;
import app.callback.TableUpdateObserver;
import app.callback.TableVoidConfirmListener;
import app.core.SettingNameReader;
import app.db.migration.Preferences;
import app.model.QuotaRecord;
import dex.loader.DateUtils;
import dialog.DialogHelper;
import io.realm.RealmQuery;
import model2.PreferenceKey;
import resources.ResourceProvider;
import text.StringUtils;

import java.util.HashMap;

public final class TableItemClickListener implements View.OnClickListener
{
    public final TableAdapter adapter;
    public final HashMap tableData;
    public final TableAdapter.ViewHolder holder;

    public TableItemClickListener(TableAdapter tableAdapter, HashMap tableMap, TableAdapter.ViewHolder viewHolder) {
        this.adapter = tableAdapter;
        this.tableData = tableMap;
        this.holder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        TableAdapter tableAdapter = this.adapter;
        HashMap tableMap = this.tableData;
        TableAdapter.ViewHolder viewHolder = this.holder;
        TableActivity tableActivity = (TableActivity) tableAdapter.listener;
        viewHolder.getAdapterPosition();
        // Cleared before any branch so that the check after openTable below reflects only what
        // openTable did on this click.
        tableActivity.isRefreshing = false;
        if (tableActivity.mode == 112) {
            // Boolean.valueOf is true only for the text "true" in any case. A missing key becomes
            // "null" and counts as a free table.
            if (!Boolean.valueOf(String.valueOf(tableMap.get("table_status")))) {
                tableActivity.openTable(Long.parseLong(String.valueOf(tableMap.get("table_id"))));
                if (tableActivity.isRefreshing) {
                    Long tableId = Long.parseLong(String.valueOf(tableMap.get("table_id")));
                    Intent intent = new Intent();
                    intent.putExtra("TABLE_ID", tableId);
                    // -1 is Activity.RESULT_OK; the caller reads the id from the TABLE_ID extra.
                    tableActivity.setResult(-1, intent);
                    tableActivity.finish();
                }
                return;
            } else {
                // The text is the configurable caption, which defaults to the table string,
                // followed by the in-use string. Duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(tableActivity.context, (String) Preferences.get(PreferenceKey.DYNAMIC_CAPTION, String.class, ResourceProvider.getInstance().getString(R.string.table)) + " " + ResourceProvider.getInstance().getString(R.string.in_use), 0).show();
                return;
            }

        } else {
            RealmQuery query = tableActivity.realm.b0(QuotaRecord.class);
            query.j("id", Long.parseLong(String.valueOf(tableMap.get("table_id"))));
            QuotaRecord table = (QuotaRecord) query.o();
            // If no record comes back, the click does nothing.
            if (table != null) {
                if (table.getStatus()) {
                    // When offline, neither status branch returns, so both fall through to
                    // openTable below.
                    if (DateUtils.isOnline(tableActivity.getApplicationContext())) {
                        DialogHelper.showConfirmDialog(
                                tableActivity,
                                ResourceProvider.getInstance().getString(R.string.update) + " " + (String) Preferences.get(PreferenceKey.DYNAMIC_CAPTION, String.class, ResourceProvider.getInstance().getString(R.string.table)),
                                ResourceProvider.getInstance().getString(R.string.are_you_sure_want_to_update) + " " + StringUtils.normalize(SettingNameReader.read(PreferenceKey.DYNAMIC_CAPTION.name(), String.class, ResourceProvider.getInstance().getString(R.string.table))) + "?",
                                ResourceProvider.getInstance().getString(R.string.no),
                                ResourceProvider.getInstance().getString(R.string.yes),
                                new TableVoidConfirmListener(
                                        tableActivity,
                                        table
                                )
                        );
                        return;
                    }
                } else {
                    if (DateUtils.isOnline(tableActivity.getApplicationContext())) {
                        Long id = table.getId();
                        // This is always true here, since the branch runs only when the status is
                        // false.
                        boolean status = !table.getStatus();
                        ApiCalls.updateTableStatus2(id, status, new TableUpdateObserver(tableActivity, id, status), false);
                        return;
                    }
                }
                tableActivity.openTable(Long.parseLong(String.valueOf(tableMap.get("table_id"))));
            }
        }
    }
}
