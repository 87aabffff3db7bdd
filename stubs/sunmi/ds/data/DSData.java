// Stand-in for the customer display SDK (sunmi.ds, not served): one data or command message.
package sunmi.ds.data;

public class DSData {
    public final DataType dataType;
    public final String data;
    public final long taskId;

    public DSData(DataType dataType, String data, long taskId) {
        this.dataType = dataType;
        this.data = data;
        this.taskId = taskId;
    }

    public enum DataType {
        DATA,
        CMD,
        FILE
    }
}
