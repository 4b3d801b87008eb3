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
                ColumnScope modifier10 = (ColumnScope) obj;
                Composer composer7 = (Composer) obj2;
                int flags7 = (Integer) obj3;
                modifier10.getClass();
                if (composer7.shouldExecute((flags7 & 0x11) != 16, flags7 & 1)) {
                    // The title is chosen in this order of precedence: running, connecting, retry
                    // flag, then the default label.
                    AdbConnectionState ta3Var = (AdbConnectionState) serviceStateHolder.getValue();
                    String title = ta3Var instanceof AdbConnectionState.Connected ? "服务已启动"
                            : ta3Var instanceof AdbConnectionState.Connecting ? "正在连接"
                            : ((Boolean) retryHolder.getValue()).booleanValue() ? "恢复连接"
                            : "启动服务";
                    AdbConnectionState ta3Var2 = (AdbConnectionState) serviceStateHolder.getValue();
                    String summary = ta3Var2 instanceof AdbConnectionState.Connected
                            ? "独立激活已开启，当前连接正常"
                            : ta3Var2 instanceof AdbConnectionState.Connecting ? "正在连接..."
                            : ((Boolean) retryHolder.getValue()).booleanValue()
                            ? "独立激活已开启，点击立即重试"
                            : "点击启动";
                    // The click action depends only on the context instance.
                    boolean changed = composer7.changedInstance(context2);
                    Object L12 = composer7.rememberedValue();
                    if (changed || L12 == empty) {
                        L12 = new WirelessActivation(context2, 8);
                        composer7.updateRememberedValue(L12);
                    }
                    // The enabled and clickable arguments use the same test. Both are false while
                    // the service is connecting or running.
                    SectionHeaderComposable.ShowLabeledField(title, summary, (Action) L12, null,
                            !((AdbConnectionState) serviceStateHolder.getValue() instanceof AdbConnectionState.Connecting) && !((AdbConnectionState) serviceStateHolder.getValue() instanceof AdbConnectionState.Connected),
                            !((AdbConnectionState) serviceStateHolder.getValue() instanceof AdbConnectionState.Connecting) && !((AdbConnectionState) serviceStateHolder.getValue() instanceof AdbConnectionState.Connected),
                            null, null, composer7, 1572864, 392);
                    // A failed service shows its message below a divider. Otherwise an empty group
                    // with its own key takes the same position.
                    if ((AdbConnectionState) serviceStateHolder.getValue() instanceof AdbConnectionState.Error) {
                        composer7.startReplaceGroup(1650378388);
                        SectionHeaderComposable.ShowDivider(null, false, composer7, 0, 3);
                        Modifier padded = PageKit.padding(baseModifier, 16.0F, 16.0F);
                        MeasurePolicy layoutResult5 = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer7, 0);
                        int p9 = Long.hashCode(composer7.getCompositeKeyHashCode());
                        CompositionLocalMap localMap9 = composer7.getCurrentCompositionLocalMap();
                        Modifier bg16 = ModifierMaterializer.materialize(composer7, padded);
                        composer7.startReusableNode();
                        if (composer7.getInserting()) {
                            composer7.createNode(nodeConstructor);
                        } else {
                            composer7.useNode();
                        }
                        ComposerSetter.set(LayoutConstants.SET_MEASURE_POLICY, composer7, layoutResult5);
                        ComposerSetter.set(LayoutConstants.SET_LOCAL_MAP, composer7, localMap9);
                        Integer keyHash = p9;
                        ComposerSetter.set(LayoutConstants.SET_KEY_HASH, composer7, keyHash);
                        ComposerSetter.set(LayoutConstants.SET_MODIFIER, composer7, bg16);
                        AdbConnectionState ta3Var4 = (AdbConnectionState) serviceStateHolder.getValue();
                        // Throws NullPointerException if the state is null before the cast to the
                        // failed type.
                        ta3Var4.getClass();
                        PageKit.text(((AdbConnectionState.Error) ta3Var4).getMessage(), null, composer7.consume(StyleKeys.COLORS).errorColor, 0L, null, null, 0L, null, 0L, 0,
                                false, 0, 0, null, null, composer7, 0, 0, 65530);
                        composer7.endNode();
                        composer7.endReplaceGroup();
                    } else {
                        composer7.startReplaceGroup(1650985740);
                        composer7.endReplaceGroup();
                    }
                    // An activation failure is checked separately and can show together with a
                    // service failure, each under its own divider.
                    if ((AdbRestoreState) activationHolder.getValue() instanceof AdbRestoreState.Warning) {
                        composer7.startReplaceGroup(1651124930);
                        SectionHeaderComposable.ShowDivider(null, false, composer7, 0, 3);
                        AdbRestoreState wa3Var2 = (AdbRestoreState) activationHolder.getValue();
                        wa3Var2.getClass();
                        String str9 = ((AdbRestoreState.Warning) wa3Var2).getMessage();
                        long j4 = composer7.consume(StyleKeys.COLORS).errorColor;
                        Object bodyStyle = null;
                        PageKit.text(str9, PageKit.padding(baseModifier, 16.0F, 16.0F), j4, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer7, 48,
                                0, 65528);
                        composer7.endReplaceGroup();
                    } else {
                        composer7.startReplaceGroup(1651688076);
                        composer7.endReplaceGroup();
                    }
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
    }
}
