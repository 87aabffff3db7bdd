package testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.provider.Settings;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;

import app.kotlin.core.TransactionManager;
import app.model.AccountRecord;
import app.model.PaymentTypeModel;
import app.model.ScheduleRecord;
import app.model2.Order;
import com.melvavex.vireo.activity.PaymentActivity;
import com.melvavex.vireo.service.WifiDirectService;
import io.realm.Realm;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.util.ArrayList;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** A signed-in app synced up to its last table (loyalty programs), for the payment screens. */
public final class PaymentFixture {
    public final SyncedStart app;
    public final Realm realm = Realm.getDefaultInstance();

    private PaymentFixture(SyncedStart app) {
        this.app = app;
    }

    public static PaymentFixture owner() throws Exception {
        // Payment and QR screens bind WifiDirectService; Robolectric hands out the service's own binder.
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, WifiDirectService.class),
                Robolectric.buildService(WifiDirectService.class).get().onBind(null));
        // A device that takes its date and time from the network (no manual-time warning).
        Settings.Global.putInt(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Global.AUTO_TIME, 1);
        PaymentFixture f = new PaymentFixture(SyncedStart.owner(ScheduleRecord.class));
        SyncedStart.await(() -> f.realm.where(AccountRecord.class).count() == 4);
        return f;
    }

    /** Adds an item to the current order, as the cart does. */
    public void order(long itemId, int quantity) {
        TransactionManager.getInstance().addSimpleItem(null, null, itemId, new ArrayList<>(), new ArrayList<>(), null,
                BigDecimal.valueOf(quantity), null, null, new ArrayList<>(), null);
        SyncedStart.await(() -> realm.where(Order.class).i("current", Boolean.TRUE).e() == 1);
    }

    /** Links a customer to the current order, as the cart's customer pick does. */
    public void customer(long customerId) {
        TransactionManager.getInstance().loadTotals(customerId, null);
        SyncedStart.await(() -> current().resolveCustomer(true).getId() != null);
    }

    /** Puts the current order on a table, as the cart's table pick does (the seeded outlet requires one). */
    public void table(long tableId) {
        TransactionManager.getInstance().loadVoucher(tableId, null);
        SyncedStart.await(() -> current().resolveMerchantIfAbsent(true).getLinkedId() != null);
    }

    public Order current() {
        return realm.where(Order.class).i("current", Boolean.TRUE).o();
    }

    /** Opens PaymentActivity (with the intent given, or on the current order) once its totals are shown. */
    public PaymentActivity pay(Intent intent) {
        PaymentActivity pay = Robolectric.buildActivity(PaymentActivity.class, intent).setup().visible().get();
        SyncedStart.await(() -> pay.txvTotalAfterAmount.getTag() != null && pay.recyclerView.getAdapter().getItemCount() > 0);
        return pay;
    }

    /** Taps the payment method row with the given name. */
    public static void method(PaymentActivity pay, String name) {
        RecyclerView methods = pay.recyclerView;
        CartFixture.layout(methods);
        for (int i = 0; i < methods.getAdapter().getItemCount(); i++) {
            methods.scrollToPosition(i);
            CartFixture.layout(methods);
            RecyclerView.ViewHolder row = methods.findViewHolderForAdapterPosition(i);
            if (row != null && name.equals(((PaymentTypeModel) ((com.melvavex.vireo.adapter.PaymentAdapter) methods.getAdapter()).getItem(i)).getName())) {
                Object before = pay.txvTotalAfterAmount.getTag();
                row.itemView.performClick();
                SyncedStart.await(() -> pay.selectedPaymentMethod != null && name.equals(pay.selectedPaymentMethod.getName())
                        && pay.txvTotalAfterAmount.getTag() != before);
                return;
            }
        }
        throw new AssertionError("no payment method " + name);
    }

    /** Taps pay later and picks the due date, as the date picker's OK button hands it to its listeners. */
    public static void payLater(PaymentActivity pay, long due) throws Exception {
        pay.btnPayLater.performClick();
        pickDate(pay, due);
    }

    /** Picks a date in the shown date picker, as its OK button hands it to its listeners. */
    @SuppressWarnings("unchecked")
    public static void pickDate(FragmentActivity host, long date) throws Exception {
        MaterialDatePicker<?> picker = sheet(host, MaterialDatePicker.class.getSimpleName());
        Field listeners = MaterialDatePicker.class.getDeclaredField("onPositiveButtonClickListeners");
        listeners.setAccessible(true);
        for (Object l : (Iterable<?>) listeners.get(picker)) ((MaterialPickerOnPositiveButtonClickListener<Long>) l).onPositiveButtonClick(date);
    }

    /** The fragment shown under a tag, once it is there. */
    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T sheet(FragmentActivity activity, String tag) {
        SyncedStart.await(() -> activity.getSupportFragmentManager().findFragmentByTag(tag) != null);
        return (T) activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /** The first fragment of a class shown in the activity (nested ones too), once it is there. */
    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T find(FragmentActivity activity, Class<T> type) {
        Object[] found = new Object[1];
        SyncedStart.await(() -> (found[0] = find(activity.getSupportFragmentManager(), type)) != null);
        return (T) found[0];
    }

    private static Fragment find(androidx.fragment.app.FragmentManager fm, Class<?> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f) && f.getView() != null) return f;
            Fragment inner = f.isAdded() ? find(f.getChildFragmentManager(), type) : null;
            if (inner != null) return inner;
        }
        return null;
    }

    /** The text of the MessageBottomSheet shown, once it is there. */
    public static String message(FragmentActivity activity) {
        return String.valueOf(sheet(activity, "MessageBottomSheet").getArguments().getCharSequence("MESSAGE"));
    }

    /** The next activity started by the given one. */
    public static Intent next(Activity activity) {
        Intent[] next = new Intent[1];
        SyncedStart.await(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Waits for an activity of the given class among those started (Robolectric records every start in one list). */
    public static Intent started(Activity activity, Class<? extends Activity> type) {
        Intent[] found = new Intent[1];
        SyncedStart.await(() -> {
            for (Intent i; (i = shadowOf(activity).getNextStartedActivity()) != null; ) {
                if (type.getName().equals(i.getComponent().getClassName())) found[0] = i;
            }
            return found[0] != null;
        });
        return found[0];
    }

    public void stop() {
        realm.close();
        app.stop();
    }
}
