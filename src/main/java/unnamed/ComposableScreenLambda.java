/*
 * Three composable bodies chosen by variant, all reading one shared state. Variant 0 draws a box
 * of size 32 holding a status line. Variant 1 shows a labeled shortcut setting whose action is
 * kept across recompositions. Any other variant lays out numbered labels along a track and
 * highlights the one matching the rounded state value. Each body runs only when composer.O accepts
 * the change bits from the third argument; otherwise composer.R is called and nothing is drawn.
 */
package unnamed;

import java.util.Iterator;

public final class ComposableScreenLambda implements TripleFunction {
    public final xi1 state;
    public final int variant;

    public ComposableScreenLambda(int i, xi1 mutableState) {
        this.variant = i;
        this.state = mutableState;
    }

    @Override // unnamed.TripleFunction
    public final Object invoke3(Object obj, Object obj2, Object obj3) {
        int i = this.variant;
        xi1 mutableState = this.state;
        lp0 composer = (lp0) obj2;
        switch (i) {
            case 0:
                uw columnScope = (uw) obj;
                int intValue = ((Integer) obj3).intValue();
                if (composer.O(intValue & 1, (intValue & 0x11) != 16)) {
                    Modifier2 modifierA = SizeModifiers.size(BaseModifier.INSTANCE, 32.0f);
                    LayoutPolicy rowMeasurePolicy = LayoutPolicies.box(NetworkHolder.boxAlignment, false);
                    // The box node is emitted by hand. Key hash, locals and modifier are gathered
                    // first, then the node is opened and created when composer.S is true or reused
                    // otherwise. Measure policy, locals, key hash and modifier are then set in
                    // that order before the child and the closing composer.p(true).
                    int hashCodeL = Long.hashCode(composer.T);
                    i22 persistentMapL = composer.l();
                    Modifier2 modifierN = nq1.N(composer, modifierA);
                    lz.c.getClass();
                    composer.b0();
                    if (composer.S) {
                        composer.k(u51.W);
                    } else {
                        composer.k0();
                    }
                    ComposerSetter.set(NetworkHolder.setMeasurePolicy, composer, rowMeasurePolicy);
                    ComposerSetter.set(NetworkHolder.setLocalMap, composer, persistentMapL);
                    Integer numValueOf = Integer.valueOf(hashCodeL);
                    ComposerSetter.set(NetworkHolder.setKeyHash, composer, numValueOf);
                    ComposerSetter.updateKeyHash(composer);
                    ComposerSetter.set(NetworkHolder.setModifier, composer, modifierN);
                    // A true state shows "Checking permissions..."; false shows "Connecting to
                    // notification service...".
                    AnimationSpecs.statusText(((Boolean) mutableState.getValue()).booleanValue() ? "正在检查权限..." : "正在连接通知服务...", null, composer, 0);
                    composer.p(true);
                } else {
                    composer.R();
                }
                return UnitObject.INSTANCE;
            case 1:
                uw columnScope2 = (uw) obj;
                int intValue2 = ((Integer) obj3).intValue();
                if (composer.O(intValue2 & 1, (intValue2 & 0x11) != 16)) {
                    Object objL = composer.L();
                    // The action is built only when composer.L returns the Empty.VALUE marker and
                    // is then stored with h0, so later passes reuse the same FlagSetterAction over
                    // this state.
                    if (objL == Empty.VALUE) {
                        objL = new FlagSetterAction(17, mutableState);
                        composer.h0(objL);
                    }
                    DialogComposables.ShowLabeledField("控制中心快捷方式", "在控制中心添加快捷方式，快速开启或关闭功能", (Action) objL, null, true, true, null, null, composer, 221622, 456);
                } else {
                    composer.R();
                }
                return UnitObject.INSTANCE;
            default:
                br brVar = (br) obj;
                int intValue3 = ((Integer) obj3).intValue();
                // When bits 1–2 of the flags are clear, they are filled with 4 or 2 depending on
                // composer.f(brVar), so the 0x13 mask test below has a value for this argument.
                if ((intValue3 & 6) == 0) {
                    intValue3 |= composer.f(brVar) ? 4 : 2;
                }
                if (composer.O(intValue3 & 1, (intValue3 & 0x13) != 18)) {
                    float fA = brVar.a() - 42.0f;
                    Iterator it = new x01(0, 5, 1).iterator();
                    while (((IntRangeIterator) it).hasMore) {
                        int iNextInt = ((IntCursor) it).nextInt();
                        // Labels are spread over brVar.a() minus 42, starting 21 in. For example,
                        // a() = 242 gives fA = 200, so label 2 sits at 2/5·200+21 = 101 and is
                        // padded from 95 after the 6 shift.
                        float f2 = iNextInt / 5.0f * fA + 21.0f;
                        String strValueOf = String.valueOf(iNextInt);
                        tz2 labelStyle = ((ThemeColors) composer.j(StyleKeys.themeKey)).labelStyle;
                        long j;
                        // Math.rint rounds halves to even, so a state of 2.5 selects label 2 and
                        // 3.5 selects label 4. The color and palette checks read the state
                        // separately but round it the same way, so they agree.
                        if (iNextInt == (int) (float) Math.rint(StateReads.floatOf(mutableState))) {
                            composer.X(-522224530);
                            j = ((Dimens) composer.j(StyleKeys.dimensKey)).selectedColor;
                            composer.p(false);
                        } else {
                            composer.X(-522221966);
                            j = ((Dimens) composer.j(StyleKeys.dimensKey)).defaultColor;
                            composer.p(false);
                        }
                        ColorPalette tertiary = iNextInt == (int) (float) Math.rint(((Number) mutableState.getValue()).floatValue()) ? ColorPalette.selected : ColorPalette.regular;
                        TextUtils2.text(strValueOf, ComposeSupport.appendPadding(ColorConstants.INSTANCE, f2 - 6.0f, 0.0f), j, 0L, tertiary, null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 65496);
                    }
                } else {
                    composer.R();
                }
                return UnitObject.INSTANCE;
        }
    }
}
