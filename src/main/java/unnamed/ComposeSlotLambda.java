/*
 * Holds one xi1 state holder and, on h, picks one of seventeen bodies by index: cases 0 through
 * 15, and a default for anything else. Each body treats the first argument as an lp0 and the
 * second as an Integer flag word. It runs its content only when O accepts the flag test, and
 * otherwise calls R. Most bodies either read the state through getValue and cast it to the type
 * they need, or hand it to a new lambda that is cached through L and h0, so the same object is
 * reused on later calls. Every body returns UnitObject.INSTANCE.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class ComposeSlotLambda implements in0 {
    /**
     * Values 0 to 15 pick their own case; any other value, negative ones included, falls to the
     * default, which casts the state to Drawable.
     */
    public final int index;
    /**
     * The value type this holder must hold depends on the index: String for 0 and 2, Boolean for 1
     * and 9, in0 for 8, NotificationState for 14 and 15, Drawable for the default. A mismatch
     * fails the cast in h with ClassCastException. Cases 3 to 7 and 10 to 13 only pass the holder
     * itself to a new lambda.
     */
    public final xi1 content;

    public ComposeSlotLambda(int index, xi1 content) {
        this.index = index;
        this.content = content;
    }

    @Override
    public final Object h(Object arg0, Object arg1) {
        int i = this.index;
        ColorConstants modifier = ColorConstants.a;
        EmptyMarker empty = Empty.a;
        UnitObject unit = UnitObject.INSTANCE;
        xi1 mutableState = this.content;
        // Never reassigned, so each test of the form "cond ? true : fallback" below equals the
        // bare condition that the other cases use.
        boolean fallback = false;
        switch (i) {
            case 0:
                lp0 composer = (lp0) arg0;
                Integer num = (Integer) arg1;
                // The flag test passes bit 0, and whether bits 0 and 1 differ from the pattern 2.
                // For a flag of 2 the second argument is false; for 0, 1 or 3 it is true. When O
                // returns false, only R runs.
                if (composer.O(num.intValue() & 1, (num.intValue() & 3) != 2)) {
                    // The modifier is built from SpacerSpec(1.0f, true) through Modifiers.a.d,
                    // then passed with 12 through CollectionUtils.S. It is materialized against
                    // the composer a few steps later.
                    Modifier2 paddedModifier = CollectionUtils.S(Modifiers.a.d(new SpacerSpec(1.0f, true)), 12);
                    ue1 measurePolicy = LayoutHelper.d(NetworkHolder.m, false);
                    // The key hash comes from the composer's T value and is boxed to Integer
                    // before it is stored below.
                    int compositeKeyHash = Long.hashCode(composer.T);
                    i22 localMap = composer.l();
                    Modifier2 materialized = ComposedModifier.N(composer, paddedModifier);
                    ProvidableHolder.c.getClass();
                    composer.b0();
                    // The branch on S picks between k with u51.W and k0. Both paths are followed
                    // by the same fixed sequence: ComposerSetter.n for the measure policy, the
                    // local map and the key hash, then ComposerSetter.m, then n for the
                    // materialized modifier.
                    if (composer.S) {
                        composer.k(u51.W);
                    } else {
                        composer.k0();
                    }
                    ComposerSetter.n(NetworkHolder.S, composer, measurePolicy);
                    ComposerSetter.n(NetworkHolder.R, composer, localMap);
                    Integer keyHash = compositeKeyHash;
                    ComposerSetter.n(NetworkHolder.T, composer, keyHash);
                    ComposerSetter.m(composer);
                    ComposerSetter.n(NetworkHolder.Q, composer, materialized);
                    // The state must hold a String here. It is drawn with text size
                    // Dimension.g(11), the u value of the Dimens read from StyleKeys.a, and
                    // TextDefaults.b.
                    String str = (String) mutableState.getValue();
                    long textSize = Dimension.g(11);
                    TextUtils2.d(str, BrushFactory.O(modifier, BrushFactory.K(composer)), ((Dimens) composer.j(StyleKeys.a)).u, textSize, null, TextDefaults.b, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 130992);
                    // Called last with true, after the text, pairing with the b0 call made earlier
                    // in this branch.
                    composer.p(true);
                } else {
                    composer.R();
                }
                return unit;
            case 1:
                lp0 composer2 = (lp0) arg0;
                Integer num2 = (Integer) arg1;
                if (composer2.O(num2.intValue() & 1, (num2.intValue() & 3) != 2)) {
                    // The state is read as a Boolean and passed to y30.g together with a
                    // ToggleLambda built over the same holder.
                    boolean booleanValue = ((Boolean) mutableState.getValue()).booleanValue();
                    Object remembered2 = composer2.L();
                    // L returns either the cached object or the Empty.a marker. A new lambda is
                    // built and stored with h0 only on the marker, so later runs reuse the first
                    // instance. Cases 3 to 8 and 11 to 13 use the same check.
                    if (remembered2 == empty) {
                        remembered2 = new ToggleLambda(0, mutableState);
                        composer2.h0(remembered2);
                    }
                    y30.g(booleanValue, (en0) remembered2, null, false, null, 0.0f, composer2, 48, 124);
                } else {
                    composer2.R();
                }
                return unit;
            case 2:
                lp0 composer3 = (lp0) arg0;
                Integer num3 = (Integer) arg1;
                if (composer3.O(num3.intValue() & 1, (num3.intValue() & 3) != 2 ? true : fallback)) {
                    String str2 = (String) mutableState.getValue();
                    // A null String falls back to the placeholder 读取中… ("Loading…"), so this case
                    // tolerates an empty holder; case 0 has no such fallback.
                    TextUtils2.d(str2 == null ? "读取中…" : str2, null, ((Dimens) composer3.j(StyleKeys.a)).y, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131066);
                } else {
                    composer3.R();
                }
                return unit;
            case 3:
                lp0 composer4 = (lp0) arg0;
                Integer num4 = (Integer) arg1;
                if (composer4.O(num4.intValue() & 1, (num4.intValue() & 3) != 2 ? true : fallback)) {
                    Object remembered4 = composer4.L();
                    if (remembered4 == empty) {
                        // Cases 3 to 7 differ only in the FlagSetterAction code (21, 18, 14, 13,
                        // 15) and in the function that receives the cached action: CloseHelper.c,
                        // ComposeUtils.a, is2.c, StreamUtils.a and ComposeSupport.e. Each passes 6
                        // as the last argument.
                        remembered4 = new FlagSetterAction(21, mutableState);
                        composer4.h0(remembered4);
                    }
                    CloseHelper.c((Action) remembered4, composer4, 6);
                } else {
                    composer4.R();
                }
                return unit;
            case 4:
                lp0 composer5 = (lp0) arg0;
                Integer num5 = (Integer) arg1;
                if (composer5.O(num5.intValue() & 1, (num5.intValue() & 3) != 2 ? true : fallback)) {
                    Object remembered5 = composer5.L();
                    if (remembered5 == empty) {
                        remembered5 = new FlagSetterAction(18, mutableState);
                        composer5.h0(remembered5);
                    }
                    ComposeUtils.a((Action) remembered5, composer5, 6);
                } else {
                    composer5.R();
                }
                return unit;
            case 5:
                lp0 composer6 = (lp0) arg0;
                Integer num6 = (Integer) arg1;
                if (composer6.O(num6.intValue() & 1, (num6.intValue() & 3) != 2 ? true : fallback)) {
                    Object remembered6 = composer6.L();
                    if (remembered6 == empty) {
                        remembered6 = new FlagSetterAction(14, mutableState);
                        composer6.h0(remembered6);
                    }
                    is2.c((Action) remembered6, composer6, 6);
                } else {
                    composer6.R();
                }
                return unit;
            case 6:
                lp0 composer7 = (lp0) arg0;
                Integer num7 = (Integer) arg1;
                if (composer7.O(num7.intValue() & 1, (num7.intValue() & 3) != 2 ? true : fallback)) {
                    Object remembered7 = composer7.L();
                    if (remembered7 == empty) {
                        remembered7 = new FlagSetterAction(13, mutableState);
                        composer7.h0(remembered7);
                    }
                    StreamUtils.a((Action) remembered7, composer7, 6);
                } else {
                    composer7.R();
                }
                return unit;
            case 7:
                lp0 composer8 = (lp0) arg0;
                Integer num8 = (Integer) arg1;
                if (composer8.O(num8.intValue() & 1, (num8.intValue() & 3) != 2 ? true : fallback)) {
                    Object remembered8 = composer8.L();
                    if (remembered8 == empty) {
                        remembered8 = new FlagSetterAction(15, mutableState);
                        composer8.h0(remembered8);
                    }
                    ComposeSupport.e((Action) remembered8, composer8, 6);
                } else {
                    composer8.R();
                }
                return unit;
            case 8:
                lp0 composer9 = (lp0) arg0;
                Integer num9 = (Integer) arg1;
                if (composer9.O(num9.intValue() & 1, (num9.intValue() & 3) != 2)) {
                    Object remembered9 = composer9.L();
                    if (remembered9 == empty) {
                        // The cached f2 is built with 10 and does not capture the state. The state
                        // itself is read as an in0 and passed separately to StreamUtils.o.
                        remembered9 = new f2(10);
                        composer9.h0(remembered9);
                    }
                    StreamUtils.o(ContentMapper.a(modifier, (en0) remembered9), (in0) mutableState.getValue(), composer9, 0);
                } else {
                    composer9.R();
                }
                return unit;
            case 9:
                lp0 composer10 = (lp0) arg0;
                int iIntValue10 = ((Integer) arg1).intValue();
                if (composer10.O(iIntValue10 & 1, (iIntValue10 & 3) != 2)) {
                    long color;
                    // Each branch opens X with its own key, and both share the single p(false)
                    // after the if. True picks the b color from Dimens; false picks the y color.
                    if (((Boolean) mutableState.getValue()).booleanValue()) {
                        composer10.X(1264526219);
                        color = ((Dimens) composer10.j(StyleKeys.a)).b;
                    } else {
                        composer10.X(1264527759);
                        color = ((Dimens) composer10.j(StyleKeys.a)).y;
                    }
                    composer10.p(false);
                    // Draws the fixed label 执行 ("Execute") in the chosen color, using the c style
                    // from StyleKeys.b.
                    TextUtils2.d("执行", null, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((Style) composer10.j(StyleKeys.b)).c, composer10, 6, 0, 65530);
                } else {
                    composer10.R();
                }
                return unit;
            case 10:
                lp0 composer11 = (lp0) arg0;
                Integer num11 = (Integer) arg1;
                if (composer11.O(num11.intValue() & 1, (num11.intValue() & 3) != 2)) {
                    // Unlike the other cached lambdas, this one is also rebuilt when f reports the
                    // holder as changed, so a new holder instance yields a new ActionLambda(25)
                    // even after one is cached.
                    boolean changed = composer11.f(mutableState);
                    Object remembered11 = composer11.L();
                    if (changed || remembered11 == empty) {
                        remembered11 = new ActionLambda(25, mutableState);
                        composer11.h0(remembered11);
                    }
                    is2.a((Action) remembered11, composer11, 0);
                } else {
                    composer11.R();
                }
                return unit;
            case 11:
                lp0 composer12 = (lp0) arg0;
                Integer num12 = (Integer) arg1;
                if (composer12.O(num12.intValue() & 1, (num12.intValue() & 3) != 2 ? true : fallback)) {
                    Object remembered12 = composer12.L();
                    if (remembered12 == empty) {
                        remembered12 = new ActionLambda(27, mutableState);
                        composer12.h0(remembered12);
                    }
                    // Shows a fixed message saying the recommendation text and download link were
                    // copied to the clipboard, with the cached ActionLambda(27) as its action.
                    DialogComposables.a(null, "推荐文案和下载链接已复制到剪切板，去分享给朋友吧(๑•.•๑)", null, (Action) remembered12, null, composer12, 3120, 21);
                } else {
                    composer12.R();
                }
                return unit;
            case 12:
                lp0 composer13 = (lp0) arg0;
                Integer num13 = (Integer) arg1;
                if (composer13.O(num13.intValue() & 1, (num13.intValue() & 3) != 2 ? true : fallback)) {
                    Object remembered13 = composer13.L();
                    if (remembered13 == empty) {
                        // Cases 12 and 13 follow the pattern of case 11, with ActionLambda codes
                        // 28 and 29 handed to AppUiHelpers.g and ReportDialogs.b.
                        remembered13 = new ActionLambda(28, mutableState);
                        composer13.h0(remembered13);
                    }
                    AppUiHelpers.g((Action) remembered13, composer13, 6);
                } else {
                    composer13.R();
                }
                return unit;
            case 13:
                lp0 composer14 = (lp0) arg0;
                Integer num14 = (Integer) arg1;
                if (composer14.O(num14.intValue() & 1, (num14.intValue() & 3) != 2 ? true : fallback)) {
                    Object remembered14 = composer14.L();
                    if (remembered14 == empty) {
                        remembered14 = new ActionLambda(29, mutableState);
                        composer14.h0(remembered14);
                    }
                    ReportDialogs.b((Action) remembered14, composer14, 6);
                } else {
                    composer14.R();
                }
                return unit;
            case 14:
                lp0 composer15 = (lp0) arg0;
                Integer num15 = (Integer) arg1;
                if (composer15.O(num15.intValue() & 1, (num15.intValue() & 3) != 2)) {
                    NotificationState notificationState = (NotificationState) mutableState.getValue();
                    NotificationState disabledState = NotificationState.NOTIFICATION_DISABLED;
                    // Any state other than NOTIFICATION_DISABLED shows DialogComposables.m. The
                    // disabled state still runs X with its own key and p(false), but emits nothing
                    // between them.
                    if (notificationState != disabledState) {
                        composer15.X(2139345599);
                        DialogComposables.m(null, composer15, 390);
                        composer15.p(false);
                    } else {
                        composer15.X(2139631977);
                        composer15.p(false);
                    }
                } else {
                    composer15.R();
                }
                return unit;
            case 15:
                lp0 composer16 = (lp0) arg0;
                Integer num16 = (Integer) arg1;
                if (composer16.O(num16.intValue() & 1, (num16.intValue() & 3) != 2)) {
                    NotificationState notificationState2 = (NotificationState) mutableState.getValue();
                    NotificationState grantedState = NotificationState.GRANTED;
                    // There are three outcomes: GRANTED shows DialogComposables.m,
                    // LISTENER_NOT_ENABLED emits nothing, and any other state shows a lock icon.
                    // The icon's description reads 需要先授权应用通知权限 (notification permission must be
                    // granted first). The state is read once for each comparison.
                    if (notificationState2 == grantedState) {
                        composer16.X(-1921259416);
                        DialogComposables.m(null, composer16, 390);
                        composer16.p(false);
                    } else {
                        NotificationState notificationState3 = (NotificationState) mutableState.getValue();
                        NotificationState listenerNotEnabled = NotificationState.LISTENER_NOT_ENABLED;
                        if (notificationState3 != listenerNotEnabled) {
                            composer16.X(-1920879449);
                            tx0 lockIcon = ComposeHelpers.b;
                            // The lock icon is built once with IconComposables.t and kept in the
                            // static ComposeHelpers.b, so later runs skip the build while that
                            // field stays set.
                            if (lockIcon == null) {
                                lockIcon = IconComposables.t("Filled.Lock", new IconBuilderLambda(9));
                                ComposeHelpers.b = lockIcon;
                            }
                            TextUtils2.Icon(lockIcon, "需要先授权应用通知权限", null, ((Dimens) composer16.j(StyleKeys.a)).y, composer16, 48, 4);
                            composer16.p(false);
                        } else {
                            composer16.X(-1920469102);
                            composer16.p(false);
                        }
                    }
                } else {
                    composer16.R();
                }
                return unit;
            default:
                lp0 composer17 = (lp0) arg0;
                Integer num17 = (Integer) arg1;
                if (composer17.O(num17.intValue() & 1, (num17.intValue() & 3) != 2)) {
                    // Reached for index 16 and above, or below 0. The state must hold a Drawable;
                    // it is drawn with a modifier from Modifiers.g with 48.0f and BrushFactory.r
                    // with DefaultIconStyle.a(12.0f).
                    RegexMatcherUtils.a((Drawable) mutableState.getValue(), BrushFactory.r(Modifiers.g(modifier, 48.0f), DefaultIconStyle.a(12.0f)), composer17, 0);
                } else {
                    composer17.R();
                }
                return unit;
        }
    }
}
