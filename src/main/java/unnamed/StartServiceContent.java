package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.ColumnScope;
import android.content.Context;

/**
 * (doc)
 */
public final class StartServiceContent implements kotlin.jvm.functions.Function3 {
    public final Object captureA;
    public final Object captureB;
    public final Object captureC;
    public final Object captureD;

    /**
     * The branch is taken as given. Values outside 0 to 5 select the default case.
     */
    public StartServiceContent(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.captureA = obj;
        this.captureB = obj2;
        this.captureC = obj3;
        this.captureD = obj4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        kotlin.jvm.functions.Function0 nodeConstructor = LayoutNode.CONSTRUCTOR;
        Modifier baseModifier = EmptyModifier.INSTANCE;
        Object empty = rz.a;
        Object unit = UnitObject.INSTANCE;
        Object captureD = this.captureD;
        Object captureC = this.captureC;
        Object captureB = this.captureB;
        Object captureA = this.captureA;
                Context context2 = (Context) captureA;
                State serviceStateHolder = (State) captureB;
                State retryHolder = (State) captureC;
                State activationHolder = (State) captureD;
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int flags = (Integer) obj3;
                columnScope.getClass();
                if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    // The title is chosen in this order of precedence: running, connecting, retry
                    // flag, then the default label.
                    AdbConnectionState titleState = (AdbConnectionState) serviceStateHolder.getValue();
                    String title = titleState instanceof AdbConnectionState.Connected ? "服务已启动"
                            : titleState instanceof AdbConnectionState.Connecting ? "正在连接"
                            : ((Boolean) retryHolder.getValue()).booleanValue() ? "恢复连接"
                            : "启动服务";
                    AdbConnectionState summaryState = (AdbConnectionState) serviceStateHolder.getValue();
                    String summary = summaryState instanceof AdbConnectionState.Connected
                            ? "独立激活已开启，当前连接正常"
                            : summaryState instanceof AdbConnectionState.Connecting ? "正在连接..."
                            : ((Boolean) retryHolder.getValue()).booleanValue()
                            ? "独立激活已开启，点击立即重试"
                            : "点击启动";
                    // The click action depends only on the context instance.
                    boolean changed = composer.changedInstance(context2);
                    Object onClick = composer.rememberedValue();
                    if (changed || onClick == empty) {
                        onClick = new WirelessActivation(context2, 8);
                        composer.updateRememberedValue(onClick);
                    }
                    // The enabled and clickable arguments use the same test. Both are false while
                    // the service is connecting or running.
                    SectionHeaderComposable.ShowLabeledField(title, summary, (Action) onClick, null,
                            !((AdbConnectionState) serviceStateHolder.getValue() instanceof AdbConnectionState.Connecting) && !((AdbConnectionState) serviceStateHolder.getValue() instanceof AdbConnectionState.Connected),
                            !((AdbConnectionState) serviceStateHolder.getValue() instanceof AdbConnectionState.Connecting) && !((AdbConnectionState) serviceStateHolder.getValue() instanceof AdbConnectionState.Connected),
                            null, null, composer, 1572864, 392);
                    // A failed service shows its message below a divider. Otherwise an empty group
                    // with its own key takes the same position.
                    if ((AdbConnectionState) serviceStateHolder.getValue() instanceof AdbConnectionState.Error) {
                        composer.startReplaceGroup(1650378388);
                        SectionHeaderComposable.ShowDivider(null, false, composer, 0, 3);
                        Modifier padded = PageKit.padding(baseModifier, 16.0F, 16.0F);
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                        int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ModifierMaterializer.materialize(composer, padded);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        ComposerSetter.set(LayoutConstants.SET_MEASURE_POLICY, composer, columnPolicy);
                        ComposerSetter.set(LayoutConstants.SET_LOCAL_MAP, composer, localMap);
                        Integer keyHash = compositeKeyHash;
                        ComposerSetter.set(LayoutConstants.SET_KEY_HASH, composer, keyHash);
                        ComposerSetter.set(LayoutConstants.SET_MODIFIER, composer, materialized);
                        AdbConnectionState errorState = (AdbConnectionState) serviceStateHolder.getValue();
                        // Throws NullPointerException if the state is null before the cast to the
                        // failed type.
                        errorState.getClass();
                        PageKit.text(((AdbConnectionState.Error) errorState).getMessage(), null, composer.consume(StyleKeys.COLORS).errorColor, 0L, null, null, 0L, null, 0L, 0,
                                false, 0, 0, null, null, composer, 0, 0, 65530);
                        composer.endNode();
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1650985740);
                        composer.endReplaceGroup();
                    }
                    // An activation failure is checked separately and can show together with a
                    // service failure, each under its own divider.
                    if ((AdbRestoreState) activationHolder.getValue() instanceof AdbRestoreState.Warning) {
                        composer.startReplaceGroup(1651124930);
                        SectionHeaderComposable.ShowDivider(null, false, composer, 0, 3);
                        AdbRestoreState restoreState = (AdbRestoreState) activationHolder.getValue();
                        restoreState.getClass();
                        String warning = ((AdbRestoreState.Warning) restoreState).getMessage();
                        long warningColor = composer.consume(StyleKeys.COLORS).errorColor;
                        Object bodyStyle = null;
                        PageKit.text(warning, PageKit.padding(baseModifier, 16.0F, 16.0F), warningColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 48,
                                0, 65528);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1651688076);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
    }
}
