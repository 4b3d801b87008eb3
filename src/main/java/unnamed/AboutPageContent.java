/*
 * Renders one of four composable content bodies, chosen by screenIndex: a header with the app's
 * launcher icon, a badge and a title; a scrolling notice with a feature group; a profile card with
 * an avatar and a row of clickable link icons; and a navigation-style settings block with a switch
 * and an accent-colour option. invoke receives the scope, a Composer and an int of change flags.
 * It either emits the body or tells the composer to skip to the group end, then returns
 * UnitObject. Every layout node follows one sequence: measure policy, startReusableNode, create or
 * reuse the node, set policy, locals, composition key and modifier, emit children, then end(true).
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.lorvevia.app.R;

import java.util.Objects;

/**
 * One class backs four content bodies; the pair of screenIndex and appContext fixed at
 * construction fully decides what invoke draws and which Context the remembered actions capture.
 */
public final class AboutPageContent implements TripleFunction {
    /**
     * 0, 1 and 2 pick the header, notice and profile bodies; every other value, negative ones
     * included, falls through to the default navigation-settings body.
     */
    public final int screenIndex;
    /**
     * Used to read the app icon from the package manager in the header body, and captured by the
     * click and feature actions, which are rebuilt whenever the composer reports this instance
     * changed.
     */
    public final Context appContext;

