/*
 * Builds and caches the HTTP stack for the backend: one OkHttpClient and two Retrofit instances,
 * one on baseUrl and one on backupBaseUrl. Each getter creates the client through createHttpClient
 * when it is first needed, builds its Retrofit once and returns the cached object after that. Both
 * instances share the client, so timeouts, TLS checks, interceptors and the cookie store in
 * cookieList apply to main and backup traffic alike.
 */
package app.api;

import app.converter.FallbackConverterFactory;
import app.interceptor.InnermostInterceptor;
import app.interceptor.PostLoggingInterceptor;
import app.interceptor.PreLoggingInterceptor;
import com.bradarex.api.deserializer.CustomDateDeserializer;
import com.bradarex.api.deserializer.CustomDateTimeDeserializer;
import com.bradarex.api.deserializer.CustomTimeDeserializer;
import com.bradarex.api.deserializer.DateParserAdapter;
import com.bradarex.api.deserializer.QueueNumberHelperAdapter;
import com.bradarex.api.serializer.CustomDateSerializer;
import com.bradarex.api.serializer.CustomDateTimeSerializer;
import com.bradarex.api.serializer.CustomTimeSerializer;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public final class ApiClient {
    /**
     * If this is set before the first getter call, that client is used as given and
     * createHttpClient is never run.
     */
    public static okhttp3.OkHttpClient httpClient;
    public static Retrofit backupRetrofit;
    /**
     * Built once. The URL fields are read only at build time, so a new baseUrl takes effect only
     * after this is set back to null.
     */
    public static Retrofit retrofit;
    public static String baseUrl = "https://api.pos-backend.example:30443/rest/api/";
    public static String backupBaseUrl = "https://api1.pos-backend.example:30443/rest/api/";
    /**
     * Cookies from every host the jar has accepted. saveFromResponse swaps in a new list rather
     * than editing this one.
     */
    public static List<okhttp3.Cookie> cookieList = new ArrayList<>();

    /**
     * The client is created first because the Retrofit builder takes it.
     */
    public static Retrofit getRetrofit() {
        if (httpClient == null) {
            httpClient = createHttpClient();
        }
        if (retrofit == null) {
            // Scalars is added before Gson, and Retrofit asks converter factories in the order
            // they were added. String and primitive bodies therefore go through as plain text, and
            // only other types reach the Gson converter.
            Retrofit.Builder builder = new Retrofit.Builder().baseUrl(baseUrl).client(httpClient)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(ScalarsConverterFactory.create());
            com.google.gson.GsonBuilder gsonBuilder = new com.google.gson.GsonBuilder();
            // Each date and time class gets a deserializer and a serializer.
            // getBackupRetrofit registers the same set, so change both together.
            gsonBuilder.registerTypeAdapter(org.threeten.bp.LocalDateTime.class, new CustomDateTimeDeserializer());
            gsonBuilder.registerTypeAdapter(org.threeten.bp.LocalDate.class, new CustomDateDeserializer());
            gsonBuilder.registerTypeAdapter(org.threeten.bp.LocalTime.class, new CustomTimeDeserializer());
            gsonBuilder.registerTypeAdapter(org.threeten.bp.LocalDateTime.class, new CustomDateTimeSerializer());
            gsonBuilder.registerTypeAdapter(org.threeten.bp.LocalDate.class, new CustomDateSerializer());
            gsonBuilder.registerTypeAdapter(org.threeten.bp.LocalTime.class, new CustomTimeSerializer());
            gsonBuilder.registerTypeAdapter(time.DateParser.class, new DateParserAdapter());
            gsonBuilder.registerTypeAdapter(time.QueueNumberHelper.class, new QueueNumberHelperAdapter());
            // Gson is registered before FallbackConverterFactory, so the fallback is asked about a
            // type only when both earlier factories decline it.
            retrofit = builder.addConverterFactory(GsonConverterFactory.create(gsonBuilder.create())).addConverterFactory(new FallbackConverterFactory())
                    .build();
        }
        return retrofit;
    }

    /**
     * Built the same way as getRetrofit, but on backupBaseUrl and cached in backupRetrofit.
     */
    public static Retrofit getBackupRetrofit() {
        if (httpClient == null) {
            httpClient = createHttpClient();
        }
        if (backupRetrofit == null) {
            Retrofit.Builder builder = new Retrofit.Builder().baseUrl(backupBaseUrl).client(httpClient)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(ScalarsConverterFactory.create());
            com.google.gson.GsonBuilder gsonBuilder = new com.google.gson.GsonBuilder();
            gsonBuilder.registerTypeAdapter(org.threeten.bp.LocalDateTime.class, new CustomDateTimeDeserializer());
            gsonBuilder.registerTypeAdapter(org.threeten.bp.LocalDate.class, new CustomDateDeserializer());
            gsonBuilder.registerTypeAdapter(org.threeten.bp.LocalTime.class, new CustomTimeDeserializer());
            gsonBuilder.registerTypeAdapter(org.threeten.bp.LocalDateTime.class, new CustomDateTimeSerializer());
            gsonBuilder.registerTypeAdapter(org.threeten.bp.LocalDate.class, new CustomDateSerializer());
            gsonBuilder.registerTypeAdapter(org.threeten.bp.LocalTime.class, new CustomTimeSerializer());
            gsonBuilder.registerTypeAdapter(time.DateParser.class, new DateParserAdapter());
            gsonBuilder.registerTypeAdapter(time.QueueNumberHelper.class, new QueueNumberHelperAdapter());
            backupRetrofit = builder.addConverterFactory(GsonConverterFactory.create(gsonBuilder.create())).addConverterFactory(new FallbackConverterFactory())
                    .build();
        }
        return backupRetrofit;
    }

    /**
     * Sets one-minute connect, read and write timeouts and checks TLS against the platform trust
     * store and hostname verifier. Any exception while building the SSLContext, including one from
     * SystemTrustManager's constructor, is rethrown as a RuntimeException.
     */
    public static okhttp3.OkHttpClient createHttpClient() {
        okhttp3.OkHttpClient.Builder builder = new okhttp3.OkHttpClient.Builder();
        TimeUnit unit = TimeUnit.MINUTES;
        builder.connectTimeout(1, unit);
        builder.readTimeout(1, unit);
        builder.writeTimeout(1, unit);
        SSLSocketFactory socketFactory;
        try {
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, new TrustManager[]{new SystemTrustManager()}, null);
            socketFactory = sslContext.getSocketFactory();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        SystemTrustManager trustManager = new SystemTrustManager();
        Objects.requireNonNull(socketFactory, "sslSocketFactory == null");
        builder.sslSocketFactory(socketFactory, trustManager);
        builder.hostnameVerifier(SystemHostnameVerifier.INSTANCE);
        okhttp3.logging.HttpLoggingInterceptor loggingInterceptor = new okhttp3.logging.HttpLoggingInterceptor();
        okhttp3.logging.HttpLoggingInterceptor.Level level = okhttp3.logging.HttpLoggingInterceptor.Level.BASIC;
        Objects.requireNonNull(level, "level == null. Use Level.NONE instead.");
        loggingInterceptor.setLevel(level);
        // OkHttp runs application interceptors in the order they were added. A request passes
        // PreLogging, then the logging interceptor, then PostLogging, then InnermostInterceptor
        // before it reaches the network, and the response comes back through them in reverse.
        builder.addInterceptor(new PreLoggingInterceptor());
        builder.addInterceptor(loggingInterceptor);
        builder.addInterceptor(new PostLoggingInterceptor());
        builder.addInterceptor(new InnermostInterceptor());
        // Keeps cookies in memory for the lifetime of the process
        builder.cookieJar(new okhttp3.CookieJar() {
            @Override
            public final void saveFromResponse(okhttp3.HttpUrl url, List<okhttp3.Cookie> cookies) {
                // Keeps each stored cookie unless the response sends one with the same name,
                // domain and path, then appends every new cookie. Example: stored [a, b] and
                // response [b'], with b' matching b, gives [a, b']. Expired cookies from a
                // response are appended too and are dropped only when loading.
                List<okhttp3.Cookie> merged = new ArrayList<>();
                for (okhttp3.Cookie old : cookieList) {
                    boolean replaced = false;
                    for (okhttp3.Cookie cookie : cookies) {
                        if (cookie.name().equals(old.name()) && cookie.domain().equals(old.domain())
                                && cookie.path().equals(old.path())) {
                            replaced = true;
                            break;
                        }
                    }
                    if (!replaced) {
                        merged.add(old);
                    }
                }
                merged.addAll(cookies);
                cookieList = merged;
            }

            @Override
            public final List<okhttp3.Cookie> loadForRequest(okhttp3.HttpUrl url) {
                List<okhttp3.Cookie> matching = new ArrayList<>();
                // Expiry is checked against the clock on each load, and cookie.matches applies the
                // URL's host, path and secure rules, so only live cookies for this URL are sent.
                long now = System.currentTimeMillis();
                for (okhttp3.Cookie cookie : cookieList) {
                    if (cookie.expiresAt() > now && cookie.matches(url)) {
                        matching.add(cookie);
                    }
                }
                return matching;
            }
        });
        return builder.build();
    }
}
