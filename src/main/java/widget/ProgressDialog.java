package widget;

import android.app.Activity;

import dialogs.LoadingDialog;

/** The loading dialog under the name some screens use. */
public final class ProgressDialog extends LoadingDialog {

    public ProgressDialog(Activity activity) {
        super(activity);
    }
}
