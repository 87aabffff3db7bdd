/*
 * Opens the customer list from home's customer tile and exercises one customer's row menu. Viewing
 * shows the fields read-only with no save button. Editing stores the change locally as unsent, and
 * the send service then PUTs it to the stub backend. Checking points shows the server's total in a
 * bottom sheet. choose() taps a row and then a menu entry by title, and CustomerTest reuses it;
 * openList() starts a fresh synced session and waits for its two customers.
 */
package com.melvavex.vireo.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.menu.DashboardItem;
import app.model.ProductDetail;
import app.model.SettingsRecord;
import backend.BackendStub;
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

import testsupport.SignIn;
import testsupport.SyncedStart;

/** A customer's row menu in the customer list: view, edit (pushed as PUT) and check points. */
@RunWith(RobolectricTestRunner.class)
public class CustomerEditTest {
    private SyncedStart app;
    /**
     * The list opened by openList(), which choose() and the assertions read.
     */
    private ListCustomerActivity list;

    @After
    public void stop() {
        shadowOf(Looper.getMainLooper()).idle();
        if (app != null) app.stop();
    }

    private void openList() throws Exception {
        app = SyncedStart.owner(SettingsRecord.class);
        // The dashboard menu lives in the home fragment stored under this tag.
        HomeFragment home = (HomeFragment) app.home.getSupportFragmentManager().findFragmentByTag("ACTIVE_FRAGMENT_TAG");
        RecyclerView menu = home.rcvMenu;
        // Lays out the menu so the tile's view holder exists. The tile's adapter position is taken
        // as DashboardItem.CUSTOMER's ordinal, so the menu's order must follow the enum's order.
        layout(menu);
        menu.findViewHolderForAdapterPosition(DashboardItem.CUSTOMER.ordinal()).itemView.performClick();
        list = SignIn.start(shadowOf(app.home).getNextStartedActivity());
        SyncedStart.await(() -> list.recyclerView.getAdapter().getItemCount() == 2);
    }

    private static void layout(View view) {
        // 1 << 30 is MeasureSpec.EXACTLY, and << binds before |, so each argument is an exact spec
        // of 1080 or 1920 pixels.
        view.measure(1080 | 1 << 30, 1920 | 1 << 30);
        view.layout(0, 0, 1080, 1920);
    }

    /** Taps the customer's row in the list, then the row-menu entry with the given title. */
    static void choose(ListCustomerActivity list, String customer, int entry) {
        CustomerAdapter adapter = (CustomerAdapter) list.recyclerView.getAdapter();
        // Linear search by name; a name not in the list runs past the end, and get then throws.
        int at = 0;
        while (!adapter.customers.get(at).getName().equals(customer)) at++;
        layout(list.recyclerView);
        list.recyclerView.findViewHolderForAdapterPosition(at).itemView.performClick();
        // Runs the click's posted work so the row menu's fragment is attached before it is looked
        // up.
        shadowOf(Looper.getMainLooper()).idle();
        // The row menu is a fragment tagged with the row's adapter position as text, for example
        // "1" for the second row. Each child of its view is a TextView entry.
        ViewGroup rows = (ViewGroup) list.getSupportFragmentManager().findFragmentByTag(String.valueOf(at)).getView();
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (((TextView) rows.getChildAt(i)).getText().toString().equals(list.getString(entry))) {
                rows.getChildAt(i).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no menu entry " + list.getString(entry));
    }

    @Test
    public void viewShowsTheCustomerReadOnlyAndAnEditIsStoredThenPushedAsPut() throws Exception {
        openList();
        choose(list, "Siti Pelanggan", R.string.view_customer);
        AddCustomerActivity view = SignIn.start(shadowOf(list).getNextStartedActivity());
        SyncedStart.await(() -> "Siti Pelanggan".equals(view.edtName.getText().toString()));
        assertEquals("Jakarta Selatan", view.edtCity.getText().toString());
        // Siti's gender shows as the checked female radio button.
        assertEquals(R.id.rdbFemale, view.rdgGender.getCheckedRadioButtonId());
        assertFalse(view.edtName.isEnabled());
        assertEquals(View.GONE, view.fabSave.getVisibility());
        view.finish();

        choose(list, "Andi Pelanggan", R.string.edit_customer);
        AddCustomerActivity edit = SignIn.start(shadowOf(list).getNextStartedActivity());
        SyncedStart.await(() -> "Andi Pelanggan".equals(edit.edtName.getText().toString()));
        assertEquals("Bandung", edit.edtCity.getText().toString());
        edit.edtCity.setText("Bogor");
        edit.findViewById(R.id.fabSave).performClick();
        // A save with a valid name finishes the editor at once.
        assertEquals(true, edit.isFinishing());
        ProductDetail stored = Realm.getDefaultInstance().where(ProductDetail.class).equalTo("name", "Andi Pelanggan").findFirst();
        assertEquals("Bogor", stored.getCity());
        // The edit is kept locally first and marked unsent, and the send service pushes it later.
        assertFalse(stored.getSent());
        // Still two customers, because the edit updated the existing row rather than adding one.
        assertEquals(2, Realm.getDefaultInstance().where(ProductDetail.class).count());

        // Creating the send service starts pushing unsent records to the stub backend.
        Robolectric.buildService(SendService.class).create();
        // One-slot array so the lambda below can hand out the request it found.
        BackendStub.Received[] sent = new BackendStub.Received[1];
        SyncedStart.await(() -> (sent[0] = app.backend.last("v3/customers/802")) != null);
        assertEquals("PUT", sent[0].method);
        assertEquals("Bogor", sent[0].json().get("city").getAsString());
        assertEquals("Andi Pelanggan", sent[0].json().get("name").getAsString());
        // Gender was not edited, yet the PUT carries it, so the whole customer goes out, not only
        // the changed field.
        assertEquals("Laki-Laki", sent[0].json().get("gender").getAsString());
    }

    @Test
    public void checkPointShowsTheMembersPointsFromTheServer() throws Exception {
        openList();
        choose(list, "Siti Pelanggan", R.string.check_point);
        // Waits until the points reply has opened its message sheet.
        SyncedStart.await(() -> list.getSupportFragmentManager().findFragmentByTag("MessageBottomSheet") != null);
        assertNotNull(app.backend.last("v1/members/check-point"));
        // Siti's points are requested by her customer id in the query string.
        assertEquals("customerId=801", app.backend.last("v1/members/check-point").query);
        String message = String.valueOf(list.getSupportFragmentManager().findFragmentByTag("MessageBottomSheet")
                .getArguments().getCharSequence("MESSAGE"));
        // The message is the total_point label, then " : ", then the server's points.
        assertEquals(list.getString(R.string.total_point) + " : 25", message);
    }
}
