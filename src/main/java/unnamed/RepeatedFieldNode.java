/*
 * Asn1 node that writes its elements under the fixed identifier 49 and computes its size from
 * those elements.
 */
package unnamed;

import java.io.IOException;

public final class RepeatedFieldNode extends Asn1Target {
    public RepeatedFieldNode(Asn1Node extType) {
        super(extType);
    }

    public RepeatedFieldNode(boolean isConstruct, Asn1Element[] elements) {
        super(isConstruct, elements);
    }

    @Override
    public final void writeTo(Asn1OutputStream target, boolean isConstruct) throws IOException {
        target.writeEncoded(isConstruct, 49, this.elements);
    }

    @Override
    public final int computeSize(boolean isConstruct) {
        // The fixed overhead is 4 when isConstruct is set and 3 otherwise, plus each element's
        // primitive size computed with true. For example, two children of size 5 give 14 with
        // isConstruct and 13 without.
        int total = isConstruct ? 4 : 3;
        Asn1Element[] elements = this.elements;
        for (Asn1Element element : elements) {
            total += element.toPrimitive().computeSize(true);
        }
        return total;
    }
}
