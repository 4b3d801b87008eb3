/*
 * Supplies composable content blocks as one three-argument function whose kind field picks the
 * block: a header, empty-list messages, list items, a colored bar, a card, donation text, a stop
 * label, slot wrappers and a tips section. Each call receives a scope or content argument, the
 * composer and an int of change flags, skips the group when shouldExecute returns false, and
 * otherwise emits nodes, text or nested content through the composer. Every branch returns
 * UnitResult.INSTANCE.
 */
package unnamed;

import com.lorvevia.app.R;

public final class ShizukuContentLambda implements TriFunction {
    /**
     * Selects the branch in invoke; kinds 0 to 17 have their own cases and any other value,
     * negatives included, falls to the tips section.
     */
    public final int kind;

    public ShizukuContentLambda(int kind) {
        this.kind = kind;
    }

    /**
     * Each branch casts the arguments to the types it expects, so a kind paired with the wrong
     * arguments throws ClassCastException, and a null third argument fails when unboxed to int.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        // Shared by several branches: the bare modifier starts new modifier chains, and the node
        // factory is used when the composer is inserting a new layout node.
        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
        NodeFactory nodeFactory = LayoutTreeNode.CONSTRUCTOR;
        // Cases 0 to 3, 5 to 9, 11, 12 and the default take a scope they only null-check; cases 4,
        // 10 and 13 to 17 take data whose change state feeds the flags.
        switch (i) {
            case 0: {
                ColumnContentScope columnScope = (ColumnContentScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int flags = (Integer) obj3;
                columnScope.getClass();
                // Skip test for scope branches: bit 1 is passed as is, and the second argument is
                // false only when bit 16 is set and bit 1 clear, so flags 16 gives false while 17
                // gives true.
                if (!composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    FillModifier fillWidth = ColorSchemeProvider.fillWidth;
                    HorizontalAlignment centerHorizontally = DisplayUtils.centerHorizontally;
                    // A column filling the width, with children centered horizontally and a
                    // PaddingDef of 12 as its vertical arrangement.
                    ColumnMeasurePolicy measurePolicy = MeasureUtil.columnMeasurePolicy(new PaddingDef(12.0f, true, new Logger(4)), centerHorizontally, composer, 54);
                    // The composer's 64-bit compound key is folded to an int with Long.hashCode
                    // before it is stored on the node.
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalValueMap localMap = composer.currentLocalMap();
                    Modifier2 materialized = ModifierMaterializer.materialize(composer, fillWidth);
                    UiNodeDefaults.companion.getClass();
                    // Node emission sequence repeated by every branch that builds a layout node:
                    // start a reusable node, create it only while inserting and otherwise reuse
                    // the existing one, then write measure policy, local map and key hash, update
                    // the composite key and set the materialized modifier. The setters need the
                    // node started first, and endNode closes it once its children are emitted.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(DisplayUtils.setMeasurePolicy, composer, measurePolicy);
                    NodeUpdater.set(DisplayUtils.setLocalMap, composer, localMap);
                    NodeUpdater.set(DisplayUtils.setCompositeKeyHash, composer, Integer.valueOf(keyHash));
                    NodeUpdater.updateCompositeKey(composer);
                    NodeUpdater.set(DisplayUtils.setModifier, composer, materialized);
                    // A 56-unit square image of the shizuku drawable, clipped to a rounded shape
                    // of 12, comes first in the column.
                    ImageComposables.image(ImageComposables.painterResource(R.drawable.shizuku, composer), null, ArrangementSpec.clip(ColorSchemeProvider.size(modifier, 56.0f), DefaultIconStyle.rounded(12.0f)), null, null, 0.0f, null, composer, 56, 120);
                    // Typography and colors are read through composer.consume on the theme keys,
                    // so the text follows whatever theme values the composer currently provides.
                    TextStyleSpec titleStyle = ((ThemeColors) composer.consume(StyleKeys.localTypography)).titleStyle;
                    // The title is drawn in the theme text color with ColorPalette.medium, the
                    // title style and TextAlignment(3).
                    TextComposable.text("Shizuku", null, ((ThemeTypographyHolder) composer.consume(StyleKeys.localColors)).textColor, 0L, ColorPalette.medium, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, titleStyle, composer, 196614, 0, 64986);
                    composer.endNode(true);
                    break;
                }
            }
            case 1: {
                ItemScope itemScope = (ItemScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int flags = (Integer) obj3;
                itemScope.getClass();
                // ItemScope branches use the same skip test as the column branches; the scope is
                // only null-checked through getClass().
                if (!composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    // A full-width box 220 units tall whose measure policy aligns its child
                    // top-start, holding a progress indicator called with default arguments.
                    Modifier2 boxModifier = ColorSchemeProvider.height(ColorSchemeProvider.fillWidth, 220.0f);
                    LayoutPolicy boxPolicy = BoxLayouts.boxMeasurePolicy(DisplayUtils.topStart, false);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalValueMap localMap = composer.currentLocalMap();
                    Modifier2 materialized = ModifierMaterializer.materialize(composer, boxModifier);
                    UiNodeDefaults.companion.getClass();
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(DisplayUtils.setMeasurePolicy, composer, boxPolicy);
                    NodeUpdater.set(DisplayUtils.setLocalMap, composer, localMap);
                    NodeUpdater.set(DisplayUtils.setCompositeKeyHash, composer, Integer.valueOf(keyHash));
                    NodeUpdater.updateCompositeKey(composer);
                    NodeUpdater.set(DisplayUtils.setModifier, composer, materialized);
                    TextFieldComposable.progressIndicator(null, 0L, 0.0f, composer, 0, 7);
                    composer.endNode(true);
                    break;
                }
            }
            case 2: {
                ColumnContentScope columnScope = (ColumnContentScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int flags = (Integer) obj3;
                columnScope.getClass();
                if (!composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    // A full-width box padded by 28 through KMapEntrySet.padding, showing the
                    // no-apps-found message (没有找到应用) in the muted text color and body style; kinds
                    // 5 and 9 build the same block.
                    Modifier2 padded = KMapEntrySet.padding(ColorSchemeProvider.fillWidth, 0.0f, 28.0f, 1);
                    LayoutPolicy boxPolicy = BoxLayouts.boxMeasurePolicy(DisplayUtils.topStart, false);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalValueMap localMap = composer.currentLocalMap();
                    Modifier2 materialized = ModifierMaterializer.materialize(composer, padded);
                    UiNodeDefaults.companion.getClass();
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(DisplayUtils.setMeasurePolicy, composer, boxPolicy);
                    NodeUpdater.set(DisplayUtils.setLocalMap, composer, localMap);
                    NodeUpdater.set(DisplayUtils.setCompositeKeyHash, composer, Integer.valueOf(keyHash));
                    NodeUpdater.updateCompositeKey(composer);
                    NodeUpdater.set(DisplayUtils.setModifier, composer, materialized);
                    TextStyleSpec bodyStyle = ((ThemeColors) composer.consume(StyleKeys.localTypography)).bodyStyle;
                    TextComposable.text("没有找到应用", null, ((ThemeTypographyHolder) composer.consume(StyleKeys.localColors)).mutedTextColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 6, 0, 65530);
                    composer.endNode(true);
                    break;
                }
            }
            case 3: {
                ItemScope itemScope = (ItemScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int flags = (Integer) obj3;
                itemScope.getClass();
                if (!composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    // One full-width list item whose content is
                    // TextFieldComposable.listItemContent.
                    ListItems.item(ColorSchemeProvider.fillWidth, TextFieldComposable.listItemContent, composer, 390, 2);
                    break;
                }
            }
            case 4: {
                ColoredItem coloredItem = (ColoredItem) obj;
                UiComposer composer = (UiComposer) obj2;
                int flags = (Integer) obj3;
                // This branch takes data, so when neither bit 2 nor bit 4 is set it asks the
                // composer whether coloredItem changed and records 4 for changed or 2 for
                // unchanged.
                if ((flags & 6) == 0) {
                    flags |= composer.changed(coloredItem) ? 4 : 2;
                }
                // With the argument's bits included the mask is 19 and skipping is possible only
                // at 18: flags 18 (unchanged, bit 1 clear) gives false, while 20 (changed) gives
                // 16 after masking and so true.
                if (!composer.shouldExecute(flags & 1, (flags & 19) != 18)) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    // A full-width bar ItemDimens.thickness tall, padded by
                    // ItemDimens.verticalPadding and filled with the item's color in the default
                    // shape.
                    BoxLayouts.box(CoroutineLauncher.background(ColorSchemeProvider.height(KMapEntrySet.padding(modifier, 0.0f, ItemDimens.verticalPadding, 1).then(ColorSchemeProvider.fillWidth), ItemDimens.thickness), coloredItem.color, TextFieldComposable.defaultShape), composer, 0);
                    break;
                }
            }
            case 5: {
                ColumnContentScope columnScope = (ColumnContentScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int flags = (Integer) obj3;
                columnScope.getClass();
                if (!composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    // Same no-apps-found block as kind 2; only the kind value differs.
                    Modifier2 padded = KMapEntrySet.padding(ColorSchemeProvider.fillWidth, 0.0f, 28.0f, 1);
                    LayoutPolicy boxPolicy = BoxLayouts.boxMeasurePolicy(DisplayUtils.topStart, false);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalValueMap localMap = composer.currentLocalMap();
                    Modifier2 materialized = ModifierMaterializer.materialize(composer, padded);
                    UiNodeDefaults.companion.getClass();
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(DisplayUtils.setMeasurePolicy, composer, boxPolicy);
                    NodeUpdater.set(DisplayUtils.setLocalMap, composer, localMap);
                    NodeUpdater.set(DisplayUtils.setCompositeKeyHash, composer, Integer.valueOf(keyHash));
                    NodeUpdater.updateCompositeKey(composer);
                    NodeUpdater.set(DisplayUtils.setModifier, composer, materialized);
                    TextStyleSpec bodyStyle = ((ThemeColors) composer.consume(StyleKeys.localTypography)).bodyStyle;
                    TextComposable.text("没有找到应用", null, ((ThemeTypographyHolder) composer.consume(StyleKeys.localColors)).mutedTextColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 6, 0, 65530);
                    composer.endNode(true);
                    break;
                }
            }
            case 6: {
                ItemScope itemScope = (ItemScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int flags = (Integer) obj3;
                itemScope.getClass();
                if (!composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    // Same full-width list item as kind 3, with BatteryReports.itemContent as its
                    // content.
                    ListItems.item(ColorSchemeProvider.fillWidth, BatteryReports.itemContent, composer, 390, 2);
                    break;
                }
            }
            case 7: {
                ActivityListener activityListener = (ActivityListener) obj;
                UiComposer composer = (UiComposer) obj2;
                int flags = (Integer) obj3;
                activityListener.getClass();
                if (!composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    // A card filling all available size, in the theme container color and default
                    // shape, with zero insets on all four edges and KMapEntrySet.cardContent
                    // inside.
                    CloseHelper.card(ColorSchemeProvider.fillSize, TextFieldComposable.defaultShape, ((ThemeTypographyHolder) composer.consume(StyleKeys.localColors)).containerColor, new EdgeInsets(0.0f, 0.0f, 0.0f, 0.0f), null, false, KMapEntrySet.cardContent, composer, 1575990, 48);
                    break;
                }
            }
            case 8: {
                ColumnContentScope columnScope = (ColumnContentScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int flags = (Integer) obj3;
                columnScope.getClass();
                if (!composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    FillModifier fillWidth = ColorSchemeProvider.fillWidth;
                    HorizontalAlignment start = DisplayUtils.start;
                    // A full-width column, top-arranged and start-aligned, holding the two
                    // donation dialog paragraphs read from R.string resources.
                    ColumnMeasurePolicy measurePolicy = MeasureUtil.columnMeasurePolicy(ArrangementSpec.top, start, composer, 48);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalValueMap localMap = composer.currentLocalMap();
                    Modifier2 materialized = ModifierMaterializer.materialize(composer, fillWidth);
                    UiNodeDefaults.companion.getClass();
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(DisplayUtils.setMeasurePolicy, composer, measurePolicy);
                    NodeUpdater.set(DisplayUtils.setLocalMap, composer, localMap);
                    NodeUpdater.set(DisplayUtils.setCompositeKeyHash, composer, Integer.valueOf(keyHash));
                    NodeUpdater.updateCompositeKey(composer);
                    NodeUpdater.set(DisplayUtils.setModifier, composer, materialized);
                    String body1 = TextUtils2.stringResource(R.string.donate_dialog_body_1, composer);
                    CompositionLocalKey typographyKey = StyleKeys.localTypography;
                    TextStyleSpec bodyStyle = ((ThemeColors) composer.consume(typographyKey)).bodyStyle;
                    CompositionLocalKey colorsKey = StyleKeys.localColors;
                    // Both paragraphs pass TextUtils2.sp(22) and body styling; this first one uses
                    // the normal text color.
                    TextComposable.text(body1, null, ((ThemeTypographyHolder) composer.consume(colorsKey)).textColor, 0L, null, null, 0L, null, TextUtils2.sp(22), 0, false, 0, 0, null, bodyStyle, composer, 0, 6, 64506);
                    // The spacer is the bare modifier given a height of 16, separating the two
                    // paragraphs.
                    SpacerUtils.spacer(composer, ColorSchemeProvider.height(modifier, 16.0f));
                    String body2 = TextUtils2.stringResource(R.string.donate_dialog_body_2, composer);
                    // The second paragraph copies the body style with ColorPalette.strong and is
                    // drawn in the accent color.
                    TextStyleSpec strongBodyStyle = TextStyleSpec.copy(((ThemeColors) composer.consume(typographyKey)).bodyStyle, 0L, 0L, ColorPalette.strong, 0, 0L, 16777211);
                    TextComposable.text(body2, null, ((ThemeTypographyHolder) composer.consume(colorsKey)).accentColor, 0L, null, null, 0L, null, TextUtils2.sp(22), 0, false, 0, 0, null, strongBodyStyle, composer, 0, 6, 64506);
                    composer.endNode(true);
                    break;
                }
            }
            case 9: {
                ColumnContentScope columnScope = (ColumnContentScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int flags = (Integer) obj3;
                columnScope.getClass();
                if (!composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    // A third copy of the no-apps-found block, matching kinds 2 and 5.
                    Modifier2 padded = KMapEntrySet.padding(ColorSchemeProvider.fillWidth, 0.0f, 28.0f, 1);
                    LayoutPolicy boxPolicy = BoxLayouts.boxMeasurePolicy(DisplayUtils.topStart, false);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalValueMap localMap = composer.currentLocalMap();
                    Modifier2 materialized = ModifierMaterializer.materialize(composer, padded);
                    UiNodeDefaults.companion.getClass();
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(DisplayUtils.setMeasurePolicy, composer, boxPolicy);
                    NodeUpdater.set(DisplayUtils.setLocalMap, composer, localMap);
                    NodeUpdater.set(DisplayUtils.setCompositeKeyHash, composer, Integer.valueOf(keyHash));
                    NodeUpdater.updateCompositeKey(composer);
                    NodeUpdater.set(DisplayUtils.setModifier, composer, materialized);
                    TextStyleSpec bodyStyle = ((ThemeColors) composer.consume(StyleKeys.localTypography)).bodyStyle;
                    TextComposable.text("没有找到应用", null, ((ThemeTypographyHolder) composer.consume(StyleKeys.localColors)).mutedTextColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 6, 0, 65530);
                    composer.endNode(true);
                    break;
                }
            }
            case 10: {
                ComposableFn content = (ComposableFn) obj;
                UiComposer composer = (UiComposer) obj2;
                int flags = (Integer) obj3;
                // Here the argument is a composable lambda, so the change check compares
                // instances: bit 4 for a different instance, bit 2 for the same one.
                if ((flags & 6) == 0) {
                    flags |= composer.changedInstance(content) ? 4 : 2;
                }
                if (!composer.shouldExecute(flags & 1, (flags & 19) != 18)) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    // Runs the lambda directly, passing only bits 2, 4 and 8 of the flags (mask
                    // 14) as its own change flags.
                    content.invoke(composer, flags & 14);
                    break;
                }
            }
            case 11: {
                ButtonContentScope buttonScope = (ButtonContentScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int flags = (Integer) obj3;
                buttonScope.getClass();
                if (!composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    // A Stop label (停止) in the error status color and the label style.
                    TextComposable.text("停止", null, StatusColors.error, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((ThemeColors) composer.consume(StyleKeys.localTypography)).labelStyle, composer, 390, 0, 65530);
                    break;
                }
            }
            case 12: {
                ColumnContentScope columnScope = (ColumnContentScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int flags = (Integer) obj3;
                columnScope.getClass();
                if (!composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    // Renders KMapEntrySet.slotContent through CaseInsensitiveCompare.render with
                    // false as the first argument.
                    CaseInsensitiveCompare.render(false, KMapEntrySet.slotContent, composer, 48, 1);
                    break;
                }
            }
            case 13: {
                ComposableFn content = (ComposableFn) obj;
                UiComposer composer = (UiComposer) obj2;
                int flags = (Integer) obj3;
                // getClass() throws NullPointerException for a null lambda before anything is
                // composed.
                content.getClass();
                if ((flags & 6) == 0) {
                    flags |= composer.changedInstance(content) ? 4 : 2;
                }
                if (!composer.shouldExecute(flags & 1, (flags & 19) != 18)) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    // The lambda's change bits are shifted left by 3 into bits 16 and 32 (mask
                    // 112) and 6 is added, so flags 4 gives 32 | 6 = 38.
                    CaseInsensitiveCompare.render(false, content, composer, ((flags << 3) & 112) | 6, 0);
                    break;
                }
            }
            case 14: {
                ComposableFn content = (ComposableFn) obj;
                UiComposer composer = (UiComposer) obj2;
                int flags = (Integer) obj3;
                content.getClass();
                if ((flags & 6) == 0) {
                    flags |= composer.changedInstance(content) ? 4 : 2;
                }
                if (!composer.shouldExecute(flags & 1, (flags & 19) != 18)) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    // Identical to kind 13, including the flag shift.
                    CaseInsensitiveCompare.render(false, content, composer, ((flags << 3) & 112) | 6, 0);
                    break;
                }
            }
            case 15: {
                ComposableFn content = (ComposableFn) obj;
                UiComposer composer = (UiComposer) obj2;
                int flags = (Integer) obj3;
                content.getClass();
                if ((flags & 6) == 0) {
                    flags |= composer.changedInstance(content) ? 4 : 2;
                }
                if (!composer.shouldExecute(flags & 1, (flags & 19) != 18)) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    // Identical to kind 13.
                    CaseInsensitiveCompare.render(false, content, composer, ((flags << 3) & 112) | 6, 0);
                    break;
                }
            }
            case 16: {
                ComposableFn content = (ComposableFn) obj;
                UiComposer composer = (UiComposer) obj2;
                int flags = (Integer) obj3;
                content.getClass();
                if ((flags & 6) == 0) {
                    flags |= composer.changedInstance(content) ? 4 : 2;
                }
                if (!composer.shouldExecute(flags & 1, (flags & 19) != 18)) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    // Identical to kind 13.
                    CaseInsensitiveCompare.render(false, content, composer, ((flags << 3) & 112) | 6, 0);
                    break;
                }
            }
            case 17: {
                ComposableFn content = (ComposableFn) obj;
                UiComposer composer = (UiComposer) obj2;
                int flags = (Integer) obj3;
                content.getClass();
                if ((flags & 6) == 0) {
                    flags |= composer.changedInstance(content) ? 4 : 2;
                }
                if (!composer.shouldExecute(flags & 1, (flags & 19) != 18)) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    // Identical to kind 13.
                    CaseInsensitiveCompare.render(false, content, composer, ((flags << 3) & 112) | 6, 0);
                    break;
                }
            }
            default: {
                ColumnContentScope columnScope = (ColumnContentScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int flags = (Integer) obj3;
                columnScope.getClass();
                if (!composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    ModifierCompanion companion = ModifierCompanion.INSTANCE;
                    // Reached by any kind outside 0 to 17: a column padded 16 on every side,
                    // top-arranged and start-aligned, holding a tips section.
                    Modifier2 padded = KMapEntrySet.paddingAll(companion, 16.0f);
                    ColumnMeasurePolicy measurePolicy = MeasureUtil.columnMeasurePolicy(ArrangementSpec.top, DisplayUtils.start, composer, 0);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalValueMap localMap = composer.currentLocalMap();
                    Modifier2 materialized = ModifierMaterializer.materialize(composer, padded);
                    UiNodeDefaults.companion.getClass();
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(DisplayUtils.setMeasurePolicy, composer, measurePolicy);
                    NodeUpdater.set(DisplayUtils.setLocalMap, composer, localMap);
                    NodeUpdater.set(DisplayUtils.setCompositeKeyHash, composer, Integer.valueOf(keyHash));
                    NodeUpdater.updateCompositeKey(composer);
                    NodeUpdater.set(DisplayUtils.setModifier, composer, materialized);
                    CompositionLocalKey typographyKey = StyleKeys.localTypography;
                    TextStyleSpec titleStyle = ((ThemeColors) composer.consume(typographyKey)).titleStyle;
                    CompositionLocalKey colorsKey = StyleKeys.localColors;
                    long b = ((ThemeTypographyHolder) composer.consume(colorsKey)).accentColor;
                    ColorPalette strong = ColorPalette.strong;
                    // The heading 补充说明 (additional notes) uses the accent color,
                    // ColorPalette.strong and the title style, with 8 units of extra padding from
                    // paddingSides.
                    TextComposable.text("补充说明", KMapEntrySet.paddingSides(companion, 0.0f, 0.0f, 0.0f, 8.0f, 7), b, 0L, strong, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 196662, 0, 65496);
                    TextStyleSpec smallStyle = ((ThemeColors) composer.consume(typographyKey)).smallBodyStyle;
                    long muted = ((ThemeTypographyHolder) composer.consume(colorsKey)).mutedTextColor;
                    // First tip: view the pairing code in split screen or a floating window when
                    // it cannot be found; it carries 4 units of extra padding from paddingSides.
                    TextComposable.text("1. 使用分屏或者小窗查看配对码，可以解决搜索不到的问题", KMapEntrySet.paddingSides(companion, 0.0f, 0.0f, 0.0f, 4.0f, 7), muted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, smallStyle, composer, 54, 0, 65528);
                    TextStyleSpec smallStyle2 = ((ThemeColors) composer.consume(typographyKey)).smallBodyStyle;
                    // Second tip: after one connection, a dropped connection usually needs only a
                    // tap on start rather than new pairing; both tips use the small body style in
                    // muted color.
                    TextComposable.text("2. 连接一次之后，如果断开连接，一般来说只需要点击启动就可以继续使用了，无需重新配对", null, ((ThemeTypographyHolder) composer.consume(colorsKey)).mutedTextColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, smallStyle2, composer, 6, 0, 65530);
                    composer.endNode(true);
                    break;
                }
            }
        }
        // Every branch, skipped or composed, ends here with the unit result.
        return UnitResult.INSTANCE;
    }
}
