/*
 * Handles the result of a password change for ProfileActivity: the subscription is kept on
 * activity.disposable, a successful response shows an info dialog and dismisses the
 * change-password sheet when one exists, and a failed response or a stream error is shown as an
 * error toast.
 */
package app.callback;

import com.melvavex.vireo.R;
import com.melvavex.vireo.activity.ProfileActivity;

import retrofit2.HttpException;
import retrofit2.Response;

import app.api.ApiCalls;
import dialog.DialogHelper;
import io.reactivex.Observer;
import resources.ResourceProvider;
import io.reactivex.disposables.Disposable;

public final class PasswordChangeObserver implements Observer {
    public final ProfileActivity activity;

    @Override
    public void onComplete() {
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        activity.disposable = disposable;
    }

    @Override
    public void onNext(Object o) {
        Response response = (Response) o;
        if (response.isSuccessful()) {
            DialogHelper.showInfo(activity, ResourceProvider.getInstance()
                            .getString(R.string.change_password),
                    ResourceProvider.getInstance().getString(R.string
                            .password_has_been_successfully_changed),
                    ResourceProvider.getInstance().getString(R.string.tutup));
            com.google.android.material.bottomsheet.BottomSheetDialogFragment sheet = activity.changePasswordSheet;
            if (sheet != null) {
                sheet.dismiss();
                return;
            }
            return;
        }
        // A non-2xx response is wrapped in HttpException so it goes through the same toast as
        // onError.
        ApiCalls.showErrorToast(activity, new HttpException(response));
    }

    @Override
    public void onError(Throwable th) {
        ApiCalls.showErrorToast(activity, th);
    }

    public PasswordChangeObserver(ProfileActivity profileActivity) {
        activity = profileActivity;
    }
}
