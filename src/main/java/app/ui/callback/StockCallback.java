package app.ui.callback;

import app.core.CurrencyFormat;
import app.model.AccountRecord;

import com.melvavex.vireo.bottomsheet.ItemBottomSheet;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.math.BigDecimal;

import retrofit2.Response;

import ui.ViewUtils;

/**
 * Shows the stock the server reports for the item on the sheet. The stock is kept as a Long tag on
 * txvStock, which save checks the quantity against; a stock-tracked item can be saved only once it
 * has arrived.
 */
public final class StockCallback implements Observer<Response<BigDecimal>> {

    public final ItemBottomSheet sheet;
    public final AccountRecord item;

    public StockCallback(ItemBottomSheet sheet, AccountRecord item) {
        this.sheet = sheet;
        this.item = item;
    }

    @Override
    public void onSubscribe(Disposable d) {
        sheet.disposable = d;
        sheet.txvStock.setTag(null);
        ViewUtils.show(true, sheet.prgStock);
    }

    @Override
    public void onNext(Response<BigDecimal> response) {
        BigDecimal stock = response.body();
        // A reply for an item that is no longer shown is dropped.
        if (sheet.selectedItem != item) {
            return;
        }
        if (response.isSuccessful() && stock != null) {
            sheet.txvStock.setText(CurrencyFormat.formatPlain(stock));
            sheet.txvStock.setTag(stock.longValue());
            ViewUtils.enable(sheet.btnSave);
        } else {
            sheet.txvStock.setText("-");
        }
    }

    @Override
    public void onError(Throwable e) {
        ViewUtils.hide(true, sheet.prgStock);
    }

    @Override
    public void onComplete() {
        ViewUtils.hide(true, sheet.prgStock);
    }
}
