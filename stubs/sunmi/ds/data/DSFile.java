// Stand-in for the customer display SDK (sunmi.ds, not served): one file sent with its JSON description.
package sunmi.ds.data;

public class DSFile {
    public final String path;
    public final String json;
    public final long taskId;

    public DSFile(String path, String json, long taskId) {
        this.path = path;
        this.json = json;
        this.taskId = taskId;
    }
}
