/*
 * Mutable record that groups a download's timestamp, store, cached bitmap, retry count and lock
 * object.
 */
package unnamed;

public final class DownloadState {
    public long lastUpdated = 0;
    public Store store;
    public BitmapHolder cache;
    public int retryCount = 0;
    public final LockHolder lock = new LockHolder();
}
