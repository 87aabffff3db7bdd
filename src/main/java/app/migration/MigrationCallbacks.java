/*
 * Gathers several unrelated callbacks into one class whose behaviour is picked by an integer code
 * set at construction. It serves as a Realm transaction, as RxJava consumers for errors and API
 * responses, as a spinner selection callback, and as RealmObjectSchema transform functions that
 * rewrite fields of dynamic Realm objects. accept, execute and apply each switch on the same code
 * independently, so one instance does different things depending on the interface it is called
 * through. onSpinnerItemSelected ignores the code. The static instances give each code one shared
 * object, so callers choose behaviour by choosing the instance.
 */
package app.migration;

import android.util.Base64;
import android.util.Log;

import app.print.ErrorNotifierAlt;
import app.print.PrinterWarningRunnable;

import com.bradarex.api.endpoint.cashrecapitulation.response.GetCashRecapitulationResponse;
import com.bradarex.api.endpoint.customer.response.GetCustomerResponse;
import com.bradarex.api.endpoint.item.response.GetItemResponse;
import com.bradarex.api.endpoint.loyalty.response.GetLoyaltyProgramResponse;
import com.bradarex.api.endpoint.news.response.GetNewsResponse;
import com.bradarex.api.endpoint.order.response.GetOrderResponse;
import com.bradarex.api.endpoint.outlet.response.GetOutletResponseDetail;
import com.bradarex.api.endpoint.outlet.response.GetTableResponse;
import com.bradarex.api.endpoint.outlet.response.GetUserResponse;
import com.bradarex.api.endpoint.paymenttype.response.GetPaymentTypeResponse;
import com.bradarex.api.endpoint.pricegroup.response.GetPriceGroupResponse;
import com.bradarex.api.endpoint.promotion.response.GetPromotionResponse;
import com.bradarex.api.endpoint.runningtext.response.GetRunningTextResponse;
import com.bradarex.api.endpoint.tutorial.article.response.GetTutorialArticleResponse;
import com.bradarex.api.endpoint.tutorial.video.GetTutorialVideoResponse;
import com.bradarex.api.service.RetrieveService;
import com.bradarex.ui.adapter.SpinnerAdapter;
import com.bradarex.ui.bottomsheet.SpinnerBottomSheet;

import app.core.BaseActivity;
import app.core.MainApp;
import app.kotlin.core.TransactionManager;
import app.model.EventRecord;
import app.model2.Order;

import app.config.PrinterConfig;

import time.QueueNumberHelper;

import dex.loader.DateUtils;

import ui.ViewUtils;

import io.realm.DynamicRealmObject;
import io.realm.Realm;
import io.realm.RealmObjectSchema;
import io.realm.RealmQuery;

import model2.DiscountType;

import org.bson.types.Decimal128;

import retrofit2.Response;

import io.reactivex.functions.Consumer;

import text.StringUtils;

import app.error.ConnectionException;

public final class MigrationCallbacks implements Realm.Transaction, SpinnerBottomSheet.SpinnerCallback, Consumer, RealmObjectSchema.Function {
    /**
     * Codes 0 and 1 are used by execute. Code 0 takes the EventRecord branch, while 1, like every
     * other code, takes the Order branch.
     */
    public static final MigrationCallbacks resetTableColumns = new MigrationCallbacks(1);
    public static final MigrationCallbacks purgeOldRecords = new MigrationCallbacks(0);
    /**
     * Codes 10 to 23 select branches of apply. The names do not follow code order, and codes 11
     * and 22 run the same date conversion.
     */
    public static final MigrationCallbacks dateDefaults = new MigrationCallbacks(11);
    public static final MigrationCallbacks quantityDefaults = new MigrationCallbacks(10);
    public static final MigrationCallbacks orderIdDefaults = new MigrationCallbacks(12);
    public static final MigrationCallbacks imageDefaults = new MigrationCallbacks(13);
    public static final MigrationCallbacks keyDefaults = new MigrationCallbacks(14);
    public static final MigrationCallbacks discountDefaults = new MigrationCallbacks(15);
    public static final MigrationCallbacks discountTypeDefaults = new MigrationCallbacks(16);
    public static final MigrationCallbacks priceDefaults = new MigrationCallbacks(17);
    public static final MigrationCallbacks subTotalDefaults = new MigrationCallbacks(18);
    public static final MigrationCallbacks legacyMethodDefaults = new MigrationCallbacks(19);
    public static final MigrationCallbacks footerSpacingDefaults = new MigrationCallbacks(20);
    public static final MigrationCallbacks totalDefaults = new MigrationCallbacks(21);
    public static final MigrationCallbacks dateDefaultsAlt = new MigrationCallbacks(22);
    public static final MigrationCallbacks quantityDefaultsAlt = new MigrationCallbacks(23);
    /**
     * Codes 2 to 9 select branches of accept. Codes 7 and 9 have no case of their own and fall
     * through to the Response handler.
     */
    public static final MigrationCallbacks ignoreFlagOne = new MigrationCallbacks(2);
    public static final MigrationCallbacks ignoreFlagTwo = new MigrationCallbacks(3);
    public static final MigrationCallbacks reportErrorKindTwo = new MigrationCallbacks(4);
    public static final MigrationCallbacks ignoreFlagThree = new MigrationCallbacks(5);
    public static final MigrationCallbacks reportErrorKindOne = new MigrationCallbacks(6);
    public static final MigrationCallbacks defaultHandlerSeven = new MigrationCallbacks(7);
    public static final MigrationCallbacks printStackTraceHandler = new MigrationCallbacks(8);
    public static final MigrationCallbacks defaultHandlerNine = new MigrationCallbacks(9);
    /**
     * Shared instance: as a Consumer it ignores its argument (code 2); as a spinner callback it
     * opens the chosen transaction.
     */
    public static final MigrationCallbacks INSTANCE = ignoreFlagOne;
    /**
     * Read by accept, execute and apply. For example, code 21 makes apply rebuild a total, while
     * accept with code 21 would cast its argument to a retrofit Response.
     */
    public final int version;

