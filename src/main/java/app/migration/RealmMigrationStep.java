/*
 * Builds shared callback objects that serve as RxJava consumers, failure listeners, transaction
 * callbacks and Realm schema transform functions, all in one type keyed by an integer id. In
 * accept, most branches log an error and, when an activity is in front, post a notice to its UI
 * thread. One branch instead stores a fetched API response body through RetrieveService. In apply,
 * one DynamicRealmObject is rewritten during a schema change, mostly by copying an old field into
 * a *_tmp field of a new type or by turning stored labels into enum names. The only state is the
 * final classId, so one instance can serve any number of calls.
 */
package app.migration;

import android.util.Base64;
import android.util.Log;

import app.print.ErrorNotifier;
import app.print.ErrorNotifierAlt;
import app.print.PrintUtils;
import app.print.PrinterErrorRunnable;
import app.print.PrinterWarningRunnable;

import app.kotlin.core.TransactionManager;

import com.melvavex.vireo.VireoApplication;
import com.melvavex.vireo.service.CloudMessagingService;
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

import app.config.PrinterConfig;

import ui.ViewUtils;

import model2.OrderSource;
import model2.PaymentMethod;

import io.realm.DynamicRealmObject;
import io.realm.RealmList;
import io.realm.RealmObjectSchema;

import java.util.Iterator;

import di.AppDependencies;

import app.core.BaseActivity;
import app.core.MainApp;

import org.bson.types.Decimal128;

import dex.loader.DateUtils;

import retrofit2.Response;

import io.reactivex.functions.Consumer;

import com.google.android.gms.tasks.OnFailureListener;

import text.StringUtils;

import app.error.ConnectionException;

/**
 * One class backs many unrelated callbacks. Each STEP_n instance is a shared singleton, and its
 * classId picks the branch run in accept or apply. accept uses ids 0 to 9 plus a default, and
 * apply uses ids 12 to 26 and 28 plus a default. Adding a behaviour means adding a constant and a
 * case with the same number.
 */
public final class RealmMigrationStep implements Consumer, OnFailureListener, TransactionManager.Callback, RealmObjectSchema.Function {
    /**
     * Each constant is built once at class load with its own number. STEP_1, STEP_10, STEP_11 and
     * STEP_27 match no case in either switch, so they run both defaults: a stack trace in accept
     * and image decoding in apply.
     */
    public static final RealmMigrationStep STEP_0 = new RealmMigrationStep(0);
    public static final RealmMigrationStep STEP_1 = new RealmMigrationStep(1);
    public static final RealmMigrationStep STEP_2 = new RealmMigrationStep(2);
    public static final RealmMigrationStep STEP_3 = new RealmMigrationStep(3);
    public static final RealmMigrationStep STEP_4 = new RealmMigrationStep(4);
    public static final RealmMigrationStep STEP_5 = new RealmMigrationStep(5);
    public static final RealmMigrationStep STEP_6 = new RealmMigrationStep(6);
    public static final RealmMigrationStep STEP_7 = new RealmMigrationStep(7);
    public static final RealmMigrationStep STEP_8 = new RealmMigrationStep(8);
    public static final RealmMigrationStep STEP_9 = new RealmMigrationStep(9);
    public static final RealmMigrationStep STEP_10 = new RealmMigrationStep(10);
    public static final RealmMigrationStep STEP_11 = new RealmMigrationStep(11);
    public static final RealmMigrationStep STEP_12 = new RealmMigrationStep(12);
    public static final RealmMigrationStep STEP_13 = new RealmMigrationStep(13);
    public static final RealmMigrationStep STEP_14 = new RealmMigrationStep(14);
    public static final RealmMigrationStep STEP_15 = new RealmMigrationStep(15);
    public static final RealmMigrationStep STEP_16 = new RealmMigrationStep(16);
    public static final RealmMigrationStep STEP_17 = new RealmMigrationStep(17);
    public static final RealmMigrationStep STEP_18 = new RealmMigrationStep(18);
    public static final RealmMigrationStep STEP_19 = new RealmMigrationStep(19);
    public static final RealmMigrationStep STEP_20 = new RealmMigrationStep(20);
    public static final RealmMigrationStep STEP_21 = new RealmMigrationStep(21);
    public static final RealmMigrationStep STEP_22 = new RealmMigrationStep(22);
    public static final RealmMigrationStep STEP_23 = new RealmMigrationStep(23);
    public static final RealmMigrationStep STEP_24 = new RealmMigrationStep(24);
    public static final RealmMigrationStep STEP_25 = new RealmMigrationStep(25);
    public static final RealmMigrationStep STEP_26 = new RealmMigrationStep(26);
    public static final RealmMigrationStep STEP_27 = new RealmMigrationStep(27);
    public static final RealmMigrationStep STEP_28 = new RealmMigrationStep(28);
    /** Shared print-error handler (branch 2). */
    public static final RealmMigrationStep INSTANCE = STEP_2;
    // Selects which behaviour this shared instance implements.
    public final int classId;

