package realmcore;

/** Stands in for io.realm.internal.PendingRow: a row that an async query fills in later. */
public class PendingRow {

    /** Stands in for PendingRow.FrontEnd: told when the row is ready. */
    public interface FrontEnd {
        void onQueryFinished(Row row);
    }
}
