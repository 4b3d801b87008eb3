/*
 * Wraps a raw byte array as a primitive ASN.1 string value. It compares and hashes by array
 * content, renders its text through StringCodec, and encodes with tag 26 and the bytes written
 * unchanged.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;

public final class ByteArrayValue extends Asn1Primitive implements Asn1String {
    /**
     * Stored by reference, not copied, so later changes by the caller show up in equality, hashing
     * and encoding.
     */
    public final byte[] bytes;

    @Override
    public final String getString() {
        return StringCodec.fromBytes(this.bytes);
    }

    @Override
    public final int hashCode() {
        return CollectionUtils.hashBytes(this.bytes);
    }

    @Override
    public final boolean primitiveEquals(Asn1Primitive other) {
        if (!(other instanceof ByteArrayValue)) {
            return false;
        }
        ByteArrayValue value = (ByteArrayValue) other;

        return Arrays.equals(this.bytes, value.bytes);
    }

    @Override
    public final void encode(Asn1OutputStream out, boolean withTag) throws IOException {
        out.writeEncoded(26, withTag, this.bytes);
    }

    @Override
    public final boolean isConstructed() {
        return false;
    }

    @Override
    public final int encodedLength(boolean withTag) {
        // Computed only from the byte count and the withTag choice.
        return Asn1OutputStream.getEncodingLength(this.bytes.length, withTag);
    }

    @Override
    public final String toString() {
        return StringCodec.fromBytes(this.bytes);
    }

    public ByteArrayValue(byte[] bytes) {
        this.bytes = bytes;
    }
}