    @Override
    public final void accept(Object obj) {
        // obj must be of the type the branch casts to. That is a Throwable for 0, 2, 3, 5, 7, 9
        // and the default, a Boolean for 4 and 6, and a Retrofit Response for 8. Any other value
        // throws ClassCastException at the cast, before anything is logged or saved.
        switch (this.classId) {
            // Logs at the wtf level only; unlike branches 2, 3 and 5, no notice is posted to an
            // activity.
            case 0:
                Log.wtf("VireoApplication", ((Throwable) obj));
                return;
            case 2: {
                Throwable error = (Throwable) obj;
                Log.wtf("y", error);
                // ConnectionException gets a notifier that receives the error itself. Any other
                // Throwable gets a generic printer runnable that never sees the error.
                if (error instanceof ConnectionException) {
                    // currentActivity is read once per branch; when it is null, the error is only
                    // logged. runOnUiThread makes the notice run on the main thread whichever
                    // thread delivered the error.
                    BaseActivity activity = MainApp.instance.currentActivity;
                    if (activity != null) {
                        activity.runOnUiThread(new ErrorNotifierAlt(activity, error, 0));
                        return;
                    }
                    return;
                }
                BaseActivity activity = MainApp.instance.currentActivity;
                if (activity != null) {
                    activity.runOnUiThread(new PrinterWarningRunnable(activity, 0));
                    return;
                }
                return;
            }
            // Same split as branch 2, but a ConnectionException goes to ErrorNotifier and any
            // other error to PrinterErrorRunnable, each given the flag 0.
            case 3: {
                Throwable error = (Throwable) obj;
                Log.wtf("y", error);
                if (error instanceof ConnectionException) {
                    BaseActivity activity = MainApp.instance.currentActivity;
                    if (activity != null) {
                        activity.runOnUiThread(new ErrorNotifier(activity, error, 0));
                        return;
                    }
                    return;
                }
                BaseActivity activity = MainApp.instance.currentActivity;
                if (activity != null) {
                    activity.runOnUiThread(new PrinterErrorRunnable(activity, 0));
                    return;
                }
                return;
            }
            // The value is only cast, so the single effect here is a ClassCastException for a
            // non-Boolean argument; branch 6 behaves the same.
            case 4: {
                Boolean result = (Boolean) obj;
                return;
            }
            case 5: {
                Throwable error = (Throwable) obj;
                Log.wtf("y", error);
                if (error instanceof ConnectionException) {
                    BaseActivity activity = MainApp.instance.currentActivity;
                    if (activity != null) {
                        // Identical to branch 3 except that ErrorNotifier and PrinterErrorRunnable
                        // receive the flag 1 instead of 0.
                        activity.runOnUiThread(new ErrorNotifier(activity, error, 1));
                        return;
                    }
                    return;
                }
                BaseActivity activity = MainApp.instance.currentActivity;
                if (activity != null) {
                    activity.runOnUiThread(new PrinterErrorRunnable(activity, 1));
                    return;
                }
                return;
            }
            case 6: {
                Boolean result = (Boolean) obj;
                return;
            }
            // Branch 7, branch 9 and the default all just print the stack trace.
            case 7:
                ((Throwable) obj).printStackTrace();
                return;
            case 8:
                // Dispatches on the runtime type of the body, and the first instanceof that
                // matches picks the RetrieveService save call. A null body fails every instanceof,
                // and so does a body of any unlisted type, so both are dropped without error. For
                // example, a response carrying a GetItemResponse reaches saveItem only.
                Object body = ((Response) obj).body();
                if (body instanceof GetCashRecapitulationResponse) {
                    RetrieveService.saveCashRecapitulation((GetCashRecapitulationResponse) body);
                } else if (body instanceof GetCustomerResponse) {
                    RetrieveService.saveCustomer((GetCustomerResponse) body);
                } else if (body instanceof GetItemResponse) {
                    RetrieveService.saveItem((GetItemResponse) body);
                } else if (body instanceof GetOrderResponse) {
                    RetrieveService.saveOrder((GetOrderResponse) body);
                } else if (body instanceof GetOutletResponseDetail) {
                    RetrieveService.saveOutlet((GetOutletResponseDetail) body);
                } else if (body instanceof GetTableResponse) {
                    RetrieveService.saveTable((GetTableResponse) body);
                } else if (body instanceof GetUserResponse) {
                    RetrieveService.saveUser((GetUserResponse) body);
                } else if (body instanceof GetPaymentTypeResponse) {
                    RetrieveService.savePaymentType((GetPaymentTypeResponse) body);
                } else if (body instanceof GetPromotionResponse) {
                    RetrieveService.savePromotion((GetPromotionResponse) body);
                } else if (body instanceof GetPriceGroupResponse) {
                    RetrieveService.savePriceGroup((GetPriceGroupResponse) body);
                } else if (body instanceof GetNewsResponse) {
                    RetrieveService.saveNews((GetNewsResponse) body);
                } else if (body instanceof GetTutorialArticleResponse) {
                    RetrieveService.saveTutorialArticle((GetTutorialArticleResponse) body);
                } else if (body instanceof GetTutorialVideoResponse) {
                    RetrieveService.saveTutorialVideo((GetTutorialVideoResponse) body);
                } else if (body instanceof GetRunningTextResponse) {
                    RetrieveService.saveRunningText((GetRunningTextResponse) body);
                } else if (body instanceof GetLoyaltyProgramResponse) {
                    RetrieveService.saveLoyaltyProgram((GetLoyaltyProgramResponse) body);
                }
                return;
            // Prints the stack trace, the same as branch 7.
            case 9:
                ((Throwable) obj).printStackTrace();
                return;
            // Reached by STEP_1 and by every id from 10 upward, so each of them needs a Throwable
            // argument.
            default:
                ((Throwable) obj).printStackTrace();
                return;
        }
    }

