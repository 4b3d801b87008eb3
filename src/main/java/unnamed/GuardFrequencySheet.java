package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableLongState;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;

import java.util.List;

/**
 * The 选择守护频率 sheet: the options and 取消.
 */
public final class GuardFrequencySheet implements in0 {
    public final int kind;
    public final Object action;
    public final Object state;
    public final Object owner;
    public final Object callback;
    public final Object target;

    /**
     * 4: the kind R8 gave it in the class it merged it into.
     */
    public GuardFrequencySheet(Object state, CoroutineScope scope, Context context, Object owner, MutableState target, int kind) {
        this.kind = kind;
        this.state = state;
        callback = scope;
        action = context;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final Object h(Object p1, Object p2) {
        Object empty = rz.a;
        Object unit = UnitObject.INSTANCE;
            MutableState showGuardDialog = (MutableState) state;
            CoroutineScope scope = (CoroutineScope) callback;
            Context context = (Context) action;
            Action onIntervalChange = (Action) owner;
            MutableLongState intervalSeconds = (MutableLongState) target;
            Composer $composer = (Composer) p1;
            int $changed = (Integer) p2;
            if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                // Interval choices in seconds: from 15 s up to 1200 s, which is 20 minutes.
                List tmp1_optionSeconds = java.util.Arrays.asList(new Long[]{15L, 30L, 60L, 120L, 300L, 600L, 1200L});
                Object tmp0 = $composer.rememberedValue();
                if (tmp0 == empty) {
                    tmp0 = new FlagAction(19, showGuardDialog);
                    $composer.updateRememberedValue(tmp0);
                }
                // Cancel runs the dismiss action stored once above. The option list is rebuilt on
                // every run of this body.
                SectionHeaderComposable.ShowTitledSheet("选择守护频率", "取消", (Action) tmp0, null, 0.0f, false,
                        CoroutineLauncher.composableLambda(6079551, new GuardFrequencyOptions(tmp1_optionSeconds, scope, context, onIntervalChange, showGuardDialog, intervalSeconds), $composer),
                        $composer, 12583350, 120);
            } else {
                $composer.skipToGroupEnd();
            }
            return unit;
    }
}
