/*
 * Covers the customer list reached from home's customer tile and adding a customer from it. A new
 * customer is saved locally as unsent under a temporary id, and the send service POSTs it to a
 * path carrying that id. The customer then gets a server id, and a later edit goes out as a single
 * PUT under it. A pull by the retrieve service brings the record back. A save with an empty name
 * is refused and stores nothing, and the list shows the two customers a fresh synced session
 * starts with.
 */
package com.melvavex.vireo.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import app.menu.DashboardItem;
import app.model.PriorityLabel;
import app.model.ProductDetail;
import app.model.SettingsRecord;
import backend.BackendStub;
import com.bradarex.api.service.RetrieveService;
import com.bradarex.api.service.SendService;
import com.melvavex.vireo.R;
import com.melvavex.vireo.activity.AddCustomerActivity;
import com.melvavex.vireo.activity.ListCustomerActivity;
import com.melvavex.vireo.adapter.CustomerAdapter;
import com.melvavex.vireo.fragment.HomeFragment;
import io.realm.Realm;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDatePickerDialog;

import testsupport.SignIn;
import testsupport.SyncedStart;

/** Customers from the home screen's customer tile: the list and adding one, stored unsent and pushed by the send service. */
@RunWith(RobolectricTestRunner.class)
public class CustomerTest {
    /**
     * Set by openList(); stop() tears it down and skips it when startup failed before it was set.
     */
    private SyncedStart app;

    @After
    public void stop() {
        // Runs pending main-thread work before shutdown.
        shadowOf(Looper.getMainLooper()).idle();
        if (app != null) app.stop();
    }

    private ListCustomerActivity openList() throws Exception {
        app = SyncedStart.owner(SettingsRecord.class);
        HomeFragment home = (HomeFragment) app.home.getSupportFragmentManager().findFragmentByTag("ACTIVE_FRAGMENT_TAG");
        RecyclerView menu = home.rcvMenu;
        // Exact measure specs of 1080 by 1920 pixels, since 1 << 30 is MeasureSpec.EXACTLY, so the
        // menu's rows exist before a tile is clicked by position.
        menu.measure(1080 | 1 << 30, 1920 | 1 << 30);
        menu.layout(0, 0, 1080, 1920);
        // The tile's adapter position is DashboardItem.CUSTOMER's enum ordinal, so the menu order
        // must follow the enum.
        menu.findViewHolderForAdapterPosition(DashboardItem.CUSTOMER.ordinal()).itemView.performClick();
        return SignIn.start(shadowOf(app.home).getNextStartedActivity());
    }

