package app.measurement.flags;

import android.net.Uri;

/** The content uri the measurement flags are configured under. */
public final class UriProvider {
  public static Uri getUri() {
    return Uri.parse("content://com.google.android.gms.phenotype/com.google.android.gms.measurement");
  }
}
