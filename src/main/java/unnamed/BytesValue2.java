/*
 * A byte-string value built either from text through TextCodec or from a raw array. It compares to
 * other values by content, writes its bytes through writeEncoded with 19, and computes its size
 * from the byte count.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;

public final class BytesValue2 extends Asn1Primitive implements g0 {
    public final byte[] bytes;

    public BytesValue2(String text) {
        this.bytes = TextCodec.fromText(text);
    }

    @Override
    public final String decodeText() {
        return TextCodec.toText(this.bytes);
    }

    @Override
    public final int hashCode() {
        return CollectionUtils.hashBytes(this.bytes);
    }

    @Override
    public final boolean isSameBytes(Asn1Primitive asn1Primitive) {
        // Only another BytesValue2 can match, and then by array content through Arrays.equals.
        if (!(asn1Primitive instanceof BytesValue2)) {
            return false;
        }
        return Arrays.equals(this.bytes, ((BytesValue2) asn1Primitive).bytes);
    }

    @Override
    public final void writeTo(Asn1OutputStream asn1OutputStream, boolean tagged) throws IOException {
        asn1OutputStream.writeEncoded(19, tagged, this.bytes);
    }

    @Override
    public final boolean isPacked() {
        return false;
    }

    @Override
    public final int computeSize(boolean tagged) {
        return Asn1OutputStream.computeLength(this.bytes.length, tagged);
    }

    @Override
    public final String toString() {
        return TextCodec.toText(this.bytes);
    }

    /**
     * The array is stored as given, not copied, so later changes the caller makes to it show up in
     * this value.
     */
    public BytesValue2(byte[] bytes) {
        this.bytes = bytes;
    }
}
