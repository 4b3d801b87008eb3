/*
 * Encodes a list of ASN.1 elements as one constructed value whose content is each element's
 * encoding in order. mode is fixed at construction and picks how each element is converted: 0 uses
 * toPrimitive and the stream's tree visitor, and other modes use asRepeated and its array visitor.
 * cachedSize holds the content length once it is known, with -1 meaning not yet computed. writeTo,
 * sizeOf and sizeOfWithoutTag share this field, so whichever runs first fixes it, and nothing in
 * this class resets it after that.
 */
package unnamed;

import java.io.IOException;

public final class ProtoRepeated extends Asn1Base {
   public final int mode;
   public int cachedSize;

   @Override
   public Asn1Primitive toPrimitive() {
      Asn1Primitive result = this;
      // Only mode 0 returns this object itself; other modes defer to the base conversion.
      switch(this.mode) {
      case 0:
         break;
      default:
         result = super.toPrimitive();
      }

      return result;
   }

   @Override
   public final Asn1Primitive asRepeated() {
      int currentMode = this.mode;
      return this;
   }

   public ProtoRepeated(Asn1Element[] elements, int mode) {
      this.mode = mode;
      // Mode 1 takes the array as it is, with neither the null check nor the copy below.
      if(mode != 1) {
         boolean valid = elements != null;
         if(valid) {
            for(Asn1Element element : elements) {
               if(element == null) {
                  valid = false;
                  break;
               }
            }
         }

         if(!valid) {
            // A null array or any null entry fails here, before the base constructor runs.
            throw new NullPointerException("'elements' cannot be null, or contain null");
         }
      }

      super(elements);
      if(mode != 1) {
         // Stores the result of Asn1Node.copyElements in place of the array handed to the base
         // constructor.
         this.elements = Asn1Node.copyElements(elements);
         this.cachedSize = -1;
      }
   }

   @Override
   public final void writeTo(Asn1OutputStream out, boolean withTag) throws IOException {
      int index = 0;
      switch(this.mode) {
      case 0: {
         out.writeTag(48, withTag);
         TreeVisitor visitor = out.getTreeVisitor();
         int length = this.elements.length;
         // When the size is unknown and there are at most 16 elements, each element is converted
         // once into a temporary array that serves both sizing and writing. Larger lists, or a
         // size already cached, take the else branch, which converts again while writing. Example:
         // two elements whose converted encodings take 3 and 5 bytes give a total of 8, which is
         // cached and written as the length before both elements.
         if(this.cachedSize < 0 && length <= 16) {
            Asn1Primitive[] primitives = new Asn1Primitive[length];
            int total = 0;

            for(int i = 0; i < length; ++i) {
               Asn1Primitive primitive = this.elements[i].getPrimitive().toPrimitive();
               primitives[i] = primitive;
               total += primitive.computeSize(true);
            }

            this.cachedSize = total;
            out.writeLength(total);

            for(; index < length; ++index) {
               primitives[index].writeTo(visitor, true);
            }
         } else {
            // sizeOfWithoutTag computes and caches the length on the first size request; after
            // that it returns the cached value.
            out.writeLength(this.sizeOfWithoutTag());

            for(; index < length; ++index) {
               Asn1Primitive primitive = this.elements[index].getPrimitive().toPrimitive();
               primitive.writeTo(visitor, true);
            }
         }
         break;
      }
      default: {
         out.writeTag(48, withTag);
         ArrayVisitorBase visitor = out.getArrayVisitor();
         int length = this.elements.length;
         // Same two paths as mode 0, but the elements go through asRepeated and are written
         // through the array visitor.
         if(this.cachedSize < 0 && length <= 16) {
            Asn1Primitive[] primitives = new Asn1Primitive[length];
            int total = 0;

            for(int i = 0; i < length; ++i) {
               Asn1Primitive primitive = this.elements[i].getPrimitive().asRepeated();
               primitives[i] = primitive;
               total += primitive.computeSize(true);
            }

            this.cachedSize = total;
            out.writeLength(total);

            for(; index < length; ++index) {
               visitor.visit(primitives[index]);
            }
         } else {
            out.writeLength(this.sizeOf());

            for(; index < length; ++index) {
               // This path visits each element's primitive without the asRepeated conversion that
               // sizeOf applied.
               visitor.visit(this.elements[index].getPrimitive());
            }
         }
      }
      }

   }

   @Override
   public final int computeSize(boolean withTag) {
      int size;
      switch(this.mode) {
      case 0:
         // The content length comes first; Asn1OutputStream.encodedSize then combines it with
         // withTag into the full size.
         size = this.sizeOfWithoutTag();
         size = Asn1OutputStream.encodedSize(size, withTag);
         break;
      default:
         size = this.sizeOf();
         size = Asn1OutputStream.encodedSize(size, withTag);
      }

      return size;
   }

   public int sizeOf() {
      // Sums the tagged size of each element's asRepeated form. An empty list gives 0, which is
      // cached like any other total.
      if(this.cachedSize < 0) {
         int length = this.elements.length;
         int total = 0;

         for(int i = 0; i < length; ++i) {
            total += this.elements[i].getPrimitive().asRepeated().computeSize(true);
         }

         this.cachedSize = total;
      }

      return this.cachedSize;
   }

   public int sizeOfWithoutTag() {
      // Same as sizeOf, but converts with toPrimitive; both write the same cached field.
      if(this.cachedSize < 0) {
         int length = this.elements.length;
         int total = 0;

         for(int i = 0; i < length; ++i) {
            total += this.elements[i].getPrimitive().toPrimitive().computeSize(true);
         }

         this.cachedSize = total;
      }

      return this.cachedSize;
   }

   @Override
   public final Asn1Value newReader() {
      switch(this.mode) {
      case 0:
         // The merged bytes of all elements back the reader; mode only changes the second
         // argument, 0 or 1.
         return new PaddedBitString(Bytes.merge(this.bytesOf()), 0, (byte)0);
      default:
         return new PaddedBitString(Bytes.merge(this.bytesOf()), 1, (byte)0);
      }
   }

   @Override
   public final Asn1Collection newCursor() {
      switch(this.mode) {
      case 0:
         return new ProtoWriterImpl(Strings.merge(this.stringsOf()));
      default:
         return new ProtoWriterImpl(Strings.merge(this.stringsOf()));
      }
   }

   @Override
   public final ProtoBuilder newWriter() {
      switch(this.mode) {
      case 0:
         // Either mode builds the writer from the current elements with argument 1.
         return new ProtoDelegate(this.elements, 1);
      default:
         return new ProtoDelegate(this.elements, 1);
      }
   }

   public ProtoRepeated(Asn1Node node, int mode) {
      this.mode = mode;
      super(node);
   }

   public ProtoRepeated(boolean flag, Asn1Element[] elements) {
      // Always mode 0, with no null check or copy, but cachedSize still starts at -1.
      this.mode = 0;
      super(elements);
      this.cachedSize = -1;
   }

   public ProtoRepeated(Asn1Primitive primitive, int mode) {
      this.mode = mode;
      super(primitive);
   }

   public ProtoRepeated(int mode) {
      this.mode = mode;
      super();
      // Only modes other than 1 mark the size as unknown here.
      if(mode != 1) {
         this.cachedSize = -1;
      }
   }
}
