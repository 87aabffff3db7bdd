/*
 * Single click listener whose mode decides both how the target is cast and what a click does.
 * Modes 0 and 3 are back presses on the item product and table screens. Mode 1 dismisses the
 * profile dialog, and mode 2 offers rounded paid-amount options on the split payment screen. Mode
 * 4 ignores the click, and any other mode restarts Bluetooth discovery in the device list dialog.
 * The target is cast on each click, so the mode and target type given to the constructor must
 * match.
 */
package app.callback;

import android.view.View;

import app.core.CurrencyFormat;
import dialog.DialogHelper;
import resources.ResourceProvider;
import com.melvavex.vireo.R;
import com.melvavex.vireo.activity.ItemProductActivity;
import com.melvavex.vireo.activity.ProfileActivity;
import com.melvavex.vireo.activity.SplitPaymentChooseActivity;
import com.melvavex.vireo.activity.TableActivity;
import com.melvavex.vireo.dialog.DeviceListDialog;
import com.bradarex.ui.adapter.OptionAdapter;
import dex.loader.DateUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;

public final class ViewClickHandler implements View.OnClickListener {
   public final int mode;
   public final Object target;

   public ViewClickHandler(Object target, int mode) {
      this.mode = mode;
      this.target = target;
   }

   @Override
   public final void onClick(View v) {
      switch(this.mode) {
         case 0: {
            ItemProductActivity productActivity = (ItemProductActivity)this.target;
            productActivity.onBackPressed();
            return;
         }
         case 1:
            ((ProfileActivity)this.target).dialog.dismiss();
            return;
         case 2: {
            SplitPaymentChooseActivity splitActivity = (SplitPaymentChooseActivity)this.target;
            // Quick paid-amount options derived from the order amount
            ArrayList<OptionAdapter.OptionItem> options = new ArrayList<>();
            OptionAdapter.OptionItem firstOption = new OptionAdapter.OptionItem();
            RoundingMode roundingMode = RoundingMode.UP;
            // The order amount's quotient by 100,000 is rounded up to one decimal place and
            // multiplied back. For example, 2.41 becomes 2.5, giving 250,000.
            BigDecimal amount = DateUtils.divide(splitActivity.orderAmount, new BigDecimal(100000))
                  .setScale(1, roundingMode)
                  .multiply(BigDecimal.valueOf(100000L));
            firstOption.value = amount;
            firstOption.label = CurrencyFormat.formatCurrency(amount, true);
            firstOption.iconRes = R.drawable.ic_local_atm_black_24dp;
            OptionAdapter.OptionItem secondOption = new OptionAdapter.OptionItem();
            // The second option uses a 500,000 step and lands on multiples of 50,000. For example,
            // 0.84 becomes 0.9, giving 450,000.
            BigDecimal secondAmount = DateUtils.divide(splitActivity.orderAmount, new BigDecimal(500000))
                  .setScale(1, roundingMode)
                  .multiply(BigDecimal.valueOf(500000L));
            secondOption.value = secondAmount;
            secondOption.label = CurrencyFormat.formatCurrency(secondAmount, true);
            secondOption.iconRes = R.drawable.ic_local_atm_black_24dp;
            options.add(firstOption);
            options.add(secondOption);
            String title = ResourceProvider.getInstance().getString(R.string.paid_amount_option);
            // The split payment activity is passed both as the dialog's host and as the last
            // argument.
            DialogHelper.showOptions(splitActivity, title, true, options, splitActivity);
            return;
         }
         case 3: {
            TableActivity tableActivity = (TableActivity)this.target;
            tableActivity.onBackPressed();
            return;
         }
         case 4:
            // Clicks on a table item are not handled
            v.getContext();
            return;
         default: {
            DeviceListDialog deviceDialog = (DeviceListDialog)this.target;
            // The title and the new-devices header are set visible before the scan starts, so the
            // dialog shows scanning state at once.
            deviceDialog.setProgressBarIndeterminateVisibility(true);
            deviceDialog.setTitle(ResourceProvider.getInstance().getString(R.string.scan_device));
            deviceDialog.findViewById(R.id.title_new_devices).setVisibility(View.VISIBLE);
            // A discovery already in progress is cancelled first, so the new scan starts over with
            // an emptied list.
            if (deviceDialog.bluetoothAdapter.isDiscovering()) {
               deviceDialog.bluetoothAdapter.cancelDiscovery();
            }

            deviceDialog.newDevicesAdapter.clear();
            deviceDialog.bluetoothAdapter.startDiscovery();
            // The clicked view is hidden once the scan starts, so that control cannot start
            // another scan.
            v.setVisibility(View.GONE);
            return;
         }
      }
   }
}
