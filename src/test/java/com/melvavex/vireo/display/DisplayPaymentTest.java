/*
 * Checks what the customer displays receive while an order is paid, under Robolectric with the
 * Wi-Fi P2P layer shadowed. One test runs the display socket server on a local port and connects
 * to it as a display. It then pays by e-wallet and expects the QR link's path to arrive on that
 * socket. The other test makes the device report SUNMI as its maker and expects the LCD kernel's
 * latest data to hold the thank-you text after a pay-later. Each test gets a fresh owner payment
 * fixture, which is stopped afterwards.
 */
package com.melvavex.vireo.display;

import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import android.content.Intent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBuild;

import app.display.sunmi.LcdDisplayManager;
import com.melvavex.vireo.R;
import com.melvavex.vireo.activity.PaymentActivity;
import com.melvavex.vireo.activity.QrCodePaymentActivity;
import com.melvavex.vireo.service.WifiDirectService;
import sunmi.ds.DSKernel;
import testsupport.DisplayFixture;
import testsupport.PaymentFixture;
import testsupport.PrintingFixture;
import testsupport.SignIn;

/** What the customer displays show while an order is paid. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = DisplayFixture.WifiP2p.class)
public class DisplayPaymentTest {
    /**
     * Created in signIn and stopped in stop for every test, so orders and sign-in state do not
     * carry over between tests.
     */
    private PaymentFixture f;

    @Before
    public void signIn() throws Exception {
        PrintingFixture.enableClicks();
        f = PaymentFixture.owner();
    }

    @After
    public void stop() {
        f.stop();
    }

    @Test
    public void theQrOfAnEWalletPaymentIsMirroredToTheRemoteDisplay() throws Exception {
        WifiDirectService service = DisplayFixture.bindService();
        // The display server, as the configuration sheet starts it.
        (service.socketServer = service.new SocketServerThread(9303)).start();
        try {
            SignIn.await(() -> service.socketServer.isAlive());
            // isAlive shows only that the thread has started. The pause gives the server time
            // before the connect below.
            Thread.sleep(300);
            try (Socket display = new Socket("127.0.0.1", 9303)) {
                BufferedReader in = new BufferedReader(new InputStreamReader(display.getInputStream(), StandardCharsets.UTF_8));
                // Waits until the server has registered this socket; anything sent before that
                // would reach no display.
                SignIn.await(() -> service.socketServer.clients.size() == 1);
                f.order(101L, 1);
                f.table(301L);
                PaymentActivity pay = f.pay(new Intent());
                PaymentFixture.method(pay, "GOPAY-OFFICIAL");
                pay.findViewById(R.id.btnPay).performClick();
                Intent next = PaymentFixture.next(pay);
                String link = next.getBundleExtra("BUNDLE").getString("QR_CODE_LINK");
                // The QR reaches the display as the screen first shows.
                QrCodePaymentActivity qr = Robolectric.buildActivity(QrCodePaymentActivity.class, next).setup().visible().get();
                SignIn.await(() -> qr.payment != null);
                String sent = DisplayJobsTest.readUntil(in, "/pay/gopay/");
                // Only the part of the link from "/pay/gopay/" on is compared, so the host part of
                // the link plays no role. On failure, the message shows both strings.
                assertTrue(sent + " / " + link, sent.contains(link.substring(link.indexOf("/pay/gopay/"))));
            }
        } finally {
            // Runs in finally so the server thread is told to stop even when an assertion above
            // fails.
            service.socketServer.stopped = true;
        }
    }

    @Test
    public void theLcdThanksTheCustomerWhenTheOrderIsPaidLater() throws Exception {
        ShadowBuild.setManufacturer("SUNMI");
        DSKernel kernel = LcdDisplayManager.getInstance().kernel;
        f.order(101L, 1);
        f.customer(802L);
        f.table(301L);
        PaymentActivity later = f.pay(new Intent());
        PaymentFixture.payLater(later, System.currentTimeMillis());
        // Only the newest entry in sentData is checked, so the thank-you must be the last thing
        // sent, not just any earlier frame.
        SignIn.await(() -> kernel.sentData.get(kernel.sentData.size() - 1).data.contains(later.getString(R.string.thank_you)));
    }
}
