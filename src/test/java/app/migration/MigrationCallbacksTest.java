/*
 * Writes two events, nine days and one day old, hands MigrationCallbacks.purgeOldRecords to
 * realm.X, and checks that only the one-day-old event remains and that the live results reported
 * at least one change.
 */
package app.migration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.model.EventRecord;
import com.melvavex.vireo.VireoApplication;
import io.realm.Realm;
import io.realm.RealmResults;
import java.util.Date;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Start-up housekeeping on the store, as VireoApplication runs it. */
@RunWith(RobolectricTestRunner.class)
public class MigrationCallbacksTest {

    @Test
    public void purgeOldRecordsDeletesTheEventsOlderThanAWeek() {
        Realm realm = ((VireoApplication) RuntimeEnvironment.getApplication()).realm;
        long day = 86_400_000L;
        realm.executeTransaction(r -> {
            // Nine days back, older than a week.
            r.createObject(EventRecord.class, 1L).setStartDate(new Date(System.currentTimeMillis() - 9 * day));
            r.createObject(EventRecord.class, 2L).setStartDate(new Date(System.currentTimeMillis() - day));
        });
        RealmResults<EventRecord> events = realm.where(EventRecord.class).findAll();
        AtomicInteger changes = new AtomicInteger();
        // Counts change notifications on the live results; they are delivered only once the main
        // looper runs.
        events.addChangeListener(results -> changes.incrementAndGet());

        realm.X(MigrationCallbacks.purgeOldRecords);
        // Idling the main looper delivers Realm's pending change notifications before the
        // assertions.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, events.size());
        assertEquals(2L, events.get(0).getId());
        assertTrue(changes.get() > 0);
    }
}
