package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import com.lorvevia.app.ui.dialogs.ActivationMethod;
import android.content.Context;


/**
 * The activation rows: 请选择激活方式 (the chosen method), 执行模式 (the scheme and whether writes are
 * verified) and 功能守护者; each row raises its dialog's flag or runs its action.
 */
public final class ActivationSectionContent implements kotlin.jvm.functions.Function3 {
    // the kind R8 gave it in the class it merged it into
    public final int kind;
    public final Object methodState;
    public final Object onGuardClick;
    public final Object activationFlag;
    public final Object modeState;
    public final Object verifyState;
    public final Object modeDialogFlag;

    public ActivationSectionContent(MutableState methodState, Action onGuardClick, MutableState activationFlag, MutableState modeState, MutableState verifyState, MutableState modeDialogFlag) {
        this.kind = 1;
        this.methodState = methodState;
        this.onGuardClick = onGuardClick;
        this.activationFlag = activationFlag;
        this.modeState = modeState;
        this.verifyState = verifyState;
        this.modeDialogFlag = modeDialogFlag;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        int i = this.kind;
        Object unitObject = kotlin.Unit.INSTANCE;
        Object emptyMarker = rz.a;
        Object modeStateField = this.modeState;
        Object activationFlagField = this.activationFlag;
        Object onGuardClickField = this.onGuardClick;
        Object modeDialogFlagField = this.modeDialogFlag;
        Object verifyStateField = this.verifyState;
        Object methodStateField = this.methodState;
                MutableState methodState = (MutableState) methodStateField;
                Action onGuardClick = (Action) onGuardClickField;
                MutableState activationFlag = (MutableState) activationFlagField;
                MutableState modeState = (MutableState) modeStateField;
                MutableState verifyState = (MutableState) verifyStateField;
                MutableState modeDialogFlag = (MutableState) modeDialogFlagField;
                Object contentScope = receiver;
                Composer composer = (Composer) composerArg;
                int flags = ((Integer) changedArg).intValue();
                contentScope.getClass();
                if (composer.shouldExecute((flags & 17) != 16, flags & 1)) {
                    ActivationMethod value = (ActivationMethod) methodState.getValue();
                    Object activationAction = composer.rememberedValue();
                    // This is checked only against the empty marker because the action captures
                    // nothing but the flag holder. The mode dialog action below follows the same
                    // rule.
                    if (activationAction == emptyMarker) {
                        activationAction = new FlagSetterAction(19, activationFlag);
                        composer.updateRememberedValue(activationAction);
                    }
                    ActivationMethodItem.ActivationMethodItem(value, (Action) activationAction, composer, 48);
                    SectionHeaderComposable.ShowDivider(null, false, composer, 0, 3);
                    int ordinal = ((ExecutionMode) modeState.getValue()).ordinal();
                    String modeName;
                    // Only ordinals 0 and 1 are handled. Any other mode logs an error and returns
                    // null instead of the unit object.
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            Log2.noWhenBranchMatched();
                            return null;
                        }
                        modeName = "绕封杀方案";
                    } else {
                        modeName = "默认方案";
                    }
                    // For example, mode 0 with verification on reads "默认方案 · 验证已开启".
                    String summary = modeName.concat(((Boolean) verifyState.getValue()).booleanValue() ? " · 验证已开启" : " · 验证未开启");
                    Object modeAction = composer.rememberedValue();
                    if (modeAction == emptyMarker) {
                        modeAction = new FlagSetterAction(20, modeDialogFlag);
                        composer.updateRememberedValue(modeAction);
                    }
                    SectionHeaderComposable.ShowLabeledField("执行模式", summary, (Action) modeAction, null, false, true, null, null, composer, 196998, 472);
                    SectionHeaderComposable.ShowDivider(null, false, composer, 0, 3);
                    SectionHeaderComposable.ShowLabeledField("功能守护者", "防止系统重置已开启功能", onGuardClick, null, false, true, null, null, composer, 196662, 472);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitObject;
    }
}
