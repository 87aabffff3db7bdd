/*
 * Helpers that send a file through an email chooser and back up the local Realm. createBackup
 * recreates a backup directory under the app's files directory and writes a Realm copy named after
 * the stored email. It then returns the upload stream from ApiCalls.uploadLog2, or an empty stream
 * when the directory or file cannot be prepared.
 */
package app.kotlin.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.core.content.FileProvider;

import app.api.ApiCalls;
import app.core.BaseActivity;
import app.core.MainApp;
import app.db.migration.Preferences;

import files.FileDeleter;

import io.realm.BaseRealm;
import io.realm.Realm;

import java.io.File;
import java.util.Objects;

import model2.PreferenceKey;

import io.reactivex.Observable;

import retrofit2.Response;

public final class ExportUtils {
    public static void shareFile(BaseActivity activity, File file) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("vnd.android.cursor.dir/email");
        String to[] = {"no-reply@mail.example"};
        intent.putExtra(Intent.EXTRA_EMAIL, to);
        // The file is shared as a FileProvider content URI whose authority is the app tag plus
        // ".provider". That authority must match the provider declared for the app.
        intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(activity, MainApp.instance.tag + ".provider", file));
        intent.putExtra(Intent.EXTRA_SUBJECT, "Subject");
        activity.startActivity(Intent.createChooser(intent, "Send email..."));
    }

    @SuppressLint("SimpleDateFormat")
    public static Observable<Response<Void>> createBackup(Context context) {
        // The Realm is closed as the method returns, on every path, including the one that returns
        // the upload stream.
        try (BaseRealm realm = Realm.Y()) {
            final File destDir = new File(context.getFilesDir() + File.separator + "backup");
            if (!destDir.exists()) {
                if (!destDir.mkdirs()) {
                    Log.e("e0", "Failed to create directory backup.");
                }
            } else {
                // An existing directory is deleted recursively and then recreated, and deletion
                // failures are ignored. An error is logged only when mkdirs fails and the
                // directory is still absent.
                try {
                    FileDeleter.deleteRecursively(destDir);
                } catch (Exception ignored) {
                }
                if (!destDir.mkdirs() && !destDir.exists()) {
                    Log.e("e0", "Failed to create directory backup.");
                }
            }

            @SuppressWarnings("ConstantConditions")
            final String filename = Preferences.getOrDefault(PreferenceKey.EMAIL, String.class, "") + ".realm";
            // The copy is written and uploaded only if the directory exists here. Otherwise, or on
            // any exception, the method returns an empty stream.
            if (destDir.exists()) {
                File destFile = new File(destDir, filename);
                // A leftover file is deleted first. If that deletion fails, the write is skipped
                // and the empty stream is returned.
                if (destFile.exists()) {
                    destFile.delete();
                }

                if (!destFile.exists()) {
                    Objects.requireNonNull(realm);
                    realm.e();
                    realm.h.writeCopy(destFile, null);

                    return ApiCalls.uploadLog2(context, destFile, false);
                }
            }
        } catch (Exception e) {
            Log.e("e0", "Failed to create backup.", e);
            return Observable.empty();
        }
        return Observable.empty();
    }

    public static final int DEFAULT_FLAG = 0;
}