    public MigrationCallbacks(int i) {
        this.version = i;
    }

    @Override // functions.Consumer
    public final void accept(Object result) {
        switch (this.version) {
            // Codes 2, 3 and 5 drop the value, so these instances serve as no-op consumers.
            case 2:
                return;
            case 3:
                return;
            // Codes 4 and 6 run the same logic and differ only in the variant passed to the UI
            // runnable: 2 here and 1 for code 6. The error is logged first in both. A
            // ConnectionException then shows ErrorNotifierAlt with the throwable, and anything
            // else shows PrinterWarningRunnable; either is posted to the current activity's UI
            // thread.
            case 4:
                // The argument must be a Throwable, or the cast throws ClassCastException.
                Throwable th = (Throwable) result;
                Log.wtf("y", th);
                if (th instanceof ConnectionException) {
                    // When no activity is current, the error is only logged and nothing is shown.
                    BaseActivity baseActivity = MainApp.instance.currentActivity;
                    if (baseActivity != null) {
                        baseActivity.runOnUiThread(new ErrorNotifierAlt(baseActivity, th, 2));
                        return;
                    }
                    return;
                }
                BaseActivity baseActivity2 = MainApp.instance.currentActivity;
                if (baseActivity2 != null) {
                    baseActivity2.runOnUiThread(new PrinterWarningRunnable(baseActivity2, 2));
                    return;
                }
                return;
            case 5:
                return;
            case 6:
                Throwable th2 = (Throwable) result;
                Log.wtf("y", th2);
                if (th2 instanceof ConnectionException) {
                    BaseActivity baseActivity3 = MainApp.instance.currentActivity;
                    if (baseActivity3 != null) {
                        baseActivity3.runOnUiThread(new ErrorNotifierAlt(baseActivity3, th2, 1));
                        return;
                    }
                    return;
                }
                BaseActivity baseActivity4 = MainApp.instance.currentActivity;
                if (baseActivity4 != null) {
                    baseActivity4.runOnUiThread(new PrinterWarningRunnable(baseActivity4, 1));
                    return;
                }
                return;
            // Code 8 only prints the stack trace and shows no UI.
            case 8:
                ((Throwable) result).printStackTrace();
                return;
            default:
                // Every code without its own case, including 7 and 9, expects a retrofit Response.
                // Its body is checked against each known response type in turn and handed to the
                // matching RetrieveService save method. A null body or an unlisted type matches
                // nothing and is dropped.
                Response response = (Response) result;
                Object body = response.body();
                if (body instanceof GetCashRecapitulationResponse) {
                    RetrieveService.saveCashRecapitulation((GetCashRecapitulationResponse) body);
                    return;
                }
                if (body instanceof GetCustomerResponse) {
                    RetrieveService.saveCustomer((GetCustomerResponse) body);
                    return;
                }
                if (body instanceof GetItemResponse) {
                    RetrieveService.saveItem((GetItemResponse) body);
                    return;
                }
                if (body instanceof GetOrderResponse) {
                    RetrieveService.saveOrder((GetOrderResponse) body);
                    return;
                }
                if (body instanceof GetOutletResponseDetail) {
                    RetrieveService.saveOutlet((GetOutletResponseDetail) body);
                    return;
                }
                if (body instanceof GetTableResponse) {
                    RetrieveService.saveTable((GetTableResponse) body);
                    return;
                }
                if (body instanceof GetUserResponse) {
                    RetrieveService.saveUser((GetUserResponse) body);
                    return;
                }
                if (body instanceof GetPaymentTypeResponse) {
                    RetrieveService.savePaymentType((GetPaymentTypeResponse) body);
                    return;
                }
                if (body instanceof GetPromotionResponse) {
                    RetrieveService.savePromotion((GetPromotionResponse) body);
                    return;
                }
                if (body instanceof GetPriceGroupResponse) {
                    RetrieveService.savePriceGroup((GetPriceGroupResponse) body);
                    return;
                }
                if (body instanceof GetNewsResponse) {
                    RetrieveService.saveNews((GetNewsResponse) body);
                    return;
                }
                if (body instanceof GetTutorialArticleResponse) {
                    RetrieveService.saveTutorialArticle((GetTutorialArticleResponse) body);
                    return;
                }
                if (body instanceof GetTutorialVideoResponse) {
                    RetrieveService.saveTutorialVideo((GetTutorialVideoResponse) body);
                    return;
                } else if (body instanceof GetRunningTextResponse) {
                    RetrieveService.saveRunningText((GetRunningTextResponse) body);
                    return;
                } else if (body instanceof GetLoyaltyProgramResponse) {
                    RetrieveService.saveLoyaltyProgram((GetLoyaltyProgramResponse) body);
                    return;
                } else {
                    return;
                }
        }
    }