    /**
     * Ignores classId. The cast means a non-null argument that is not a Void throws
     * ClassCastException; nothing is written.
     */
    @Override
    public final void onResult(Object obj) {
        Void result = (Void) obj;
        TransactionManager manager = TransactionManager.instance;
    }

    /**
     * Ignores classId, so every instance handles a failure the same way, by printing the stack
     * trace.
     */
    @Override
    public final void onFailure(Exception exc) {
        exc.printStackTrace();
    }

    @Override
    public final void apply(DynamicRealmObject realmObject) {
        // Each case reads fields of the old schema and writes fields of the new one on the same
        // object. The field names must therefore exist in both shapes when the transform runs.
        // Branches that parse or convert catch their own exceptions, so one bad row leaves its
        // *_tmp field unset instead of stopping the migration.
        switch (this.classId) {
            case 12:
                // Copies the integer discount into a double field, so a stored 15 becomes 15.0 in
                // mDiscount_tmp.
                realmObject.setDouble("mDiscount_tmp", realmObject.getLong("mDiscount"));
                return;
            case 13:
                // Parses the text id into a long, so "42" becomes 42 in serverId_tmp. A value such
                // as "abc" throws NumberFormatException, which is caught, and serverId_tmp keeps
                // whatever it held before.
                if (!realmObject.isNull("serverId")) {
                    String serverId = realmObject.getString("serverId");
                    try {
                        realmObject.setLong("serverId_tmp", Long.parseLong(serverId));
                        return;
                    } catch (Exception ignored) {
                        return;
                    }
                } else {
                    return;
                }
            case 14:
                // Each ratio is checked and written on its own, and the first catch falls through
                // instead of returning. A failed taxRatio write therefore still lets
                // serviceChargeRatio be copied; a stored 10 becomes 10.0.
                if (!realmObject.isNull("taxRatio")) {
                    int taxRatio = (int) realmObject.getLong("taxRatio");
                    try {
                        realmObject.setDouble("taxRatio_tmp", (double) taxRatio);
                    } catch (Exception ignored) {
                    }
                }
                if (!realmObject.isNull("serviceChargeRatio")) {
                    int serviceChargeRatio = (int) realmObject.getLong("serviceChargeRatio");
                    try {
                        realmObject.setDouble("serviceChargeRatio_tmp", (double) serviceChargeRatio);
                        return;
                    } catch (Exception ignored) {
                        return;
                    }
                } else {
                    return;
                }
            case 15:
                // Same body as branch 14, kept under its own id so it can be applied to a second
                // schema.
                if (!realmObject.isNull("taxRatio")) {
                    int taxRatio = (int) realmObject.getLong("taxRatio");
                    try {
                        realmObject.setDouble("taxRatio_tmp", (double) taxRatio);
                    } catch (Exception ignored) {
                    }
                }
                if (!realmObject.isNull("serviceChargeRatio")) {
                    int serviceChargeRatio = (int) realmObject.getLong("serviceChargeRatio");
                    try {
                        realmObject.setDouble("serviceChargeRatio_tmp", (double) serviceChargeRatio);
                        return;
                    } catch (Exception ignored) {
                        return;
                    }
                } else {
                    return;
                }
            case 16:
                if (!realmObject.isNull("type")) {
                    // Rewrites type in place with its normalized form; a null type is left null.
                    realmObject.setString("type", StringUtils.normalize(realmObject.getString("type")));
                }
                if (!realmObject.isNull("brand")) {
                    // Replaces each free-text brand label with a PrinterConfig brand and model
                    // pair given as enum names. Only one label family keeps part of the old model:
                    // two known model labels are mapped, and any other model text is passed
                    // through unchanged.
                    String brand = realmObject.getString("brand");
                    String model = realmObject.isNull("model") ? null : realmObject.getString("model");
                    // For example, brand "Handheld" ends up stored as GENERAL for both brand and
                    // model, the same result as the "All" label.
                    if (StringUtils.isEqual(brand, "Handheld")) {
                        brand = PrinterConfig.PrinterBrand.GENERAL.name();
                        model = PrinterConfig.PrinterModel.GENERAL.name();
                    } else if (StringUtils.isEqual(brand, "Sunmi")) {
                        brand = PrinterConfig.PrinterBrand.SUNMI.name();
                        if (StringUtils.isEqual(model, "V1 Printer")) {
                            model = PrinterConfig.PrinterModel.V1.name();
                        } else if (StringUtils.isEqual(model, "T1 Printer")) {
                            model = PrinterConfig.PrinterModel.T1.name();
                        }
                    } else if (StringUtils.isEqual(brand, "Star")) {
                        model = PrinterConfig.PrinterModel.MPOP.name();
                        brand = PrinterConfig.PrinterBrand.STAR.name();
                    } else if (StringUtils.isEqual(brand, "Janz")) {
                        model = PrinterConfig.PrinterModel.SM870.name();
                        brand = PrinterConfig.PrinterBrand.JANZ.name();
                    } else if (StringUtils.isEqual(brand, "PosnAndroid XA-10")) {
                        model = PrinterConfig.PrinterModel.XA_10.name();
                        brand = PrinterConfig.PrinterBrand.POSNDROID.name();
                    } else if (StringUtils.isEqual(brand, "SmartLogic")) {
                        model = PrinterConfig.PrinterModel.SMT_P58B.name();
                        brand = PrinterConfig.PrinterBrand.SMARTLOGIC.name();
                    } else if (StringUtils.isEqual(brand, "All")) {
                        model = PrinterConfig.PrinterModel.GENERAL.name();
                        brand = PrinterConfig.PrinterBrand.GENERAL.name();
                    } else if (StringUtils.isEqual(brand, "Bixolon SRP 275")) {
                        model = PrinterConfig.PrinterModel.SRP_275_II.name();
                        brand = PrinterConfig.PrinterBrand.BIXOLON.name();
                    } else {
                        // Any brand label not listed falls back to GENERAL for both fields, so no
                        // row keeps an unrecognised brand string.
                        model = PrinterConfig.PrinterModel.GENERAL.name();
                        brand = PrinterConfig.PrinterBrand.GENERAL.name();
                    }
                    realmObject.setString("brand", brand);
                    realmObject.setString("model", model);
                } else {
                    // A null brand also gets GENERAL for both brand and model, so after this
                    // branch both fields are always set.
                    realmObject.setString("brand", PrinterConfig.PrinterBrand.GENERAL.name());
                    realmObject.setString("model", PrinterConfig.PrinterModel.GENERAL.name());
                }
                if (!realmObject.isNull("functions")) {
                    // The new list of function names is filled only when the functions field is
                    // non-null. Only from old entries that are selected and have a name.
                    RealmList functions = realmObject.getList("functions", String.class);
                    if (!realmObject.isNull("mPrinterFunctions")) {
                        Iterator it = realmObject.getList("mPrinterFunctions").iterator();
                        while (it.hasNext()) {
                            DynamicRealmObject printerFunction = (DynamicRealmObject) it.next();
                            if (printerFunction.getBoolean("isSelected") && !printerFunction.isNull("mPrinterFunctionName")) {
                                String functionName = printerFunction.getString("mPrinterFunctionName");
                                // The three known labels become FunctionType enum names, and any
                                // other label is appended as it is. Entries are added to the
                                // existing list rather than replacing it.
                                if (StringUtils.isEqual(functionName, "Print Struk yg sudah dibayar")) {
                                    functionName = PrinterConfig.FunctionType.PAID_BILL.name();
                                } else if (StringUtils.isEqual(functionName, "Print Struk belum bayar")) {
                                    functionName = PrinterConfig.FunctionType.UNPAID_BILL.name();
                                } else if (StringUtils.isEqual(functionName, "Print Struk dapur")) {
                                    functionName = PrinterConfig.FunctionType.KITCHEN.name();
                                }
                                functions.add(functionName);
                            }
                        }
                    }
                }
                if (!realmObject.isNull("categories")) {
                    // Copies the ids of selected categories that have an id into the new Long
                    // list, again only when the target field is non-null.
                    RealmList categories = realmObject.getList("categories", Long.class);
                    if (!realmObject.isNull("mPrinterCategory")) {
                        Iterator it2 = realmObject.getList("mPrinterCategory").iterator();
                        while (it2.hasNext()) {
                            DynamicRealmObject printerCategory = (DynamicRealmObject) it2.next();
                            if (printerCategory.getBoolean("isSelected") && !printerCategory.isNull("mPrinterCategoryID")) {
                                categories.add(Long.valueOf(printerCategory.getLong("mPrinterCategoryID")));
                            }
                        }
                        return;
                    }
                    return;
                }
                return;
            case 17:
                // Tries to parse the temporary id as a long, so "17" is stored as 17.
                if (!realmObject.isNull("temporaryId")) {
                    String temporaryId = realmObject.getString("temporaryId");
                    try {
                        realmObject.setLong("temporaryId_tmp", Long.parseLong(temporaryId));
                        return;
                    } catch (Exception ignored) {
                        // When the text does not parse, for example "T-5", the row's own numeric
                        // id is stored instead, so temporaryId_tmp is filled for every row with a
                        // non-null temporaryId.
                        realmObject.setLong("temporaryId_tmp", realmObject.getLong("id"));
                        return;
                    }
                } else {
                    return;
                }
            case 18:
                // The old sent flag becomes the starting value of synced, so rows already sent are
                // not treated as unsynced.
                realmObject.setBoolean("synced", realmObject.getBoolean("sent"));
                return;
            case 28:
                // notMultiplied starts out as the opposite of the old multiplied flag.
                realmObject.setBoolean("notMultiplied", !realmObject.getBoolean("multiplied"));
                return;
            case 19:
                if (!realmObject.isNull("type")) {
                    // type must hold an exact ConnectionType constant name, because valueOf throws
                    // otherwise. ETHERNET gets PAPER80MM; every other connection type, such as
                    // BLUETOOTH, gets PAPER50MM.
                    realmObject.setString("paperSize", (PrinterConfig.ConnectionType.valueOf(realmObject.getString("type")) == PrinterConfig.ConnectionType.ETHERNET ? PrinterConfig.PaperSize.PAPER80MM : PrinterConfig.PaperSize.PAPER50MM).name());
                    return;
                }
                return;
            case 20:
                // Only BLUETOOTH rows are given useLegacyMethod true; the field on other rows is
                // not written.
                if (!realmObject.isNull("type") && PrinterConfig.ConnectionType.valueOf(realmObject.getString("type")) == PrinterConfig.ConnectionType.BLUETOOTH) {
                    realmObject.setBoolean("useLegacyMethod", true);
                    return;
                }
                return;
            case 21:
                // Copies the integer order discount into a double field, so 2500 becomes 2500.0.
                realmObject.setDouble("mOrderDiscountValue_tmp", realmObject.getLong("mOrderDiscountValue"));
                return;
            case 22:
                // Every row with a name is given calculateTax true. calculateServiceCharge is set
                // true only when the normalized name differs from the GRABFOOD name in
                // OrderSource.
                if (!realmObject.isNull("name")) {
                    String name = realmObject.getString("name");
                    realmObject.setBoolean("calculateTax", true);
                    if (!StringUtils.isEqual(StringUtils.normalize(name), OrderSource.GRABFOOD.name())) {
                        realmObject.setBoolean("calculateServiceCharge", true);
                        return;
                    }
                    return;
                }
                return;
            case 23:
                // Rows missing either name or amount are skipped, so neither target field is
                // written for them.
                if (!realmObject.isNull("name") && !realmObject.isNull("amount")) {
                    String name = realmObject.getString("name");
                    Decimal128 amount = realmObject.getDecimal128("amount");
                    // The absolute value of the amount goes to "returned" when the name matches
                    // the PENGEMBALIAN code and to "received" otherwise. An amount of -50 is
                    // stored as 50 in whichever field is chosen.
                    realmObject.O8(StringUtils.matches(name, PaymentMethod.PENGEMBALIAN.getCode()) ? "returned" : "received", ViewUtils.fromBigDecimal(amount.bigDecimalValue().abs()));
                    return;
                }
                return;
            case 24:
                // Turns the stored long into a date through DateUtils.toDate and writes it with N8
                // into date_tmp. A failed conversion is caught and leaves date_tmp unset.
                if (!realmObject.isNull("date")) {
                    Long date = Long.valueOf(realmObject.getLong("date"));
                    try {
                        realmObject.N8("date_tmp", DateUtils.toDate(date));
                        return;
                    } catch (Exception ignored) {
                        return;
                    }
                } else {
                    return;
                }
            case 25:
                // start and end are converted separately, and the first catch does not return, so
                // a failure on start still lets end be written.
                if (!realmObject.isNull("start")) {
                    Long start = Long.valueOf(realmObject.getLong("start"));
                    try {
                        realmObject.N8("start_tmp", DateUtils.toDate(start));
                    } catch (Exception ignored) {
                    }
                }
                if (!realmObject.isNull("end")) {
                    Long end = Long.valueOf(realmObject.getLong("end"));
                    try {
                        realmObject.N8("end_tmp", DateUtils.toDate(end));
                        return;
                    } catch (Exception ignored) {
                        return;
                    }
                } else {
                    return;
                }
            case 26:
                // Same long-to-date copy as branch 24, applied to birthDate and written into
                // birthDate_tmp.
                if (!realmObject.isNull("birthDate")) {
                    Long birthDate = Long.valueOf(realmObject.getLong("birthDate"));
                    try {
                        realmObject.N8("birthDate_tmp", DateUtils.toDate(birthDate));
                        return;
                    } catch (Exception ignored) {
                        return;
                    }
                } else {
                    return;
                }
            default:
                // Reached by ids 0 to 11 and 27. A non-null image that passes hasValue is decoded
                // from Base64 with flags 0 (DEFAULT), and the bytes are handed to L8. Rows that
                // fail either check are left untouched.
                if (!realmObject.isNull("image")) {
                    String image = realmObject.getString("image");
                    if (StringUtils.hasValue(image)) {
                        realmObject.L8(Base64.decode(image, 0));
                        return;
                    }
                    return;
                }
                return;
        }
    }

    /**
     * Any int is accepted. An id outside the listed cases simply runs the default branch of each
     * switch.
     */
    public RealmMigrationStep(int i) {
        this.classId = i;
    }
}
