/*
 * An ASN.1 primitive string value that keeps raw bytes, turns them into text through StringBytes,
 * and writes them under universal tag 22. Equality and hashing both work on the byte contents, so
 * two values built from equal bytes in distinct arrays compare equal.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;

public final class BytesValue extends Asn1Primitive implements TextPrimitive {
    /**
     * The constructor stores the caller's array without copying it, so later changes to that array
     * show up in encoding, hashing and equality.
     */
    public final byte[] contents;

    public BytesValue(byte[] bytes) {
        this.contents = bytes;
    }

    @Override
    public final String getString() {
        return StringBytes.toText(this.contents);
    }

    @Override
    public final int hashCode() {
        return CollectionUtils.hashBytes(this.contents);
    }

    @Override
    public final boolean contentEquals(Asn1Primitive asn1Primitive) {
        if (!(asn1Primitive instanceof BytesValue)) {
            return false;
        }
        return Arrays.equals(this.contents, ((BytesValue) asn1Primitive).contents);
    }

    // Written with universal tag 22 (IA5String).
    @Override
    public final void encode(Asn1OutputStream out, boolean withTag) throws IOException {
        out.writeEncoded(22, withTag, this.contents);
    }

    @Override
    public final boolean isConstructed() {
        return false;
    }

    @Override
    public final int encodedLength(boolean withTag) {
        return Asn1OutputStream.encodedLength(this.contents.length, withTag);
    }

    @Override
    public final String toString() {
        return StringBytes.toText(this.contents);
    }

    public BytesValue(String text) {
        this.contents = StringBytes.toBytes(text);
    }

}
