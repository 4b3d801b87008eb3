/*
 * Renders a license entry in two layers, chosen by variant. Variant 0 draws a card whose content
 * is a variant-1 instance holding the same entry and link. Any other variant fills that card with
 * a padded layout node that shows the entry name, its source line, a spacer and a box built from
 * the link. Both branches run only when shouldExecute allows it and otherwise skip to the group
 * end. Both return UnitObject.INSTANCE.
 */
package unnamed;

public final class SourceInfoContent implements TripleFunction {

    /**
     * Picks the branch in invoke: 0 gives the outer card, and any other value gives the card's
     * content.
     */
    public final int variant;

    public final LicenseEntry entry;

    public final String link;

    public SourceInfoContent(LicenseEntry entry, String link, int variant) {
        this.variant = variant;
        this.entry = entry;
        this.link = link;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object num) {
        switch (this.variant) {
            case 0: {
                AppComposer composer2 = (AppComposer) composer;
                int iIntValue = (Integer) num;
                // The third argument carries flags. Bit 0 is passed on, and the second test is
                // false only when bit 4 is set and bit 0 is clear, so num 16 gives false while 1
                // or 17 gives true.
                if (composer2.shouldExecute(iIntValue & 1, (iIntValue & 0x11) != 16)) {
                    // The inner instance goes through rememberCachedComposable under a fixed key,
                    // so the card content is built from this same entry and link.
                    CardComposables.card(null, AppUiHelpers.rememberCachedComposable(-2114517930, new SourceInfoContent(this.entry, this.link, 1), composer2), composer2, 384, 3);
                } else {
                    composer2.skipToGroupEnd();
                }
                return UnitObject.INSTANCE;
            }
            default: {
                AppComposer composer3 = (AppComposer) composer;
                int iIntValue2 = (Integer) num;
                if (composer3.shouldExecute(iIntValue2 & 1, (iIntValue2 & 0x11) != 16)) {
                    ModifierCompanion modifier = ModifierCompanion.INSTANCE;
                    Modifier2 paddedModifier = Determinism.padding(modifier, 24.0F);
                    LayoutMeasurePolicy measurePolicy = LayoutPolicies.measurePolicy(Arrangements.defaultArrangement, LayoutNodeProps.defaultAlignment, composer3, 0);
                    int keyHash = Long.hashCode(composer3.compoundKeyHash);
                    LocalsMap locals = composer3.currentCompositionLocalMap();
                    Modifier2 withModifier = ModifierMaterializer.materialize(composer3, paddedModifier);
                    composer3.startReusableNode();
                    // A new layout node is created only while the composer is inserting; otherwise
                    // the existing node is used.
                    if (composer3.inserting) {
                        composer3.createNode(NodeFactories.CONSTRUCTOR);
                    } else {
                        composer3.useNode();
                    }
                    // The measure policy, composition locals and key hash are set before sync, and
                    // the padded modifier is set after it.
                    ComposerSetter.set(LayoutNodeProps.SET_MEASURE_POLICY, composer3, measurePolicy);
                    ComposerSetter.set(LayoutNodeProps.SET_RESOLVED_COMPOSITION_LOCALS, composer3, locals);
                    Integer numValueOf = keyHash;
                    ComposerSetter.set(LayoutNodeProps.SET_COMPOSITE_KEY_HASH, composer3, numValueOf);
                    ComposerSetter.sync(composer3);
                    ComposerSetter.set(LayoutNodeProps.SET_MODIFIER, composer3, withModifier);
                    String str = this.entry.name;
                    TextInputAdapter textInputAdapter = StyleKeys.STYLE;
                    TextStyleSpec titleStyle = ((Style) composer3.consume(textInputAdapter)).titleStyle;
                    TextInputAdapter textInputAdapter2 = StyleKeys.DIMENS;
                    TextComposables.text(str, null, ((Dimens) composer3.consume(textInputAdapter2)).titleColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer3, 0, 0, 65530);
                    // The source line is the entry's source with a fixed label prefix, and it is
                    // drawn in the body style and colour under the title.
                    String source = "源码：".concat(this.entry.source);
                    TextStyleSpec bodyStyle = ((Style) composer3.consume(textInputAdapter)).bodyStyle;
                    long bodyColor = ((Dimens) composer3.consume(textInputAdapter2)).bodyColor;
                    TextComposables.text(source, Determinism.paddingWithDefaults(modifier, 0.0F, 4.0F, 0.0F, 0.0F, 13), bodyColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer3, 48, 0, 65528);
                    // A 16-high spacer separates the two text lines from the box made from link.
                    SpacerComposables.spacer(composer3, Modifiers.height(modifier, 16.0F));
                    DialogComposables.ShowIconBox(null, AppUiHelpers.rememberCachedComposable(494376861, new DynamicRangeContentLayoutLambda(21, this.link), composer3), composer3, 48);
                    composer3.end(true);
                } else {
                    composer3.skipToGroupEnd();
                }
                return UnitObject.INSTANCE;
            }
        }
    }
}
