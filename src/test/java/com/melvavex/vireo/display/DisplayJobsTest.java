/*
 * Drives the customer-display features under Robolectric. Wi-Fi Direct discovery and connection
 * run through a shadow that records the offered peers and the last connect config. A real loopback
 * socket plays the remote display against the server, which starts from the configuration sheet or
 * from the cart. Other tests cover a presentation on an attached external screen and the built-in
 * LCD, whose kernel records sent data and files. The static shadow state and the saved port
 * preference are shared across tests, so setUp and forgetPort reset them around each one.
 */
package com.melvavex.vireo.display;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.function.Consumer;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.p2p.WifiP2pDevice;
import android.net.wifi.p2p.WifiP2pGroup;
import android.net.wifi.p2p.WifiP2pManager;
import android.app.Presentation;
import android.hardware.display.DisplayManager;
import android.os.Environment;
import android.os.Looper;
import android.view.Display;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.internal.DisplayConfig;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDisplayManager;
import org.robolectric.shadows.ShadowWifiP2pManager;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import app.db.migration.Preferences;
import app.core.CurrencyFormat;
import app.display.SecondaryDisplayManager;
import app.display.sunmi.LcdDisplayManager;
import app.kotlin.core.AppSetup;
import app.model.SettingsRecord;
import app.model2.Order;
import com.melvavex.vireo.R;
import com.melvavex.vireo.activity.CustomerDisplayListActivity;
import com.melvavex.vireo.activity.PaymentActivity;
import com.melvavex.vireo.activity.SellingActivity;
import com.melvavex.vireo.adapter.CustomerDisplayDiscoveryAdapter;
import com.melvavex.vireo.bottomsheet.CustomerDisplayConfigurationBottomSheet;
import com.melvavex.vireo.bottomsheet.CustomerDisplayDiscoveryBottomSheet;
import com.melvavex.vireo.bottomsheet.ItemBottomSheet;
import com.melvavex.vireo.printing.PrintingJobsTest;
import com.melvavex.vireo.service.WifiDirectService;
import io.realm.Realm;
import model2.PreferenceKey;
import sunmi.ds.DSKernel;
import sunmi.ds.data.DSFile;
import testsupport.CartFixture;
import testsupport.DisplayFixture;
import testsupport.PrintingFixture;
import testsupport.SignIn;

