package app.timezone;

import android.content.Context;

import org.threeten.bp.zone.TzdbZoneRulesProvider;
import org.threeten.bp.zone.ZoneRulesInitializer;
import org.threeten.bp.zone.ZoneRulesProvider;

import java.io.IOException;
import java.io.InputStream;

/**
 * Builds a TzdbZoneRulesProvider from the time-zone data asset and registers it.
 */
public final class TzdbAssetLoader extends ZoneRulesInitializer {

    public final Context context;

    public final String resourcePath;

    public TzdbAssetLoader(Context context) {
        this.context = context;
        this.resourcePath = "org/threeten/bp/TZDB.dat";
    }

    @Override
    public final void initializeProviders() {
        InputStream in = null;
        TzdbZoneRulesProvider provider;

        try {
            in = context.getAssets()
                .open(
                    resourcePath
                );

            // The stream is closed as soon as this returns, so the provider must read what it needs here.
            provider = new TzdbZoneRulesProvider(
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
        ZoneRulesProvider.registerProvider(provider);
    }
}
