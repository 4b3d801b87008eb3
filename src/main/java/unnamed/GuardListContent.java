package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableLongState;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;

/**
 * The 守护列表 card: one row per guarded feature, its guard flag flipped by the row or its switch.
 */
public final class GuardListContent implements jn0 {

    public final int mode;
    public final Context context;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    public final Object eighth;

    /**
     * Mode 3: the mode R8 gave it in the class it merged it into.
     */
    public GuardListContent(CoroutineScope coroutineScope, Context context, Action action, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6) {
        this.mode = 3;
        this.second = coroutineScope;
        this.context = context;
        this.first = action;
        this.third = mutableState;
        this.fourth = mutableState2;
        this.fifth = mutableState3;
        this.sixth = mutableState4;
        this.seventh = mutableState5;
        this.eighth = mutableState6;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        int mode = this.mode;
        Context context = this.context;
        Object unit = kotlin.Unit.INSTANCE;
        // L() returns this marker when nothing has been cached at the current position yet. Every
        // "if (... || x == emptyMarker)" block uses it to build a value on the first pass.
        Object emptyMarker = rz.a;
        Object eighth = this.eighth;
        Object seventh = this.seventh;
        Object sixth = this.sixth;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object first = this.first;
        Object second = this.second;
                CoroutineScope coroutineScope2 = (CoroutineScope) second;
                Action action15 = (Action) first;
                MutableState mutableState7 = (MutableState) third;
                MutableState mutableState8 = (MutableState) fourth;
                MutableState mutableState9 = (MutableState) fifth;
                MutableState mutableState10 = (MutableState) sixth;
                MutableState mutableState11 = (MutableState) seventh;
                MutableState mutableState12 = (MutableState) eighth;
                Object layoutHolder2 = obj;
                Composer composer6 = (Composer) obj2;
                int intValue4 = (Integer) obj3;
                layoutHolder2.getClass();
                if (composer6.shouldExecute((intValue4 & 17) != 16, 1 & intValue4)) {
                    // Every row in this branch uses the same three keys: scope, context and
                    // action15. Each row's state object is captured but is not a key.
                    boolean h4 = composer6.changedInstance(coroutineScope2) | composer6.changedInstance(context) | composer6.changed(action15);
                    Object monsterAction = composer6.rememberedValue();
                    if (h4 || monsterAction == emptyMarker) {
                        // The last argument selects the flag FunctionGuardSettingsAction flips. Each row also
                        // passes an int to ToggleRowContent, and the values are not always equal;
                        // the last row passes 1 and 0.
                        monsterAction = new FunctionGuardSettingsAction(coroutineScope2, context, action15, mutableState7, 0);
                        composer6.updateRememberedValue(monsterAction);
                    }
                    SectionHeaderComposable.ShowLabeledField("Monster+ 模式", null, (Action) monsterAction, null, false, false, CoroutineLauncher.composableLambda(-1549044337, new ToggleRowContent(coroutineScope2, context, action15, mutableState7, 1), composer6), null, composer6, 1572870, 442);
                    CoroutineLauncher.divider(null, 0.0f, 0L, 0.0f, composer6, 0, 31);
                    boolean h5 = composer6.changedInstance(coroutineScope2) | composer6.changedInstance(context) | composer6.changed(action15);
                    Object boostAction = composer6.rememberedValue();
                    if (h5 || boostAction == emptyMarker) {
                        boostAction = new FunctionGuardSettingsAction(coroutineScope2, context, action15, mutableState8, 2);
                        composer6.updateRememberedValue(boostAction);
                    }
                    SectionHeaderComposable.ShowLabeledField("BOOST+ 模式", null, (Action) boostAction, null, false, false, CoroutineLauncher.composableLambda(115004422, new ToggleRowContent(coroutineScope2, context, action15, mutableState8, 2), composer6), null, composer6, 1572870, 442);
                    CoroutineLauncher.divider(null, 0.0f, 0L, 0.0f, composer6, 0, 31);
                    boolean h6 = composer6.changedInstance(coroutineScope2) | composer6.changedInstance(context) | composer6.changed(action15);
                    Object frameAction = composer6.rememberedValue();
                    if (h6 || frameAction == emptyMarker) {
                        frameAction = new FunctionGuardSettingsAction(coroutineScope2, context, action15, mutableState9, 3);
                        composer6.updateRememberedValue(frameAction);
                    }
                    SectionHeaderComposable.ShowLabeledField("全局插帧", null, (Action) frameAction, null, false, false, CoroutineLauncher.composableLambda(1944210759, new ToggleRowContent(coroutineScope2, context, action15, mutableState9, 3), composer6), null, composer6, 1572870, 442);
                    CoroutineLauncher.divider(null, 0.0f, 0L, 0.0f, composer6, 0, 31);
                    boolean h7 = composer6.changedInstance(coroutineScope2) | composer6.changedInstance(context) | composer6.changed(action15);
                    Object touchAction = composer6.rememberedValue();
                    if (h7 || touchAction == emptyMarker) {
                        touchAction = new FunctionGuardSettingsAction(coroutineScope2, context, action15, mutableState10, 4);
                        composer6.updateRememberedValue(touchAction);
                    }
                    SectionHeaderComposable.ShowLabeledField("触控拉满", null, (Action) touchAction, null, false, false, CoroutineLauncher.composableLambda(-521550200, new ToggleRowContent(coroutineScope2, context, action15, mutableState10, 4), composer6), null, composer6, 1572870, 442);
                    CoroutineLauncher.divider(null, 0.0f, 0L, 0.0f, composer6, 0, 31);
                    boolean h8 = composer6.changedInstance(coroutineScope2) | composer6.changedInstance(context) | composer6.changed(action15);
                    Object visualAction = composer6.rememberedValue();
                    if (h8 || visualAction == emptyMarker) {
                        visualAction = new FunctionGuardSettingsAction(coroutineScope2, context, action15, mutableState11, 5);
                        composer6.updateRememberedValue(visualAction);
                    }
                    SectionHeaderComposable.ShowLabeledField("全局视效增强", null, (Action) visualAction, null, false, false, CoroutineLauncher.composableLambda(1307656137, new ToggleRowContent(coroutineScope2, context, action15, mutableState11, 5), composer6), null, composer6, 1572870, 442);
                    CoroutineLauncher.divider(null, 0.0f, 0L, 0.0f, composer6, 0, 31);
                    boolean h9 = composer6.changedInstance(coroutineScope2) | composer6.changedInstance(context) | composer6.changed(action15);
                    Object bypassAction = composer6.rememberedValue();
                    if (h9 || bypassAction == emptyMarker) {
                        bypassAction = new FunctionGuardSettingsAction(coroutineScope2, context, action15, mutableState12, 1);
                        composer6.updateRememberedValue(bypassAction);
                    }
                    SectionHeaderComposable.ShowLabeledField("直驱供电", null, (Action) bypassAction, null, false, false, CoroutineLauncher.composableLambda(-1158104822, new ToggleRowContent(coroutineScope2, context, action15, mutableState12, 0), composer6), null, composer6, 1572870, 442);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
    }
}
