/*
 * Holds an immutable set of long values as two adjacent 64-bit windows starting at lowerBound,
 * plus a sorted array for values below that bound. add and remove return a new instance when
 * membership changes and the same instance when it does not. contains tests a window bit or
 * binary-searches the array. For a value at or above lowerBound plus 128, add first flushes window
 * bits into the array and raises the bound. andNot and union combine the windows directly when
 * both sets share the bound and the same below array object. Otherwise they replay the other set's
 * members through remove or add.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class SparseBitSet implements BitSetMarker, Iterable {
    /**
     * Empty set with bound 0. union and andNot test for this exact instance, so other empty sets
     * go through the general paths.
     */
    public static final SparseBitSet EMPTY = new SparseBitSet(0L, 0L, 0L, null);

    // Bits for values from lowerBound + 64 up to lowerBound + 127
    public final long upperSet;

    // Bits for values from lowerBound up to lowerBound + 63
    public final long lowerSet;

    /**
     * Smallest value covered by lowerSet; members smaller than it are kept in belowBound.
     */
    public final long lowerBound;

    // Sorted values below lowerBound, or null when there are none
    public final long[] belowBound;

    /**
     * Keeps the given array reference; add and remove build fresh arrays rather than writing into
     * an existing one.
     */
    public SparseBitSet(long upperSet, long lowerSet, long lowerBound, long[] belowBound) {
        this.upperSet = upperSet;
        this.lowerSet = lowerSet;
        this.lowerBound = lowerBound;
        this.belowBound = belowBound;
    }

    @Override
    public final Iterator iterator() {
        return DialogComposables.sequenceIterator(new BitmaskEmitterLambda(this, null));
    }

    @Override
    public final String toString() {
        // Gives the default object text followed by the members in iterator order, for example "
        // [1, 5, 70]".
        String s = super.toString();
        ArrayList<String> list = new ArrayList<>(Determinism.collectionSize(this));
        Iterator iterator = iterator();
        while (iterator.hasNext()) {
            list.add(String.valueOf(((Number) iterator.next()).longValue()));
        }
        StringBuilder builder = new StringBuilder();
        int size = list.size();
        for (int i = 0; i < size; i++) {
            if (i > 0) {
                builder.append(", ");
            }
            builder.append(list.get(i));
        }
        return s + " [" + builder.toString() + "]";
    }

    public final SparseBitSet add(long value) {
        long lowerBound = this.lowerBound;
        long offset = value - lowerBound;
        int compareStart = ComposeUtils.compare(offset, 0L);
        long lowerSet = this.lowerSet;
        if (compareStart >= 0 && ComposeUtils.compare(offset, 64L) < 0) {
            // With bound 64 and value 70, offset 6 sets bit 6 of lowerSet; if that bit is already
            // set, control falls through and this is returned.
            long mask = 1L << (int) offset;
            if ((lowerSet & mask) == 0L) {
                return new SparseBitSet(this.upperSet, lowerSet | mask, this.lowerBound, this.belowBound);
            }
        } else {
            int compareUpper = ComposeUtils.compare(offset, 64L);
            long upperSet = this.upperSet;
            if (compareUpper >= 0 && ComposeUtils.compare(offset, 128L) < 0) {
                // Offsets 64 to 127 map to bits 0 to 63 of upperSet, so offset 100 sets bit 36.
                long mask = 1L << ((int) offset - 64);
                if ((upperSet & mask) == 0L) {
                    return new SparseBitSet(upperSet | mask, this.lowerSet, this.lowerBound, this.belowBound);
                }
            } else {
                int compareEnd = ComposeUtils.compare(offset, 128L);
                long[] belowBound = this.belowBound;
                if (compareEnd >= 0) {
                    if (!contains(value)) {
                        // Shift the windows up, moving the bits that fall out into the below-bound array
                        long newLowerBound = (value + 1L) / 64L * 64L;
                        if (ComposeUtils.compare(newLowerBound, 0L) < 0) {
                            // If value plus 1 overflows, as it does for Long.MAX_VALUE, the bound
                            // is set to Long.MAX_VALUE minus 127, so the last upper-window bit
                            // stands for Long.MAX_VALUE.
                            newLowerBound = 9223372036854775680L;
                        }
                        LongListBuilder builder = null;
                        while (true) {
                            // Each pass flushes the lower window's bits into the builder and
                            // slides the upper window down by 64. It stops at the target bound or
                            // once both windows are empty. With bound 0, value 200 and bits in
                            // both windows, the first pass flushes 0 to 63, the second flushes 64
                            // to 127, and the loop ends with both windows empty and bound 192.
                            if (ComposeUtils.compare(lowerBound, newLowerBound) >= 0) {
                                newLowerBound = lowerBound;
                                break;
                            }
                            if (lowerSet != 0L) {
                                if (builder == null) {
                                    builder = new LongListBuilder(belowBound);
                                }
                                for (int bit = 0; bit < 64; bit++) {
                                    // Bits are visited from 0 upward and the bound only rises, so
                                    // flushed values are appended in ascending order, each at or
                                    // above the old bound.
                                    if ((lowerSet & (1L << bit)) != 0L) {
                                        ((GrowableLongArray) builder.list).add(bit + lowerBound);
                                    }
                                }
                            }
                            if (upperSet == 0L) {
                                lowerSet = 0L;
                                break;
                            }
                            lowerBound += 64L;
                            lowerSet = upperSet;
                            upperSet = 0L;
                        }
                        long[] newBelowBound;
                        if (builder != null) {
                            GrowableLongArray list = (GrowableLongArray) builder.list;
                            int size = list.size;
                            // An empty builder list keeps the old array rather than storing an
                            // empty one.
                            if (size == 0) {
                                newBelowBound = null;
                            } else {
                                newBelowBound = new long[size];
                                long[] content = list.content;
                                for (int i = 0; i < size; i++) {
                                    newBelowBound[i] = content[i];
                                }
                            }
                            if (newBelowBound == null) {
                                newBelowBound = belowBound;
                            }
                        } else {
                            newBelowBound = belowBound;
                        }
                        // Adds value to the reshaped set; for value 200 with the new bound 192,
                        // this sets bit 8 of the lower window.
                        return new SparseBitSet(upperSet, lowerSet, newLowerBound, newBelowBound).add(value);
                    }
                } else {
                    if (belowBound == null) {
                        // The first below-bound value gets a one-element array.
                        long[] values = {value};
                        return new SparseBitSet(this.upperSet, this.lowerSet, this.lowerBound, values);
                    }
                    int index = ArraySearch.binarySearch(belowBound, value);
                    if (index < 0) {
                        // A missing value gives a negative search result and insertAt is minus
                        // that result minus 1. A result of -2 for value 5 in [3, 9] puts 5 at
                        // position 1, giving [3, 5, 9].
                        int insertAt = -(index + 1);
                        int length = belowBound.length;
                        long[] newBelowBound = new long[length + 1];
                        ArrayUtils.copyLongs(belowBound, newBelowBound, 0, 0, insertAt);
                        ArrayUtils.copyLongs(belowBound, newBelowBound, insertAt + 1, insertAt, length);
                        newBelowBound[insertAt] = value;
                        return new SparseBitSet(this.upperSet, this.lowerSet, this.lowerBound, newBelowBound);
                    }
                }
            }
        }
        // Reached when value was already a member, so no new instance is made.
        return this;
    }

    public final SparseBitSet andNot(SparseBitSet bits) {
        SparseBitSet result = this;
        SparseBitSet empty = EMPTY;
        // Comparing identity with EMPTY skips all work when either side is that instance.
        if (bits == empty) {
            return this;
        }
        if (this == empty) {
            return empty;
        }
        long otherLowerBound = bits.lowerBound;
        long[] otherBelowBound = bits.belowBound;
        long otherLowerSet = bits.lowerSet;
        long otherUpperSet = bits.upperSet;
        long lowerBound = this.lowerBound;
        // With the same bound and the same below array object, each window is cleared with a
        // single AND NOT.
        if (otherLowerBound == lowerBound) {
            long[] belowBound = this.belowBound;
            if (otherBelowBound == belowBound) {
                return new SparseBitSet(this.upperSet & ~otherUpperSet, this.lowerSet & ~otherLowerSet, lowerBound, belowBound);
            }
        }
        // Otherwise each member of bits is removed one at a time: below-bound values first, then
        // lower-window bits, then upper-window bits.
        if (otherBelowBound != null) {
            for (long value : otherBelowBound) {
                result = result.remove(value);
            }
        }
        if (otherLowerSet != 0L) {
            for (int bit = 0; bit < 64; bit++) {
                if (((1L << bit) & otherLowerSet) != 0L) {
                    result = result.remove(bit + otherLowerBound);
                }
            }
        }
        if (otherUpperSet != 0L) {
            for (int bit = 0; bit < 64; bit++) {
                if (((1L << bit) & otherUpperSet) != 0L) {
                    // Upper-window bit b stands for otherLowerBound plus 64 plus b.
                    result = result.remove(bit + otherLowerBound + 64L);
                }
            }
        }
        return result;
    }

    public final boolean contains(long value) {
        long offset = value - lowerBound;
        if (ComposeUtils.compare(offset, 0L) >= 0 && ComposeUtils.compare(offset, 64L) < 0) {
            return ((1L << (int) offset) & lowerSet) != 0L;
        }
        if (ComposeUtils.compare(offset, 64L) >= 0 && ComposeUtils.compare(offset, 128L) < 0) {
            return ((1L << ((int) offset - 64)) & upperSet) != 0L;
        }
        // A positive offset that reaches this point is at least 128, above both windows, so the
        // value is not stored.
        if (ComposeUtils.compare(offset, 0L) > 0) {
            return false;
        }
        long[] belowBound = this.belowBound;
        // A null array means there are no values below the bound.
        return belowBound != null && ArraySearch.binarySearch(belowBound, value) >= 0;
    }

    public final SparseBitSet remove(long value) {
        long offset = value - this.lowerBound;
        if (ComposeUtils.compare(offset, 0L) >= 0 && ComposeUtils.compare(offset, 64L) < 0) {
            long mask = 1L << (int) offset;
            long lowerSet = this.lowerSet;
            if ((lowerSet & mask) != 0L) {
                return new SparseBitSet(this.upperSet, lowerSet & ~mask, this.lowerBound, this.belowBound);
            }
        } else if (ComposeUtils.compare(offset, 64L) >= 0 && ComposeUtils.compare(offset, 128L) < 0) {
            long mask = 1L << ((int) offset - 64);
            long upperSet = this.upperSet;
            if ((upperSet & mask) != 0L) {
                return new SparseBitSet(upperSet & ~mask, this.lowerSet, this.lowerBound, this.belowBound);
            }
        } else if (ComposeUtils.compare(offset, 0L) < 0) {
            long[] belowBound = this.belowBound;
            if (belowBound != null) {
                int index = ArraySearch.binarySearch(belowBound, value);
                if (index >= 0) {
                    int length = belowBound.length;
                    int newSize = length - 1;
                    long[] newBelowBound;
                    // Removing the only below-bound value stores null rather than an empty array.
                    if (newSize == 0) {
                        newBelowBound = null;
                    } else {
                        newBelowBound = new long[newSize];
                        // Copies the part before index, then copies the part after it shifted left
                        // by one, so removing 5 from [3, 5, 9] leaves [3, 9].
                        if (index > 0) {
                            ArrayUtils.copyLongs(belowBound, newBelowBound, 0, 0, index);
                        }
                        if (index < newSize) {
                            ArrayUtils.copyLongs(belowBound, newBelowBound, index, index + 1, length);
                        }
                    }
                    return new SparseBitSet(this.upperSet, this.lowerSet, this.lowerBound, newBelowBound);
                }
            }
        }
        // Returned when value was not a member.
        return this;
    }

    public final SparseBitSet union(SparseBitSet bits) {
        SparseBitSet result = this;
        SparseBitSet empty = EMPTY;
        if (bits == empty) {
            return this;
        }
        if (this == empty) {
            // An empty receiver returns bits itself.
            return bits;
        }
        long otherLowerBound = bits.lowerBound;
        long[] otherBelowBound = bits.belowBound;
        long otherLowerSet = bits.lowerSet;
        long otherUpperSet = bits.upperSet;
        long lowerBound = this.lowerBound;
        long lowerSet = this.lowerSet;
        long upperSet = this.upperSet;
        if (otherLowerBound == lowerBound) {
            long[] belowBound = this.belowBound;
            if (otherBelowBound == belowBound) {
                // With the same bound and the same below array object, both windows merge with a
                // single OR.
                return new SparseBitSet(upperSet | otherUpperSet, lowerSet | otherLowerSet, lowerBound, belowBound);
            }
        }
        long[] belowBound = this.belowBound;
        if (belowBound == null) {
            // This set has nothing below its bound, so its bits are added to the other set
            SparseBitSet merged;
            if (belowBound != null) {
                merged = bits;
                for (long value : belowBound) {
                    merged = merged.add(value);
                }
            } else {
                merged = bits;
            }
            // Lower bit b adds ownLowerBound plus b, and upper bit b adds ownLowerBound plus 64
            // plus b. Each add may raise the bound of the set being built.
            long ownLowerBound = this.lowerBound;
            if (lowerSet != 0L) {
                for (int bit = 0; bit < 64; bit++) {
                    if (((1L << bit) & lowerSet) != 0L) {
                        merged = merged.add(bit + ownLowerBound);
                    }
                }
            }
            if (upperSet != 0L) {
                for (int bit = 0; bit < 64; bit++) {
                    if (((1L << bit) & upperSet) != 0L) {
                        merged = merged.add(bit + ownLowerBound + 64L);
                    }
                }
            }
            return merged;
        }
        // This set has below-bound values, so the other set's below-bound values and window bits
        // are added into it one at a time.
        if (otherBelowBound != null) {
            for (long value : otherBelowBound) {
                result = result.add(value);
            }
        }
        if (otherLowerSet != 0L) {
            for (int bit = 0; bit < 64; bit++) {
                if (((1L << bit) & otherLowerSet) != 0L) {
                    result = result.add(bit + otherLowerBound);
                }
            }
        }
        if (otherUpperSet != 0L) {
            for (int bit = 0; bit < 64; bit++) {
                if (((1L << bit) & otherUpperSet) != 0L) {
                    result = result.add(bit + otherLowerBound + 64L);
                }
            }
        }
        return result;
    }
}