/** Remote customer displays over Wi-Fi Direct: discovery, connection, the display server and what it sends. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = DisplayFixture.WifiP2p.class)
public class DisplayJobsTest {
    /**
     * The fake peer list and the connected config are static in the shadow and outlive each test,
     * so they are emptied first.
     */
    @Before
    public void setUp() throws Exception {
        PrintingFixture.enableClicks();
        DisplayFixture.WifiP2p.peers.clear();
        DisplayFixture.WifiP2p.connected = null;
    }

    @Test
    public void aDisplayInRangeIsConnectedAndListed() {
        // A peer the shadow reports during discovery; its name is matched in the row and its
        // address in the connect request.
        WifiP2pDevice display = new WifiP2pDevice();
        display.deviceName = "Layar Kasir";
        display.deviceAddress = "02:00:00:00:00:01";
        DisplayFixture.WifiP2p.peers.add(display);
        WifiDirectService service = DisplayFixture.bindService();
        // The service is bound before the list is built, so the list's connection finds a binder.
        CustomerDisplayListActivity list = Robolectric.buildActivity(CustomerDisplayListActivity.class).setup().visible().get();
        list.findViewById(R.id.fabAdd).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        CustomerDisplayDiscoveryBottomSheet discovery = (CustomerDisplayDiscoveryBottomSheet)
                list.getSupportFragmentManager().findFragmentByTag("CustomerDisplayDiscoveryBottomSheet");
        // Discovery finds the single fake peer, giving exactly one row.
        SignIn.await(() -> discovery.recyclerView.getAdapter().getItemCount() == 1);
        // Lays out the sheet's list so position 0 has a view holder.
        CartFixture.layout(discovery.recyclerView);
        CustomerDisplayDiscoveryAdapter.ViewHolder row = (CustomerDisplayDiscoveryAdapter.ViewHolder)
                discovery.recyclerView.findViewHolderForAdapterPosition(0);
        assertEquals("Layar Kasir", row.txvName.getText().toString());
        row.itemView.findViewById(R.id.btnConnect).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("02:00:00:00:00:01", DisplayFixture.WifiP2p.connected.deviceAddress);
        // 15 is the highest group owner intent Android accepts, on a scale of 0 to 15, so this
        // device asks to own the group the display joins.
        assertEquals(15, DisplayFixture.WifiP2p.connected.groupOwnerIntent);

        // The display joins this device's group; Android tells the service the connection changed.
        WifiP2pGroup group = new WifiP2pGroup();
        // addClient is not public API, so it is called by reflection to put the display into the
        // group.
        ReflectionHelpers.callInstanceMethod(group, "addClient", ClassParameter.from(WifiP2pDevice.class, display));
        ShadowWifiP2pManager p2p = Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_P2P_SERVICE));
        // The shadow returns this group for the service's channel when the broadcast makes the
        // service ask for group info.
        p2p.setGroupInfo(service.channel, group);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(WifiP2pManager.WIFI_P2P_CONNECTION_CHANGED_ACTION));
        // The connected list fills with the group's one client.
        SignIn.await(() -> list.recyclerView.getAdapter().getItemCount() == 1);
    }

    @Test
    public void theDisplayServerStartsOnTheChosenPortAndMirrorsTheWelcome() throws Exception {
        DisplayFixture.bindService();
        CustomerDisplayListActivity list = Robolectric.buildActivity(CustomerDisplayListActivity.class).setup().visible().get();
        list.findViewById(R.id.btnConfiguration).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        CustomerDisplayConfigurationBottomSheet sheet = (CustomerDisplayConfigurationBottomSheet)
                list.getSupportFragmentManager().findFragmentByTag("CustomerDisplayConfigurationBottomSheet");
        // The button's label before the server starts: a change shows the server started, and its
        // return shows it stopped.
        String start = sheet.btnAction.getText().toString();
        sheet.edtPort.setText("9301");
        sheet.btnIncrease.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        sheet.btnDecrease.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        sheet.btnDecrease.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The field starts at 9301, goes up one to 9302, then down twice to 9300.
        assertEquals("9300", sheet.edtPort.getText().toString());
        sheet.btnAction.performClick();
        SignIn.await(() -> !sheet.btnAction.getText().toString().equals(start));
        // Starting the server saved the port that was in the field.
        assertEquals(9300, Preferences.get(PreferenceKey.WIFI_DIRECT_PORT, Integer.class, 0).intValue());

        try (Socket display = new Socket("127.0.0.1", 9300)) {
            BufferedReader in = new BufferedReader(new InputStreamReader(display.getInputStream(), StandardCharsets.UTF_8));
            WifiDirectService service = list.wifiDirectService;
            // The server must register this socket as its single client before anything is sent.
            SignIn.await(() -> service.socketServer.clients.size() == 1);
            // The selling screen greets the customer on every connected display.
            AppSetup.selectOutlet(7L);
            Realm.getDefaultInstance().executeTransaction(r -> ((SettingsRecord) r.createObject(SettingsRecord.class, 7L)).setName("Toko Melati"));
            Robolectric.buildActivity(SellingActivity.class).setup().visible();
            // Bounds the blocking read, so a missing message fails after five seconds instead of
            // hanging.
            display.setSoTimeout(5000);
            String welcome = in.readLine();
            assertTrue(welcome, welcome.contains("Toko Melati"));
        }

        // A second tap stops the server, and the label returns to its starting text.
        sheet.btnAction.performClick();
        SignIn.await(() -> sheet.btnAction.getText().toString().equals(start));
    }

    @Test
    public void anAttachedScreenWelcomesAndThenShowsTheOrder() {
        // Adds a secondary display of 800 by 480 dp and keeps its id to check where the
        // presentation shows.
        int id = ShadowDisplayManager.addDisplay("w800dp-h480dp");
        DisplayManager displays = RuntimeEnvironment.getApplication().getSystemService(DisplayManager.class);
        // An external screen that takes presentations, as a plugged-in monitor is.
        ReflectionHelpers.callStaticMethod(ShadowDisplayManager.class, "changeDisplay", ClassParameter.from(int.class, id),
                ClassParameter.from(Consumer.class, (Consumer<DisplayConfig>) config -> {
                    config.type = Display.TYPE_EXTERNAL;
                    config.flags |= Display.FLAG_PRESENTATION;
                }));
        AppSetup.selectOutlet(7L);
        Realm.getDefaultInstance().executeTransaction(r -> ((SettingsRecord) r.createObject(SettingsRecord.class, 7L)).setName("Toko Melati"));
        DisplayFixture.bindService();

        Robolectric.buildActivity(CustomerDisplayListActivity.class).setup().visible();
        Presentation shown = SecondaryDisplayManager.getInstance().presentation;
        // On failure, the message prints the presentation display count, the manager's invoices
        // and the current presentation.
        assertTrue(displays.getDisplays(DisplayManager.DISPLAY_CATEGORY_PRESENTATION).length + " "
                + SecondaryDisplayManager.getInstance().invoices + " " + shown, shown instanceof WelcomeDisplay);
        // The welcome appears on the display added above.
        assertEquals(id, shown.getDisplay().getDisplayId());
        assertEquals("Toko Melati", ((WelcomeDisplay) shown).txvName.getText().toString());

        // An order begun while this screen is up shows a new welcome in place of the first.
        Realm.getDefaultInstance().executeTransaction(r -> r.createObject(Order.class, 1L).realmSet$current(true));
        // Waits for the manager to swap in another presentation; the first welcome must then be
        // dismissed.
        SignIn.await(() -> SecondaryDisplayManager.getInstance().presentation != shown);
        assertTrue(!shown.isShowing());

        // The selling screen opens an order; the attached screen shows the order instead.
        Robolectric.buildActivity(SellingActivity.class).setup().visible();
        SignIn.await(() -> SecondaryDisplayManager.getInstance().presentation instanceof ItemListDisplay);
        ItemListDisplay order = (ItemListDisplay) SecondaryDisplayManager.getInstance().presentation;
        assertEquals("Toko Melati", order.tvOutletName.getText().toString());
    }

    @Test
    public void theBuiltInLcdShowsTheAddedItemAndThenTheTotal() throws Exception {
        // Sets the device maker before the cart fixture starts.
        ShadowBuild.setManufacturer("SUNMI");
        CartFixture f = CartFixture.owner();
        try {
            DSKernel kernel = LcdDisplayManager.getInstance().kernel;
            // The item pictures go to the display from this folder.
            new File(Environment.getExternalStorageDirectory(), ".vireo").mkdirs();
            f.tapItem("Es Teh");
            SignIn.await(() -> f.selling.getSupportFragmentManager().findFragmentByTag("ItemBottomSheet") != null);
            ItemBottomSheet sheet = (ItemBottomSheet) f.selling.getSupportFragmentManager().findFragmentByTag("ItemBottomSheet");
            // Waits until the sheet has filled in the stock, marked by the tag being set, before
            // saving.
            SignIn.await(() -> sheet.txvStock.getTag() != null);
            sheet.btnSave.performClick();
            SignIn.await(() -> !kernel.sentFiles.isEmpty());
            DSFile file = kernel.sentFiles.get(kernel.sentFiles.size() - 1);
            // The newest file sent is the item picture from that folder, and its JSON names the
            // item along with the quantity and price text.
            assertTrue(file.path, file.path.endsWith("/.vireo/Image-103.png"));
            assertTrue(file.json, file.json.contains("Es Teh") && file.json.contains(" x Rp 5.000"));

            Robolectric.buildActivity(PaymentActivity.class).setup().visible();
            // The order's total with tax and service charge.
            String total = "Total \\u003d " + CurrencyFormat.formatCurrency(f.current().getCommission().bigDecimalValue(), true);
            // Polls the kernel's newest data until the payment screen has sent the total.
            SignIn.await(() -> kernel.sentData.get(kernel.sentData.size() - 1).data.contains(total));
        } finally {
            f.stop();
        }
    }

    @Test
    public void theOrderAndItsInvoiceAreMirroredToTheRemoteDisplay() throws Exception {
        CartFixture f = CartFixture.owner();
        try {
            // The display server's port as the configuration sheet saves it, and one-tap adding.
            Preferences preferences = Preferences.getInstance();
            preferences.begin();
            preferences.put(PreferenceKey.WIFI_DIRECT_PORT, 9302);
            preferences.put(PreferenceKey.ITEM_CLICK_ACTION, "ADD_ITEM_TO_TRANSACTION_DETAIL");
            preferences.commit();
            // The cart starts the server on the saved port when it binds the service.
            f.open();
            // The service and its server exist only after the cart has bound, so both are awaited.
            SignIn.await(() -> f.cart.wifiDirectService != null && f.cart.wifiDirectService.socketServer != null);
            WifiDirectService service = f.cart.wifiDirectService;
            // Waits until the server reports it is alive, then pauses briefly before connecting.
            SignIn.await(() -> service.socketServer.isAlive());
            Thread.sleep(300);
            try (Socket display = new Socket("127.0.0.1", 9302)) {
                display.setSoTimeout(5000);
                BufferedReader in = new BufferedReader(new InputStreamReader(display.getInputStream(), StandardCharsets.UTF_8));
                SignIn.await(() -> service.socketServer.clients.size() == 1);
                f.tapItem("Es Teh");
                // The first line naming the item must also carry the outlet's name.
                assertTrue(readUntil(in, "Es Teh").contains("Toko Contoh Pusat"));

                // Pays the order in cash through the printing tests' helper.
                PrintingJobsTest.payCash();
                // Reads up to the first line containing 100.000.
                String invoice = readUntil(in, "100.000");
                assertTrue(invoice, invoice.contains(CurrencyFormat.formatCurrency(java.math.BigDecimal.valueOf(100000 - 5775), true)));
            } finally {
                // Sets the server's stop flag even when an assertion above fails.
                service.socketServer.stopped = true;
            }
        } finally {
            f.stop();
        }
    }

    /** Reads the display's messages until one holds the text, idling the app meanwhile. */
    static String readUntil(BufferedReader in, String text) throws Exception {
        // readLine blocks, so reading runs on its own thread while SignIn.await polls on this one.
        // The task returns null if the stream ends before any line matches.
        java.util.concurrent.Future<String> line = java.util.concurrent.Executors.newSingleThreadExecutor().submit(() -> {
            for (String l; (l = in.readLine()) != null; ) {
                if (l.contains(text)) return l;
            }
            return null;
        });
        SignIn.await(line::isDone);
        // get returns the matched line, or rethrows a failure from the reading thread wrapped in
        // an ExecutionException.
        return line.get();
    }

    /**
     * Runs after every test, both those that saved a port through the sheet and those that wrote
     * it directly.
     */
    @After
    public void forgetPort() {
        // Screens opened later start the display server on a remembered port.
        Preferences preferences = Preferences.getInstance();
        preferences.begin();
        preferences.remove(PreferenceKey.WIFI_DIRECT_PORT);
        preferences.commit();
    }
}