    @Override // io.realm.Realm.Transaction
    public final void execute(Realm realm) {
        switch (this.version) {
            // Code 0 queries EventRecord by its date field against a cutoff built from seven days
            // back through DateUtils.startOfDay.
            case 0:
                RealmQuery query = realm.where(EventRecord.class);
                query.C("date", DateUtils.startOfDay(QueueNumberHelper.getInstance().subtractDays(7L)));
                query.m().d();
                return;
            // Any code except 0 runs this branch, so an instance meant only for accept or apply
            // would run the Order query if passed as a transaction. The query involves the status
            // and current fields, with current compared against false.
            default:
                RealmQuery where = realm.where(Order.class);
                where.y("status");
                where.b.e();
                where.i("current", Boolean.FALSE);
                where.m().o();
                return;
        }
    }

    @Override // com.bradarex.ui.bottomsheet.SpinnerBottomSheet.SpinnerCallback
    public final void onSpinnerItemSelected(SpinnerAdapter.SpinnerItem item) {
        // The code is not consulted, so every instance behaves alike here. The item's value must
        // be a Long or the cast throws, and its label is passed along with it.
        TransactionManager.getInstance().openTransaction((Long) item.getValue(), item.getLabel());
    }

    /**
     * Left empty, so dismissal triggers no action.
     */
    @Override // com.bradarex.ui.bottomsheet.SpinnerBottomSheet.SpinnerCallback
    public final void dismiss() {
    }

