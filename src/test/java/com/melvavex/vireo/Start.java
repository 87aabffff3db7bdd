package com.melvavex.vireo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import app.api.ApiClient;
import backend.BackendStub;
import com.melvavex.vireo.activity.LaunchScreenActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the program on its host, as Android does: Robolectric builds VireoApplication from the
 * manifest and runs its onCreate; this launches LaunchScreenActivity, follows the screen it starts,
 * and writes a picture of that screen to target/start-screen.png. The REST backend stand-in runs for
 * the screens that call it. Run: mvn -B test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        BackendStub backend = BackendStub.start(0);
        ApiClient.baseUrl = backend.baseUrl();
        ApiClient.backupBaseUrl = backend.baseUrl();
        try {
            Activity launch = Robolectric.buildActivity(LaunchScreenActivity.class).setup().get();
            Intent next = shadowOf(launch).getNextStartedActivity();
            Activity screen = Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                    .setup().visible().get();
            View root = screen.getWindow().getDecorView();
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File file = new File("target/start-screen.png");
            try (OutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Reached " + screen.getClass().getSimpleName() + "; picture: " + file.getAbsolutePath());
        } finally {
            backend.stop();
        }
    }
}
