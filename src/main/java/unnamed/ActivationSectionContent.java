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
    public final Object scope;
    public final Object callback;
    public final Object stateA;
    public final Object stateB;
    public final Object context;
    public final Object data;

    public ActivationSectionContent(MutableState scope, Action callback, MutableState stateA, MutableState stateB, MutableState context, MutableState data) {
        this.kind = 1;
        this.scope = scope;
        this.callback = callback;
        this.stateA = stateA;
        this.stateB = stateB;
        this.context = context;
        this.data = data;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        int i = this.kind;
        Object unitObject = kotlin.Unit.INSTANCE;
        Object emptyMarker = rz.a;
        Object stateBField = this.stateB;
        Object stateAField = this.stateA;
        Object callbackField = this.callback;
        Object dataField = this.data;
        Object contextField = this.context;
        Object scopeField = this.scope;
                MutableState viewModel = (MutableState) scopeField;
                Action onGuardClick = (Action) callbackField;
                MutableState activationFlag = (MutableState) stateAField;
                MutableState modeState = (MutableState) stateBField;
                MutableState verifyState = (MutableState) contextField;
                MutableState modeDialogFlag = (MutableState) dataField;
                Object contentScope = receiver;
                Composer composer = (Composer) composerArg;
                int flags = ((Integer) changedArg).intValue();
                contentScope.getClass();
                if (composer.shouldExecute((flags & 17) != 16, flags & 1)) {
                    ActivationMethod value = (ActivationMethod) viewModel.getValue();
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
