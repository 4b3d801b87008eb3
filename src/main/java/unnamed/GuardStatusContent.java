package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableLongState;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The 运行状态 card: monitoring or paused, the last check, the counts, and 立即执行检查.
 */
public final class GuardStatusContent implements kotlin.jvm.functions.Function3 {
    // the kind R8 gave it in the class it merged it into
    public final int kind;
    public final Object scope;
    public final Object checkCount;
    public final Object runningState;
    public final Object restoreCount;
    public final Object context;
    public final Object lastCheck;

    public GuardStatusContent(CoroutineScope scope, Context context, MutableLongState lastCheck, MutableState runningState, MutableIntState checkCount, MutableIntState restoreCount) {
        this.kind = 3;
        this.scope = scope;
        this.context = context;
        this.lastCheck = lastCheck;
        this.runningState = runningState;
        this.checkCount = checkCount;
        this.restoreCount = restoreCount;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        Object unitObject = kotlin.Unit.INSTANCE;
        Object emptyMarker = rz.a;
        Object restoreCountField = this.restoreCount;
        Object runningStateField = this.runningState;
        Object checkCountField = this.checkCount;
        Object lastCheckField = this.lastCheck;
        Object contextField = this.context;
        Object scopeField = this.scope;
                CoroutineScope scope = (CoroutineScope) scopeField;
                Context context = (Context) contextField;
                MutableLongState lastCheck = (MutableLongState) lastCheckField;
                MutableState runningState = (MutableState) runningStateField;
                MutableIntState checkCount = (MutableIntState) checkCountField;
                MutableIntState restoreCount = (MutableIntState) restoreCountField;
                Object contentScope = receiver;
                Composer composer = (Composer) composerArg;
                int flags = ((Integer) changedArg).intValue();
                contentScope.getClass();
                if (composer.shouldExecute((flags & 17) != 16, flags & 1)) {
                    // A zero or negative value shows "无记录". Otherwise the value is read as epoch
                    // milliseconds and shown as HH:mm:ss in the default locale, with no date part.
                    String lastCheckText = lastCheck.getLongValue() > 0 ? new SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(new Date(lastCheck.getLongValue())) : "无记录";
                    kotlin.Pair status;
                    if (((Boolean) runningState.getValue()).booleanValue()) {
                        // Each branch opens with its own X key and closes with p(false) before the
                        // shared code continues. Keep X and p paired in both branches.
                        composer.startReplaceGroup(-11123120);
                        long color = SectionHeaderComposable.ResolveStatusColor(StatusKind.SUCCESS, composer);
                        Long statusColor = color;
                        status = new kotlin.Pair("正在后台监视中", statusColor);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-11007831);
                        long color = SectionHeaderComposable.ResolveStatusColor(StatusKind.WARNING, composer);
                        Long statusColor = color;
                        status = new kotlin.Pair("已暂停 (无受守护功能开启)", statusColor);
                        composer.endReplaceGroup();
                    }
                    String statusText = (String) status.getFirst();
                    long colorValue = (Long) status.getSecond();
                    SectionHeaderComposable.ShowLabeledField("运行状态", statusText, null, null, false, false, CoroutineLauncher.composableLambda(-1337545237, new StatusRenderer(colorValue), composer), null, composer, 1572870, 444);
                    CoroutineLauncher.divider(null, 0.0f, 0L, 0.0f, composer, 0, 31);
                    SectionHeaderComposable.ShowLabeledField("最后检查时间", lastCheckText, null, null, false, false, null, null, composer, 6, 508);
                    CoroutineLauncher.divider(null, 0.0f, 0L, 0.0f, composer, 0, 31);
                    // For example, counts of 5 and 2 read "5 次 / 2 次".
                    SectionHeaderComposable.ShowLabeledField("检查次数 / 恢复次数", checkCount.getIntValue() + " 次 / " + restoreCount.getIntValue() + " 次", null, null, false, false, null, null, composer, 6, 508);
                    CoroutineLauncher.divider(null, 0.0f, 0L, 0.0f, composer, 0, 31);

                    boolean invalid = composer.changedInstance(scope) | composer.changedInstance(context);
                    Object checkAction = composer.rememberedValue();
                    if (invalid || checkAction == emptyMarker) {
                        Object guardSwitchTask = new GuardCheckNowAction(scope, context, runningState);
                        composer.updateRememberedValue(guardSwitchTask);
                        checkAction = guardSwitchTask;
                    }
                    SectionHeaderComposable.ShowLabeledField("立即执行检查", "手动触发一次功能状态恢复", (Action) checkAction, null, false, true, null, null, composer, 1769526, 408);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitObject;
    }
}
