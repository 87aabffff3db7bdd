package testsupport;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.Result;
import com.google.zxing.common.BitMatrix;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.BarcodeView;
import com.journeyapps.barcodescanner.SourceData;
import com.melvavex.vireo.R;
import com.melvavex.vireo.activity.CustomScannerActivity;

import java.lang.reflect.Field;
import java.util.HashMap;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

/**
 * Camera scans without a camera: ZXing's writer draws the code into a preview frame, the scanner's own
 * decoder (the factory CustomScannerActivity sets on its BarcodeView) reads it, and the result is posted to
 * the BarcodeView's result handler as the library's decoder thread posts it, so it reaches the callback the
 * activity or its CaptureManager registered. The answer goes back to the caller as an activity result.
 */
public final class ScanFixture {
    public final Activity caller;
    public final Intent request;
    public final CustomScannerActivity scanner;

    /** Opens the scanner that the caller has just asked for. */
    public ScanFixture(Activity caller) {
        this.caller = caller;
        ShadowActivity.IntentForResult started = shadowOf(caller).getNextStartedActivityForResult();
        assertNotNull("no scanner started", started);
        request = started.intent;
        scanner = Robolectric.buildActivity(CustomScannerActivity.class, request).setup().visible().get();
    }

    /** Holds a code of the given format in front of the camera. */
    public void scan(String text, BarcodeFormat format) throws Exception {
        BitMatrix matrix = new MultiFormatWriter().encode(text, format, 400, format == BarcodeFormat.QR_CODE ? 400 : 120);
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        // An NV21 frame: the luminance plane, then neutral chroma.
        byte[] frame = new byte[width * height * 3 / 2];
        java.util.Arrays.fill(frame, (byte) 128);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                frame[y * width + x] = matrix.get(x, y) ? 0 : (byte) 255;
            }
        }
        SourceData sourceData = new SourceData(frame, width, height, ImageFormat.NV21, 0);
        sourceData.setCropRect(new Rect(0, 0, width, height));
        BarcodeView view = scanner.decoratedBarcodeView.getBarcodeView();
        Result result = view.getDecoderFactory().createDecoder(new HashMap<>()).decode(sourceData.createSource());
        assertNotNull("not decoded: " + text, result);
        Field handler = BarcodeView.class.getDeclaredField("resultHandler");
        handler.setAccessible(true);
        Message.obtain((Handler) handler.get(view), R.id.zxing_decode_succeeded, new BarcodeResult(result, sourceData)).sendToTarget();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Hands the scanner's result (once it has finished) back to the caller. */
    public void returnResult() {
        SignIn.await(scanner::isFinishing);
        shadowOf(caller).receiveResult(request, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }
}
