/*
 * Places a stored list of children through the SpanApplier passed to invoke and returns
 * UnitObject.INSTANCE. `mode` picks the placement strategy. Modes 0 and 1 call place at offset
 * zero, mode 3 calls placeRelative, and every other value uses placeAbsolute. Mode 2 reads the
 * list as LineLayout rows, unpacks each span's coordinates, adds the row offset and places the
 * span, mirroring x for right-to-left parents.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class DrawCommandsAction implements SuspendFunction {
    /**
     * Values 0 to 3 each have their own case; any other value, negative ones included, falls
     * through to placeAbsolute.
     */
    public final int mode;
    /**
     * The element type depends on mode: SpanSpec for modes 0, 1 and 3 and the default case, and
     * LineLayout for mode 2.
     */
    public final ArrayList items;

    public DrawCommandsAction(int i, ArrayList arrayList) {
        this.mode = i;
        this.items = arrayList;
    }

    @Override // unnamed.SuspendFunction
    public final Object invoke(Object obj) {
        int i = this.mode;
        UnitObject unitObject = UnitObject.INSTANCE;
        ArrayList arrayList = this.items;
        switch (i) {
            case 0:
                SpanApplier spanApplier = (SpanApplier) obj;
                int size = arrayList.size();
                for (int i2 = 0; i2 < size; i2++) {
                    SpanApplier.place(spanApplier, (SpanSpec) arrayList.get(i2), 0, 0);
                }
                return unitObject;
            // Mode 1 runs the same loop as mode 0.
            case 1:
                SpanApplier spanApplier2 = (SpanApplier) obj;
                int size2 = arrayList.size();
                for (int i3 = 0; i3 < size2; i3++) {
                    SpanApplier.place(spanApplier2, (SpanSpec) arrayList.get(i3), 0, 0);
                }
                return unitObject;
            case 2:
                SpanApplier spanApplier3 = (SpanApplier) obj;
                int size3 = arrayList.size();
                for (int i4 = 0; i4 < size3; i4++) {
                    LineLayout lineLayout = (LineLayout) arrayList.get(i4);
                    List<SpanSpec> list = lineLayout.spans;
                    boolean z = lineLayout.reversed;
                    // Integer.MIN_VALUE marks a row that has not been positioned, so
                    // Require.illegalState is called with the message before the row's coords are
                    // read.
                    if (lineLayout.position == Integer.MIN_VALUE) {
                        Require.illegalState("position() should be called first");
                    }
                    int size4 = list.size();
                    for (int i5 = 0; i5 < size4; i5++) {
                        SpanSpec spanSpec = list.get(i5);
                        // coords holds two ints per span: index i5*2 is the x half and i5*2+1 is
                        // the y half, so span 1 reads coords[2] and coords[3].
                        int[] iArr = lineLayout.coords;
                        int i6 = i5 * 2;
                        long high = ((long) iArr[i6]) << 32;
                        // The mask stops a negative y from sign-extending over x when the halves
                        // are ORed, so x=5 and y=-1 pack to 0x00000005FFFFFFFF.
                        long low = ((long) iArr[i6 + 1]) & 4294967295L;
                        long offset = CoordinateUtils.addOffsets(high | low, lineLayout.offset);
                        // Reversed rows go through placeWithLayer with the packed offset and skip
                        // the direction check below.
                        if (z) {
                            SpanApplier.placeWithLayer(spanApplier3, spanSpec, offset, null, 6);
                        } else {
                            PlacementSpec placementSpec = PlacementDefaults.DEFAULT;
                            // Mirroring needs a non-Ltr direction and a nonzero parent width; with
                            // zero width the span keeps its unmirrored position.
                            if (spanApplier3.getDirection() != Direction.Ltr && spanApplier3.getParentWidth() != 0) {
                                // Mirror the x coordinate for right-to-left layouts.
                                int mirroredX = spanApplier3.getParentWidth() - spanSpec.width;
                                SpanApplier.prepareChild(spanApplier3, spanSpec);
                                // Worked example: parent width 100, span width 20 and offset x=10
                                // give mirroredX 80 and a new x of 70. The y half is kept from the
                                // low 32 bits before positionOffset is added.
                                spanSpec.placeAt(CoordinateUtils.addOffsets((int) (offset & 4294967295L) & 4294967295L
                                        | (long) (mirroredX - (int) (offset >> 32)) << 32, spanSpec.positionOffset), 0.0f, placementSpec);
                            } else {
                                SpanApplier.prepareChild(spanApplier3, spanSpec);
                                spanSpec.placeAt(CoordinateUtils.addOffsets(offset, spanSpec.positionOffset), 0.0f, placementSpec);
                            }
                        }
                    }
                }
                return unitObject;
            case 3:
                SpanApplier spanApplier4 = (SpanApplier) obj;
                int size5 = arrayList.size();
                for (int i7 = 0; i7 < size5; i7++) {
                    SpanApplier.placeRelative(spanApplier4, (SpanSpec) arrayList.get(i7), 0, 0);
                }
                return unitObject;
            default:
                SpanApplier spanApplier5 = (SpanApplier) obj;
                int size6 = arrayList.size();
                for (int i8 = 0; i8 < size6; i8++) {
                    SpanApplier.placeAbsolute(spanApplier5, (SpanSpec) arrayList.get(i8), 0, 0);
                }
                return unitObject;
        }
    }
}