    /** A new customer is POSTed once with its birth date, takes the server's id, an edit goes out once as PUT under it, and the next pull reads it back. */
    @Test
    public void addedCustomerIsPostedOnceThenAnEditIsPutOnceUnderItsServerId() throws Exception {
        ListCustomerActivity list = openList();
        list.findViewById(R.id.fabAdd).performClick();
        AddCustomerActivity add = SignIn.start(shadowOf(list).getNextStartedActivity());
        add.edtName.setText("Budi Baru");
        add.edtPhone.setText("81355500011");
        add.edtCity.setText("Depok");
        add.btnBirthDate.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDatePickerDialog.getLatestDialog();
        // DatePicker months count from zero, so 2 is March: the date is 5 March 1990, which is
        // sent below as 05/03/1990.
        picker.updateDate(1990, 2, 5);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the dialog's date callback reach the activity before saving.
        shadowOf(Looper.getMainLooper()).idle();
        add.findViewById(R.id.fabSave).performClick();
        assertTrue(add.isFinishing());
        ProductDetail stored = Realm.getDefaultInstance().where(ProductDetail.class).equalTo("name", "Budi Baru").findFirst();
        assertNotNull(stored);
        assertFalse(stored.getSent());
        // The POST path uses this id until the server assigns one.
        long temporaryId = stored.getTemporaryId();

        Robolectric.buildService(SendService.class).create();
        BackendStub.Received[] sent = new BackendStub.Received[1];
        // Polls the stub backend until a request for the temporary-id path appears; the one-slot
        // array carries it out of the lambda.
        SyncedStart.await(() -> (sent[0] = app.backend.last("v3/customers/" + temporaryId)) != null);
        assertEquals("POST", sent[0].method);
        assertEquals("Budi Baru", sent[0].json().get("name").getAsString());
        assertEquals("Depok", sent[0].json().get("city").getAsString());
        assertEquals("05/03/1990", sent[0].json().get("birthDate").getAsString());

        // stored is the managed Realm object found above, re-read on each poll until the send
        // service has saved a server id and marked it sent. The edit must wait for this so its PUT
        // targets the server id.
        SyncedStart.await(() -> stored.getServerId() != null && stored.getSent());
        CustomerEditTest.choose(list, "Budi Baru", R.string.edit_customer);
        AddCustomerActivity edit = SignIn.start(shadowOf(list).getNextStartedActivity());
        SyncedStart.await(() -> "Budi Baru".equals(edit.edtName.getText().toString()));
        edit.edtCity.setText("Bogor");
        edit.findViewById(R.id.fabSave).performClick();
        // The edit goes to the server id's path, not to the temporary one.
        SyncedStart.await(() -> (sent[0] = app.backend.last("v3/customers/" + stored.getServerId())) != null);
        assertEquals("PUT", sent[0].method);
        assertEquals("Bogor", sent[0].json().get("city").getAsString());
        // The next 15 s tick finds nothing left to send.
        SyncedStart.awaitNextPushTick();
        // Exactly two customer requests in all, the POST and the PUT, so the later tick resent
        // nothing.
        assertEquals(2, app.backend.received().stream().filter(r -> r.path.startsWith("v3/customers/")).count());

        // The next pull reads the customers back, birth date included, and catches up with the server's customer version.
        long expected = SyncedStart.newestVersion(app.backend, "CST");
        Realm realm = Realm.getDefaultInstance();
        ServiceController<RetrieveService> pull = Robolectric.buildService(RetrieveService.class).create();
        // The pull has caught up when the local CST label's priority equals that version.
        SyncedStart.await(() -> realm.where(PriorityLabel.class).equalTo("label", "CST").findFirst().getPriority() == expected);
        // Ends the retrieve service once it has caught up.
        pull.destroy();
        CustomerEditTest.choose(list, "Budi Baru", R.string.view_customer);
        AddCustomerActivity view = SignIn.start(shadowOf(list).getNextStartedActivity());
        SyncedStart.await(() -> "Budi Baru".equals(view.edtName.getText().toString()));
        // The viewer shows the pulled birth date as day, month name and year.
        assertEquals("05 March 1990", view.edtBirthDate.getText().toString());
    }

    @Test
    public void emptyNameIsRefusedAndNothingIsStored() throws Exception {
        ListCustomerActivity list = openList();
        list.findViewById(R.id.fabAdd).performClick();
        AddCustomerActivity add = SignIn.start(shadowOf(list).getNextStartedActivity());
        add.findViewById(R.id.fabSave).performClick();
        // The editor stays open because the save was refused.
        assertFalse(add.isFinishing());
        assertNotNull(add.edtName.getError());
        // Still only the two synced customers, so nothing was stored.
        assertEquals(2, Realm.getDefaultInstance().where(ProductDetail.class).count());
    }

    @Test
    public void listShowsTheSyncedCustomers() throws Exception {
        ListCustomerActivity list = openList();
        CustomerAdapter adapter = (CustomerAdapter) list.recyclerView.getAdapter();
        // A fresh session syncs exactly these two customers.
        assertEquals(2, adapter.getItemCount());
        assertTrue(adapter.customers.stream().anyMatch(c -> c.getName().equals("Andi Pelanggan")));
        assertTrue(adapter.customers.stream().anyMatch(c -> c.getName().equals("Siti Pelanggan")));
    }
}
