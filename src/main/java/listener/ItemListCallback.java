package listener;

import com.melvavex.vireo.R;
import android.os.Bundle;

import com.melvavex.vireo.activity.TransactionDetailActivity;
import com.melvavex.vireo.fragment.ItemListFragment;

import app.core.ActivityNavigator;
import app.kotlin.core.TransactionManager;
import app.model2.Order;
import app.model.ProductDetail;
import app.model.QuotaRecord;
import ui.ViewUtils;

/**
 * Results of the item screen's transaction requests. Kind 0 follows loading the transaction's
 * customer or table, kind 1 choosing its customer, kind 2 follows adding the item found by a submitted code, and kind 3
 * follows the pay button's check of the transaction: its lines open in the detail screen, which saves or pays it.
 */
public final class ItemListCallback implements TransactionManager.Callback {

    public final ItemListFragment fragment;
    public final int kind;

    public ItemListCallback(ItemListFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onResult(Object result) {
        switch (kind) {
            case 0:
                // The transaction's customer or table, once loaded, shows in its row with its reset entry.
                if (result instanceof ProductDetail) {
                    fragment.txvCustomer.setText(((ProductDetail) result).getName());
                    ViewUtils.show(true, fragment.rlCustomer);
                    if (fragment.menu != null) fragment.menu.findItem(R.id.mniResetCustomer).setVisible(true);
                } else if (result instanceof QuotaRecord) {
                    fragment.txvTable.setText(((QuotaRecord) result).getName());
                    ViewUtils.show(true, fragment.rlTable);
                    if (fragment.menu != null) fragment.menu.findItem(R.id.mniResetTable).setVisible(true);
                }
                break;
            case 1:
                // The customer row and menu entries are rebuilt from the current transaction.
                fragment.refreshMenuState(fragment.transactions);
                break;
            case 2:
                // The code has been used; clearing the search lists every item again.
                fragment.searchView.setQuery("", false);
                break;
            case 3:
                Bundle bundle = new Bundle();
                bundle.putString("NUMBER", ((Order) result).getNumber());
                ActivityNavigator.start(fragment.activity, TransactionDetailActivity.class, bundle, false);
                break;
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
