/*
 * One Function class that does four jobs, picked by mode, each with a shared constant. FLATTEN
 * sends each item of an Observable through TIMER one after another. FROM_LIST emits a list's items
 * one by one. DETAILS takes the details out of a check-version response. TIMER, which also covers
 * any mode other than 0, 1 or 2, returns a timer of 2 minutes when the COMPANY_ID preference reads
 * true and 20 seconds otherwise.
 */
package app.sync;

import com.bradarex.api.endpoint.account.response.CheckVersionResponse;

import app.db.migration.Preferences;

import model2.PreferenceKey;

import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;

import retrofit2.HttpException;
import retrofit2.Response;

import io.reactivex.functions.Function;

public final class ResponseMapper implements Function {
    public static final ResponseMapper FLATTEN = new ResponseMapper(0);
    public static final ResponseMapper FROM_LIST = new ResponseMapper(1);
    public static final ResponseMapper DETAILS = new ResponseMapper(2);
    public static final ResponseMapper TIMER = new ResponseMapper(3);
    public final int mode;
    public ResponseMapper(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object apply(Object x) {
        switch (mode) {
            case 0 :
                // concatMap waits for each timer to finish before starting the next, so the delays
                // run in sequence. Three items at 20 seconds each take about a minute in all.
                return ((Observable) x).concatMap(TIMER);

            case 1 :
                return Observable.fromIterable((List) x);

            case 2 :
                Response<CheckVersionResponse> response = (Response<CheckVersionResponse>) x;

                if (response.isSuccessful()) {
                    CheckVersionResponse body = response.body();
                    // A successful response with no body throws NullPointerException here. An
                    // unsuccessful one throws HttpException carrying the response, so both reach
                    // the stream as errors.
                    return Objects.requireNonNull(body).getDetails();
                }
                throw new HttpException(response);

            default:
                Observable result;

                if (Preferences.getBoolean(PreferenceKey.COMPANY_ID)) {
                    result = Observable.timer(2, TimeUnit.MINUTES, Schedulers.io());
                } else {
                    result = Observable.timer(20, TimeUnit.SECONDS, Schedulers.io());
                }

                return result;
        }
    }
}
