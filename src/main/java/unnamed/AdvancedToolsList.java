package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import android.content.Context;

/**
 * The Advanced page's tools list: the route rows hand their action to the callback through
 * ActionRunner, the dialog rows raise their dialog's state through ToggleLambda.
 */
public final class AdvancedToolsList implements jn0 {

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
     * Mode 2. The callback goes into fourth and the context into the shared context field,
     * matching the casts in branch 2.
     */
    public AdvancedToolsList(ActionCallback actionCallback, Action action, Action action2, Context context, Action action3, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4) {
        this.mode = 2;
        this.fourth = actionCallback;
        this.first = action;
        this.second = action2;
        this.context = context;
        this.third = action3;
        this.fifth = mutableState;
        this.sixth = mutableState2;
        this.seventh = mutableState3;
        this.eighth = mutableState4;
    }



    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        int mode = this.mode;
        Context context = this.context;
        Object unit = UnitObject.INSTANCE;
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
        switch (mode) {
            default: {
                ActionCallback actionCallback = (ActionCallback) fourth;
                Action action12 = (Action) first;
                Action action13 = (Action) second;
                Action action14 = (Action) third;
                MutableState mutableState3 = (MutableState) fifth;
                MutableState mutableState4 = (MutableState) sixth;
                MutableState mutableState5 = (MutableState) seventh;
                MutableState mutableState6 = (MutableState) eighth;
                Object layoutHolder = obj;
                Composer composer5 = (Composer) obj2;
                int intValue3 = (Integer) obj3;
                layoutHolder.getClass();
                // Unlike modes 0 and 1, this mode computes no change bit for the holder. Only the
                // passed flags decide whether to skip.
                if (composer5.shouldExecute((intValue3 & 17) != 16, intValue3 & 1)) {
                    // Actions that wrap a second action are keyed on both the callback and that
                    // action. Actions that use only the callback are keyed on it alone.
                    boolean f2 = composer5.changed(actionCallback) | composer5.changed(action12);
                    Object batteryAction = composer5.rememberedValue();
                    if (f2 || batteryAction == emptyMarker) {
                        batteryAction = new ActionRunner(actionCallback, action12, 1);
                        composer5.updateRememberedValue(batteryAction);
                    }
                    SectionHeaderComposable.ShowLabeledField("电池状态分析（ADB版）", "通过 ADB 读取系统电池容量学习记录并估算健康度", (Action) batteryAction, null, true, true, null, null, composer5, 221238, 456);
                    SectionHeaderComposable.ShowDivider(null, false, composer5, 0, 3);
                    boolean f4 = composer5.changed(actionCallback) | composer5.changed(action13);
                    Object musicAction = composer5.rememberedValue();
                    if (f4 || musicAction == emptyMarker) {
                        musicAction = new ActionRunner(actionCallback, action13, 2);
                        composer5.updateRememberedValue(musicAction);
                    }
                    SectionHeaderComposable.ShowLabeledField("原子随身听Max", "添加应用到原子随身听，重启后需要重新设置，需要锁定原子随身听后台", (Action) musicAction, null, true, true, null, null, composer5, 221238, 456);
                    // This action captures only the context, so the context is its only key.
                    boolean h3 = composer5.changedInstance(context);
                    Object soundAction = composer5.rememberedValue();
                    if (h3 || soundAction == emptyMarker) {
                        soundAction = new SoundEffectsAction(context, 3);
                        composer5.updateRememberedValue(soundAction);
                    }
                    SectionHeaderComposable.ShowLabeledField("深空音效", "打开深空音效设置页面", (Action) soundAction, null, true, true, null, null, composer5, 221238, 456);
                    SectionHeaderComposable.ShowDivider(null, false, composer5, 0, 3);
                    boolean f5 = composer5.changed(actionCallback);
                    Object lockAction = composer5.rememberedValue();
                    if (f5 || lockAction == emptyMarker) {
                        lockAction = new ToggleLambda(0, actionCallback, mutableState3);
                        composer5.updateRememberedValue(lockAction);
                    }
                    SectionHeaderComposable.ShowLabeledField("屏幕锁定时间", "修改屏幕的锁定时间，或设置为永不锁定", (Action) lockAction, null, true, true, null, null, composer5, 221238, 456);
                    SectionHeaderComposable.ShowDivider(null, false, composer5, 0, 3);
                    boolean f6 = composer5.changed(actionCallback);
                    Object animationAction = composer5.rememberedValue();
                    if (f6 || animationAction == emptyMarker) {
                        animationAction = new ToggleLambda(1, actionCallback, mutableState4);
                        composer5.updateRememberedValue(animationAction);
                    }
                    SectionHeaderComposable.ShowLabeledField("动画微操大师", "精细化的调节动画速度", (Action) animationAction, null, true, true, null, null, composer5, 221238, 456);
                    SectionHeaderComposable.ShowDivider(null, false, composer5, 0, 3);
                    String batteryWizardTitle = androidx.compose.ui.res.StringResources_androidKt.stringResource(com.lorvevia.app.R.string.battery_wizard, composer5, 0);
                    String batteryWizardSummary = androidx.compose.ui.res.StringResources_androidKt.stringResource(com.lorvevia.app.R.string.battery_wizard_desc, composer5, 0);
                    boolean f7 = composer5.changed(actionCallback);
                    Object batteryWizardAction = composer5.rememberedValue();
                    if (f7 || batteryWizardAction == emptyMarker) {
                        batteryWizardAction = new ToggleLambda(2, actionCallback, mutableState5);
                        composer5.updateRememberedValue(batteryWizardAction);
                    }
                    SectionHeaderComposable.ShowLabeledField(batteryWizardTitle, batteryWizardSummary, (Action) batteryWizardAction, null, true, true, null, null, composer5, 221184, 456);
                    SectionHeaderComposable.ShowDivider(null, false, composer5, 0, 3);
                    boolean f8 = composer5.changed(actionCallback);
                    Object renameAction = composer5.rememberedValue();
                    if (f8 || renameAction == emptyMarker) {
                        renameAction = new ToggleLambda(3, actionCallback, mutableState6);
                        composer5.updateRememberedValue(renameAction);
                    }
                    SectionHeaderComposable.ShowLabeledField("手机改名（无需验证）", "修改设备名称，无需联网验证", (Action) renameAction, null, true, true, null, null, composer5, 221238, 456);
                    SectionHeaderComposable.ShowDivider(null, false, composer5, 0, 3);
                    boolean f9 = composer5.changed(actionCallback) | composer5.changed(action14);
                    Object freezeAction = composer5.rememberedValue();
                    if (f9 || freezeAction == emptyMarker) {
                        freezeAction = new ActionRunner(actionCallback, action14, 3);
                        composer5.updateRememberedValue(freezeAction);
                    }
                    SectionHeaderComposable.ShowLabeledField("暂停（冻结）应用", "\u26a0\ufe0f请谨慎操作，冻结系统应用导致黑屏、死机、开不了机等任何问题与本工具箱无关", (Action) freezeAction, null, true, true, null, null, composer5, 221238, 456);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
