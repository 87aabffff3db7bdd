/*
 * Writes one order with a line, a payment and a tracking flag, then reads it back through
 * TransactionManager.getCurrentOrder and the application's orderResults query. Each test first
 * stores outlet 1 in Preferences and creates SettingsRecord 1.
 */
package app.model2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.db.migration.Preferences;
import app.kotlin.core.TransactionManager;
import app.model.SettingsRecord;
import com.melvavex.vireo.VireoApplication;
import io.realm.Realm;
import java.math.BigDecimal;
import java.util.Date;
import model2.PreferenceKey;
import org.bson.types.Decimal128;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** An order with its lines, payments and tracking, read back through the queries the app itself runs. */
@RunWith(RobolectricTestRunner.class)
public class OrderStoreTest {
    private VireoApplication app;
    private Realm realm;

    @Before
    public void outlet() {
        app = (VireoApplication) RuntimeEnvironment.getApplication();
        realm = app.realm;
        Preferences preferences = Preferences.getInstance();
        preferences.begin();
        preferences.put(PreferenceKey.OUTLET, 1L);
        preferences.commit();
        realm.executeTransaction(r -> r.createObject(SettingsRecord.class, 1L));
    }

    /**
     * All writes share one transaction, so order, line and payment commit together; ids 10, 11 and
     * 12 are primary keys, so writeOrder is called at most once per test.
     */
    private Order writeOrder(boolean kitchenNotify) {
        realm.beginTransaction();
        Order order = realm.createObject(Order.class, 10L);
        order.setNumber("TRX-10");
        order.setStatus("OPEN");
        order.realmSet$current(true);
        order.setCreatedAt(new Date());
        Account line = realm.createObject(Account.class, 11L);
        line.setQuantity(new Decimal128(new BigDecimal("2")));
        order.getDetails().add(line);
        Payment payment = realm.createObject(Payment.class, 12L);
        payment.setAmount(new Decimal128(new BigDecimal("15000")));
        order.getPayment().add(payment);
        // This flag decides whether the order enters app.orderResults in the second test.
        order.getTracking().setKitchenNotify(kitchenNotify);
        realm.commitTransaction();
        return order;
    }

    @Test
    public void theCurrentOrderComesBackWithItsLinesAndPayments() {
        writeOrder(false);
        Order[] found = new Order[1];
        // A one-element array carries the result out of the lambda, which can capture only
        // effectively final locals; the assertions rely on the callback having run before
        // getCurrentOrder returns.
        TransactionManager.getInstance().getCurrentOrder(false, order -> found[0] = order);
        assertEquals("TRX-10", found[0].getNumber());
        assertEquals(1, found[0].getDetails().size());
        // BigDecimal.equals compares scale too, so "15000" and "15000.00" would differ.
        assertEquals(new BigDecimal("15000"), found[0].getPayment().get(0).getAmount().bigDecimalValue());
    }

    @Test
    public void theKitchenNotifyQueryFollowsTheTrackingFlag() {
        // The query is empty before any order is written.
        assertEquals(0, app.orderResults.size());
        writeOrder(true);
        // The live results update only after the main looper runs.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, app.orderResults.size());
        assertTrue(app.orderResults.get(0).getTracking().getKitchenNotify());
    }
}
