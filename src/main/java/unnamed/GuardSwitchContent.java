package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableLongState;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;

/**
 * The 守护设置 card: the master switch 功能守护者 and the 守护频率 row that opens the picker.
 */
public final class GuardSwitchContent implements kotlin.jvm.functions.Function3 {
    // the kind R8 gave it in the class it merged it into
    public final int kind;
    public final Object scope;
    public final Object callback;
    public final Object stateA;
    public final Object stateB;
    public final Object context;
    public final Object data;

    public GuardSwitchContent(MutableState stateA, CoroutineScope scope, Context context, Action callback, MutableLongState data, MutableState stateB) {
        this.kind = 4;
        this.stateA = stateA;
        this.scope = scope;
        this.context = context;
        this.callback = callback;
        this.data = data;
        this.stateB = stateB;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        Object unitObject = kotlin.Unit.INSTANCE;
        Object emptyMarker = rz.a;
        Object stateBField = this.stateB;
        Object stateAField = this.stateA;
        Object callbackField = this.callback;
        Object dataField = this.data;
        Object contextField = this.context;
        Object scopeField = this.scope;
                MutableState guardState = (MutableState) stateAField;
                CoroutineScope scope = (CoroutineScope) scopeField;
                Context context = (Context) contextField;
                Action action = (Action) callbackField;
                MutableLongState interval = (MutableLongState) dataField;
                MutableState frequencyDialogState = (MutableState) stateBField;
                Object contentScope = receiver;
                Composer composer = (Composer) composerArg;
                int flags = ((Integer) changedArg).intValue();
                contentScope.getClass();
                if (composer.shouldExecute((flags & 17) != 16, flags & 1)) {
                    SectionHeaderComposable.ShowLabeledField("功能守护者", ((Boolean) guardState.getValue()).booleanValue() ? "已开启守护服务" : "已关闭守护服务", null, null, false, false, null, CoroutineLauncher.composableLambda(-773035228, new ToggleRowContent(scope, context, action, guardState, 6), composer), composer, 100663302, 252);
                    CoroutineLauncher.divider(null, 0.0f, 0L, 0.0f, composer, 0, 31);
                    // Values below 60 show as seconds; from 60 up they show as whole minutes by
                    // integer division. So 45 gives "45 秒" and 90 gives "1 分钟".
                    String frequencyText = interval.getLongValue() < 60 ? interval.getLongValue() + " 秒" : (interval.getLongValue() / 60) + " 分钟";
                    Object frequencyAction = composer.rememberedValue();
                    if (frequencyAction == emptyMarker) {
                        frequencyAction = new FrequencyAction(20, frequencyDialogState);
                        composer.updateRememberedValue(frequencyAction);
                    }
                    SectionHeaderComposable.ShowLabeledField("守护频率", frequencyText, (Action) frequencyAction, null, false, true, null, null, composer, 196998, 472);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitObject;
    }
}
