package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlinx.coroutines.CoroutineScope;
import com.lorvevia.app.common.Result;
import android.content.Context;

import com.lorvevia.app.ui.notification.NotificationViewModel;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The notifications' card when loading failed: the reason, 点击重新尝试, and the diagnostics hint.
 */
public final class NotificationErrorContent implements kotlin.jvm.functions.Function3 {
    // the kind R8 gave it in the class it merged it into (any outside 0 to 5)
    public final int kind;
    /**
     * scope, context, the view model (data), the list's result (callback), the checking and permission states.
     */
    public final Object scope;
    public final Object callback;
    public final Object stateA;
    public final Object stateB;
    public final Object context;
    public final Object data;

    /**
     * The page passes kind 6.
     */
    public NotificationErrorContent(CoroutineScope scope, Context context, Object data, Object callback, MutableState stateA, MutableState stateB, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.context = context;
        this.data = data;
        this.callback = callback;
        this.stateA = stateA;
        this.stateB = stateB;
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
        switch (i) {
            default: {
                CoroutineScope scope = (CoroutineScope) scopeField;
                Context context = (Context) contextField;
                NotificationViewModel model = (NotificationViewModel) dataField;
                State resultState = (State) callbackField;
                MutableState firstState = (MutableState) stateAField;
                MutableState secondState = (MutableState) stateBField;
                Object contentScope = receiver;
                Composer composer = (Composer) composerArg;
                int flags = ((Integer) changedArg).intValue();
                contentScope.getClass();
                if (composer.shouldExecute((flags & 17) != 16, flags & 1)) {
                    MeasurePolicy layoutResult = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier modifier = ModifierMaterializer.materialize(composer, Modifier.Companion);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(LayoutNode.CONSTRUCTOR);
                    } else {
                        composer.useNode();
                    }
                    ComposerSetter.set(LayoutConstants.SET_MEASURE_POLICY, composer, layoutResult);
                    ComposerSetter.set(LayoutConstants.SET_LOCAL_MAP, composer, localMap);
                    Integer integer = hashCode;
                    ComposerSetter.set(LayoutConstants.SET_KEY_HASH, composer, integer);
                    ComposerSetter.set(LayoutConstants.SET_MODIFIER, composer, modifier);
                    // Map known connection errors to user-facing messages.
                    String message = ((Result) resultState.getValue()).getErrorMessage();
                    if (message != null && kotlin.text.StringsKt.contains(message, "权限未授予", false)) {
                        message = "通知访问权限未授予，请检查权限设置";
                    } else if (message != null && kotlin.text.StringsKt.contains(message, "服务连接超时", false)) {
                        message = "通知服务连接超时，请检查权限或重启应用";
                    } else if (message != null && kotlin.text.StringsKt.contains(message, "Service连接失败", false)) {
                        message = "通知服务连接失败，请检查通知访问权限是否已正确授予";
                    } else if (message != null && kotlin.text.StringsKt.contains(message, "通知服务未连接", false)) {
                        message = "通知服务未连接，请检查通知访问权限";
                    } else if (message != null && kotlin.text.StringsKt.contains(message, "Service连接超时", false)) {
                        message = "服务连接超时，可能是权限问题或系统延迟";
                    } else if (message != null && kotlin.text.StringsKt.contains(message, "主动连接Service失败", false)) {
                        message = "连接通知服务失败，请确认已授予通知访问权限";
                    } else if (message == null) {
                        message = "未知错误";
                    }
                    // The retry hint is always appended on its own line after the mapping.
                    String text = message.concat("\n点击重新尝试");
                    boolean invalid = composer.changedInstance(scope) | composer.changedInstance(context) | composer.changedInstance(model);
                    Object retryAction = composer.rememberedValue();
                    if (invalid || retryAction == emptyMarker) {
                        Object runner = new NotificationRetry(scope, context, model, firstState, secondState);
                        composer.updateRememberedValue(runner);
                        retryAction = runner;
                    }
                    SectionHeaderComposable.ShowLabeledField("连接失败", text, (Action) retryAction, null, false, true, null, null, composer, 196614, 472);
                    SectionHeaderComposable.ShowDivider(null, false, composer, 0, 3);
                    boolean contextChanged = composer.changedInstance(context);
                    Object diagnosticsAction = composer.rememberedValue();
                    // Only context is checked because it is the only value the shortcut action
                    // captures.
                    if (contextChanged || diagnosticsAction == emptyMarker) {
                        Object shortcutAction = (Action) () -> {
                            ActivationToast.postToast(0, context, "请在Logcat中搜索 'NotificationViewModel' 查看详细日志");
                            return kotlin.Unit.INSTANCE;
                        };
                        composer.updateRememberedValue(shortcutAction);
                        diagnosticsAction = shortcutAction;
                    }
                    SectionHeaderComposable.ShowLabeledField("💡 查看详细诊断信息", null, (Action) diagnosticsAction, null, false, false, null, null, composer, 1572870, 442);
                    // Closes the block opened at b0. Unlike case 5, there is no inner X group to
                    // close first.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unitObject;
            }
        }
    }
}
