package app.api;

import loading.LoadingView;

/** The ErrorCallback hooks under the name its call sites use. */
public final class LoadingCallback extends ErrorCallback {

    public LoadingCallback(LoadingView callback, int kind) {
        super(callback, kind);
    }
}
