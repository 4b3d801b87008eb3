package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;

/**
 * The dial_secret page's rows, one per code, dividers between them; a row's action
 * (SecretCodeAction) hands its code to the page's dial action.
 */
public final class DialSecretCodeRows implements kotlin.jvm.functions.Function3 {
    public final int caseId;
    public final Function1 onChange;

    public DialSecretCodeRows(Function1 onChange, int caseId) {
        this.caseId = caseId;
        this.onChange = onChange;
    }

    @Override
    public final Object invoke(Object var1, Object var2, Object var3) {
        int caseId = this.caseId;
        Object empty = rz.a;
        Object unit = UnitObject.INSTANCE;
        Function1 callback = this.onChange;
                Object scope = var1;
                Composer composer = (Composer) var2;
                int dirty = (Integer) var3;
                scope.getClass();
                if (composer.shouldExecute((dirty & 17) != 16, dirty & 1)) {
                    // Every row repeats changed, rememberedValue and updateRememberedValue in the
                    // same order. Rows must keep a fixed order because each remember consumes the
                    // next slot. Only the integer given to SecretCodeAction differs between row
                    // actions.
                    boolean changed = composer.changed(callback);
                    Object action = composer.rememberedValue();
                    if (changed || action == empty) {
                        action = new SecretCodeAction(callback, 9);
                        composer.updateRememberedValue(action);
                    }

                    SectionHeaderComposable.ShowLabeledField("网络设置", "用于控制是否显示5G开关", (Action) action, null, false, true, null, null, composer, 196662, 472);
                    SectionHeaderComposable.ShowDivider(null, false, composer, 0, 3);
                    changed = composer.changed(callback);
                    action = composer.rememberedValue();
                    if (changed || action == empty) {
                        action = new SecretCodeAction(callback, 10);
                        composer.updateRememberedValue(action);
                    }

                    SectionHeaderComposable.ShowLabeledField("视频彩铃", "关闭打电话出现的视频彩铃广告", (Action) action, null, false, true, null, null, composer, 196662, 472);
                    SectionHeaderComposable.ShowDivider(null, false, composer, 0, 3);
                    changed = composer.changed(callback);
                    action = composer.rememberedValue();
                    if (changed || action == empty) {
                        action = new SecretCodeAction(callback, 11);
                        composer.updateRememberedValue(action);
                    }

                    SectionHeaderComposable.ShowLabeledField("日志信息采集", "右上角设置，录屏配置可以调节录屏的画质。", (Action) action, null, false, true, null, null, composer, 196662, 472);
                    SectionHeaderComposable.ShowDivider(null, false, composer, 0, 3);
                    changed = composer.changed(callback);
                    action = composer.rememberedValue();
                    if (changed || action == empty) {
                        action = new SecretCodeAction(callback, 3);
                        composer.updateRememberedValue(action);
                    }

                    SectionHeaderComposable.ShowLabeledField("高刷固定", "被和谐了，部分机型可用。", (Action) action, null, false, true, null, null, composer, 196662, 472);
                    SectionHeaderComposable.ShowDivider(null, false, composer, 0, 3);
                    changed = composer.changed(callback);
                    action = composer.rememberedValue();
                    if (changed || action == empty) {
                        action = new SecretCodeAction(callback, 4);
                        composer.updateRememberedValue(action);
                    }

                    SectionHeaderComposable.ShowLabeledField("快捷查看iemi", "出现序列号", (Action) action, null, false, true, null, null, composer, 196662, 472);
                    SectionHeaderComposable.ShowDivider(null, false, composer, 0, 3);
                    changed = composer.changed(callback);
                    action = composer.rememberedValue();
                    if (changed || action == empty) {
                        action = new SecretCodeAction(callback, 5);
                        composer.updateRememberedValue(action);
                    }

                    SectionHeaderComposable.ShowLabeledField("设备信息", "顾名思义，设备信息", (Action) action, null, false, true, null, null, composer, 196662, 472);
                    SectionHeaderComposable.ShowDivider(null, false, composer, 0, 3);
                    changed = composer.changed(callback);
                    action = composer.rememberedValue();
                    if (changed || action == empty) {
                        action = new SecretCodeAction(callback, 6);
                        composer.updateRememberedValue(action);
                    }

                    SectionHeaderComposable.ShowLabeledField("版本测试", "版本测试，带一些产品信息", (Action) action, null, false, true, null, null, composer, 196662, 472);
                    SectionHeaderComposable.ShowDivider(null, false, composer, 0, 3);
                    changed = composer.changed(callback);
                    action = composer.rememberedValue();
                    if (changed || action == empty) {
                        action = new SecretCodeAction(callback, 7);
                        composer.updateRememberedValue(action);
                    }

                    SectionHeaderComposable.ShowLabeledField("工程菜单", "工程菜单", (Action) action, null, false, true, null, null, composer, 196662, 472);
                    SectionHeaderComposable.ShowDivider(null, false, composer, 0, 3);
                    changed = composer.changed(callback);
                    action = composer.rememberedValue();
                    if (changed || action == empty) {
                        action = new SecretCodeAction(callback, 8);
                        composer.updateRememberedValue(action);
                    }

                    SectionHeaderComposable.ShowLabeledField("手机温度查看", "快速查看手机温度", (Action) action, null, false, true, null, null, composer, 196662, 472);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
    }
}
