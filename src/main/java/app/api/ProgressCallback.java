package app.api;

import loading.LoadingView;

/** The ErrorCallback hooks under the name its call sites use. */
public final class ProgressCallback extends ErrorCallback {

    public ProgressCallback(LoadingView callback, int kind) {
        super(callback, kind);
    }
}
