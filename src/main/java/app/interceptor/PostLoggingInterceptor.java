package app.interceptor;

import java.io.IOException;
import java.util.Date;

import app.model.EventRecord;
import io.realm.Realm;
import io.realm.Sort;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Writes one ApiHistoryModel row (EventRecord) for each answer the server gives: the method and
 * path called, OUT for a call that sends a body (IN otherwise), the HTTP status and the time.
 */
public final class PostLoggingInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        save(response.request(), String.valueOf(response.code()));
        return response;
    }

    /** Adds the row; the history is skipped while the database is not set up (Realm.init not run). */
    static void save(Request request, String status) {
        Realm realm;
        try {
            realm = Realm.getDefaultInstance();
        } catch (IllegalStateException e) {
            return;
        }
        try {
            realm.executeTransaction(r -> {
                EventRecord last = r.where(EventRecord.class).sort("id", Sort.DESCENDING).findFirst();
                EventRecord record = r.createObject(EventRecord.class, last != null ? last.getId() + 1 : 1L);
                record.setTitle(request.method() + " " + request.url().encodedPath());
                record.setSummary(request.body() != null ? "OUT" : "IN");
                record.setLocation(status);
                record.setStartDate(new Date());
            });
        } finally {
            realm.close();
        }
    }
}
