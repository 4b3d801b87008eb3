package unnamed;

/**
 * What scanning one zip entry gave: the lines read, and whether the entry was read to its end.
 */
public final class ScanResult {
    public final int lineCount;
    public final boolean complete;

    public ScanResult(int lineCount, boolean complete) {
        this.lineCount = lineCount;
        this.complete = complete;
    }
}
