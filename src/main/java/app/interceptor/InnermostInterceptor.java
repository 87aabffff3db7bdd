/*
 * Adds a Bearer Authorization header from the stored SESSION_ID preference to requests whose host
 * matches that of ApiClient.baseUrl or backupBaseUrl. The token is read per request, so a new
 * session applies immediately.
 */
package app.interceptor;

import java.io.IOException;

import app.api.ApiClient;
import app.db.migration.Preferences;
import model2.PreferenceKey;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/** Sends the saved session token (from sign-in, select-outlet or select-device) as the Authorization header, to the backend's hosts only. */
public final class InnermostInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String token = Preferences.get(PreferenceKey.SESSION_ID, String.class);
        String host = request.url().host();
        // Skipped for a null or empty token, or when the caller already set Authorization. Only
        // the host is compared, so any scheme or port works.
        if (token != null && !token.isEmpty() && request.header("Authorization") == null
                && (host.equals(HttpUrl.get(ApiClient.baseUrl).host())
                || host.equals(HttpUrl.get(ApiClient.backupBaseUrl).host()))) {
            request = request.newBuilder().header("Authorization", "Bearer " + token).build();
        }
        return chain.proceed(request);
    }
}
