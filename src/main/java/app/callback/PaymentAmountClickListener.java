/*
 * Click listener shared by two screens, where the mode decides how the host is cast and what a
 * click does. Mode 0 treats the host as the item product form and acts as a back press. Any other
 * mode treats it as the payment screen and offers two paid-amount choices, rounded up from the
 * total. The total is read from the tag on the total-after-amount text view, which holds either a
 * product reference or transaction totals. With no tag, the click does nothing.
 */
package app.callback;

import android.view.View;

import app.core.CurrencyFormat;
import dialog.DialogHelper;
import app.kotlin.core.TransactionManager;
import resources.ResourceProvider;
import com.melvavex.vireo.R;
import com.melvavex.vireo.activity.ItemProductFormActivity;
import com.melvavex.vireo.activity.PaymentActivity;
import com.bradarex.ui.adapter.OptionAdapter;
import dex.loader.DateUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;

public final class PaymentAmountClickListener implements View.OnClickListener {
    public final int mode;
    public final androidx.appcompat.app.AppCompatActivity host;

    public PaymentAmountClickListener(androidx.appcompat.app.AppCompatActivity host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            case 0: {
                // Mode 0 requires the host to be an ItemProductFormActivity, and any other mode
                // requires a PaymentActivity; otherwise the cast throws on the first click.
                ItemProductFormActivity formActivity = (ItemProductFormActivity) host;
                formActivity.onBackPressed();
                return;
            }
            default: {
                PaymentActivity paymentActivity = (PaymentActivity) host;
                if (paymentActivity.txvTotalAfterAmount.getTag() != null) {
                    BigDecimal total;
                    // A product reference supplies its price. Any other tag object is cast to
                    // transaction totals and supplies its grand total.
                    if (paymentActivity.txvTotalAfterAmount.getTag() instanceof TransactionManager.ProductRef) {
                        total = ((TransactionManager.ProductRef) paymentActivity.txvTotalAfterAmount.getTag()).price;
                    } else {
                        total = ((TransactionManager.TransactionTotals) paymentActivity.txvTotalAfterAmount.getTag()).grandTotal;
                    }

                    // Quick paid-amount options derived from the total
                    ArrayList<OptionAdapter.OptionItem> options = new ArrayList<>();
                    OptionAdapter.OptionItem firstOption = new OptionAdapter.OptionItem();
                    RoundingMode roundingMode = RoundingMode.UP;
                    // The quotient by 100,000 is rounded up to one decimal place and multiplied
                    // back, so the choice lands on a multiple of 10,000. For example, a quotient
                    // of 1.23 becomes 1.3, giving 130,000.
                    BigDecimal amount = DateUtils.divide(total, new BigDecimal(100000))
                            .setScale(1, roundingMode)
                            .multiply(BigDecimal.valueOf(100000L));
                    firstOption.value = amount;
                    firstOption.label = CurrencyFormat.formatCurrency(amount, true);
                    firstOption.iconRes = R.drawable.ic_local_atm_black_24dp;
                    OptionAdapter.OptionItem secondOption = new OptionAdapter.OptionItem();
                    // The same rounding with a 500,000 step lands on multiples of 50,000. For
                    // example, a quotient of 0.27 becomes 0.3, giving 150,000. For small totals,
                    // both choices can be equal.
                    BigDecimal secondAmount = DateUtils.divide(total, new BigDecimal(500000))
                            .setScale(1, roundingMode)
                            .multiply(BigDecimal.valueOf(500000L));
                    secondOption.value = secondAmount;
                    secondOption.label = CurrencyFormat.formatCurrency(secondAmount, true);
                    secondOption.iconRes = R.drawable.ic_local_atm_black_24dp;
                    options.add(firstOption);
                    options.add(secondOption);
                    String title = ResourceProvider.getInstance().getString(R.string.paid_amount_option);
                    // The payment activity is passed both as the dialog's host and as the last
                    // argument, together with the two options built above.
                    DialogHelper.showOptions(paymentActivity, title, true, options, paymentActivity);
                }
                return;
            }
        }
    }
}
