package app.api;

import app.converter.FallbackConverterFactory;
import app.interceptor.InnermostInterceptor;
import app.interceptor.PostLoggingInterceptor;
import app.interceptor.PreLoggingInterceptor;
import com.bradarex.api.deserializer.CustomDateDeserializer;
import com.bradarex.api.deserializer.CustomDateTimeDeserializer;
import com.bradarex.api.deserializer.CustomTimeDeserializer;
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

/**
 * Holds lazily built Retrofit instances for the main and backup base URLs, which share one HTTP
 * client.
 */
public final class ApiClient {
    public static hb.w_2 httpClient;
    public static Retrofit backupRetrofit;
    public static Retrofit retrofit;
    /**
     * Retrofit rejects a base URL without a trailing slash. These values are read only when each
     * instance is first built.
     */
    public static String baseUrl = "https://api.pos-backend.example:30443/rest/api/";
    public static String backupBaseUrl = "https://api1.pos-backend.example:30443/rest/api/";
    /**
     * Static and starts empty. The cookie jar below replaces it wholesale, so references to an
     * earlier list go stale.
     */
    public static List<hb.j_2> cookieList = new ArrayList<>();

    /**
     * Built once on the first call. Changing baseUrl later has no effect while retrofit is
     * non-null.
     */
    public static Retrofit getRetrofit() {
        if (httpClient == null) {
            httpClient = createHttpClient();
        }
        if (retrofit == null) {
            // Retrofit asks converter factories in the order they were added, so scalars handle
            // String and primitive bodies before Gson sees them.
            Retrofit.Builder builder = new Retrofit.Builder().baseUrl(baseUrl).client(httpClient)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(ScalarsConverterFactory.create());
            s5.k_2 gsonBuilder = new s5.k_2();
            // Each of the three date and time classes gets a deserializer and a serializer.
            // getBackupRetrofit registers the same set, so change both together.
            gsonBuilder.b(dc.g_2.class, new CustomDateTimeDeserializer());
            gsonBuilder.b(dc.f_2.class, new CustomDateDeserializer());
            gsonBuilder.b(dc.h.class, new CustomTimeDeserializer());
            gsonBuilder.b(dc.g_2.class, new CustomDateTimeSerializer());
            gsonBuilder.b(dc.f_2.class, new CustomDateSerializer());
            gsonBuilder.b(dc.h.class, new CustomTimeSerializer());
            retrofit = builder.addConverterFactory(GsonConverterFactory.create(gsonBuilder.a())).addConverterFactory(new FallbackConverterFactory())
                    .build();
        }
        return retrofit;
    }

    /**
     * Like getRetrofit but against backupBaseUrl. It keeps its own cached instance but reuses
     * httpClient, so TLS setup, interceptors and cookieList are shared.
     */
    public static Retrofit getBackupRetrofit() {
        if (httpClient == null) {
            httpClient = createHttpClient();
        }
        if (backupRetrofit == null) {
            Retrofit.Builder builder = new Retrofit.Builder().baseUrl(backupBaseUrl).client(httpClient)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(ScalarsConverterFactory.create());
            s5.k_2 gsonBuilder = new s5.k_2();
            gsonBuilder.b(dc.g_2.class, new CustomDateTimeDeserializer());
            gsonBuilder.b(dc.f_2.class, new CustomDateDeserializer());
            gsonBuilder.b(dc.h.class, new CustomTimeDeserializer());
            gsonBuilder.b(dc.g_2.class, new CustomDateTimeSerializer());
            gsonBuilder.b(dc.f_2.class, new CustomDateSerializer());
            gsonBuilder.b(dc.h.class, new CustomTimeSerializer());
            backupRetrofit = builder.addConverterFactory(GsonConverterFactory.create(gsonBuilder.a())).addConverterFactory(new FallbackConverterFactory())
                    .build();
        }
        return backupRetrofit;
    }

    /**
     * Builds a new client on every call. Both getters cache the result in httpClient.
     */
    public static hb.w_2 createHttpClient() {
        hb.w_2.b_2 builder = new hb.w_2.b_2();
        TimeUnit unit = TimeUnit.MINUTES;
        builder.u = ib.c_2.d();
        builder.v = ib.c_2.d();
        builder.w = ib.c_2.d();
        SSLSocketFactory socketFactory;
        try {
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // The socket factory and the trust manager passed below use separate
            // SystemTrustManager instances. Both delegate to the platform default, so certificates
            // are checked the same way.
            sslContext.init(null, new TrustManager[]{new SystemTrustManager()}, null);
            socketFactory = sslContext.getSocketFactory();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        SystemTrustManager trustManager = new SystemTrustManager();
        Objects.requireNonNull(socketFactory, "sslSocketFactory == null");
        builder.j = socketFactory;
        builder.k = ob.f_2.a.c(trustManager);
        builder.l = SystemHostnameVerifier.INSTANCE;
        rb.a_2 loggingInterceptor = new rb.a_2();
        rb.a_2.a_3 level = rb.a_2.a_3.BODY;
        Objects.requireNonNull(level, "level == null. Use Level.NONE instead.");
        loggingInterceptor.c = level;
        builder.a(new PreLoggingInterceptor());
        builder.a(loggingInterceptor);
        builder.a(new PostLoggingInterceptor());
        builder.a(new InnermostInterceptor());
        // Keeps cookies in memory for the lifetime of the process
        builder.h = new hb.k_2() {
            @Override
            public final void a(List cookies) {
                cookieList = cookies;
            }

            @Override
            public final List b() {
                return cookieList;
            }
        };
        return new hb.w_2(builder);
    }
}
