package app.api;

import android.content.Context;

import com.bradarex.api.endpoint.cashrecapitulation.request.CashRecapitulationAddRequest;

import io.reactivex.Observer;
import io.reactivex.functions.Consumer;

import java.io.File;

import org.threeten.bp.LocalDateTime;

/**
 * Backup-server error handler for adding a cash recapitulation (kind 0), fetching its detail (1)
 * and uploading a log (any other value). A first failure sets the server flag and repeats the
 * request with the same arguments.
 */
@SuppressWarnings("unchecked")
public final class ErrorLoggingCallback implements Consumer {
    public final int kind;
    public final boolean silent;
    public final Object first;
    public final Object second;

    public ErrorLoggingCallback(boolean silent, Object first, Object second, int kind) {
        this.kind = kind;
        this.silent = silent;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void accept(Object it) {
        // A silent request is dropped and leaves the shared flag unchanged.
        if (!silent) {
            ApiCalls.useLiveServer = true;
            switch (kind) {
                case 0:
                    ApiCalls.addCashRecapitulation2((CashRecapitulationAddRequest) first, (Observer) second, true);
                    break;
                case 1:
                    ApiCalls.getCashRecapitulationDetail((LocalDateTime) first, (Observer) second, true);
                    break;
                default:
                    ApiCalls.uploadLog2((Context) first, (File) second, true);
                    break;
            }
        }
    }
}
