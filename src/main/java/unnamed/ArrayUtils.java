/*
 * Static array helpers for formatting elements as text, taking the single element of a char array,
 * wrapping arrays as lists, copying and filling ranges, dropping nulls and searching linearly. The
 * copy helpers all end in System.arraycopy with a length of endIndex minus startIndex. The
 * WithDefaults variants first overwrite the arguments flagged in a bit mask with defaults, then
 * delegate to the plain copy. No state is shared between calls.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class ArrayUtils extends ComposeUtils {
    /**
     * Bit 2 of flags drops the "innermostOf(" prefix and bit 4 drops the closing parenthesis. Each
     * element is rendered by TextAppender.appendElement. Example: flags 0 gives "innermostOf(a,
     * b)", while flags 6 gives only "a, b".
     */
    public static String formatInnermostOf(int flags, Object[] objects) {
        String suffix = "";
        String prefix = (flags & 2) != 0 ? "" : "innermostOf(";
        if ((flags & 4) == 0) {
            suffix = ")";
        }
        StringBuilder builder = new StringBuilder();
        builder.append(prefix);
        int count = 0;
        for (Object element : objects) {
            // count is pre-incremented from 0, so the ", " separator goes only before the second
            // and later elements, and an empty array yields just prefix and suffix.
            if (++count > 1) {
                builder.append(", ");
            }
            TextAppender.appendElement(builder, element, null);
        }
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * An empty array is reported through Log2.raise and a longer one through
     * CoroutineErrors.raise. The (char) 0 returns are reached only if those calls return normally.
     */
    public static char singleChar(char[] chars) {
        int length = chars.length;
        if (length == 0) {
            Log2.raise("Array is empty.");
            return (char) 0;
        }
        if (length != 1) {
            CoroutineErrors.raise("Array has more than one element.");
            return (char) 0;
        }
        return chars[0];
    }

    /**
     * An empty input gives the shared EmptyList.INSTANCE and one element goes through
     * ListUtils.listOf. Longer arrays become a fixed-size list over a copy, so later writes to the
     * input array do not show through.
     */
    public static List asListOrEmpty(Object[] objects) {
        int length = objects.length;
        if (length == 0) {
            return EmptyList.INSTANCE;
        }
        if (length != 1) {
            return Arrays.asList(Arrays.copyOf(objects, objects.length));
        }
        return ListUtils.listOf(objects[0]);
    }

    /**
     * Yields -1 for an empty array.
     */
    public static int lastIndexOfLongs(long[] longs) {
        return longs.length - 1;
    }

    /**
     * This and the three copies below move endIndex - startIndex elements. A negative length or an
     * index outside either array makes System.arraycopy throw IndexOutOfBoundsException.
     */
    public static void copyBytes(byte[] source, byte[] destination, int destinationOffset, int startIndex, int endIndex) {
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
    }

    public static void copyInts(int[] source, int[] destination, int destinationOffset, int startIndex, int endIndex) {
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
    }

    public static void copyLongs(long[] source, long[] destination, int destinationOffset, int startIndex, int endIndex) {
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
    }

    public static void copyObjects(Object[] source, Object[] destination, int destinationOffset, int startIndex, int endIndex) {
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
    }

    /**
     * Mask bit 2 resets destinationOffset to 0, bit 4 resets startIndex to 0, and bit 8 sets
     * endIndex to source.length. Example: mask 14 copies the whole source to the start of
     * destination.
     */
    public static void copyBytesWithDefaults(byte[] source, byte[] destination, int destinationOffset, int startIndex, int endIndex, int defaultsMask) {
        if ((defaultsMask & 2) != 0) {
            destinationOffset = 0;
        }
        if ((defaultsMask & 4) != 0) {
            startIndex = 0;
        }
        if ((defaultsMask & 8) != 0) {
            endIndex = source.length;
        }
        copyBytes(source, destination, destinationOffset, startIndex, endIndex);
    }

    /**
     * There is no startIndex parameter, so the copy always starts at source index 0. Only mask
     * bits 2 and 8 are consulted.
     */
    public static void copyIntsWithDefaults(int[] source, int[] destination, int destinationOffset, int endIndex, int defaultsMask) {
        if ((defaultsMask & 2) != 0) {
            destinationOffset = 0;
        }
        int startIndex = 0;
        if ((defaultsMask & 8) != 0) {
            endIndex = source.length;
        }
        copyInts(source, destination, destinationOffset, startIndex, endIndex);
    }

    /**
     * The destination offset is fixed at 0. Mask bits 4 and 8 default the start and end of the
     * source range.
     */
    public static void copyObjectsWithDefaults(Object[] source, Object[] destination, int startIndex, int endIndex, int defaultsMask) {
        if ((defaultsMask & 4) != 0) {
            startIndex = 0;
        }
        if ((defaultsMask & 8) != 0) {
            endIndex = source.length;
        }
        copyObjects(source, destination, 0, startIndex, endIndex);
    }

    public static Object[] copyOfRangeObjects(Object[] objects, int fromIndex, int toIndex) {
        // Only toIndex is checked against the length. Arrays.copyOfRange by itself would pad with
        // nulls past the array's end instead of failing.
        ComposeUtils.checkRange(toIndex, objects.length);
        Object[] copy = Arrays.copyOfRange(objects, fromIndex, toIndex);
        return copy;
    }

    /**
     * The range comes before the value and the array. Arrays.fill throws when fromIndex exceeds
     * toIndex or either index is out of bounds.
     */
    public static void fillRange(int fromIndex, int toIndex, Object objectValue, Object[] objects) {
        Arrays.fill(objects, fromIndex, toIndex, objectValue);
    }

    public static void fillLongs(long[] longs, long value) {
        int length = longs.length;
        Arrays.fill(longs, 0, length, value);
    }

    public static void fillObjects(Object[] objects, SentinelSymbol objectValue) {
        fillRange(0, objects.length, objectValue, objects);
    }

    /**
     * Keeps the non-null elements in their original order in a new list. An empty input gives an
     * empty list.
     */
    public static ArrayList filterNotNull(Object[] objects) {
        ArrayList result = new ArrayList();
        for (Object obj : objects) {
            if (obj != null) {
                result.add(obj);
            }
        }
        return result;
    }

    /**
     * The range runs from 0 to the last index with step 1, so for an empty array the bounds are 0
     * and -1.
     */
    public static IndexRange indicesOf(int[] ints) {
        return new IndexRange(0, ints.length - 1, 1);
    }

    /**
     * A null target is matched by identity. Otherwise the target's own equals decides each
     * comparison. The first matching index is returned, or -1 when nothing matches.
     */
    public static int indexOfElement(Object[] objects, Object obj) {
        int length = objects.length;
        int i = 0;
        if (obj == null) {
            while (i < length) {
                if (objects[i] == null) {
                    return i;
                }
                i++;
            }
            return -1;
        }
        while (i < length) {
            if (obj.equals(objects[i])) {
                return i;
            }
            i++;
        }
        return -1;
    }
}