    @Override // io.realm.RealmObjectSchema.Function
    public final void apply(DynamicRealmObject dynamicRealmObject) {
        // Most branches act only when K8 returns false for the source field. Several wrap the
        // write in a try whose failure is ignored, so one bad row leaves its target field
        // unwritten without stopping the transform.
        switch (this.version) {
            // Code 10 handles quantity and printCount independently, so a failure on one does not
            // skip the other. The long value is narrowed to int outside the try (for example,
            // 4294967297 becomes 1), and a failure while reading is not caught.
            case 10:
                if (!dynamicRealmObject.K8("quantity")) {
                    Integer quantity = (int) dynamicRealmObject.G8("quantity");
                    try {
                        dynamicRealmObject.Q8("quantity_tmp", quantity.intValue());
                    } catch (Exception e) {
                    }
                }
                if (!dynamicRealmObject.K8("printCount")) {
                    Integer printCount = (int) dynamicRealmObject.G8("printCount");
                    try {
                        dynamicRealmObject.Q8("printCount_tmp", printCount.intValue());
                    } catch (Exception e2) {
                    }
                }
                return;
            // Codes 11 and 22 convert a stored long date into a Date through DateUtils.toDate and
            // store it in date_tmp. A conversion or write failure is swallowed.
            case 11:
                if (!dynamicRealmObject.K8("date")) {
                    Long date = dynamicRealmObject.G8("date");
                    try {
                        dynamicRealmObject.N8("date_tmp", DateUtils.toDate(date));
                    } catch (Exception e3) {
                    }
                }
                return;
            // orderId is parsed from text. A null or non-numeric value such as "A12" makes
            // Long.parseLong throw NumberFormatException inside the try, so nothing is written for
            // that row.
            case 12:
                if (!dynamicRealmObject.K8("orderId")) {
                    String orderId = dynamicRealmObject.I8("orderId");
                    try {
                        dynamicRealmObject.Q8("orderId_tmp", Long.parseLong(orderId));
                    } catch (Exception e4) {
                    }
                }
                return;
            // Empty strings are skipped. The rest are decoded with Base64 flag 0 (Base64.DEFAULT),
            // and L8 stores the bytes. Malformed Base64 throws IllegalArgumentException, which
            // this branch does not catch.
            case 13:
                if (!dynamicRealmObject.K8("image")) {
                    String image = dynamicRealmObject.I8("image");
                    if (StringUtils.isNotEmpty(image)) {
                        dynamicRealmObject.L8(Base64.decode(image, 0));
                    }
                }
                return;
            // Code 14 sets value to 0 for every object where K8 is false for key, without reading
            // the contents of key.
            case 14:
                if (!dynamicRealmObject.K8("key")) {
                    dynamicRealmObject.Q8("value", 0L);
                }
                return;
            // Codes 15 and 16 have no K8 guard and run for every object. Code 15 copies
            // mOrderDiscountValue into mOrderDiscountValue_tmp, and code 16 sets discountType to
            // the percentage type whatever it held before.
            case 15:
                dynamicRealmObject.P8("mOrderDiscountValue_tmp", dynamicRealmObject.G8("mOrderDiscountValue"));
                return;
            case 16:
                dynamicRealmObject.S8("discountType", DiscountType.PERCENTAGE.getType());
                return;
            // Codes 17 and 18 copy price into normalPrice and subTotalRaw into taxableAmount, each
            // only under its K8 guard.
            case 17:
                if (!dynamicRealmObject.K8("price")) {
                    dynamicRealmObject.Q8("normalPrice", dynamicRealmObject.G8("price"));
                }
                return;
            case 18:
                if (!dynamicRealmObject.K8("subTotalRaw")) {
                    dynamicRealmObject.Q8("taxableAmount", dynamicRealmObject.G8("subTotalRaw"));
                }
                return;
            // Maps the boolean to a method string: true gives "LEGACY" and false gives "STANDARD".
            case 19:
                if (!dynamicRealmObject.K8("useLegacyMethod")) {
                    dynamicRealmObject.S8("method", dynamicRealmObject.C8("useLegacyMethod") ? "LEGACY" : "STANDARD");
                }
                return;
            // Code 20 acts only when K8 is false for type and type is not the Bluetooth connection
            // name. footerSpacing is then set to 3 through a column key looked up by name, rather
            // than through a named setter.
            case 20:
                if (!dynamicRealmObject.K8("type") && !StringUtils.isEqual(dynamicRealmObject.I8("type"), PrinterConfig.ConnectionType.BLUETOOTH.name())) {
                    dynamicRealmObject.d.e.e();
                    dynamicRealmObject.B8("footerSpacing");
                    long columnKey = dynamicRealmObject.d.c.getColumnKey("footerSpacing");
                    dynamicRealmObject.d.c.setLong(columnKey, 3);
                }
                return;
            case 21:
                // received and returned are replaced with zero when K8 is true for them, before
                // the total line reads both.
                if (dynamicRealmObject.K8("received")) {
                    dynamicRealmObject.O8("received", new Decimal128(0L));
                }
                if (dynamicRealmObject.K8("returned")) {
                    dynamicRealmObject.O8("returned", new Decimal128(0L));
                }
                // total is rebuilt from the received and returned amounts through DateUtils.sum
                // and converted back to Decimal128, overwriting any earlier total.
                dynamicRealmObject.O8("total", ViewUtils.toDecimal128(DateUtils.sum(dynamicRealmObject.D8("received").bigDecimalValue(), dynamicRealmObject.D8("returned").bigDecimalValue())));
                return;
            case 22:
                if (!dynamicRealmObject.K8("date")) {
                    Long date2 = dynamicRealmObject.G8("date");
                    try {
                        dynamicRealmObject.N8("date_tmp", DateUtils.toDate(date2));
                    } catch (Exception e5) {
                    }
                }
                return;
            // Code 23 and any code without its own case copy only quantity to quantity_tmp, as the
            // first half of code 10 does, with the same narrowing to int.
            default:
                if (!dynamicRealmObject.K8("quantity")) {
                    Integer quantityValue = (int) dynamicRealmObject.G8("quantity");
                    try {
                        dynamicRealmObject.Q8("quantity_tmp", quantityValue.intValue());
                    } catch (Exception e6) {
                    }
                }
                return;
        }
    }
}
