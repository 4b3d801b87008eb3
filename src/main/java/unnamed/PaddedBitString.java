/*
 * Writes the contents as an ASN.1 BIT STRING (tag 3) whose first content byte is the count of
 * unused trailing bits. In variant 0, writeTo clears those unused bits in the last byte before
 * output. Every other variant writes the bytes unchanged. computeSize gives the same length for
 * both paths because masking never changes the byte count.
 */
package unnamed;

import java.io.IOException;

public final class PaddedBitString extends Asn1Value {
    public final int variant;

    public PaddedBitString(int bits, byte[] contents) {
        super(bits, contents);
        this.variant = 0;
    }

    @Override
    public final void writeTo(Asn1OutputStream out, boolean withTag) throws IOException {
        int variant = this.variant;
        byte[] contents = this.contents;
        switch (variant) {
            case 0:
                // The mask 255 << padBits clears the low padBits bits. For example, padBits 3
                // gives a mask ending in 0xF8, and a last byte of 0x0F becomes 0x08. Empty
                // contents fail at contents[0].
                int padBits = contents[0] & 255;
                int length = contents.length;
                int lastIndex = length - 1;
                byte masked = (byte) (contents[lastIndex] & (255 << padBits));
                // If the unused bits are already zero, the contents are written in one call.
                // Otherwise the header is written, then every byte except the last, then the
                // masked last byte.
                if (contents[lastIndex] == masked) {
                    out.writeEncoded(3, withTag, contents);
                    return;
                }
                out.writeTag(3, withTag);
                out.writeLength(length);
                out.writeBytes(contents, 0, lastIndex);
                out.writeByte(masked);
                return;
            default:
                out.writeEncoded(3, withTag, contents);
                return;
        }
    }

    @Override
    public final boolean isDefaultValue() {
        switch (this.variant) {
            case 0:
                break;
            default:
                return false;
        }
        return false;
    }

    @Override
    public final int computeSize(boolean withTag) {
        switch (this.variant) {
            case 0:
                return Asn1OutputStream.encodedLength(this.contents.length, withTag);
            default:
                return Asn1OutputStream.encodedLength(this.contents.length, withTag);
        }
    }

    @Override
    public Asn1Primitive simplify() {
        Asn1Primitive primitive = this;
        switch (this.variant) {
            case 0:
                break;
            default:
                primitive = super.simplify();
                break;
        }
        return primitive;
    }

    @Override
    public final Asn1Primitive toSerial() {
        int variant = this.variant;
        return this;
    }

    public PaddedBitString(byte[] contents, int variant, byte flag) {
        super(contents);
        this.variant = variant;
    }
}
