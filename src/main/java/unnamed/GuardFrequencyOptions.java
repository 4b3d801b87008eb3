package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableLongState;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import android.content.Context;

import java.util.List;

/**
 * The frequency picker's options, one row per interval, the one in force marked.
 */
public final class GuardFrequencyOptions implements kotlin.jvm.functions.Function3 {
    // the kind R8 gave it in the class it merged it into
    public final int kind;
    public final Object scope;
    public final Object callback;
    public final Object stateA;
    public final Object stateB;
    public final Object context;
    public final Object data;

    public GuardFrequencyOptions(List data, CoroutineScope scope, Context context, Action callback, MutableState stateA, MutableLongState stateB) {
        this.kind = 5;
        this.data = data;
        this.scope = scope;
        this.context = context;
        this.callback = callback;
        this.stateA = stateA;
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
                Iterable iterable = (List) dataField;
                CoroutineScope scope = (CoroutineScope) scopeField;
                Context context = (Context) contextField;
                Action action = (Action) callbackField;
                MutableState state = (MutableState) stateAField;
                MutableLongState selectedInterval = (MutableLongState) stateBField;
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
                    composer.startReplaceGroup(1516379548);
                    // One selectable entry per interval option, given in seconds.
                    for (Number number : (Iterable<Number>) iterable) {
                        long longValue = number.longValue();
                        // Labels follow the frequency row's rule but with no space, so 120 gives
                        // "2分钟" and 30 gives "30秒".
                        String label = longValue < 60 ? longValue + "秒" : (longValue / 60) + "分钟";
                        boolean scopeChanged = composer.changedInstance(scope);
                        // The option's own value is among the checked inputs, so an entry whose
                        // value changes gets a new IntervalAction.
                        boolean invalid = scopeChanged | composer.changedInstance(context) | composer.changed(longValue) | composer.changed(action);
                        Object selectAction = composer.rememberedValue();
                        if (invalid || selectAction == emptyMarker) {
                            Object intervalAction = new IntervalAction(scope, context, longValue, action, state);
                            composer.updateRememberedValue(intervalAction);
                            selectAction = intervalAction;
                        }
                        // Each entry's trailing content receives its own value together with the
                        // currently selected interval.
                        CoroutineLauncher.listItem(label, null, null, (Action) selectAction, false, null, null, 0, 0.0f, null, 0.0f, CoroutineLauncher.composableLambda(-271593405, new IntervalLambda(longValue, selectedInterval, 1), composer), composer, 100663296, 48, 1782);
                    }
                    composer.endReplaceGroup();
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unitObject;
    }
}
