package scanner;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

/**
 * Starts the barcode scanner screen from a fragment; the result comes back to the fragment's
 * onActivityResult, where parseActivityResult reads it.
 */
public final class ScannerBuilder {
    private final IntentIntegrator integrator;
    /** The scanner screen to open; the library's own when null. */
    public Class<?> captureActivity;

    private ScannerBuilder(IntentIntegrator integrator) {
        this.integrator = integrator;
    }

    public static ScannerBuilder forFragment(Fragment fragment) {
        return new ScannerBuilder(IntentIntegrator.forSupportFragment(fragment));
    }

    public ScannerBuilder setPrompt(String prompt) {
        integrator.setPrompt(prompt);
        return this;
    }

    /** Only codes of these formats (names as in BarcodeFormat, e.g. "QR_CODE") are read. */
    public ScannerBuilder setBarcodeFormats(String... formats) {
        integrator.setDesiredBarcodeFormats(formats);
        return this;
    }

    public ScannerBuilder lockOrientation() {
        integrator.setOrientationLocked(true);
        return this;
    }

    public ScannerBuilder unlockOrientation() {
        integrator.setOrientationLocked(false);
        return this;
    }

    public ScannerBuilder disableBeep() {
        integrator.setBeepEnabled(false);
        return this;
    }

    public ScannerBuilder addExtra(String key, Object value) {
        integrator.addExtra(key, value);
        return this;
    }

    public void initiateScan() {
        if (captureActivity != null) {
            integrator.setCaptureActivity(captureActivity);
        }
        integrator.initiateScan();
    }

    /** The scan's result, or null when the result is not a scan's. */
    public static ScanResult parseActivityResult(int requestCode, int resultCode, Intent data) {
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        return result == null ? null : new ScanResult(result.getContents());
    }
}
