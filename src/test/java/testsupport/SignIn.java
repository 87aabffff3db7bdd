package testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiClient;
import app.core.SettingNameReader;
import app.db.migration.Preferences;
import backend.BackendStub;
import com.melvavex.vireo.R;
import com.melvavex.vireo.activity.DeviceListActivity;
import com.melvavex.vireo.activity.HomeActivity;
import com.melvavex.vireo.activity.IntroSliderActivity;
import com.melvavex.vireo.activity.LaunchScreenActivity;
import com.melvavex.vireo.activity.OutletListActivity;
import com.melvavex.vireo.activity.SignInActivity;
import com.stepstone.stepper.StepperLayout;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Signs in as a user does, for tests that start on the home screen: starts the backend stand-in,
 * launches the app from LaunchScreenActivity, types e-mail and password on SignInActivity, then
 * picks the first outlet and device and pages through the intro slider to HomeActivity.
 */
public final class SignIn {
    public final BackendStub backend;
    public final HomeActivity home;

    private SignIn(BackendStub backend, HomeActivity home) {
        this.backend = backend;
        this.home = home;
    }

    /** Signs in as the seeded owner (owner@toko.test). */
    public static SignIn owner() throws Exception {
        return as("owner@toko.test", "owner123");
    }

    /** Signs in with the given seeded account and returns on the home screen. */
    public static SignIn as(String email, String password) throws Exception {
        BackendStub backend = startBackend();
        try {
            SignInActivity signIn = start(launch());
            Activity screen = submit(signIn, email, password);
            return new SignIn(backend, toHome(screen));
        } catch (Exception | Error e) {
            backend.stop();
            throw e;
        }
    }

    /** Starts the backend stand-in and points the app's REST clients at it. */
    public static BackendStub startBackend() throws Exception {
        BackendStub backend = BackendStub.start(0);
        ApiClient.baseUrl = ApiClient.backupBaseUrl = backend.baseUrl();
        ApiClient.retrofit = null;
        ApiClient.backupRetrofit = null;
        ApiClient.httpClient = null;
        return backend;
    }

    /**
     * Launches LaunchScreenActivity and returns the screen it routes to (not yet created). The app
     * keeps the preferences of the first Application in the JVM; this points them at this test's.
     */
    public static Intent launch() {
        Preferences.getInstance().sharedPreferences = SettingNameReader.getInstance().preferences =
                RuntimeEnvironment.getApplication().getSharedPreferences("Vireo", Context.MODE_PRIVATE);
        Activity launch = Robolectric.buildActivity(LaunchScreenActivity.class).setup().get();
        return shadowOf(launch).getNextStartedActivity();
    }

    /** Creates and shows the activity an intent names. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return (T) Robolectric.buildActivity(type, intent).setup().visible().get();
    }

    /** Starts the next activity that the given one started, waiting up to 5 s for it. */
    public static <T extends Activity> T next(Activity from) throws ClassNotFoundException {
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        return start(next[0]);
    }

    /** Grants location, types the credentials, taps Sign in and returns the screen it opens. */
    public static Activity submit(SignInActivity signIn, String email, String password) throws ClassNotFoundException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        signIn.edtEmail.setText(email);
        signIn.edtPassword.setText(password);
        signIn.findViewById(R.id.btnSignIn).performClick();
        return next(signIn);
    }

    /** From the outlet list, device list or intro slider on, taps the first row / Next until HomeActivity. */
    public static HomeActivity toHome(Activity screen) throws ClassNotFoundException {
        for (int step = 0; step < 4 && !(screen instanceof HomeActivity); step++) {
            if (screen instanceof OutletListActivity || screen instanceof DeviceListActivity) {
                RecyclerView list = screen.findViewById(R.id.recyclerView);
                await(() -> list.getAdapter().getItemCount() > 0);
                layout(list);
                list.getChildAt(0).performClick();
            } else if (screen instanceof IntroSliderActivity) {
                StepperLayout stepper = ((IntroSliderActivity) screen).stepperLayout;
                ViewGroup bar = (ViewGroup) stepper.getChildAt(1);
                for (int page = 0; page < 20 && !screen.isFinishing(); page++) {
                    bar.getChildAt(1).performClick();
                    shadowOf(Looper.getMainLooper()).idle();
                }
            }
            screen = next(screen);
        }
        return (HomeActivity) screen;
    }

    /** Runs the main looper until the condition holds, for at most 5 s. */
    public static void await(BooleanSupplier condition) {
        await(condition, 5000);
    }

    /** Runs the main looper until the condition holds, for at most millis. */
    public static void await(BooleanSupplier condition, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private static void layout(ViewGroup view) {
        view.measure(1080 | 1 << 30, 1920 | 1 << 30);
        view.layout(0, 0, 1080, 1920);
    }

    public void stop() {
        backend.stop();
    }
}
