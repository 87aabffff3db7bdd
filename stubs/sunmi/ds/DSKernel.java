// Stand-in for the customer display SDK (sunmi.ds, not served): the kernel. It reports itself connected on init and keeps everything it is sent in
// sentData / sentCommands / sentFiles for a test or a run to read (nothing reaches a screen).
package sunmi.ds;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import sunmi.ds.callback.IConnectionCallback;
import sunmi.ds.callback.IReceiveCallback;
import sunmi.ds.callback.ISendCallback;
import sunmi.ds.data.DSData;
import sunmi.ds.data.DSFile;
import sunmi.ds.data.DataPacket;

public class DSKernel {
    public final List<DataPacket> sentData = new ArrayList<>();
    public final List<DSData> sentCommands = new ArrayList<>();
    public final List<DSFile> sentFiles = new ArrayList<>();
    public final List<IReceiveCallback> receiveCallbacks = new ArrayList<>();
    public Context context;
    private long nextTaskId = 1;

    public static DSKernel newInstance() {
        return new DSKernel();
    }

    public static String getDSDPackageName() {
        return SF.DSD_PACKNAME;
    }

    public void init(Context context, IConnectionCallback callback) {
        this.context = context;
        callback.onConnected(IConnectionCallback.ConnState.VICE_APP_CONN);
    }

    public void addReceiveCallback(IReceiveCallback callback) {
        receiveCallbacks.add(callback);
    }

    public void removeReceiveCallback(IReceiveCallback callback) {
        receiveCallbacks.remove(callback);
    }

    public synchronized long sendData(DataPacket packet) {
        sentData.add(packet);
        return succeeded(packet.callback);
    }

    /**
     * packageName is ignored here, though the SDK addresses the file to that app; the DSFile keeps
     * the same task id that onSendSuccess receives and that is returned.
     */
    public synchronized long sendFile(String packageName, String json, String path, ISendCallback callback) {
        sentFiles.add(new DSFile(path, json, nextTaskId));
        return succeeded(callback);
    }

    public synchronized long sendCMD(String packageName, String json, long fileId, ISendCallback callback) {
        sentCommands.add(new DSData(DSData.DataType.CMD, json, fileId));
        return succeeded(callback);
    }

    private long succeeded(ISendCallback callback) {
        long taskId = nextTaskId++;
        if (callback != null) callback.onSendSuccess(taskId);
        return taskId;
    }
}
