/*
 * Converts each primitive, or each element after toPrimitive, to its definite-length form and
 * encodes it back through this visitor with the flag true; single primitives, element arrays and
 * primitive arrays take the same path, with arrays encoded in order.
 */
package unnamed;

import java.io.IOException;

public final class TreeVisitor extends ArrayVisitorBase {
   public TreeVisitor(int mode, Object output) {
      super(mode, output);
   }

   @Override
   public final TreeVisitor asSelf() {
      return this;
   }

   @Override
   public final void visit(Asn1Primitive primitive) throws IOException {
      primitive.toDefiniteLength().encode(this, true);
   }

   @Override
   public final void visitAll(Asn1Element[] elements) throws IOException {
      for (Asn1Element element : elements) {
         element.toPrimitive().toDefiniteLength().encode(this, true);
      }
   }

   @Override
   public final void visitArray(Asn1Primitive[] primitives) throws IOException {
      for (Asn1Primitive primitive : primitives) {
         primitive.toDefiniteLength().encode(this, true);
      }
   }
}