    public AboutPageContent(Context context, int i) {
        this.screenIndex = i;
        this.appContext = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Flag value that the notice body ORs in when the layout scope has changed; 2 is used
        // instead when it has not.
        int changedMask = 4;
        ColorConstants colorConstants = ColorConstants.DENSITY;
        UnitObject unitObject = UnitObject.INSTANCE;
        ColorKey colorKey = LayoutNode.CONSTRUCTOR;
        // Sentinel that rememberedValue returns for a slot that has never been written; every
        // remember block compares against it by identity to decide whether to compute and store a
        // value.
        EmptyMarker emptyMarker = Empty.EMPTY;
        Context context = this.appContext;
        switch (this.screenIndex) {
            case 0:
                SwitchFunction switchFunction = NetworkHolder.MODIFIER_KEY;
                SwitchFunction switchFunction2 = NetworkHolder.COMPOSITION_KEY_SLOT;
                SwitchFunction switchFunction3 = NetworkHolder.LOCALS_KEY;
                SwitchFunction switchFunction4 = NetworkHolder.MEASURE_KEY;
                ContentScope contentScope = (ContentScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                // getClass acts only as a null check here: a null scope throws
                // NullPointerException before anything is emitted.
                contentScope.getClass();
                // The first argument is the low flag bit and the second is true unless bits 16 and
                // 1 read exactly 16. Example: flags 16 give (0, false), so the body can be
                // skipped; flags 17 give (1, true).
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    IconResource iconResource = Modifiers.ICON;
                    AlignmentSpec alignmentSpec3 = NetworkHolder.ALIGNMENT;
                    // The header column uses 12-unit spacing with the centre alignment; the 54
                    // passed along is the composer's own flag value and is not derived here.
                    LayoutResult headerColumn = MeasureUtil.measure(new PaddingDef(12.0f, true, new CoroutineErrors(4)), alignmentSpec3, composer, 54);
                    // Long.hashCode folds the 64-bit composition key to an int by XOR-ing its high
                    // and low halves, and the result is written into the node's composition-key
                    // slot.
                    int headerKeyHash = Long.hashCode(composer.compositionKey);
                    PersistentMap compositionLocals = composer.compositionLocals();
                    Modifier2 materialize = ComposedModifier.materialize(composer, iconResource);
                    ProvidableHolder.instance.getClass();
                    // When the composer is inserting new content, a node is built from the
                    // constructor key; otherwise the node already at this position is reused.
                    // Either way, the setter calls below must follow so the node carries the
                    // current policy, locals, key and modifier.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(colorKey);
                    } else {
                        composer.useNode();
                    }
                    ComposerSetter.set(switchFunction4, composer, headerColumn);
                    ComposerSetter.set(switchFunction3, composer, compositionLocals);
                    MessageBuilder.updateCompositionKey(headerKeyHash, composer, switchFunction2, composer);
                    ComposerSetter.set(switchFunction, composer, materialize);
                    // The icon is looked up only on the first composition of this slot. Any
                    // exception, such as a missing package entry, leaves null, and that null is
                    // stored too. Because null is not the empty sentinel, later recompositions
                    // reuse it and do not retry the lookup.
                    Object rememberedValue3 = composer.rememberedValue();
                    if (rememberedValue3 == emptyMarker) {
                        Drawable appIcon = null;
                        try {
                            appIcon = context.getPackageManager().getApplicationIcon(context.getPackageName());
                        } catch (Exception ignored) {
                            // no icon available, it stays null
                        }
                        composer.updateRememberedValue(appIcon);
                        rememberedValue3 = appIcon;
                    }
                    Drawable drawable2 = (Drawable) rememberedValue3;
                    // The two branches open replace groups with different keys, so the composer
                    // can tell the icon layout apart from the empty one when the result switches
                    // between them.
                    if (drawable2 != null) {
                        composer.startReplaceGroup(-2118016790);
                        Alignment contentAlignment = NetworkHolder.CONTENT_ALIGNMENT;
                        // The box centres its children with CONTENT_ALIGNMENT; false is passed as
                        // the second argument to boxPolicy.
                        MeasurePolicy boxPolicy = BoxLayouts.boxPolicy(contentAlignment, false);
                        int iconBoxKeyHash = Long.hashCode(composer.compositionKey);
                        PersistentMap compositionLocals2 = composer.compositionLocals();
                        Modifier2 materialize2 = ComposedModifier.materialize(composer, colorConstants);
                        ProvidableHolder.instance.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(colorKey);
                        } else {
                            composer.useNode();
                        }
                        ComposerSetter.set(switchFunction4, composer, boxPolicy);
                        ComposerSetter.set(switchFunction3, composer, compositionLocals2);
                        MessageBuilder.updateCompositionKey(iconBoxKeyHash, composer, switchFunction2, composer);
                        ComposerSetter.set(switchFunction, composer, materialize2);
                        NetworkHolder networkHolder = NetworkHolder.DEFAULT;
                        AnimationSpec animationSpec = AnimationDefaults.DEFAULT;
                        // The two replaceable groups opened here are closed by the two end(false)
                        // calls after the painter is read. The painter's remembered slot lives
                        // inside the inner one.
                        composer.startReplaceableGroup(1756822313);
                        composer.startReplaceableGroup(1157296644);
                        boolean changed = composer.changed(drawable2);
                        Object rememberedValue = composer.rememberedValue();
                        // The painter is rebuilt when the drawable differs from the one seen last
                        // time, or when nothing has been stored yet. Otherwise the cached painter
                        // is reused across recompositions.
                        if (changed || rememberedValue == emptyMarker) {
                            // A ColorDrawable becomes a flat ColorPainter, with its int colour
                            // converted by ComposeUtils.intToHighBits. Any other drawable is
                            // mutated first, so that painting state set on it is not shared with
                            // other users of the same drawable resource.
                            if (drawable2 instanceof ColorDrawable) {
                                rememberedValue = new ColorPainter(ComposeUtils.intToHighBits(((ColorDrawable) drawable2).getColor()));
                            } else {
                                rememberedValue = new DrawablePainter(Objects.requireNonNull(drawable2.mutate()));
                            }
                            composer.updateRememberedValue(rememberedValue);
                        }
                        composer.end(false);
                        Painter iconPainter = (Painter) rememberedValue;
                        composer.end(false);
                        // The app icon is drawn at 56 units square and clipped to a shape with a
                        // corner radius of 12.
                        IconComposables.icon(iconPainter, null, BrushFactory.clip(Modifiers.dp(colorConstants, 56.0f), DefaultIconStyle.roundedShape(12.0f)), null, null, 0.0f, null, composer, 56, 120);
                        // The badge modifier chain is built in steps: aligned by CENTER_ALIGN,
                        // given appendPadding with 10 and -5, clipped to a pill whose four corners
                        // all use one 50-unit corner size, then given the DIMENS border colour and
                        // AnimationSpecs.SPEC through applyModifier.
                        Modifier2 appendPadding = ComposeSupport.appendPadding(networkHolder.forAlignment(NetworkHolder.CENTER_ALIGN), 10.0f, -5.0f);
                        RoundedCornerSize roundedCornerSize = new RoundedCornerSize(50.0f);
                        Modifier2 applyModifier = AppUiHelpers.applyModifier(BrushFactory.clip(appendPadding, new CornerSizes(roundedCornerSize, roundedCornerSize, roundedCornerSize, roundedCornerSize)), ((Dimens) composer.consume(StyleKeys.DIMENS)).borderColor, AnimationSpecs.SPEC);
                        MeasurePolicy boxPolicy2 = BoxLayouts.boxPolicy(contentAlignment, false);
                        int badgeKeyHash = Long.hashCode(composer.compositionKey);
                        PersistentMap compositionLocals3 = composer.compositionLocals();
                        Modifier2 materialize3 = ComposedModifier.materialize(composer, applyModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(colorKey);
                        } else {
                            composer.useNode();
                        }
                        ComposerSetter.set(switchFunction4, composer, boxPolicy2);
                        ComposerSetter.set(switchFunction3, composer, compositionLocals3);
                        MessageBuilder.updateCompositionKey(badgeKeyHash, composer, switchFunction2, composer);
                        ComposerSetter.set(switchFunction, composer, materialize3);
                        long badgeColor = ColorValues.LIGHT;
                        long badgeFontSize = TextUnits.sp(10);
                        ColorPalette badgePalette = ColorPalette.DEFAULT;
                        // The badge label is drawn in the light colour at 10 sp, inset by 6 and 2
                        // inside the pill.
                        TextUtils2.text("推荐", CollectionUtils.inset(colorConstants, 6.0f, 2.0f), badgeColor, badgeFontSize, badgePalette, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 200118, 0, 131024);
                        // The closing calls mirror the openings in reverse: first the badge box
                        // node, then the icon box node, then the replace group opened for the
                        // non-null branch. Reordering them would leave the composer's groups
                        // unbalanced.
                        composer.end(true);
                        composer.end(true);
                        composer.end(false);
                    } else {
                        // An empty group is still opened and closed when there is no icon, so both
                        // paths leave the same group nesting for the composer.
                        composer.startReplaceGroup(-2116627184);
                        composer.end(false);
                    }
                    Brush textBrush = ((Style) composer.consume(StyleKeys.STYLE)).textBrush;
                    // The title uses the primary colour from DIMENS, the ALTERNATE palette and the
                    // theme's textBrush. The end(true) that follows closes the header column node.
                    TextUtils2.text("独立激活", null, ((Dimens) composer.consume(StyleKeys.DIMENS)).primaryColor, 0L, ColorPalette.ALTERNATE, null, 0L, new TextSpacing(3), 0L, 0, false, 0, 0, null, textBrush, composer, 196614, 0, 64986);
                    composer.end(true);
                } else {
                    // Taken when shouldExecute reports nothing to redo; the output from the
                    // previous composition is kept as it is.
                    composer.skipToGroupEnd();
                }
                return unitObject;
            case 1:
                LayoutScope layoutScope = (LayoutScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                layoutScope.getClass();
                // Bits 2 and 4 carry the scope's change state. If the caller set neither, the
                // state is computed here: 4 when the composer sees a new scope, 2 when it does
                // not. Example: flags 0 with an unchanged scope become 2; then 2 & 19 is 2, not
                // 18, so the body runs.
                if ((intValue2 & 6) == 0) {
                    intValue2 |= !composer2.changed(layoutScope) ? 2 : changedMask;
                }
                // Flags of exactly 18, scope known unchanged and low bit clear, give (0, false)
                // and allow a skip.
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 19) != 18)) {
                    // The outer column fills the scope's available size, through a modifier bound
                    // to this LayoutScope.
                    Modifier2 withScope = CloseHelper.withScope(CollectionUtils.scopeModifier(Modifiers.FULL, layoutScope), layoutScope);
                    Arrangement arrangement3 = BrushFactory.DEFAULT_ARRANGEMENT;
                    AlignmentSpec alignmentSpec2 = NetworkHolder.CENTER_VERTICAL;
                    LayoutResult outerColumn = MeasureUtil.measure(arrangement3, alignmentSpec2, composer2, 0);
                    int outerKeyHash = Long.hashCode(composer2.compositionKey);
                    PersistentMap compositionLocals4 = composer2.compositionLocals();
                    Modifier2 materialize4 = ComposedModifier.materialize(composer2, withScope);
                    ProvidableHolder.instance.getClass();
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(colorKey);
                    } else {
                        composer2.useNode();
                    }
                    SwitchFunction switchFunction5 = NetworkHolder.MEASURE_KEY;
                    ComposerSetter.set(switchFunction5, composer2, outerColumn);
                    SwitchFunction switchFunction6 = NetworkHolder.LOCALS_KEY;
                    ComposerSetter.set(switchFunction6, composer2, compositionLocals4);
                    SwitchFunction switchFunction7 = NetworkHolder.COMPOSITION_KEY_SLOT;
                    // Here the key hash is boxed and written straight into the key slot, followed
                    // by ComposerSetter.end, rather than going through
                    // MessageBuilder.updateCompositionKey as the other nodes do.
                    ComposerSetter.set(switchFunction7, composer2, Integer.valueOf(outerKeyHash));
                    ComposerSetter.end(composer2);
                    SwitchFunction switchFunction8 = NetworkHolder.MODIFIER_KEY;
                    ComposerSetter.set(switchFunction8, composer2, materialize4);
                    // The inner column takes weight 1 of the remaining height, gets 20 units of
                    // horizontal padding and scrolls vertically. rememberScrollState keeps the
                    // scroll position across recompositions.
                    Modifier2 scrollModifier = BrushFactory.verticalScroll(CollectionUtils.paddingSymmetric(Modifiers.ICON.weight(new SpacerSpec(1.0f, true)), 20.0f, 0.0f, 2), BrushFactory.rememberScrollState(composer2));
                    LayoutResult innerColumn = MeasureUtil.measure(arrangement3, alignmentSpec2, composer2, 0);
                    int innerKeyHash = Long.hashCode(composer2.compositionKey);
                    PersistentMap compositionLocals5 = composer2.compositionLocals();
                    Modifier2 materialize5 = ComposedModifier.materialize(composer2, scrollModifier);
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(colorKey);
                    } else {
                        composer2.useNode();
                    }
                    ComposerSetter.set(switchFunction5, composer2, innerColumn);
                    ComposerSetter.set(switchFunction6, composer2, compositionLocals5);
                    MessageBuilder.updateCompositionKey(innerKeyHash, composer2, switchFunction7, composer2);
                    ComposerSetter.set(switchFunction8, composer2, materialize5);
                    Brush secondaryBrush = ((Style) composer2.consume(StyleKeys.STYLE)).secondaryBrush;
                    long secondaryColor = ((Dimens) composer2.consume(StyleKeys.DIMENS)).secondaryColor;
                    // The device-support notice is drawn in the secondary colour and brush, with
                    // horizontal padding of 8 and 8 units below it.
                    TextUtils2.text("不同机型/系统版本对暗码支持不同，如部分暗码可能无效或被厂商屏蔽，这属于系统行为。Origin OS6疑似屏蔽了自动跳转，可能需要手动输入。", CollectionUtils.paddedBy(CollectionUtils.paddingSymmetric(colorConstants, 8.0f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 8.0f, 7), secondaryColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, secondaryBrush, composer2, 54, 0, 65528);
                    FlowKt.Spacer(composer2, Modifiers.spacing(colorConstants, 16.0f));
                    DialogComposables.ShowCaption("功能", null, 0.0f, composer2, 6, 6);
                    // The feature action is rebuilt only when the Context instance changes.
                    // Otherwise the same ContextLambda object is passed on, so the cached group
                    // content sees a stable action.
                    boolean changedInstance = composer2.changedInstance(context);
                    Object rememberedValue2 = composer2.rememberedValue();
                    if (changedInstance || rememberedValue2 == emptyMarker) {
                        rememberedValue2 = new ContextLambda(context, 0);
                        composer2.updateRememberedValue(rememberedValue2);
                    }
                    SuspendFunction featureAction = (SuspendFunction) rememberedValue2;
                    // The group's content comes from rememberCachedComposable under its own key,
                    // wrapping SettingsPanelContent variant 1 around the feature action.
                    DialogComposables.ShowGroup(null, AppUiHelpers.rememberCachedComposable(-256791807, new SettingsPanelContent(featureAction, 1), composer2), composer2, 384, 3);
                    FlowKt.Spacer(composer2, Modifiers.spacing(colorConstants, 32.0f));
                    // The first end closes the scrolling inner column and the second closes the
                    // outer column; they must stay in this order.
                    composer2.end(true);
                    composer2.end(true);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unitObject;
            case 2:
                ContentScope contentScope2 = (ContentScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                contentScope2.getClass();
                if (composer3.shouldExecute(intValue3 & 1, (intValue3 & 17) != 16)) {
                    IconResource iconResource2 = Modifiers.ICON;
                    // The profile column has 16 units of padding on all sides and is centred
                    // vertically.
                    Modifier2 paddedModifier = CollectionUtils.padding(iconResource2, 16.0f);
                    Arrangement arrangement4 = BrushFactory.DEFAULT_ARRANGEMENT;
                    AlignmentSpec alignmentSpec4 = NetworkHolder.CENTER_VERTICAL;
                    LayoutResult profileColumn = MeasureUtil.measure(arrangement4, alignmentSpec4, composer3, 0);
                    int profileKeyHash = Long.hashCode(composer3.compositionKey);
                    PersistentMap compositionLocals6 = composer3.compositionLocals();
                    Modifier2 materialize6 = ComposedModifier.materialize(composer3, paddedModifier);
                    ProvidableHolder.instance.getClass();
                    composer3.startReusableNode();
                    if (composer3.inserting) {
                        composer3.createNode(colorKey);
                    } else {
                        composer3.useNode();
                    }
                    SwitchFunction switchFunction9 = NetworkHolder.MEASURE_KEY;
                    ComposerSetter.set(switchFunction9, composer3, profileColumn);
                    SwitchFunction switchFunction10 = NetworkHolder.LOCALS_KEY;
                    ComposerSetter.set(switchFunction10, composer3, compositionLocals6);
                    SwitchFunction switchFunction11 = NetworkHolder.COMPOSITION_KEY_SLOT;
                    ComposerSetter.set(switchFunction11, composer3, Integer.valueOf(profileKeyHash));
                    ComposerSetter.end(composer3);
                    SwitchFunction switchFunction12 = NetworkHolder.MODIFIER_KEY;
                    ComposerSetter.set(switchFunction12, composer3, materialize6);
                    // The header row places the avatar and the name column with 16-unit spacing.
                    RowMeasurePolicy rowMeasurePolicy = RememberedPairs.rememberPair(new PaddingDef(16.0f, true, new CoroutineErrors(4)), NetworkHolder.ROW_ARRANGEMENT, composer3, 54);
                    int headerRowKeyHash = Long.hashCode(composer3.compositionKey);
                    PersistentMap compositionLocals7 = composer3.compositionLocals();
                    Modifier2 materialize7 = ComposedModifier.materialize(composer3, iconResource2);
                    composer3.startReusableNode();
                    if (composer3.inserting) {
                        composer3.createNode(colorKey);
                    } else {
                        composer3.useNode();
                    }
                    ComposerSetter.set(switchFunction9, composer3, rowMeasurePolicy);
                    ComposerSetter.set(switchFunction10, composer3, compositionLocals7);
                    MessageBuilder.updateCompositionKey(headerRowKeyHash, composer3, switchFunction11, composer3);
                    ComposerSetter.set(switchFunction12, composer3, materialize7);
                    // The avatar is 60 units square and clipped with a corner radius of 30, half
                    // its size, which makes it a circle.
                    IconComposables.icon(IconComposables.painterResource(R.drawable.avatar, composer3), "张三", BrushFactory.clip(Modifiers.dp(colorConstants, 60.0f), DefaultIconStyle.roundedShape(30.0f)), null, null, 0.0f, null, composer3, 56, 120);
                    // Weight 1 lets the name column take whatever row width remains after the
                    // avatar.
                    Modifier2 weight = new SpacerSpec(1.0f, true);
                    LayoutResult nameColumn = MeasureUtil.measure(arrangement4, alignmentSpec4, composer3, 0);
                    int nameKeyHash = Long.hashCode(composer3.compositionKey);
                    PersistentMap compositionLocals8 = composer3.compositionLocals();
                    Modifier2 materialize8 = ComposedModifier.materialize(composer3, weight);
                    composer3.startReusableNode();
                    if (composer3.inserting) {
                        composer3.createNode(colorKey);
                    } else {
                        composer3.useNode();
                    }
                    ComposerSetter.set(switchFunction9, composer3, nameColumn);
                    ComposerSetter.set(switchFunction10, composer3, compositionLocals8);
                    MessageBuilder.updateCompositionKey(nameKeyHash, composer3, switchFunction11, composer3);
                    ComposerSetter.set(switchFunction12, composer3, materialize8);
                    StyleKey styleKey = StyleKeys.STYLE;
                    // The name style copies the theme's surfaceBrush with an 18 sp size and the
                    // ALTERNATE palette; the remaining Brush.create arguments are passed through
                    // unchanged.
                    Brush nameStyle = Brush.create(((Style) composer3.consume(styleKey)).surfaceBrush, 0L, TextUnits.sp(18), ColorPalette.ALTERNATE, 0, 0L, 16777209);
                    StyleKey dimensKey = StyleKeys.DIMENS;
                    TextUtils2.text("张三", null, ((Dimens) composer3.consume(dimensKey)).primaryColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, nameStyle, composer3, 6, 0, 65530);
                    FlowKt.Spacer(composer3, Modifiers.spacing(colorConstants, 4.0f));
                    Brush outlineBrush = ((Style) composer3.consume(styleKey)).outlineBrush;
                    TextUtils2.text("专注于玩机技巧分享的数码博主", null, ((Dimens) composer3.consume(dimensKey)).secondaryColor, 0L, null, null, 0L, null, TextUnits.sp(18), 0, false, 0, 0, null, outlineBrush, composer3, 6, 6, 64506);
                    // The first end closes the name column and the second closes the header row,
                    // before the spacer and the links row.
                    composer3.end(true);
                    composer3.end(true);
                    FlowKt.Spacer(composer3, Modifiers.spacing(colorConstants, 12.0f));
                    // The four link entries each pair a drawable resource with a label and a
                    // profile URL, and they are drawn in list order.
                    Iterable links = CollectionUtils.listOf(new GlassStyleState[]{new GlassStyleState(R.drawable.ic_douyin, "抖音", "https://douyin.example/user/sample-creator"), new GlassStyleState(R.drawable.ic_kuaishou, "快手", "https://kuaishou.example/sample-creator"), new GlassStyleState(R.drawable.ic_xiaohongshu, "小红书", "https://xiaohongshu.example/user/profile/sample-creator"), new GlassStyleState(R.drawable.ic_bilibili, "B站", "https://bilibili.example/sample-creator")});
                    RowMeasurePolicy rowMeasurePolicy2 = RememberedPairs.rememberPair(BrushFactory.SPACED_ARRANGEMENT, NetworkHolder.ROW_ALIGNMENT, composer3, 6);
                    int linksKeyHash = Long.hashCode(composer3.compositionKey);
                    PersistentMap compositionLocals9 = composer3.compositionLocals();
                    Modifier2 materialize9 = ComposedModifier.materialize(composer3, iconResource2);
                    composer3.startReusableNode();
                    if (composer3.inserting) {
                        composer3.createNode(colorKey);
                    } else {
                        composer3.useNode();
                    }
                    ComposerSetter.set(switchFunction9, composer3, rowMeasurePolicy2);
                    ComposerSetter.set(switchFunction10, composer3, compositionLocals9);
                    MessageBuilder.updateCompositionKey(linksKeyHash, composer3, switchFunction11, composer3);
                    ComposerSetter.set(switchFunction12, composer3, materialize9);
                    // The loop's children sit inside their own replace group, closed by end(false)
                    // after the loop and before the row itself ends.
                    composer3.startReplaceGroup(1028729048);
                    for (GlassStyleState glassStyleState : (Iterable<GlassStyleState>) links) {
                        int iconRes = ((Number) glassStyleState.iconRes).intValue();
                        String label = (String) glassStyleState.label;
                        String url = (String) glassStyleState.url;
                        Painter painterResource = IconComposables.painterResource(iconRes, composer3);
                        Modifier2 dp = Modifiers.dp(colorConstants, 32.0f);
                        // The bitwise OR makes all three changed checks run on every iteration.
                        // The click action is rebuilt whenever the URL, the Context instance or
                        // the label differs from the one stored for that slot.
                        boolean linkChanged = composer3.changed(url) | composer3.changedInstance(context) | composer3.changed(label);
                        Object linkAction = composer3.rememberedValue();
                        if (linkChanged || linkAction == emptyMarker) {
                            linkAction = new OpenUrlAction(url, context, label, 11);
                            composer3.updateRememberedValue(linkAction);
                        }
                        // Each link is a 32-unit icon whose label doubles as its content
                        // description. The clickable node runs the remembered OpenUrlAction.
                        IconComposables.icon(painterResource, label, ComposeSupport.appendClickableNode(dp, false, null, null, (Action) linkAction, 15), null, null, 0.0f, null, composer3, 8, 120);
                    }
                    composer3.end(false);
                    composer3.end(true);
                    FlowKt.Spacer(composer3, Modifiers.spacing(colorConstants, 8.0f));
                    Brush mutedBrush = ((Style) composer3.consume(StyleKeys.STYLE)).mutedBrush;
                    long hintColor = ((Dimens) composer3.consume(StyleKeys.DIMENS)).secondaryColor;
                    long hintFontSize = TextUnits.sp(16);
                    // The follow hint is drawn in the secondary colour with the muted brush, 16 sp
                    // spacing and TextSpacing(3). The end(true) that follows closes the profile
                    // column.
                    TextUtils2.text("⬆️点击关注，后续版本更新第一时间在视频平台发布（有教学视频）", Modifiers.ICON, hintColor, 0L, null, null, 0L, new TextSpacing(3), hintFontSize, 0, false, 0, 0, null, mutedBrush, composer3, 54, 6, 63992);
                    composer3.end(true);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unitObject;
            default:
                ContentScope contentScope3 = (ContentScope) obj;
                Composer composer4 = (Composer) obj2;
                int intValue5 = ((Integer) obj3).intValue();
                contentScope3.getClass();
                if (composer4.shouldExecute(intValue5 & 1, (intValue5 & 17) != 16)) {
                    // Holds the navigation-style value shown inside the labelled field.
                    MutableState styleState = NetworkHolder.rememberState(composer4);
                    // The boolean state starts false and is created only once per slot, so it
                    // survives recomposition.
                    Object rememberedValue4 = composer4.rememberedValue();
                    if (rememberedValue4 == emptyMarker) {
                        rememberedValue4 = Delay.mutableStateOf(Boolean.FALSE);
                        composer4.updateRememberedValue(rememberedValue4);
                    }
                    MutableState mutableState = (MutableState) rememberedValue4;
                    IconResource iconResource3 = Modifiers.ICON;
                    MeasurePolicy boxPolicy3 = BoxLayouts.boxPolicy(NetworkHolder.CONTENT_ALIGNMENT, false);
                    int boxKeyHash = Long.hashCode(composer4.compositionKey);
                    PersistentMap compositionLocals10 = composer4.compositionLocals();
                    Modifier2 materialize10 = ComposedModifier.materialize(composer4, iconResource3);
                    ProvidableHolder.instance.getClass();
                    composer4.startReusableNode();
                    if (composer4.inserting) {
                        composer4.createNode(colorKey);
                    } else {
                        composer4.useNode();
                    }
                    ComposerSetter.set(NetworkHolder.MEASURE_KEY, composer4, boxPolicy3);
                    ComposerSetter.set(NetworkHolder.LOCALS_KEY, composer4, compositionLocals10);
                    ComposerSetter.set(NetworkHolder.COMPOSITION_KEY_SLOT, composer4, Integer.valueOf(boxKeyHash));
                    ComposerSetter.end(composer4);
                    ComposerSetter.set(NetworkHolder.MODIFIER_KEY, composer4, materialize10);
                    // Each StateUpdater is created once and never rebuilt. It captures the
                    // remembered mutableState, which keeps the same identity, so no change check
                    // is needed.
                    Object openAction = composer4.rememberedValue();
                    if (openAction == emptyMarker) {
                        openAction = new StateUpdater(1, mutableState);
                        composer4.updateRememberedValue(openAction);
                    }
                    // The labelled field's trailing content comes from rememberCachedComposable
                    // wrapping ToggleContent over styleState; the remembered action is passed as
                    // its click handler.
                    DialogComposables.ShowLabeledField("导航栏样式", null, (Action) openAction, null, false, false, AppUiHelpers.rememberCachedComposable(-186412425, new ToggleContent(styleState, 0), composer4), CollectionUtils.DEFAULT_MODIFIER, composer4, 102236550, 186);
                    // The switch position is read fresh on each composition from the remembered
                    // boolean, and the StateUpdater built with code 2 is the switch's change
                    // handler.
                    boolean booleanValue = ((Boolean) mutableState.getValue()).booleanValue();
                    Object dismissAction = composer4.rememberedValue();
                    if (dismissAction == emptyMarker) {
                        dismissAction = new StateUpdater(2, mutableState);
                        composer4.updateRememberedValue(dismissAction);
                    }
                    // The switch row's content is SwitchContent variant 1, built from the Context
                    // and the same boolean state.
                    CollectionUtils.SwitchItem(booleanValue, (Action) dismissAction, null, 0L, null, 0L, AppUiHelpers.rememberCachedComposable(-669628187, new SwitchContent(context, mutableState, 1), composer4), composer4, 1572912);
                    // Closes the box before the divider and the accent option, so both sit outside
                    // it.
                    composer4.end(true);
                    DialogComposables.ShowDivider(null, false, composer4, 0, 3);
                    // The accent option reflects the value from StatusStore.rememberLocalState;
                    // its action, ContextLambda variant 1, is rebuilt only when the Context
                    // instance changes.
                    boolean followSystemAccent = ((Boolean) StatusStore.rememberLocalState(composer4).getValue()).booleanValue();
                    boolean contextChanged = composer4.changedInstance(context);
                    Object accentAction = composer4.rememberedValue();
                    if (contextChanged || accentAction == emptyMarker) {
                        accentAction = new ContextLambda(context, 1);
                        composer4.updateRememberedValue(accentAction);
                    }
                    DialogComposables.ShowOptionItem("跟随系统强调色", null, followSystemAccent, (SuspendFunction) accentAction, null, false, false, composer4, 6, 242);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unitObject;
        }
    }
}
