package app.kotlin.core;

/**
 * Hands the result of deleting the open transaction on to the caller's callback, if there is
 * one.
 */
public final class CallbackAdapter implements TransactionManager.Callback {

    public final TransactionManager.Callback callback;
    public final int kind;

    public CallbackAdapter(TransactionManager.Callback callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final void onResult(Object result) {
        if (callback != null) {
            callback.onResult(result);
        }
    }
}
