// Stand-in for the customer display SDK (sunmi.ds, not served): several files received at once.
package sunmi.ds.data;

import java.util.List;

public class DSFiles {
    public final List<DSFile> files;

    public DSFiles(List<DSFile> files) {
        this.files = files;
    }
}
