package testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.provider.Settings;

import app.db.migration.Preferences;
import app.kotlin.core.AppSetup;
import app.model.AccountRecord;
import app.model.SettingsRecord;
import app.model2.Order;
import backend.BackendStub;
import com.bradarex.api.RestParser;
import com.bradarex.api.endpoint.account.request.SelectDeviceRequest;
import com.bradarex.api.endpoint.account.request.SignInRequest;
import com.bradarex.api.endpoint.account.response.SignInResponse;
import com.bradarex.api.service.RetrieveService;
import com.melvavex.vireo.activity.SellingActivity;
import com.melvavex.vireo.adapter.ItemListAdapter;
import com.melvavex.vireo.fragment.ItemListFragment;
import com.melvavex.vireo.service.WifiDirectService;

import app.api.ApiClient;
import io.realm.Realm;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import retrofit2.Response;

/**
 * The signed-in state the app builds after sign-in (session and outlet saved as SignInActivity does,
 * store filled by the app's own pull sync from the backend stand-in), then the cart screen.
 */
public final class CartFixture {
    public final BackendStub backend;
    public SellingActivity selling;
    public ItemListFragment cart;
    public final Realm realm = Realm.getDefaultInstance();
    private ServiceController<RetrieveService> sync;

    private CartFixture(BackendStub backend) {
        this.backend = backend;
    }

    /** Signs in as the seeded owner on device 1, syncs the outlet and opens SellingActivity. */
    public static CartFixture owner() throws Exception {
        CartFixture f = new CartFixture(SignIn.startBackend());
        // The app keeps its cookies and preferences in statics, which outlive one test.
        ApiClient.cookieList = new java.util.ArrayList<>();
        Preferences.getInstance().sharedPreferences.edit().clear().commit();
        // A device that takes its date and time from the network (no manual-time warning).
        Settings.Global.putInt(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Global.AUTO_TIME, 1);
        try {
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
            device.setUserId(body.getEmail());
            device.setFingerprintId("robolectric-device");
            Response<Void> selected = api.selectDevice(device).blockingFirst();
            AppSetup.saveSession(body, selected.headers().get("Authorization").substring("Bearer".length()).trim(), 1L);
            AppSetup.selectOutlet(1L);
            f.sync = Robolectric.buildService(RetrieveService.class, new Intent()).create();
            SignIn.await(() -> f.realm.where(AccountRecord.class).count() == 4 && f.realm.where(SettingsRecord.class).count() > 0);
            f.open();
            return f;
        } catch (Exception | Error e) {
            f.stop();
            throw e;
        }
    }

    /** (Re)opens the cart screen. */
    public void open() {
        // The cart binds WifiDirectService; Robolectric hands out the service's own binder.
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, WifiDirectService.class),
                Robolectric.buildService(WifiDirectService.class).get().onBind(null));
        selling = Robolectric.buildActivity(SellingActivity.class).setup().visible().get();
        cart = selling.itemListFragment;
        SignIn.await(() -> cart.recyclerView.getAdapter().getItemCount() > 0);
        layout(cart.recyclerView);
    }

    /** Taps the row of the item with the given name. */
    public void tapItem(String name) {
        layout(cart.recyclerView);
        ItemListAdapter adapter = (ItemListAdapter) cart.recyclerView.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (name.equals(((AccountRecord) adapter.getItem(i)).getName())) {
                cart.recyclerView.findViewHolderForAdapterPosition(i).itemView.performClick();
                SignIn.await(() -> true);
                return;
            }
        }
        throw new AssertionError("no item " + name);
    }

    /** The current order, read fresh from the store. */
    public Order current() {
        return realm.where(Order.class).equalTo("current", true).findFirst();
    }

    public static void layout(android.view.View view) {
        view.measure(1080 | 1 << 30, 1920 | 1 << 30);
        view.layout(0, 0, 1080, 1920);
    }

    /** The first EditText in a view tree (a dialog's decor view, say), or null. */
    public static android.widget.EditText editText(android.view.View view) {
        if (view instanceof android.widget.EditText) return (android.widget.EditText) view;
        if (view instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                android.widget.EditText found = editText(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        return null;
    }

    public void stop() {
        if (sync != null) sync.destroy();
        realm.close();
        backend.stop();
    }
}
