/*
 * Checks that building the selling screen on a SUNMI device sends the customer LCD a welcome
 * naming the outlet. The test stores the outlet's settings row and binds the Wi-Fi Direct service
 * by hand. It then counts what the LCD kernel has already recorded and requires a new send whose
 * data contains the outlet's name.
 */
package com.melvavex.vireo.display;

import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

import app.display.sunmi.LcdDisplayManager;
import app.kotlin.core.AppSetup;
import app.model.SettingsRecord;
import com.melvavex.vireo.activity.SellingActivity;
import com.melvavex.vireo.service.WifiDirectService;
import io.realm.Realm;
import sunmi.ds.DSKernel;

@RunWith(RobolectricTestRunner.class)
public class CustomerDisplayTest {
    @Test
    public void sellingScreenWelcomesOnTheCustomerLcd() {
        ShadowBuild.setManufacturer("SUNMI");
        // The outlet's settings row and the chosen outlet, as sign-in leaves them.
        AppSetup.selectOutlet(7L);
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(r -> ((SettingsRecord) r.createObject(SettingsRecord.class, 7L)).setName("Toko Melati"));
        // Android hands the bound service's binder to the selling screen's connection.
        WifiDirectService service = Robolectric.buildService(WifiDirectService.class).get();
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), WifiDirectService.class), service.onBind(null));
        DSKernel kernel = LcdDisplayManager.getInstance().kernel;
        // Counts earlier sends, so only data sent by the selling screen can pass the check.
        int before = kernel.sentData.size();
        Robolectric.buildActivity(SellingActivity.class).setup().visible();
        assertTrue(kernel.sentData.size() > before);
        // The newest send must be the welcome; the assertion message prints it on failure.
        String shown = kernel.sentData.get(kernel.sentData.size() - 1).data;
        assertTrue(shown, shown.contains("Toko Melati"));
    }
}
