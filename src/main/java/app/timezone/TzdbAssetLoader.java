package app.timezone;

import android.content.Context;

import bootstrap.c_2;
import bootstrap.h;
import bootstrap.i_2;

import java.io.IOException;
import java.io.InputStream;

/**
 * Builds a c_2 from the time-zone data asset and passes it to i_2.d.
 */
public final class TzdbAssetLoader extends h {

    public final Context context;

    public final String resourcePath;

    public TzdbAssetLoader(Context context) {
        this.context = context;
        this.resourcePath = "org/threeten/bp/TZDB.dat";
    }

    @Override
    public final void a() {
        InputStream in = null;
        c_2 provider;

        try {
            in = context.getAssets()
                .open(
                    resourcePath
                );

            // The stream is closed as soon as this returns, so c_2 must read what it needs here.
            provider = new c_2(
                in
            );
        } catch (IOException e) {
            // A missing or unreadable asset becomes an unchecked exception whose message names the
            // path.
            throw new IllegalStateException(
                resourcePath
                + " missing from assets",
                e
            );
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) { }
            }
        }

        // Reached only after a successful read, once the stream is closed.
        i_2.d(provider);
    }
}
