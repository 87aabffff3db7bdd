// Stand-in for the customer display SDK (sunmi.ds, not served): result of a send.
package sunmi.ds.callback;

public interface ISendCallback {
    void onSendSuccess(long taskId);

    void onSendFail(int errorCode, String message);

    void onSendProcess(long total, long sent);
}
