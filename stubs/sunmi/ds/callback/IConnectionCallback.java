// Stand-in for the customer display SDK (sunmi.ds, not served): connection state callback.
package sunmi.ds.callback;

public interface IConnectionCallback {
    void onDisConnect();

    void onConnected(ConnState state);

    enum ConnState {
        AIDL_CONN,
        VICE_SERVICE_CONN,
        VICE_APP_CONN
    }
}
