/*
 * Supplies a RowMeasurePolicy for an arrangement and alignment. The shared Default is returned
 * when both are the defaults; otherwise one instance is remembered in the composition and rebuilt
 * only when either input changes.
 */
package unnamed;

public abstract class RememberedPairs {

    public static final RowMeasurePolicy Default = new RowMeasurePolicy(BrushFactory.defaultArrangement, NetworkHolder.defaultAlignment);

    public static RowMeasurePolicy rememberPair(HorizontalArrangement arrangement, AlignmentValue alignmentValue, Composer composer, int i) {
        // The two branches use different replace-group keys, so switching between default and
        // custom inputs keeps their slot contents apart.
        if (arrangement.equals(BrushFactory.defaultArrangement) && ComposeUtils.objectsEqual(alignmentValue, NetworkHolder.defaultAlignment)) {
            composer.startReplaceGroup(-1073830487);
            composer.endGroup(false);
            return Default;
        }
        composer.startReplaceGroup(-1073779616);
        // The bits of i masked by 14 describe the arrangement and those masked by 112 the
        // alignment. composer.changed is consulted only when those bits do not already settle the
        // question, and a value of 4 (or 32 for the alignment) counts as changed outright.
        boolean changed = (((6 ^ (i & 14)) > 4 && composer.changed(arrangement)) || (i & 6) == 4) | ((((i & 112) ^ 48) > 32 && composer.changed(alignmentValue)) || (i & 48) == 32);
        Object remembered = composer.rememberedValue();
        // Empty.INSTANCE marks a slot with nothing remembered yet, as in the first composition, so
        // a policy is always created then.
        if (changed || remembered == Empty.INSTANCE) {
            remembered = new RowMeasurePolicy(arrangement, alignmentValue);
            composer.updateRememberedValue(remembered);
        }
        RowMeasurePolicy rowMeasurePolicy = (RowMeasurePolicy) remembered;
        composer.endGroup(false);
        return rowMeasurePolicy;
    }
}
