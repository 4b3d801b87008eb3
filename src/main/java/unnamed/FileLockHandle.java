/*
 * Serializes work on a named .lck file in a directory. In-process, this uses one ReentrantLock per
 * absolute path, shared by all instances through a static map. Across processes, it can optionally
 * take a FileChannel lock. acquire and release must be paired on the same thread, since release
 * always unlocks the ReentrantLock and closes any channel.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.HashMap;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public final class FileLockHandle {
    public final File lockFile;
    public final Lock lock;
    public FileChannel channel;

    /**
     * Guarded by its own monitor. Entries are never removed, so each distinct path keeps one lock
     * for the life of the process.
     */
    public static final HashMap locksByPath = new HashMap();

    public FileLockHandle(String name, File directory) {
        this.lockFile = new File(directory, name.concat(".lck"));
        Lock lock;
        String absolutePath = this.lockFile.getAbsolutePath();
        absolutePath.getClass();
        HashMap map = locksByPath;
        synchronized (map) {
            Lock lock2 = (Lock) map.get(absolutePath);
            if (lock2 == null) {
                lock2 = new ReentrantLock();
                map.put(absolutePath, lock2);
            }
            lock = lock2;
        }
        this.lock = lock;
    }

    /**
     * Always takes the in-process lock. The file lock is tried only when z is true. An IOException
     * leaves channel null while the in-process lock is still held, so release must still be
     * called.
     */
    public final void acquire(boolean z) {
        File file = this.lockFile;
        this.lock.lock();
        if (z) {
            FileChannel channel = null;
            try {
                File parentFile = file.getParentFile();
                if (parentFile != null) {
                    // Creates missing parent directories so opening the stream can succeed.
                    parentFile.mkdirs();
                }
                channel = new FileOutputStream(file).getChannel();
                // Blocks until the file lock is granted.
                channel.lock();
                this.channel = channel;
            } catch (IOException e) {
                if (channel != null) {
                    try {
                        channel.close();
                    } catch (IOException e2) {
                    }
                }
                this.channel = null;
            }
        }
    }

    public final void release() {
        try {
            FileChannel channel = this.channel;
            if (channel != null) {
                channel.close();
            }
        } catch (IOException e) {
        }
        // Runs even if closing the channel failed. Calling this without holding the lock on this
        // thread makes ReentrantLock throw.
        this.lock.unlock();
    }
}
