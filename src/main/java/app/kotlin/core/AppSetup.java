/*
 * Static helpers for session and outlet setup: saving sign-in data into Preferences, switching the
 * current outlet, writing PriorityLabel rows, and rendering bitmaps for icons and barcodes.
 * Preference writes use a begin, put, commit sequence and set the editor to null in a finally
 * block. selectOutlet wipes the local Realm tables and reruns resetSettings only when the outlet
 * differs from the stored last outlet. After that it always records the new outlet.
 */
package app.kotlin.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Environment;
import android.util.Log;

import app.callback.TaskDispatcher;
import app.core.ActivityNavigator;
import app.core.CurrencyFormat;
import app.core.MainApp;
import app.db.migration.Preferences;
import app.image.Logger2;
import app.model.PriorityLabel;

import com.google.zxing.BarcodeFormat;
import com.journeyapps.barcodescanner.BarcodeEncoder;
import com.bradarex.api.endpoint.account.response.SignInResponse;

import drawable.IconDrawable;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmObjectSchema;
import io.realm.RealmQuery;

import model2.PreferenceKey;

import java.io.File;
import java.util.Random;

import org.apache.commons.lang3.StringUtils;

public final class AppSetup {
    public static Class<?> mainClass;

    public static void migrateRealm(Context context) {
        // try-with-resources closes the Realm after r.X returns or throws.
        try (Realm r = Realm.Y()) {
            r.X(new TaskDispatcher(context, r, 10));
        }
    }

    public static void saveSession(SignInResponse response, String sessionId, Long deviceId) {
        // Each log call has its own try. An exception, such as toString on a null value, is
        // reported through Log.wtf without stopping the other log call or the session save below.
        try {
            Logger2.getInstance().log(MainApp.instance.tag + ".companies." + Preferences.get(PreferenceKey.COMPANY_ID, Long.class).toString());
        } catch (Exception e) {
            Log.wtf("a", e);
        }

        try {
            Logger2.getInstance().log(MainApp.instance.tag + ".outlets." + Preferences.get(PreferenceKey.OUTLET, Long.class).toString());
        } catch (Exception e) {
            Log.wtf("a", e);
        }

        final Preferences prefs = Preferences.getInstance();
        // The finally block clears editor whether commit is reached or a put throws.
        try {
            prefs.begin();
            prefs.put(PreferenceKey.SESSION_ID, sessionId);
            prefs.put(PreferenceKey.EMAIL, response.getEmail());
            prefs.put(PreferenceKey.USERNAME, response.getName());
            prefs.put(PreferenceKey.USERCODE, response.getCode());
            prefs.put(PreferenceKey.PHONE, response.getPhoneNumber());
            prefs.put(PreferenceKey.ADDRESS, response.getAddress());
            prefs.put(PreferenceKey.COMPANY_ROUNDING, response.isRounding());
            prefs.put(PreferenceKey.SESSION_EXPIRED, false);
            prefs.put(PreferenceKey.DEVICE, deviceId);
            // nextInt(99) yields 0 to 98, so the stored string is a number from 1 to 99.
            prefs.put(PreferenceKey.RANDOM, String.valueOf(new Random().nextInt(99) + 1));
            prefs.put(PreferenceKey.PRO_VERSION, response.isPro());
            prefs.put(PreferenceKey.DAILY_TRANSACTION_LIMIT, response.getDailyTransactionLimit());
            prefs.put(PreferenceKey.COMPANY_ID, response.getCompanyId());
            prefs.put(PreferenceKey.WEB_ORDER_BASE_PATH, response.getWebOrderBasePath());
            // Falls back to "Rp" whenever the currency from the response is empty.
            prefs.put(PreferenceKey.CURRENCY, StringUtils.isNotEmpty(response.getCurrency()) ? response.getCurrency() : "Rp");
            prefs.put(PreferenceKey.CURRENCY_DECIMAL_PLACE, response.getCurrencyDecimalPlace());
            prefs.commit();
        } finally {
            prefs.editor = null;
        }
    }

    @SuppressWarnings("ConstantConditions")
    public static void saveIconBitmap(String target, String source) {
        final int color = Color.RED;
        final IconDrawable.IconBuilder builder = IconDrawable.builder();
        // The symbol is the upper-cased result of CurrencyFormat.initials(source). A side reported
        // as zero or less becomes 96, so width 0 and height 40 give a 96 by 40 bitmap that the
        // drawable fills.
        final String symbol = StringUtils.upperCase(CurrencyFormat.initials(source));
        final IconDrawable drawable = ((IconDrawable.Builder) builder).build(symbol, color);
        final int w = drawable.width <= 0 ? 96 : drawable.width;
        final int h = drawable.height <= 0 ? 96 : drawable.height;

        final Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);

        ActivityNavigator.saveBitmap(bitmap, target);
    }

    public static void selectOutlet(Long target) {
        // Selecting the same outlet as LAST_OUTLET skips the wipe and goes straight to the
        // preference update.
        final Long source = Preferences.get(PreferenceKey.LAST_OUTLET, Long.class);
        if (!CurrencyFormat.objectsEqual(target, source)) {
            try (Realm realm = Realm.Y()) {
                realm.a();
                realm.e();

                // Clear every table of the schema before switching outlets
                for (RealmObjectSchema objectSchema : realm.J().e()) {
                    realm.J().k(objectSchema.g()).e();
                }

                // This runs after the tables are emptied, so each label row it writes has priority
                // 0.
                resetSettings(realm, true);
                realm.l();
            } finally {
                // The directory is deleted even when the Realm work throws, as long as it exists.
                File file = new File(Environment.getExternalStorageDirectory().toString() + "/vireo");
                if (file.exists()) ActivityNavigator.deleteFile(file);
            }
        }

        // This runs on every call, so the recap start is reset to the current epoch milliseconds
        // even when the outlet is unchanged.
        final Preferences p = Preferences.getInstance();
        try {
            p.begin();
            p.put(PreferenceKey.OUTLET, target);
            p.put(PreferenceKey.CASH_RECAPITULATION_START, System.currentTimeMillis());
            p.commit();
        } finally {
            p.editor = null;
        }
    }

    public static void resetSettings(Realm realm, boolean p) {
        String[] labels = {"CRP", "CST", "ITM", "ORD", "OTL", "OTT", "USR", "PTY", "PRM", "PRG", "NWS", "TAT", "TVO", "RNT", "LYT"};
        for (String label : labels) {
            final PriorityLabel key;
            final RealmQuery<PriorityLabel> q = realm.b0(PriorityLabel.class);

            // Each of the 15 labels is matched case-sensitively on key. When q.o() gives null, the
            // result of realm.V with the label is used instead. With p false the row keeps its
            // priority, and realm.T gets every row either way.
            q.l("key", label, Case.SENSITIVE);
            key = q.o();

            PriorityLabel priority = key;
            if (priority == null) {
                priority = realm.V(PriorityLabel.class, label);
            }

            if (p) {
                priority.setPriority(0L);
            }
            realm.T(priority);
        }
    }

    public static Bitmap loadBitmap(String content, BarcodeFormat barcodeFormat) {
        // Null content returns null, and an encoder exception is printed and also returns null.
        // The barcode is 512 by 512 in the given format.
        if (content == null) {
            return null;
        }

        Bitmap bitmap = null;
        try {
            BarcodeEncoder qr = new BarcodeEncoder();

            bitmap = qr.encodeBitmap(content, barcodeFormat, 512, 512);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }
}
