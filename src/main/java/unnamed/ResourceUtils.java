/*
 * Static helpers for a status check, hash combining, string concatenation and closing a resource.
 */
package unnamed;

import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public abstract class ResourceUtils {
    /**
     * Only statuses 3, 4 and 6 count as terminal; every other value, including negatives, returns
     * false.
     */
    public static final boolean isTerminalStatus(int i) {
        return i == 3 || i == 4 || i == 6;
    }

    /**
     * Each hashCombine helper adds the value's hash to the running hash and then multiplies, with
     * int overflow wrapping. For example, hashCombineBoolean(0, 31, true) gives 1231 * 31 = 38161.
     */
    public static int hashCombineLong(int hash, int multiplier, long value) {
        return (Long.hashCode(value) + hash) * multiplier;
    }

    /**
     * A null string throws when its hashCode is called.
     */
    public static int hashCombineString(int hash, int multiplier, String value) {
        return (value.hashCode() + hash) * multiplier;
    }

    public static int hashCombineBoolean(int hash, int multiplier, boolean value) {
        return (Boolean.hashCode(value) + hash) * multiplier;
    }

    /**
     * The argument order differs from the other helpers: the object comes first.
     */
    public static int hashCombineObject(Brush object, int hash, int multiplier) {
        return (object.hashCode() + hash) * multiplier;
    }

    /**
     * A null s1 throws in the StringBuilder constructor, while a null in any later position
     * appends the text null.
     */
    public static String concat2(String s1, String s2) {
        StringBuilder sb = new StringBuilder(s1);
        sb.append(s2);
        return sb.toString();
    }

    public static String concat5(String s1, String s2, String s3, String s4, String s5) {
        StringBuilder sb = new StringBuilder(s1);
        sb.append(s2);
        sb.append(s3);
        sb.append(s4);
        sb.append(s5);
        return sb.toString();
    }

    /**
     * Appends the described value first and then the suffix.
     */
    public static void appendFormattedLong(long value, StringBuilder sb, String appendStr) {
        sb.append((Object) TurbulenceUtils.describe(value));
        sb.append(appendStr);
    }

    /**
     * A null resource matches no branch and ends in IllegalArgumentException.
     */
    public static void closeResource(AutoCloseable resource) throws Exception {
        if (resource instanceof AutoCloseable) {
            resource.close();
        } else if (resource instanceof ExecutorService) {
            ExecutorService executorService = (ExecutorService) resource;
            if (executorService == ForkJoinPool.commonPool()) {
                return;
            }
            boolean completed = executorService.isTerminated();
            if (!completed) {
                executorService.shutdown();
                boolean interrupted = false;
                while (!completed) {
                    try {
                        completed = executorService.awaitTermination(1L, TimeUnit.DAYS);
                    } catch (InterruptedException e) {
                        if (!interrupted) {
                            executorService.shutdownNow();
                            interrupted = true;
                        }
                    }
                }
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
            }
        } else if (resource instanceof TypedArray) {
            ((TypedArray) resource).recycle();
        } else if (resource instanceof MediaMetadataRetriever) {
            ((MediaMetadataRetriever) resource).release();
        } else if (resource instanceof MediaDrm) {
            ((MediaDrm) resource).release();
        } else {
            throw new IllegalArgumentException();
        }
    }
}
