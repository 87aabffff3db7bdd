package app.callback;

import android.os.Bundle;

import com.melvavex.vireo.activity.InvoiceActivity;
import com.melvavex.vireo.activity.SplitPaymentActivity;
import com.melvavex.vireo.fragment.TransactionDetailFragment;

import app.core.ActivityNavigator;
import app.kotlin.core.TransactionManager;

/**
 * Next step once the transaction manager has finished. Kind 6: the split payments are settled,
 * so the invoice screen opens with the given extras in place of the split payment screen. Kind 9:
 * a server response has been merged into the Realm, so the detail screen loads its transaction
 * again.
 */
public final class TransactionFlowCoordinator implements TransactionManager.Callback {

    public final Object first;
    public final Object second;
    public final int kind;

    public TransactionFlowCoordinator(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final void onResult(Object result) {
        switch (kind) {
            case 6:
                ActivityNavigator.startActivity((SplitPaymentActivity) first, InvoiceActivity.class, (Bundle) second, true);
                break;
            case 9:
                ((TransactionDetailFragment) first).loadTransactions();
                break;
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
