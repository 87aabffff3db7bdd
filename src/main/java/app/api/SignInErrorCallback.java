package app.api;

import loading.LoadingView;

/** The ErrorCallback hooks under the name its call sites use. */
public final class SignInErrorCallback extends ErrorCallback {

    public SignInErrorCallback(LoadingView callback, int kind) {
        super(callback, kind);
    }
}
