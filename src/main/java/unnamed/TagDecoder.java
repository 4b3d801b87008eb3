/*
 * Combines several helper roles, chosen by constructor, around one shared value slot. Built from a
 * Class, it is a kind-0 ASN.1 type checker used by decodeTagged. Built from an int, it is either a
 * recorder that gathers StackTraceFrameKey entries into an ArrayList, or, as kind 2, a holder
 * whose RenderEffect is created lazily. Each helper casts value to the type it expects, so a
 * method only works on the matching construction.
 */
package unnamed;

import android.graphics.RenderEffect;

import java.util.ArrayList;

public abstract class TagDecoder {

    public final int kind;
    /**
     * Holds a Class, an ArrayList, a plain Object, or the lazily created RenderEffect, depending
     * on the constructor used.
     */
    public Object value;

    public TagDecoder(int kind) {
        this.kind = kind;

        // Kind 2 leaves value null for getRenderEffect to fill, and kind 3 stores a plain Object.
        // Every other kind, including 0, 1 and negatives, starts with an empty ArrayList.
        switch (kind) {
            case 2: {
                break;
            }
            case 3: {
                value = new Object();
                break;
            }
            default: {
                value = new ArrayList();
                break;
            }
        }
    }

    /**
     * Sets kind 0, which makes equals use identity, and stores the type that checkType tests
     * against.
     */
    public TagDecoder(Class value) {
        this.kind = 0;
        this.value = value;
    }

    public abstract void initFrom(NodeTarget baseTag);

    public abstract void reset();

    public abstract RenderEffect createRenderEffect();

    public abstract void release();

    public abstract Invokable createFor(NodeTarget baseTag);

    public abstract void apply(NodeBuilder node);

    /**
     * Searches depth first for obj among the group's children. A group with no child list counts
     * as a match and records i. When obj is found directly or in a nested group, each level on the
     * path records index 0 on the way back up. For example, obj inside child group B of group A
     * records 0 for B, then 0 for A. A child that is neither an entry nor a group ends the search
     * through failWith.
     */
    public boolean containsSource(int i, SourceGroup inspectableTreeNode, Object obj) {
        ArrayList arrayList = inspectableTreeNode.children;
        if (arrayList == null) {
            this.addEntry(i, inspectableTreeNode, null);
            return true;
        }
        int size = arrayList.size();
        // The search stops at the first match, so later children are not visited.
        for (int i2 = 0; i2 < size; ++i2) {
            Object obj2 = arrayList.get(i2);
            if (obj2 instanceof SourceEntry) {
                if (obj2 == obj) {
                    addEntry(0, inspectableTreeNode, obj2);
                    return true;
                }
            } else if (obj2 instanceof SourceGroup) {
                if (containsSource(i, (SourceGroup) obj2, obj)) {
                    addEntry(0, inspectableTreeNode, obj2);
                    return true;
                }
            } else {
                CoroutineErrors.failWith(obj2, "Unexpected child source info ");
                return false;
            }
        }
        return false;
    }

    public void addEntry(int i, SourceGroup inspectableTreeNode, Object obj) {
        // Only the index is kept and the other two arguments are ignored; value must be the
        // ArrayList set by the int constructor.
        StackTraceFrameKey stackTraceFrameKey = new StackTraceFrameKey(i, null, null);
        ((ArrayList) this.value).add(stackTraceFrameKey);
    }

    public RenderEffect getRenderEffect() {

        // The effect is created on first use and reused after that, which relies on value starting
        // null, as it does for kind 2.
        if (value == null) {
            value = createRenderEffect();
        }

        return (RenderEffect) value;
    }

    public void checkType(Asn1Primitive sequence) {
        // A mismatch with the stored Class is reported through fail, quoting the runtime class
        // name.
        if (!((Class) value).isInstance(sequence)) {
            CoroutineErrors.fail("unexpected object: " + sequence.getClass().getName());
        }
    }

