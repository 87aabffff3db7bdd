// Stand-in for the Firebase Installations server (firebase-installations registers each install's id
// with a Google host that can't be had here): the FirebaseInstallationsApi component, declared in the
// manifest's ComponentDiscoveryService, that keeps the install's id on this device and issues its own
// auth tokens, so Firebase (FirebaseInstanceId, FirebaseMessaging) makes no call to that host.
package standin;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.Dependency;
import com.google.firebase.installations.FirebaseInstallationsApi;
import com.google.firebase.installations.InstallationTokenResult;
import com.google.firebase.installations.internal.FidListener;
import com.google.firebase.installations.internal.FidListenerHandle;

import java.util.Collections;
import java.util.List;
import java.util.UUID;

public final class LocalInstallations implements FirebaseInstallationsApi {
    private final SharedPreferences store;

    LocalInstallations(Context context) {
        store = context.getSharedPreferences("LocalInstallations", Context.MODE_PRIVATE);
    }

    @Override
    public synchronized Task<String> getId() {
        String id = store.getString("fid", null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            store.edit().putString("fid", id).apply();
        }
        return Tasks.forResult(id);
    }

    @Override
    public Task<InstallationTokenResult> getToken(boolean forceRefresh) {
        long now = System.currentTimeMillis();
        return Tasks.forResult(InstallationTokenResult.builder().setToken(UUID.randomUUID().toString())
                .setTokenCreationTimestamp(now).setTokenExpirationTimestamp(now + 3600_000L).build());
    }

    @Override
    public synchronized Task<Void> delete() {
        store.edit().remove("fid").apply();
        return Tasks.forResult(null);
    }

    @Override
    public FidListenerHandle registerFidListener(FidListener listener) {
        return () -> { };
    }

    /** Named in the manifest in place of the served FirebaseInstallationsRegistrar. */
    public static final class Registrar implements ComponentRegistrar {
        @Override
        public List<Component<?>> getComponents() {
            return Collections.singletonList(Component.builder(FirebaseInstallationsApi.class)
                    .add(Dependency.required(Context.class))
                    .factory(c -> new LocalInstallations(c.get(Context.class))).build());
        }
    }
}
