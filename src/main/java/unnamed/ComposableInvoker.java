/*
 * Holds the arguments of one tagged composable call and replays them when invoked with a composer,
 * choosing by kind. Kind 0 calls CollectionUtils.renderTagged and any other value calls
 * renderTaggedAlt. Both paths pass the same stored values and return the Unit singleton.
 */
package unnamed;

public final class ComposableInvoker extends ComposableLambdaBase implements Function2 {
    public final ComposeCallback content;
    public final HorizontalPlacement horizontal;
    public final Modifier2 modifier;
    public final int changedFlags;
    public final int kind;
    public final boolean enabled;
    public final VerticalPlacement vertical;
    public final String category;

    public ComposableInvoker(boolean enabled, Modifier2 modifier, HorizontalPlacement settingsCategory, VerticalPlacement settingsSubCategory, String category, ComposeCallback content, int changedFlags, int kind) {
        // Arity 2 matches invoke's composer and changed-flags parameters.
        super(2);
        this.kind = kind;
        this.enabled = enabled;
        this.modifier = modifier;
        this.horizontal = settingsCategory;
        this.vertical = settingsSubCategory;
        this.category = category;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Number) changed).intValue();
                // The flags handed on come from the stored changedFlags with bit 0 set, run
                // through ComposerUtils.updateChangedFlags.
                int flags = ComposerUtils.updateChangedFlags(this.changedFlags | 1);
                CollectionUtils.renderTagged(this.enabled, this.modifier, this.horizontal, this.vertical, this.category, this.content, composer, flags);
                return UnitObject.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Number) changed).intValue();
                int flags = ComposerUtils.updateChangedFlags(this.changedFlags | 1);
                CollectionUtils.renderTaggedAlt(this.enabled, this.modifier, this.horizontal, this.vertical, this.category, this.content, composer, flags);
                return UnitObject.INSTANCE;
            }
        }
    }
}