    public boolean equals(Object o) {
        // Both branches end in reference equality, because the superclass is Object.
        switch (kind) {
            case 0: {
                return this == o;
            }
            default:
                return super.equals(o);
        }
    }

    /**
     * Both hooks always throw here, so the case 3 and case 4 paths in decodeTagged return only
     * when a subclass replaces them.
     */
    public Asn1Primitive unexpectedConstructed(Asn1Base object) {
        throw new IllegalStateException("unexpected implicit constructed encoding");
    }

    public Asn1Primitive unexpectedPrimitive(ProtoWriterImpl object) {
        throw new IllegalStateException("unexpected implicit primitive encoding");
    }

    public Asn1Primitive decodeTagged(TaggedValue taggedObject, boolean declaredExplicit) {
        // Only tag class 128 is accepted, as the message states; anything else is reported through
        // fail.
        if (128 != taggedObject.tagClass) {
            CoroutineErrors.fail("this method only valid for CONTEXT_SPECIFIC tags");
            return null;
        }

        Asn1Primitive checkedObj;
        int baseTagNo = taggedObject.explicitness;
        Asn1Element engine = taggedObject.baseObject;

        // A declared-explicit tag must report isExplicit, and its base object is then type-checked
        // as it is.
        if (declaredExplicit) {
            if (!taggedObject.isExplicit()) {
                CoroutineErrors.fail("object explicit - implicit expected.");
                return null;
            }
            checkedObj = engine.toPrimitive();
            checkType(checkedObj);
        }
        else {
            // When implicit tagging is declared, explicitness 1 is refused with the same message
            // as an explicit tag.
            if (1 == baseTagNo) {
                CoroutineErrors.fail("object explicit - implicit expected.");
                return null;
            }

            checkedObj = engine.toPrimitive();

            // A value of 3 rebuilds a constructed wrapper around the primitive, 4 routes it by
            // runtime type, and any other value is checked directly.
            switch (baseTagNo) {
                case 3: {
                    // Rebuild the constructed form according to the tagged object's encoding
                    Asn1Base baseObj;
                    // Encoding 0 builds a WrappedSequence, 1 a ProtoRepeated with mode 0, and
                    // anything else one with mode 1; each new ProtoRepeated has cachedSize reset
                    // to -1.
                    switch (taggedObject.encoding) {
                        case 0: {
                            baseObj = new WrappedSequence(checkedObj);
                            break;
                        }
                        case 1: {
                            ProtoRepeated repeated = new ProtoRepeated(checkedObj, 0);
                            baseObj = repeated;
                            repeated.cachedSize = -1;
                            break;
                        }
                        default: {
                            ProtoRepeated repeated = new ProtoRepeated(checkedObj, 1);
                            baseObj = repeated;
                            repeated.cachedSize = -1;
                        }
                    }

                    checkedObj = unexpectedConstructed(baseObj);
                    break;
                }
                case 4: {
                    // A value that is not an Asn1Base must be a ProtoWriterImpl, or the cast
                    // throws.
                    checkedObj = checkedObj instanceof Asn1Base
                            ? unexpectedConstructed((Asn1Base)checkedObj)
                            : unexpectedPrimitive((ProtoWriterImpl)checkedObj);

                    break;
                }
                default: {
                    checkType(checkedObj);
                }
            }
        }

        // Every path that reaches this point is type-checked before it returns, including results
        // rebuilt by the hooks; the default case is checked twice.
        checkType(checkedObj);
        return checkedObj;
    }

    public void recordIfEqual(int index, Object value, SourceGroup inspectableTreeNode, Object obj) {
        // An entry is recorded only when value equals Empty.INSTANCE; any other value is ignored,
        // and obj is never used.
        if (!ComposeUtils.objectsEqual(value, Empty.INSTANCE)) {
            return;
        }

        addEntry(index, inspectableTreeNode, null);
    }
}
