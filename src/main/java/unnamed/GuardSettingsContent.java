/*
 * Renders one of several settings blocks as a composable lambda, picking the block from kind,
 * which each constructor fixes except the generic one that takes it as an argument. The six Object
 * fields hold the scope, context, state holders and callbacks that block needs, and invoke3 casts
 * them back per kind before drawing rows through DialogComposables. Each block first asks the
 * composer whether to render and otherwise skips the group with R. Click actions are cached in
 * composer slots: the stored one, read with L, is reused unless an input it captures changed or
 * the slot still holds the empty marker, in which case a new one is built and stored with h0.
 */
package unnamed;

import android.content.Context;

import com.lorvevia.app.ui.notification.NotificationViewModel;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class GuardSettingsContent implements TripleFunction {
    // Selects which settings block invoke3 renders.
    public final int kind;
    /**
     * The runtime type of each Object field depends on kind, because the constructors store
     * differently typed arguments into the same fields; a field must only be read with the cast
     * its kind's case uses, or a ClassCastException follows.
     */
    public final Object scope;
    public final Object callback;
    public final Object stateA;
    public final Object stateB;
    public final Object context;
    public final Object data;

    /**
     * Builds kind 1: a row for the view model's fingerprintEnabledState, the execution-mode row
     * and the guard row, with callback as the guard row's click handler.
     */
    public GuardSettingsContent(AdvancedFeaturesViewModel scope, Action callback, xi1 stateA, xi1 stateB, xi1 context, xi1 data) {
        this.kind = 1;
        this.scope = scope;
        this.callback = callback;
        this.stateA = stateA;
        this.stateB = stateB;
        this.context = context;
        this.data = data;
    }

    /**
     * Builds kind 3, the status block; here callback and stateB both hold counters shown as check
     * and restore counts, not a click handler.
     */
    public GuardSettingsContent(n40 scope, Context context, FieldRenderer data, xi1 stateA, PersistentMapHolder callback, PersistentMapHolder stateB) {
        this.kind = 3;
        this.scope = scope;
        this.context = context;
        this.data = data;
        this.stateA = stateA;
        this.callback = callback;
        this.stateB = stateB;
    }

    /**
     * Generic form taking kind directly; it is the only constructor that can yield kind 0 or the
     * default case, where data holds a confirm callback or a NotificationViewModel and callback an
     * Action or a ReadableState.
     */
    public GuardSettingsContent(n40 scope, Context context, Object data, Object callback, xi1 stateA, xi1 stateB, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.context = context;
        this.data = data;
        this.callback = callback;
        this.stateA = stateA;
        this.stateB = stateB;
    }

    /**
     * Builds kind 2, the network-blocking and update-reminder rows, with data as the handler
     * passed into every row action.
     */
    public GuardSettingsContent(en0 data, Action callback, FeatureState stateA, n40 scope, Context context, MultiRoleHolder stateB) {
        this.kind = 2;
        this.data = data;
        this.callback = callback;
        this.stateA = stateA;
        this.scope = scope;
        this.context = context;
        this.stateB = stateB;
    }

    /**
     * Builds kind 5; data is the list of interval options in seconds, and stateB the currently
     * selected interval passed to each option's trailing content.
     */
    public GuardSettingsContent(List data, n40 scope, Context context, Action callback, xi1 stateA, FieldRenderer stateB) {
        this.kind = 5;
        this.data = data;
        this.scope = scope;
        this.context = context;
        this.callback = callback;
        this.stateA = stateA;
        this.stateB = stateB;
    }

    /**
     * Builds kind 4, the guard toggle and guard-frequency rows, with data as the interval shown in
     * the frequency row.
     */
    public GuardSettingsContent(xi1 stateA, n40 scope, Context context, Action callback, FieldRenderer data, xi1 stateB) {
        this.kind = 4;
        this.stateA = stateA;
        this.scope = scope;
        this.context = context;
        this.callback = callback;
        this.data = data;
        this.stateB = stateB;
    }

    @Override // unnamed.TripleFunction
    public final Object invoke3(Object receiver, Object composerArg, Object changedArg) {
        int i = this.kind;
        ColorKey colorKey = u51.W;
        ColorConstants colorConstants = ColorConstants.a;
        UnitObject unitObject = UnitObject.a;
        EmptyMarker emptyMarker = Empty.a;
        Object stateBField = this.stateB;
        Object stateAField = this.stateA;
        Object callbackField = this.callback;
        Object dataField = this.data;
        Object contextField = this.context;
        Object scopeField = this.scope;
        // Any kind without its own case, including values only the generic constructor can set,
        // falls to the default case, the connection-error block.
        switch (i) {
            case 0: {
                n40 scope = (n40) scopeField;
                Context context = (Context) contextField;
                ConfirmCallback onConfirm = (ConfirmCallback) dataField;
                Action onCancel = (Action) callbackField;
                xi1 firstState = (xi1) stateAField;
                xi1 secondState = (xi1) stateBField;
                ContentScope contentScope = (ContentScope) receiver;
                lp0 composer = (lp0) composerArg;
                int flags = ((Integer) changedArg).intValue();
                // Dereferences the receiver so a null scope fails here with NullPointerException;
                // the same call opens every case.
                contentScope.getClass();
                // The second argument is false only when bits 0 and 4 of flags equal exactly 16:
                // flags 16 gives false, flags 17 or 0 gives true; when O returns false the block
                // is skipped with R.
                if (composer.O(1 & flags, (flags & 17) != 16)) {
                    // Bitwise OR makes every h/f check run; with || the later checks would be
                    // skipped once one returned true.
                    boolean invalid = composer.h(scope) | composer.h(context) | composer.f(onConfirm);
                    Object confirmAction = composer.L();
                    if (invalid || confirmAction == emptyMarker) {
                        DialogAction action = new DialogAction(scope, context, onConfirm, firstState, secondState, 0);
                        composer.h0(action);
                        confirmAction = action;
                    }
                    // Confirm button with the cached DialogAction, a spacer of 12.0f padding, then
                    // the cancel button, which uses the callback directly with no caching.
                    DialogComposables.d("确定", (Action) confirmAction, false, false, false, composer, 6, 28);
                    Spacer.h(composer, Modifiers.padding(colorConstants, 12.0f));
                    DialogComposables.d("取消", onCancel, true, false, false, composer, 390, 24);
                } else {
                    composer.R();
                }
                return unitObject;
            }
            case 1: {
                AdvancedFeaturesViewModel viewModel = (AdvancedFeaturesViewModel) scopeField;
                Action onGuardClick = (Action) callbackField;
                xi1 activationFlag = (xi1) stateAField;
                xi1 modeState = (xi1) stateBField;
                xi1 verifyState = (xi1) contextField;
                xi1 modeDialogFlag = (xi1) dataField;
                ContentScope contentScope = (ContentScope) receiver;
                lp0 composer = (lp0) composerArg;
                int flags = ((Integer) changedArg).intValue();
                contentScope.getClass();
                if (composer.O(flags & 1, (flags & 17) != 16)) {
                    ActivationMode value = (ActivationMode) viewModel.fingerprintEnabledState.getValue();
                    Object activationAction = composer.L();
                    // Built once and never rebuilt, since the slot is only checked against the
                    // empty marker and the action captures only activationFlag.
                    if (activationAction == emptyMarker) {
                        activationAction = new FlagSetterAction(19, activationFlag);
                        composer.h0(activationAction);
                    }
                    FeatureSettingsKt.a(value, (Action) activationAction, composer, 48);
                    DialogComposables.h(null, false, composer, 0, 3);
                    int ordinal = ((ExecutionMode) modeState.getValue()).ordinal();
                    String modeName;
                    // Ordinal 0 picks the default-scheme label and 1 the alternative one; any
                    // other ordinal logs an error and returns null instead of unitObject, leaving
                    // the rows below undrawn.
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            Log2.logError();
                            return null;
                        }
                        modeName = "绕封杀方案";
                    } else {
                        modeName = "默认方案";
                    }
                    // For ordinal 0 with verifyState true this yields "默认方案 · 验证已开启".
                    String summary = modeName.concat(((Boolean) verifyState.getValue()).booleanValue() ? " · 验证已开启" : " · 验证未开启");
                    Object modeAction = composer.L();
                    if (modeAction == emptyMarker) {
                        modeAction = new FlagSetterAction(20, modeDialogFlag);
                        composer.h0(modeAction);
                    }
                    // Clicking runs the cached FlagSetterAction built over modeDialogFlag; like
                    // the activation action it has no change keys, so it is created once.
                    DialogComposables.j("执行模式", summary, (Action) modeAction, null, false, true, null, null, composer, 196998, 472);
                    DialogComposables.h(null, false, composer, 0, 3);
                    DialogComposables.j("功能守护者", "防止系统重置已开启功能", onGuardClick, null, false, true, null, null, composer, 196662, 472);
                } else {
                    composer.R();
                }
                return unitObject;
            }
            case 2: {
                en0 handler = (en0) dataField;
                Action action = (Action) callbackField;
                FeatureState featureState = (FeatureState) stateAField;
                n40 scope = (n40) scopeField;
                Context context = (Context) contextField;
                MultiRoleHolder roleHolder = (MultiRoleHolder) stateBField;
                ContentScope contentScope = (ContentScope) receiver;
                lp0 composer = (lp0) composerArg;
                int flags = ((Integer) changedArg).intValue();
                contentScope.getClass();
                if (composer.O(flags & 1, (flags & 17) != 16)) {
                    // The ActionRunner is rebuilt whenever the handler or action instance differs
                    // from the last composition.
                    boolean invalid = composer.f(handler) | composer.f(action);
                    Object blockAppsAction = composer.L();
                    if (invalid || blockAppsAction == emptyMarker) {
                        Object actionRunner = new ActionRunner(handler, action, 0);
                        composer.h0(actionRunner);
                        blockAppsAction = actionRunner;
                    }
                    DialogComposables.j("禁止软件联网", "选择应用后禁止其访问网络，重启后需要重新设置", (Action) blockAppsAction, null, false, true, null, null, composer, 196662, 472);
                    DialogComposables.h(null, false, composer, 0, 3);
                    // True when FeatureSettingsKt.h finds no value for featureState; it is passed
                    // in the fifth position of the update row, where the clear row passes a
                    // constant true.
                    boolean valueMissing = FeatureSettingsKt.h(featureState) == null;
                    // The update action captures five inputs, so a change to any of them replaces
                    // the cached DialogAction.
                    boolean updateInvalid = composer.h(featureState) | composer.f(handler) | composer.h(scope) | composer.h(context) | composer.h(roleHolder);
                    Object blockUpdateAction = composer.L();
                    if (updateInvalid || blockUpdateAction == emptyMarker) {
                        Object remainingEventRunner = new DialogAction(featureState, scope, handler, roleHolder, context);
                        composer.h0(remainingEventRunner);
                        blockUpdateAction = remainingEventRunner;
                    }
                    // The trailing slot is a SettingsScreenLambda wrapped by AppUiHelpers.b0 under
                    // a fixed key, capturing the same five inputs as the click action.
                    DialogComposables.j("禁止系统升级联网", "禁止系统升级访问网络，防止后台自动下载更新，重启后需要重新设置", (Action) blockUpdateAction, null, valueMissing, false, null, AppUiHelpers.b0(-1221821666, new SettingsScreenLambda(featureState, handler, scope, context, roleHolder, 0), composer), composer, 100663350, 232);
                    DialogComposables.h(null, false, composer, 0, 3);
                    // The clear action captures four inputs and is rebuilt when any of them
                    // changes.
                    boolean clearInvalid = composer.f(handler) | composer.h(scope) | composer.h(context) | composer.h(featureState);
                    Object clearAction = composer.L();
                    if (clearInvalid || clearAction == emptyMarker) {
                        Object taskRunner = new TaskRunner(handler, scope, context, featureState, 0);
                        composer.h0(taskRunner);
                        clearAction = taskRunner;
                    }
                    DialogComposables.j("清除更新提醒", "用来清除已经出现的系统更新提醒", (Action) clearAction, null, true, false, null, AppUiHelpers.b0(1362473149, new DetailLambda(3, featureState), composer), composer, 100687926, 232);
                } else {
                    composer.R();
                }
                return unitObject;
            }
            case 3: {
                n40 scope = (n40) scopeField;
                Context context = (Context) contextField;
                FieldRenderer lastCheck = (FieldRenderer) dataField;
                xi1 runningState = (xi1) stateAField;
                PersistentMapHolder checkCount = (PersistentMapHolder) callbackField;
                PersistentMapHolder restoreCount = (PersistentMapHolder) stateBField;
                ContentScope contentScope = (ContentScope) receiver;
                lp0 composer = (lp0) composerArg;
                int flags = ((Integer) changedArg).intValue();
                contentScope.getClass();
                if (composer.O(flags & 1, (flags & 17) != 16)) {
                    // g() is read as epoch milliseconds and formatted as HH:mm:ss in the default
                    // locale, for example 14:03:27; zero or a negative value shows "无记录" instead.
                    String lastCheckText = lastCheck.g() > 0 ? new SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(new Date(lastCheck.g())) : "无记录";
                    StatusText status;
                    if (((Boolean) runningState.getValue()).booleanValue()) {
                        // Each branch opens its own keyed group with X and closes it with p(false)
                        // before leaving, so the two color lookups sit in separate groups.
                        composer.X(-11123120);
                        long color = DialogComposables.t(StatusKind.SUCCESS, composer);
                        StatusColor statusColor = new StatusColor(color);
                        status = new StatusText("正在后台监视中", statusColor);
                        composer.p(false);
                    } else {
                        composer.X(-11007831);
                        long color = DialogComposables.t(StatusKind.WARNING, composer);
                        StatusColor statusColor = new StatusColor(color);
                        status = new StatusText("已暂停 (无受守护功能开启)", statusColor);
                        composer.p(false);
                    }
                    // StatusText keeps the label in e and the StatusColor in f; the raw color long
                    // is unwrapped for the StatusRenderer below.
                    String statusText = (String) status.e;
                    long colorValue = ((StatusColor) status.f).a;
                    DialogComposables.j("运行状态", statusText, null, null, false, false, AppUiHelpers.b0(-1337545237, new StatusRenderer(colorValue), composer), null, composer, 1572870, 444);
                    AppUiHelpers.m(null, 0.0f, 0L, 0.0f, composer, 0, 31);
                    DialogComposables.j("最后检查时间", lastCheckText, null, null, false, false, null, null, composer, 6, 508);
                    AppUiHelpers.m(null, 0.0f, 0L, 0.0f, composer, 0, 31);
                    // Two counters joined into one line, for example counts 12 and 3 give "12 次 /
                    // 3 次".
                    DialogComposables.j("检查次数 / 恢复次数", checkCount.g() + " 次 / " + restoreCount.g() + " 次", null, null, false, false, null, null, composer, 6, 508);
                    AppUiHelpers.m(null, 0.0f, 0L, 0.0f, composer, 0, 31);

                    // Only scope and context are change keys; runningState is not, so the cached
                    // GuardSwitchTask keeps the runningState instance it first captured.
                    boolean invalid = composer.h(scope) | composer.h(context);
                    Object checkAction = composer.L();
                    if (invalid || checkAction == emptyMarker) {
                        Object guardSwitchTask = new GuardSwitchTask(scope, context, runningState);
                        composer.h0(guardSwitchTask);
                        checkAction = guardSwitchTask;
                    }
                    DialogComposables.j("立即执行检查", "手动触发一次功能状态恢复", (Action) checkAction, null, false, true, AppUiHelpers.b0(1757738468, new ComposeSlotLambda(9, runningState), composer), null, composer, 1769526, 408);
                } else {
                    composer.R();
                }
                return unitObject;
            }
            case 4: {
                xi1 guardState = (xi1) stateAField;
                n40 scope = (n40) scopeField;
                Context context = (Context) contextField;
                Action action = (Action) callbackField;
                FieldRenderer interval = (FieldRenderer) dataField;
                xi1 frequencyDialogState = (xi1) stateBField;
                ContentScope contentScope = (ContentScope) receiver;
                lp0 composer = (lp0) composerArg;
                int flags = ((Integer) changedArg).intValue();
                contentScope.getClass();
                if (composer.O(flags & 1, (flags & 17) != 16)) {
                    // The subtitle follows guardState's current Boolean, and the trailing
                    // ToggleRowContent captures scope, context, action and guardState.
                    DialogComposables.j("功能守护者", ((Boolean) guardState.getValue()).booleanValue() ? "已开启守护服务" : "已关闭守护服务", null, null, false, false, null, AppUiHelpers.b0(-773035228, new ToggleRowContent(scope, context, action, guardState, 6), composer), composer, 100663302, 252);
                    AppUiHelpers.m(null, 0.0f, 0L, 0.0f, composer, 0, 31);
                    // Values under 60 show as seconds, the rest as whole minutes by integer
                    // division: 30 gives "30 秒", 90 gives "1 分钟", dropping the remaining 30
                    // seconds.
                    String frequencyText = interval.g() < 60 ? interval.g() + " 秒" : (interval.g() / 60) + " 分钟";
                    Object frequencyAction = composer.L();
                    // Created once with no change keys, capturing only frequencyDialogState.
                    if (frequencyAction == emptyMarker) {
                        frequencyAction = new FrequencyAction(20, frequencyDialogState);
                        composer.h0(frequencyAction);
                    }
                    DialogComposables.j("守护频率", frequencyText, (Action) frequencyAction, null, false, true, null, null, composer, 196998, 472);
                } else {
                    composer.R();
                }
                return unitObject;
            }
            case 5: {
                Iterable iterable = (List) dataField;
                n40 scope = (n40) scopeField;
                Context context = (Context) contextField;
                Action action = (Action) callbackField;
                xi1 state = (xi1) stateAField;
                FieldRenderer selectedInterval = (FieldRenderer) stateBField;
                ContentScope contentScope = (ContentScope) receiver;
                lp0 composer = (lp0) composerArg;
                int flags = ((Integer) changedArg).intValue();
                contentScope.getClass();
                if (composer.O(flags & 1, (flags & 17) != 16)) {
                    // Emits a layout node: b0 opens it, the S flag picks k(colorKey) or k0, then
                    // the measure result, local map, hash of composer.T and modifier are set in
                    // that order, with endSet before the modifier.
                    LayoutResult layoutResult = MeasureUtil.a(BrushFactory.d, NetworkHolder.y, composer, 0);
                    int hashCode = Long.hashCode(composer.T);
                    i22 localMap = composer.l();
                    Modifier2 modifier = nq1.N(composer, colorConstants);
                    ProvidableHolder.c.getClass();
                    composer.b0();
                    if (composer.S) {
                        composer.k(colorKey);
                    } else {
                        composer.k0();
                    }
                    ComposerSetter.set(NetworkHolder.S, composer, layoutResult);
                    ComposerSetter.set(NetworkHolder.R, composer, localMap);
                    Integer integer = hashCode;
                    ComposerSetter.set(NetworkHolder.T, composer, integer);
                    ComposerSetter.endSet(composer);
                    ComposerSetter.set(NetworkHolder.Q, composer, modifier);
                    // This keyed group holds the option rows; p(false) below closes it before
                    // p(true) closes the node, mirroring the opening order.
                    composer.X(1516379548);
                    // One selectable entry per interval option, given in seconds.
                    for (Number number : (Iterable<Number>) iterable) {
                        long longValue = number.longValue();
                        // Same seconds/minutes split as the frequency row but without a space: 45
                        // gives "45秒", 120 gives "2分钟".
                        String label = longValue < 60 ? longValue + "秒" : (longValue / 60) + "分钟";
                        boolean scopeChanged = composer.h(scope);
                        // The interval itself is a change key via e, so each row's cached
                        // IntervalAction captures its own option value and the row's slot is
                        // refreshed if the list changes.
                        boolean invalid = scopeChanged | composer.h(context) | composer.e(longValue) | composer.f(action);
                        Object selectAction = composer.L();
                        if (invalid || selectAction == emptyMarker) {
                            Object intervalAction = new IntervalAction(scope, context, longValue, action, state);
                            composer.h0(intervalAction);
                            selectAction = intervalAction;
                        }
                        // Each option's trailing IntervalLambda receives the option value and
                        // selectedInterval.
                        AppUiHelpers.p(label, null, null, (Action) selectAction, false, null, null, 0, 0.0f, null, 0.0f, AppUiHelpers.b0(-271593405, new IntervalLambda(longValue, selectedInterval, 1), composer), composer, 100663296, 48, 1782);
                    }
                    composer.p(false);
                    composer.p(true);
                } else {
                    composer.R();
                }
                return unitObject;
            }
            default: {
                n40 scope = (n40) scopeField;
                Context context = (Context) contextField;
                NotificationViewModel model = (NotificationViewModel) dataField;
                ReadableState resultState = (ReadableState) callbackField;
                xi1 firstState = (xi1) stateAField;
                xi1 secondState = (xi1) stateBField;
                ContentScope contentScope = (ContentScope) receiver;
                lp0 composer = (lp0) composerArg;
                int flags = ((Integer) changedArg).intValue();
                contentScope.getClass();
                if (composer.O(flags & 1, (flags & 17) != 16)) {
                    // Same node emission as the interval list, but with no inner group, so only
                    // p(true) closes it at the end.
                    LayoutResult layoutResult = MeasureUtil.a(BrushFactory.d, NetworkHolder.y, composer, 0);
                    int hashCode = Long.hashCode(composer.T);
                    i22 localMap = composer.l();
                    Modifier2 modifier = nq1.N(composer, colorConstants);
                    ProvidableHolder.c.getClass();
                    composer.b0();
                    if (composer.S) {
                        composer.k(colorKey);
                    } else {
                        composer.k0();
                    }
                    ComposerSetter.set(NetworkHolder.S, composer, layoutResult);
                    ComposerSetter.set(NetworkHolder.R, composer, localMap);
                    Integer integer = hashCode;
                    ComposerSetter.set(NetworkHolder.T, composer, integer);
                    ComposerSetter.endSet(composer);
                    ComposerSetter.set(NetworkHolder.Q, composer, modifier);
                    // Map known connection errors to user-facing messages.
                    String message = ((ApiResult) resultState.getValue()).a();
                    if (message != null && TextUtils3.D(message, "权限未授予", false)) {
                        message = "通知访问权限未授予，请检查权限设置";
                    } else if (message != null && TextUtils3.D(message, "服务连接超时", false)) {
                        message = "通知服务连接超时，请检查权限或重启应用";
                    } else if (message != null && TextUtils3.D(message, "Service连接失败", false)) {
                        message = "通知服务连接失败，请检查通知访问权限是否已正确授予";
                    } else if (message != null && TextUtils3.D(message, "通知服务未连接", false)) {
                        message = "通知服务未连接，请检查通知访问权限";
                    } else if (message != null && TextUtils3.D(message, "Service连接超时", false)) {
                        message = "服务连接超时，可能是权限问题或系统延迟";
                    } else if (message != null && TextUtils3.D(message, "主动连接Service失败", false)) {
                        message = "连接通知服务失败，请确认已授予通知访问权限";
                    } else if (message == null) {
                        message = "未知错误";
                    }
                    // Appends a second line with the retry hint, for example "未知错误" becomes
                    // "未知错误\n点击重新尝试".
                    String text = message.concat("\n点击重新尝试");
                    // Retry is rebuilt on scope, context or model change; the two captured states
                    // are not change keys.
                    boolean invalid = composer.h(scope) | composer.h(context) | composer.h(model);
                    Object retryAction = composer.L();
                    if (invalid || retryAction == emptyMarker) {
                        Object runner = new DialogAction(scope, context, model, firstState, secondState, 6);
                        composer.h0(runner);
                        retryAction = runner;
                    }
                    DialogComposables.j("连接失败", text, (Action) retryAction, null, false, true, null, null, composer, 196614, 472);
                    DialogComposables.h(null, false, composer, 0, 3);
                    boolean contextChanged = composer.h(context);
                    Object diagnosticsAction = composer.L();
                    // The diagnostics ShortcutAction depends only on context, so it is rebuilt
                    // only when context changes.
                    if (contextChanged || diagnosticsAction == emptyMarker) {
                        Object shortcutAction = new ShortcutAction(context, 7);
                        composer.h0(shortcutAction);
                        diagnosticsAction = shortcutAction;
                    }
                    DialogComposables.j("💡 查看详细诊断信息", null, (Action) diagnosticsAction, null, false, false, AnimationSpecs.defaultSpec, null, composer, 1572870, 442);
                    composer.p(true);
                } else {
                    composer.R();
                }
                return unitObject;
            }
        }
    }
}
