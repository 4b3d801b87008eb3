/*
 * A byte string stored as pieces of several arrays, addressed through a directory of cumulative
 * ends and per-array start offsets. Reads locate a segment with ComposeUtils.findLineIndex and
 * translate the logical offset into that segment's array. Comparisons and buffer writes walk the
 * segments in order and take from each only the part in range. Conversions through b, g and
 * toString first flatten everything into one contiguous array and then delegate to a plain
 * ByteString.
 */
package unnamed;

public final class SegmentedByteString extends ByteString {
    public final transient byte[][] segments;
    // First the cumulative end of each segment, then each segment's start offset in its array.
    public final transient int[] directory;

    public SegmentedByteString(byte[][] segments, int[] directory) {
        super(ByteString.h.e);
        this.segments = segments;
        this.directory = directory;
    }

    @Override
    public final int a() {
        // The last cumulative end is the total size; with {3, 5, 0, 5} this gives 5.
        return this.directory[this.segments.length - 1];
    }

    @Override
    public final String b() {
        return new ByteString(flatten()).b();
    }

    @Override
    public final byte[] c() {
        return flatten();
    }

    @Override
    public final byte d(int i) {
        AnimationSpecs.checkOffset(this.directory[this.segments.length - 1], i, 1L);

        int segment = ComposeUtils.findLineIndex(this, i);
        // The byte is found at (i minus the segment's start) plus the array offset. For example, i
        // = 4 in segment 1 of {3, 5, 0, 5} reads segments[1][(4 - 3) + 5] = segments[1][6].
        return this.segments[segment][(i - (segment == 0 ? 0 : this.directory[segment - 1])) + this.directory[this.segments.length + segment]];
    }

    @Override
    public final boolean e(int i, int i2, int i3, byte[] bArr) {
        bArr.getClass();
        // Requests that go out of range on either side return false instead of throwing.
        if (i < 0 || i > a() - i3 || i2 < 0 || i2 > bArr.length - i3) {
            return false;
        }
        int i4 = i + i3;
        int segment = ComposeUtils.findLineIndex(this, i);
        int i5 = i;
        int i6 = i2;
        while (i5 < i4) {
            int[] iArr = this.directory;
            int i7 = segment == 0 ? 0 : iArr[segment - 1];
            int i8 = iArr[segment] - i7;
            byte[][] bArr2 = this.segments;
            int i9 = iArr[bArr2.length + segment];
            // Each pass compares up to the end of the current segment or the end of the requested
            // range, whichever comes first, and then moves to the next segment.
            int min = Math.min(i4, i8 + i7) - i5;
            int i10 = (i5 - i7) + i9;
            byte[] bArr3 = bArr2[segment];
            bArr3.getClass();
            for (int i11 = 0; i11 < min; i11++) {
                if (bArr3[i11 + i10] != bArr[i11 + i6]) {
                    return false;
                }
            }
            i6 += min;
            i5 += min;
            segment++;
        }
        return true;
    }

    @Override
    public final boolean f(ByteString byteString, int i) {
        // Checks that the first i bytes equal byteString's bytes from offset 0 by passing each
        // segment's slice to byteString.e. Returns false when i exceeds this string's size.
        byteString.getClass();
        if (a() - i < 0) {
            return false;
        }
        int i2 = 0;
        int segment = ComposeUtils.findLineIndex(this, 0);
        int i4 = 0;
        while (true) {
            if (i2 >= i) {
                return true;
            }
            int[] iArr = this.directory;
            int i5 = segment == 0 ? 0 : iArr[segment - 1];
            int i6 = iArr[segment] - i5;
            byte[][] bArr = this.segments;
            int i7 = iArr[bArr.length + segment];
            int min = Math.min(i, i6 + i5) - i2;
            if (!byteString.e(i4, (i2 - i5) + i7, min, bArr[segment])) {
                return false;
            }
            i4 += min;
            i2 += min;
            segment++;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Sizes must match before the bytes are compared, so strings of different lengths are
        // unequal without any scan.
        return (obj instanceof ByteString) && ((ByteString) obj).a() == a() && f((ByteString) obj, a());
    }

    @Override
    public final ByteString g() {
        return new ByteString(flatten()).g();
    }

    @Override
    public final int hashCode() {
        // A cached f_2 of 0 counts as not yet computed, so a string whose hash really is 0 is
        // recomputed on each call.
        int i = this.f_2;
        if (i != 0) {
            return i;
        }
        int length = this.segments.length;
        int i2 = 0;
        int i3 = 1;
        int previousEnd = 0;
        while (i2 < length) {
            byte[] bArr = this.segments[i2];
            int[] iArr = this.directory;
            int i4 = iArr[length + i2];
            int i5 = iArr[i2];
            int limit = (i5 - previousEnd) + i4;
            for (int i6 = i4; i6 < limit; i6++) {
                // Rolling hash starting from 1 and multiplying by 31 over all bytes in order. For
                // example, bytes {1, 2} give (1*31+1)*31+2 = 994.
                i3 = (i3 * 31) + bArr[i6];
            }
            i2++;
            previousEnd = i5;
        }
        this.f_2 = i3;
        return i3;
    }

    @Override
    public final void i(Buffer buffer, int i) {
        int segment = ComposeUtils.findLineIndex(this, 0);
        int i2 = 0;
        while (i2 < i) {
            int[] iArr = this.directory;
            int i4 = segment == 0 ? 0 : iArr[segment - 1];
            int i5 = iArr[segment] - i4;
            byte[][] bArr = this.segments;
            int i6 = iArr[bArr.length + segment];
            int min = Math.min(i, i5 + i4) - i2;
            int i7 = (i2 - i4) + i6;
            // Each piece becomes a Segment over [i7, i7 + min) of its segment's array. An empty
            // buffer takes it as a self-linked sole node; otherwise it is passed to b on the node
            // reached through the head's g.
            Segment segment2 = new Segment(bArr[segment], i7, i7 + min, true);
            Segment segment3 = buffer.e_2;
            if (segment3 == null) {
                segment2.g = segment2;
                segment2.f_2 = segment2;
                buffer.e_2 = segment2;
            } else {
                Segment segment4 = segment3.g;
                segment4.getClass();
                segment4.b(segment2);
            }
            i2 += min;
            segment++;
        }
        // The buffer's size grows by the i bytes written.
        buffer.f_2 += (long) i;
    }

    public final byte[] flatten() {
        byte[] bArr = new byte[a()];
        int i = 0;
        int i2 = 0;
        while (i < this.segments.length) {
            byte[] bArr2 = this.segments[i];
            int[] iArr = this.directory;
            int i3 = iArr[this.segments.length + i];
            int i4 = iArr[i];
            // Each segment's bytes are copied to the previous cumulative end, starting from that
            // segment's array offset and running for its length. For example, the second piece of
            // {3, 5, 0, 5} goes to positions 3 to 4 from array indexes 5 to 6.
            ArrayUtils.copyBytes(bArr2, bArr, i2, i3, (i4 - i2) + i3);
            i2 = i4;
            i++;
        }
        return bArr;
    }

    @Override
    public final String toString() {
        return new ByteString(flatten()).toString();
    }
}
