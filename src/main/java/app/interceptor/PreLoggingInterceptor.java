package app.interceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/** Writes the ApiHistoryModel row for a call that gets no answer, with the failure as its status. */
public final class PreLoggingInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        try {
            return chain.proceed(chain.request());
        } catch (IOException e) {
            PostLoggingInterceptor.save(chain.request(), String.valueOf(e.getMessage()));
            throw e;
        }
    }
}
