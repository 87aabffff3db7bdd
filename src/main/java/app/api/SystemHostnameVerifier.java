/*
 * Hostname verifier for the OkHttp client that leaves every decision to the platform default
 * verifier, so the single shared INSTANCE can serve any client.
 */
package app.api;

import java.util.List;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public final class SystemHostnameVerifier implements HostnameVerifier {
    public static final SystemHostnameVerifier INSTANCE = new SystemHostnameVerifier();

    @Override
    public final boolean verify(String hostname, SSLSession session) {
        List<okhttp3.Cookie> cookies = ApiClient.cookieList;
        // Checks the hostname against the server certificate using the platform's verifier
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }
}
