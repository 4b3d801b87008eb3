package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import com.lorvevia.app.ui.dialogs.ActivationMethod;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActivationMethodItem {
    /**
     * Settings row for choosing the activation method. When a method is given, it is shown as
     * trailing content.
     */
    public static final void ActivationMethodItem(ActivationMethod method, Function0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(-225484746);
        // Only method adds its own bits (4 or 2), and a null method is checked as ordinal -1.
        // onClick affects skipping only through changed.
        int dirty = (composer.changed(method == null ? -1 : method.ordinal()) ? 4 : 2) | changed;
        // Mask 0x13 keeps bit 0 and the bits worth 2 and 16. The body is skipped only when the
        // result is exactly 18 (16 + 2).
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Function2 trailing;
            // Both branches open and close a group, so the group structure is the same whether or
            // not a method is present.
            if (method == null) {
                composer.startReplaceGroup(-86984052);
                composer.endReplaceGroup();
                trailing = null;
            } else {
                composer.startReplaceGroup(-86984051);
                trailing = CoroutineLauncher.composableLambda(1072946388, new ItemTrailingContent(5, method), composer);
                composer.endReplaceGroup();
            }
            SectionHeaderComposable.ShowLabeledField("\u8bf7\u9009\u62e9\u6fc0\u6d3b\u65b9\u5f0f", null, onClick, null,
                    false, true, trailing, null, composer, 196998, 410);
        } else {
            composer.skipToGroupEnd();
        }
        // The restart scope keeps the caller's changed, not dirty, so a restarted call recomputes
        // every bit.
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope((Composer c, Integer f) -> { ActivationMethodItem(method, onClick, c, changed | 1); return kotlin.Unit.INSTANCE; });
        }
    }

}
