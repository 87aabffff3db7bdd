/*
 * Handles the response of a registration call whose success body is a String. A non-null body goes
 * to the LoadingView. An empty success body, or a failure after the call was already retried, is
 * shown with ApiCalls.showErrorDialog. A first failure sets ApiCalls.useLiveServer (false for type
 * 0, true for any other type) and calls registerIfbc2 again with the same request, the five stored
 * strings in their original order, and true as the retry flag.
 */
package app.api;

import com.bradarex.api.endpoint.account.request.RegisterRequest;

import io.reactivex.functions.Consumer;
import loading.LoadingView;
import retrofit2.HttpException;
import retrofit2.Response;

public final class RegisterCallback implements Consumer {
    public final int type;
    public final LoadingView loadingView;
    public final boolean retry;
    public final RegisterRequest request;
    /**
     * The five strings are only passed back, in the same order, to the repeated registerIfbc2
     * call; nothing else here reads them.
     */
    public final String first;
    public final String second;
    public final String third;
    public final String fourth;
    public final String fifth;

    public RegisterCallback(LoadingView loadingView, boolean retry, RegisterRequest registerRequest, String first, String second, String third, String fourth, String fifth, int type) {
        this.type = type;
        this.loadingView = loadingView;
        this.retry = retry;
        this.request = registerRequest;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final void accept(Object obj) {
        Exception exception;
        // Both branches run the same checks, and only the useLiveServer value written before the
        // repeat differs.
        switch (this.type) {
            case 0:
                LoadingView loadingView = this.loadingView;
                boolean retry = this.retry;
                RegisterRequest registerRequest = this.request;
                String first = this.first;
                String second = this.second;
                String third = this.third;
                String fourth = this.fourth;
                String fifth = this.fifth;
                Response response = (Response) obj;
                if (response.isSuccessful()) {
                    // The cast assumes the call's body type is String; a null body on a 2xx
                    // response falls through to the error below.
                    String body = (String) response.body();
                    if (body != null) {
                        loadingView.onResult(body);
                        return;
                    }
                    // Plain Exception, because an empty success has no HTTP error status to
                    // report.
                    exception = new Exception();
                } else if (retry) {
                    // Second failure: the HttpException keeps the response's status code and
                    // message for the dialog.
                    exception = new HttpException(response);
                } else {
                    // First failure: no dialog is shown; the call is repeated once with the server
                    // switched.
                    ApiCalls.useLiveServer = false;
                    ApiCalls.registerIfbc2(loadingView, registerRequest, first, second, third, fourth, fifth, true);
                    return;
                }
                ApiCalls.showErrorDialog(loadingView, exception);
                return;
            default:
                LoadingView loadingView2 = this.loadingView;
                boolean retry2 = this.retry;
                RegisterRequest registerRequest2 = this.request;
                String first2 = this.first;
                String second2 = this.second;
                String third2 = this.third;
                String fourth2 = this.fourth;
                String fifth2 = this.fifth;
                Response response2 = (Response) obj;
                if (response2.isSuccessful()) {
                    String body2 = (String) response2.body();
                    if (body2 != null) {
                        loadingView2.onResult(body2);
                        return;
                    }
                    exception = new Exception();
                } else if (retry2) {
                    exception = new HttpException(response2);
                } else {
                    // Mirror of the type 0 fallback, pointing at the live server.
                    ApiCalls.useLiveServer = true;
                    ApiCalls.registerIfbc2(loadingView2, registerRequest2, first2, second2, third2, fourth2, fifth2, true);
                    return;
                }
                ApiCalls.showErrorDialog(loadingView2, exception);
                return;
        }
    }
}
