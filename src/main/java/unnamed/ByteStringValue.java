/*
 * An ASN.1 primitive holding raw bytes. Its text comes from ByteText.decode, and both equality and
 * hashCode follow the byte content. It encodes as a non-constructed value whose length
 * Asn1OutputStream computes from the byte count and the tagging mode.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;

public final class ByteStringValue extends Asn1Primitive implements Asn1Text {
    /**
     * The array is stored as passed, so later changes to it by the caller alter this value's text,
     * equality and hash.
     */
    public final byte[] bytes;

    public ByteStringValue(byte[] value) {
        this.bytes = value;
    }

    public final int hashCode() {
        return CollectionUtils.hashOf(this.bytes);
    }

    public final String getText() {
        return ByteText.decode(this.bytes);
    }

    public final boolean isEqualTo(Asn1Primitive other) {
        if (!(other instanceof ByteStringValue)) {
            return false;
        }
        return Arrays.equals(this.bytes, ((ByteStringValue) other).bytes);
    }

    // tag 20
    public final void encodeTo(Asn1OutputStream out, boolean explicitTagging) throws IOException {
        out.writeEncoded(20, explicitTagging, this.bytes);
    }

    public final boolean isConstructed() {
        return false;
    }

    public final int encodedLength(boolean explicitTagging) {
        return Asn1OutputStream.encodedLengthOf(this.bytes.length, explicitTagging);
    }

    public final String toString() {
        return ByteText.decode(this.bytes);
    }
}
