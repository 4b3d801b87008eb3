package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/** Restart of SectionHeaderComposable.ShowTitledSheet: recomposes it with the arguments it was called with. */
public final class ShowTitledSheetRestart implements kotlin.jvm.functions.Function2<Composer, Integer, Unit> {
    private final String title;
    private final String subtitle;
    private final Function0 onClose;
    private final Function0 onApply;
    private final float skipPartialHeight;
    private final boolean content;
    private final Function3 content2;
    private final int changed;
    private final int changed1;

    public ShowTitledSheetRestart(String title, String subtitle, Function0 onClose, Function0 onApply, float skipPartialHeight, boolean content, Function3 content2, int changed, int changed1) {
        this.title = title;
        this.subtitle = subtitle;
        this.onClose = onClose;
        this.onApply = onApply;
        this.skipPartialHeight = skipPartialHeight;
        this.content = content;
        this.content2 = content2;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        SectionHeaderComposable.ShowTitledSheet(title, subtitle, onClose, onApply, skipPartialHeight, content, content2, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changed1);
        return Unit.INSTANCE;
    }
}
