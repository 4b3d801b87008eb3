/*
 * Encodes a collection by passing each element, in order, to a wrapped element encoder that writes
 * to the same XmlWriter.
 */
package unnamed;

import java.lang.reflect.Array;

public final class CollectionEncoder extends MathUtils {

    public final int kind;
    public final MathUtils elementEncoder;

    public CollectionEncoder(MathUtils mathUtils, int kind) {
        this.kind = kind;
        this.elementEncoder = mathUtils;
    }

    @Override
    public final void encode(XmlWriter xmlSerializer, Object iterable) {
        // Kind 0 reads the value as an Iterable; any other kind reads it as an array, primitive or
        // object, through reflection. A null value writes nothing in either case.
        switch (kind) {
            case 0: {
                Iterable items = (Iterable) iterable;
                if (items != null) {
                    for (Object e : items) {
                        elementEncoder.encode(xmlSerializer, e);
                    }
                }
                break;
            }
            default: {
                if (iterable != null) {
                    int length = Array.getLength(iterable);
                    for (int i = 0; i < length; i++) {
                        elementEncoder.encode(xmlSerializer, Array.get(iterable, i));
                    }
                }
            }
        }
    }
}
