/*
 * One composable lambda class whose invoke(composer, changed) picks one of six UI bodies by kind:
 * a refresh icon, clipboard content, a clipboard panel, a collapsible settings section, optional
 * content followed by a separator, and a tinted chip icon. Each kind reads the same target and
 * flag fields differently, so a caller must pair each kind with the matching target type. Bodies
 * that check the changed bits call skipToGroupEnd when shouldExecute returns false, and every path
 * returns UnitObject.INSTANCE.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class ComposeLambda implements BinaryFunction {

    // Selects which composable body invoke() runs.
    public final int kind;

    /**
     * Its type depends on kind: 0 is a FloatState, 1 a ClipboardViewModel, 2 a Callback, 3 a
     * ComposeCallback, 4 a BinaryFunction that may be null, and any other kind a ChipItem. A
     * mismatch throws ClassCastException inside invoke.
     */
    public final Object target;
    /**
     * Kind 0 uses it to choose between the accent and muted colours, and the default kind between
     * the active and inactive colours. Kind 4 uses it to add a separator, and kinds 1 to 3 pass it
     * on unchanged.
     */
    public final boolean flag;

    /**
     * The kind argument is not read here, so every instance built through this overload runs the
     * case 1 body.
     */
    public ComposeLambda(ClipboardViewModel target, boolean flag, int kind) {
        this.kind = 1;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0: {
                FloatState elevation = (FloatState) target;
                UiComposer composer = (UiComposer) composerArg;
                int changed = (Integer) changedArg;
                // The low bit and the low two bits of changed are passed to shouldExecute. For
                // example, changed = 2 passes 0 and false, while changed = 3 passes 1 and true.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    VectorIcon icon = ComposeHelpers.cachedIcon;
                    // The icon is built once and kept in the static ComposeHelpers.cachedIcon, so
                    // later compositions and every instance reuse it.
                    if (icon == null) {
                        PathBuilder path = new PathBuilder(10);
                        icon = IconComposables.createFilled("Filled.Refresh", path);
                        ComposeHelpers.cachedIcon = icon;
                    }
                    long iconColor;
                    if (flag) {
                        // Each colour branch opens its own replaceable group with a distinct key,
                        // which keeps the slot contents of the two paths apart.
                        composer.startReplaceableGroup(370047591);
                        ColorPalette tokens = (ColorPalette) composer.consume(StyleKeys.localColors);
                        iconColor = tokens.accentColor;
                        composer.endReplaceableGroup(false);
                    } else {
                        composer.startReplaceableGroup(370127075);
                        ColorPalette tokens = (ColorPalette) composer.consume(StyleKeys.localColors);
                        iconColor = tokens.mutedColor;
                        composer.endReplaceableGroup(false);
                    }
                    float value;
                    // The elevation state is read only when flag is set. With flag false the value
                    // is 0, so the icon's modifier is left unwrapped.
                    if (flag) {
                        value = ((Number) elevation.getValue()).floatValue();
                    } else {
                        value = 0.0f;
                    }
                    UiModifier modifier = EmptyModifier.INSTANCE;
                    // A nonzero value wraps the empty modifier in a layer that carries value as
                    // its fourth float. A value of 0 passes the modifier through unchanged.
                    TextComposable.vectorIcon(icon, "刷新",
                            value != 0.0f ? ModifierFactory.withLayer(modifier, 0.0f, 0.0f, 0.0f, value, null, 1048319) : modifier,
                            iconColor, composer, 48, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitObject.INSTANCE;
            }
            case 1: {
                ClipboardViewModel ah = (ClipboardViewModel) target;
                UiComposer composer = (UiComposer) composerArg;
                ((Integer) changedArg).getClass();
                // The incoming changed bits are only unboxed. clipboardContent receives the flags
                // built by ChangedFlags.update(1) instead.
                ClipboardScreens.clipboardContent(ah, flag, composer, ChangedFlags.update(1));
                return UnitObject.INSTANCE;
            }
            case 2: {
                Callback navigateToClipboard = (Callback) target;
                UiComposer composer = (UiComposer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    Object rememberedValue = composer.rememberedValue();
                    // The remembered object is created on the first composition, while the slot
                    // still holds EmptyMarker.EMPTY. Later compositions reuse it as the Callback
                    // that is wrapped for the panel.
                    if (rememberedValue == EmptyMarker.EMPTY) {
                        rememberedValue = new PathBuilder(13);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Callback remembered = (Callback) rememberedValue;
                    AtomicInteger nextId = IdCounters.nextId;
                    ChainLinkContainer onNavigateToClipboard = new ChainLinkContainer(remembered);
                    ClipboardPanels.panel(flag, navigateToClipboard, onNavigateToClipboard, true, null, 0.0f, composer, 0, 112);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitObject.INSTANCE;
            }
            case 3: {
                ComposeCallback content = (ComposeCallback) target;
                UiComposer composer = (UiComposer) composerArg;
                ((Integer) changedArg).getClass();
                SettingsComposables.collapsibleSection(flag, content, composer, ChangedFlags.update(49));
                return UnitObject.INSTANCE;
            }
            case 4: {
                BinaryFunction content = (BinaryFunction) target;
                UiComposer composer = (UiComposer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // A null content still opens a group under a different key, so the single
                    // endReplaceableGroup below balances either branch.
                    if (content == null) {
                        composer.startReplaceableGroup(-1411823246);
                    } else {
                        composer.startReplaceableGroup(370099311);
                        content.invoke(composer, 0);
                    }
                    composer.endReplaceableGroup(false);
                    if (flag) {
                        composer.startReplaceableGroup(370100608);
                        IconComposables.separator(null, 0.0F, 0L, 0.0F, composer, 0, 15);
                        composer.endReplaceableGroup(false);
                    } else {
                        // This empty group means the false branch opens and closes one group, just
                        // as the true branch does.
                        composer.startReplaceableGroup(-1411759013);
                        composer.endReplaceableGroup(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitObject.INSTANCE;
            }
            default: {
                ChipItem chip = (ChipItem) target;
                UiComposer composer = (UiComposer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    IconPainter painter = IconComposables.painterFor(chip.icon, composer);
                    // The chip icon is sized 24 and tinted with the active or inactive colour
                    // according to flag.
                    UiModifier modifier = SizeModifiers.size(EmptyModifier.INSTANCE, 24.0f);
                    long chipIconTint;
                    if (flag) {
                        composer.startReplaceableGroup(1679173786);
                        ColorPalette tokens = (ColorPalette) composer.consume(StyleKeys.localColors);
                        chipIconTint = tokens.activeColor;
                        composer.endReplaceableGroup(false);
                    } else {
                        composer.startReplaceableGroup(1679176091);
                        ColorPalette tokens = (ColorPalette) composer.consume(StyleKeys.localColors);
                        chipIconTint = tokens.inactiveColor;
                        composer.endReplaceableGroup(false);
                    }
                    TextComposable.painterIcon(painter, null, modifier, chipIconTint, composer, 440);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitObject.INSTANCE;
            }
        }
    }

    /**
     * These two general constructors differ only in parameter order, and both store kind as given.
     */
    public ComposeLambda(Object target, boolean flag, int kind) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }

    public ComposeLambda(boolean flag, ComposeCallback target, int kind) {
        this.kind = 3;
        this.flag = flag;
        this.target = target;
    }

    public ComposeLambda(boolean flag, Object target, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.target = target;
    }
}
