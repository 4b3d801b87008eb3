/*
 * Composes a grid tile: a clipped box, sized by size and full width, is filled with a translucent
 * content colour and holds a centred column. The column contains either a loading indicator or an
 * icon, then an 8dp gap and a label. Each layout node is created or reused and given its measure
 * policy, locals, key hash and modifier before its children are emitted. The two end(true) calls
 * close the column and then the box.
 */
package unnamed;

public final class ImageCardContent implements TripleFunction {
    public final float size;
    public final TileColors colorSpec;
    public final boolean isSelected;
    public final boolean isLoading;
    public final String label;
    public final int iconRes;

    @Override
    public final Object invoke(Object scope, Object composer, Object inputFlags) {
    GridItemScope clip = (GridItemScope) scope;
    Composer to = (Composer) composer;
    int inputs = (Integer) inputFlags;
    clip.getClass();
    // If shouldExecute returns false, the tile is skipped with skipToGroupEnd.
    if (to.shouldExecute(inputs & 1, (inputs & 17) != 16)) {
    // The size modifier is applied before full width, and clipCard wraps both.
    Modifier2 vBorder_s$v$iv1 = LayoutDefaults.clipCard(Modifiers.sizeModifier(this.size).then(Modifiers.FillMaxWidth));
    BoxMeasurePolicy policy$iv$iv = BoxLayouts.rememberBoxMeasurePolicy(NetworkHolder.TopStart, false);
    int compositeKeyHash$iv$iv = Long.hashCode(to.compoundKeyHash);
    CompositionLocalMap localMap$iv$iv = to.currentCompositionLocalMap();
    Modifier2 vBorder_s$v$iv = ComposedModifier.materialize(to, vBorder_s$v$iv1);
    ProvidableHolder.Companion.getClass();
    to.startReusableNode();
    boolean inserting = to.inserting;
    NodeFactory factory$iv$iv = LayoutNode.Constructor;
    if (inserting) {
        to.createNode(factory$iv$iv);
    }else {
        to.useNode();
    }
    SwitchFunction setMeasurePolicy = NetworkHolder.SetMeasurePolicy;
    Updater.set(setMeasurePolicy, to, policy$iv$iv);
    SwitchFunction setLocalMap = NetworkHolder.SetCompositionLocalMap;
    Updater.set(setLocalMap, to, localMap$iv$iv);
    Integer keyHash = compositeKeyHash$iv$iv;
    SwitchFunction setCompositeKeyHash = NetworkHolder.SetCompositeKeyHash;
    Updater.set(setCompositeKeyHash, to, keyHash);
    // Updater.initialize runs on the box node between setting the key hash and setting the
    // modifier.
    Updater.initialize(to);
    SwitchFunction setModifier = NetworkHolder.SetModifier;
    Updater.set(setModifier, to, vBorder_s$v$iv);

    NetworkHolder boxScope = NetworkHolder.BOX_SCOPE;
    TileColors colorSpec = this.colorSpec;
    long fillColor$iv = colorSpec.contentColor;
    // Selected tiles are filled at 0.24 alpha of the content colour; others at 0.16.
    ColorFill.paint(Colors.withAlpha(isSelected ? 0.24F : 0.16F, fillColor$iv), to, 0);
    // The column is centred inside the box through the box scope's align.
    Modifier2 indicator = boxScope.align(NetworkHolder.Center);
    HorizontalAlignment centerHorizontally = NetworkHolder.CenterHorizontally;
    MeasurePolicy vHeight$iv$iv = InvalidOperator.rememberUnless(LayoutDefaults.CenterArrangement, centerHorizontally, to, 48);
    int columnKeyHash = Long.hashCode(to.compoundKeyHash);
    CompositionLocalMap columnLocalMap = to.currentCompositionLocalMap();
    Modifier2 columnModifier = ComposedModifier.materialize(to, indicator);
    to.startReusableNode();
    if (to.inserting) {
        to.createNode(factory$iv$iv);
    }else {
        to.useNode();
    }

    Updater.set(setMeasurePolicy, to, vHeight$iv$iv);
    Updater.set(setLocalMap, to, columnLocalMap);
    CompositeKeyHelper.setCompositeKeyHash(columnKeyHash, to, setCompositeKeyHash, to);
    Updater.set(setModifier, to, columnModifier);
    boolean isLoading = this.isLoading;
    ColorConstants this_$sizeIn$iv$iv = ColorConstants.INSTANCE;
    // The loading and icon branches use separate replace-group keys, and both draw an element
    // sized 36.
    if (isLoading) {
        to.startReplaceGroup(201492403);
        AnimationSpecs.progressIndicator(null, 0L, 36.0f, to, 384, 3);
        to.end(false);
    }else {
        to.startReplaceGroup(201578459);
        TextUtils2.icon(IconComposables.loadPainter(iconRes, to), null, Modifiers.size(this_$sizeIn$iv$iv, 36.0f), colorSpec.contentColor, to, 440);
        to.end(false);
    }
    Spacers.spacer(to, Modifiers.height(this_$sizeIn$iv$iv, 8.0f));
    // The label uses labelStyle from LocalTypography and the same content colour as the icon.
    TextStyle textStyle = ((Typography) to.consume(StyleKeys.LocalTypography)).labelStyle;
    long this_$iv2 = colorSpec.contentColor;
    TextAlignment style$iv = new TextAlignment(3);
    TextUtils2.text(label, null, this_$iv2, 0L, null, null, 0L, style$iv, 0L, 0, false, 0, 0, null, textStyle, to, 0, 0, 65018);
    // Closes the column node, then the box node.
    to.end(true);
    to.end(true);
    }else {
        to.skipToGroupEnd();
    }
        return UnitObject.INSTANCE;
    }
    public ImageCardContent(float size, TileColors colorSpec, boolean isSelected, boolean isLoading, int iconRes, String label) {
    this.size = size;
    this.colorSpec = colorSpec;
    this.isSelected = isSelected;
    this.isLoading = isLoading;
    this.iconRes = iconRes;
    this.label = label;
    }
}
