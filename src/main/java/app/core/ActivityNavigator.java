package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;

import androidx.fragment.app.Fragment;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Collection;

import phone.ParsedPhone;

/**
 * Starts activities, converts between dp and px, and holds a few file and number helpers.
 */
public class ActivityNavigator {
    /** The smallest screen width, in dp, from which a device counts as a tablet. */
    public static final int DEFAULT_VALUE = 600;
    /** The orientation (Configuration.ORIENTATION_*) the device has in its natural rotation. */
    public static int state;

    private static Intent intent(Context context, Class<?> target, Bundle extras) {
        Intent intent = new Intent(context, target);
        if (extras != null) {
            intent.putExtras(extras);
        }
        return intent;
    }

    /** Starts target with extras under "BUNDLE" (as the screens read them); finish closes the starting activity. */
    public static void navigate(Context context, Class<?> target, Bundle extras, boolean finish) {
        Intent intent = new Intent(context, target);
        if (extras != null) {
            intent.putExtra("BUNDLE", extras);
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        if (finish && context instanceof Activity) {
            ((Activity) context).finish();
        }
    }

    public static void navigate(Fragment fragment, Class<?> target, Bundle extras, boolean finish) {
        Intent intent = new Intent(fragment.requireContext(), target);
        if (extras != null) {
            intent.putExtra("BUNDLE", extras);
        }
        fragment.startActivity(intent);
        if (finish) {
            fragment.requireActivity().finish();
        }
    }

    public static void start(Context context, Class<?> target, Bundle extras, boolean finish) {
        navigate(context, target, extras, finish);
    }

    public static void start(Fragment fragment, Class<?> target, Bundle extras, boolean finish) {
        navigate(fragment, target, extras, finish);
    }

    public static void open(Context context, Class<?> target, Bundle extras, boolean finish) {
        navigate(context, target, extras, finish);
    }

    public static void startActivity(Context context, Class<?> target, Bundle extras, boolean finish) {
        navigate(context, target, extras, finish);
    }

    public static void startForResult(Activity activity, Class<?> target, Bundle extras, int requestCode) {
        activity.startActivityForResult(intent(activity, target, extras), requestCode);
    }

    public static void startForResult(Fragment fragment, Class<?> target, Bundle extras, int requestCode) {
        fragment.startActivityForResult(intent(fragment.requireContext(), target, extras), requestCode);
    }

    public static void openForResult(Activity activity, Class<?> target, Bundle extras, int requestCode) {
        startForResult(activity, target, extras, requestCode);
    }

    public static float dpToPx(double dp, Context context) {
        return (float) (dp * context.getResources().getDisplayMetrics().density);
    }

    public static float toPixels(double dp, Context context) {
        return dpToPx(dp, context);
    }

    public static float pxToDp(double px, Context context) {
        return (float) (px / context.getResources().getDisplayMetrics().density);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static boolean isTablet(Context context) {
        return context.getResources().getConfiguration().smallestScreenWidthDp >= DEFAULT_VALUE;
    }

    public static boolean isActive(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    public static boolean isEmpty(Collection<?> items) {
        return items == null || items.isEmpty();
    }

    /** The device's natural orientation when it is held in its natural rotation now. */
    public static int forNatural(Context app) {
        return app.getResources().getConfiguration().orientation;
    }

    /** The device's natural orientation when it is turned away from its natural rotation now. */
    public static int forRotated(Context app) {
        return app.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE
                ? Configuration.ORIENTATION_PORTRAIT : Configuration.ORIENTATION_LANDSCAPE;
    }

    public static void apply(int naturalOrientation, Context app) {
        state = naturalOrientation;
    }

    /**
     * The amount that brings total to the nearest hundred (half up); adding it to total gives the
     * rounded total, e.g. 12,449 gives -49 and 12,450 gives 50.
     */
    public static BigDecimal round(BigDecimal total) {
        BigDecimal hundred = BigDecimal.valueOf(100);
        BigDecimal rounded = total.divide(hundred, 0, RoundingMode.HALF_UP).multiply(hundred);
        return rounded.subtract(total);
    }

    /** Writes bitmap as Image-name.png into the .vireo folder the customer display reads. */
    public static void saveBitmap(Bitmap bitmap, String name) {
        File folder = new File(Environment.getExternalStorageDirectory(), ".vireo");
        if (!folder.exists() && !folder.mkdirs()) {
            return;
        }
        try (FileOutputStream out = new FileOutputStream(new File(folder, "Image-" + name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            android.util.Log.w("ActivityNavigator", e);
        }
    }

    /** Deletes file, and a folder with everything in it. */
    public static boolean deleteFile(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFile(child);
            }
        }
        return file.delete();
    }

    /** Parses a number written with its international prefix ("+62…"); null when it is not one. */
    public static ParsedPhone parsePhoneNumber(String number) {
        try {
            Phonenumber.PhoneNumber parsed = PhoneNumberUtil.getInstance().parse(number, "ZZ");
            return new ParsedPhone(parsed.getCountryCode(), parsed.getNationalNumber());
        } catch (NumberParseException | NullPointerException e) {
            return null;
        }
    }
}
