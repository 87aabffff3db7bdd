package scanner;

/** What a scan read; contents is null when the scan was cancelled. */
public final class ScanResult {
    public final String contents;

    public ScanResult(String contents) {
        this.contents = contents;
    }
}
