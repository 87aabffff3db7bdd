package content;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** Permission checks that work on every API level. */
public class PermissionHelper {

    /** PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED. */
    public static int checkSelfPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    public static int check(Context context, String permission) {
        return checkSelfPermission(context, permission);
    }
}
