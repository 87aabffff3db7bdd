package app.api;

import android.util.Log;

import io.reactivex.functions.Consumer;

/** Error hooks that keep no state: they log the failure of a call nobody waits for. */
public enum StatelessCallback implements Consumer<Throwable> {
    RECEIVED_DATE_ERROR, RECEIVED_DATE_BACKUP_ERROR;

    @Override
    public void accept(Throwable error) {
        Log.wtf("ApiCalls", error);
    }
}
