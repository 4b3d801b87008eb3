package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/** Restart of SectionHeaderComposable.ShowSheet: recomposes it with the arguments it was called with. */
public final class ShowSheetRestart implements kotlin.jvm.functions.Function2<Composer, Integer, Unit> {
    private final String title;
    private final float elevation;
    private final Function0 onClose;
    private final boolean content;
    private final float skipPartiallyExpanded;
    private final Function3 content2;
    private final Function3 footer;
    private final int changed;
    private final int changed1;

    public ShowSheetRestart(String title, float elevation, Function0 onClose, boolean content, float skipPartiallyExpanded, Function3 content2, Function3 footer, int changed, int changed1) {
        this.title = title;
        this.elevation = elevation;
        this.onClose = onClose;
        this.content = content;
        this.skipPartiallyExpanded = skipPartiallyExpanded;
        this.content2 = content2;
        this.footer = footer;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        SectionHeaderComposable.ShowSheet(title, elevation, onClose, content, skipPartiallyExpanded, content2, footer, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changed1);
        return Unit.INSTANCE;
    }
}
