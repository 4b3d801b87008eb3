/*
 * Holds an ASN.1 sequence as raw encoded bytes and decodes it into elements only when a caller
 * needs them. The encoded field is the shared state: non-null means not yet parsed. Element
 * access, hashing and conversions call ensureParsed first, which fills the inherited element array
 * and clears the buffer. encode, encodedLength and elements instead read the buffer under the lock
 * and, while it is still present, work straight from the bytes without parsing.
 */
package unnamed;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Iterator;

public final class EncodedSequence extends Asn1Base {
   public byte[] encoded;

   /**
    * Synchronized so only one thread parses; clearing encoded after elements is set marks the work
    * done, so later calls return at once. A read failure is rethrown as an unchecked
    * Asn1Exception.
    */
   public final synchronized void ensureParsed() {
      if (this.encoded != null) {
         Asn1InputStream inputStream = new Asn1InputStream(this.encoded);

         try {
            Asn1Node seq = inputStream.readNode();
            inputStream.close();
            this.elements = seq.getElements();
            this.encoded = null;
         } catch (IOException e) {
            throw new Asn1Exception("malformed ASN.1: " + e, e);
         }
      }
   }

   @Override
   public final int hashCode() {
      this.ensureParsed();
      return super.hashCode();
   }

   @Override
   public final Iterator iterator() {
      this.ensureParsed();
      return super.iterator();
   }

   @Override
   public final void encode(Asn1OutputStream out, boolean withTag) throws IOException {
      byte[] bytes;
      // The buffer is copied under the lock so the null check and its use see the same value even
      // if another thread parses in between.
      synchronized(this) {
         bytes = this.encoded;
      }

      if (bytes != null) {
         // 48 is 0x30, the ASN.1 SEQUENCE constructed tag, written ahead of the stored content
         // bytes.
         out.writeEncoded(48, withTag, bytes);
      } else {
         super.toDerObject().encode(out, withTag);
      }

   }

   @Override
   public final int encodedLength(boolean establishLength) {
      byte[] bytes;
      synchronized(this) {
         bytes = this.encoded;
      }

      // While unparsed, the length comes from the byte count alone, with no decoding.
      return bytes != null ? Asn1OutputStream.encodedLengthOf(bytes.length, establishLength) : super.toDerObject().encodedLength(establishLength);
   }

   @Override
   public final Asn1Primitive toPrimitive() {
      this.ensureParsed();
      return super.toPrimitive();
   }

   @Override
   public final Asn1Primitive toDerObject() {
      this.ensureParsed();
      return super.toDerObject();
   }

   @Override
   public final int size() {
      this.ensureParsed();
      return this.elements.length;
   }

   @Override
   public final Asn1Element getElement(int index) {
      this.ensureParsed();
      return this.elements[index];
   }

   @Override
   public final Enumeration elements() {
      byte[] bytes;
      synchronized(this) {
         bytes = this.encoded;
      }

      // The enumeration reads elements lazily from the bytes; the reader is primed with the first
      // element before it is returned.
      if (bytes != null) {
         Asn1Reader reader = new Asn1Reader();
         reader.input = new Asn1InputStream(bytes);
         reader.current = reader.readNext();
         return reader;
      }

      return new Asn1Iterator(this);
   }

   @Override
   public final Asn1Value toValue() {
      return ((Asn1Base)this.toDerObject()).toValue();
   }

   @Override
   public final Asn1Collection toCollection() {
      return ((Asn1Base)this.toDerObject()).toCollection();
   }

   @Override
   public final Asn1Target toTarget() {
      return ((Asn1Base)this.toDerObject()).toTarget();
   }
}
