package testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.api.ApiClient;
import app.db.migration.Preferences;
import app.kotlin.core.AppSetup;
import app.model2.Order;
import backend.BackendStub;
import com.bradarex.api.RestParser;
import com.bradarex.api.endpoint.account.request.SelectDeviceRequest;
import com.bradarex.api.endpoint.account.request.SignInRequest;
import com.bradarex.api.endpoint.account.response.SignInResponse;
import com.bradarex.api.service.RetrieveService;
import com.google.gson.JsonElement;
import com.melvavex.vireo.activity.HomeActivity;
import io.realm.Realm;
import io.realm.RealmModel;
import model2.PreferenceKey;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;

/**
 * The state the app builds after sign-in, for tests that start on the home screen: signs in as the seeded
 * owner and picks device 1 through the app's own REST calls, saves the session and outlet as the sign-in
 * screens do, runs the app's pull sync (RetrieveService) until the given table is filled, then shows HomeActivity.
 */
public final class SyncedStart {
    public final BackendStub backend;
    public HomeActivity home;

    private SyncedStart(BackendStub backend) {
        this.backend = backend;
    }

    public static SyncedStart owner(Class<? extends RealmModel> synced) throws Exception {
        ApiClient.cookieList = new java.util.ArrayList<>();
        SyncedStart start = new SyncedStart(SignIn.startBackend());
        try {
            Preferences preferences = Preferences.getInstance();
            preferences.begin();
            preferences.put(PreferenceKey.SESSION_ID, "");
            preferences.commit();
            RestParser api = ApiClient.getRetrofit().create(RestParser.class);
            SignInRequest request = new SignInRequest();
            request.setEmail("owner@toko.test");
            request.setPassword("owner123");
            request.setFingerprintId("robolectric-device");
            request.setTokenId("fcm-token");
            request.setVersion("1.0");
            SignInResponse body = api.signIn(request).blockingFirst().body();
            SelectDeviceRequest device = new SelectDeviceRequest();
            device.setId(1L);
            device.setOutletId(1L);
            device.setFingerprintId("robolectric-device");
            device.setTokenId("fcm-token");
            String token = api.selectDevice(device).blockingFirst().headers().get("Authorization");
            AppSetup.saveSession(body, token.substring("Bearer".length()).trim(), 1L);
            AppSetup.selectOutlet(1L);
            preferences.begin();
            preferences.put(PreferenceKey.INTRO_SLIDER, true);
            preferences.put(PreferenceKey.HOME_SHOWCASE, true);
            preferences.commit();
            ServiceController<RetrieveService> sync = Robolectric.buildService(RetrieveService.class).create();
            try {
                await(() -> Realm.getDefaultInstance().where(synced).count() > 0);
            } catch (AssertionError e) {
                StringBuilder calls = new StringBuilder("sync did not fill " + synced.getSimpleName() + "; calls:");
                for (BackendStub.Received r : start.backend.received()) calls.append(' ').append(r.method).append(' ').append(r.path);
                throw new AssertionError(calls.toString(), e);
            }
            sync.destroy();
            start.home = Robolectric.buildActivity(HomeActivity.class).setup().visible().get();
            shadowOf(Looper.getMainLooper()).idle();
            return start;
        } catch (Exception | Error e) {
            start.backend.stop();
            throw e;
        }
    }

    /** Runs the main looper until the condition holds, for at most 30 s. */
    public static void await(BooleanSupplier condition) {
        SignIn.await(condition, 30000);
    }

    /** Runs the main looper past the push service's next 15 s tick. */
    public static void awaitNextPushTick() {
        long tick = System.currentTimeMillis() + 16000;
        await(() -> System.currentTimeMillis() > tick);
    }

    /** How many requests the backend took for the order, under its temporary id or its server id. */
    public static long orderCalls(BackendStub backend, Order order) {
        return backend.received().stream().filter(r -> r.path.equals("v6/orders/" + order.getTemporaryId())
                || r.path.equals("v6/orders/" + order.getServerId())).count();
    }

    /** The newest version among the first company's rows of this table on the backend. */
    public static long newestVersion(BackendStub backend, String table) {
        long newest = 0;
        for (JsonElement row : backend.rows(1, table)) newest = Math.max(newest, row.getAsJsonObject().get("version").getAsLong());
        return newest;
    }

    /** How many requests the backend has received on a path relative to its baseUrl(). */
    public static long requests(BackendStub backend, String path) {
        return backend.received().stream().filter(r -> r.path.equals(path)).count();
    }

    public void stop() {
        backend.stop();
    }
}
