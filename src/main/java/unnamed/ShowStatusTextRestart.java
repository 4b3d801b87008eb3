package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart of SectionHeaderComposable.ShowStatusText: recomposes it with the arguments it was called with. */
public final class ShowStatusTextRestart implements kotlin.jvm.functions.Function2<Composer, Integer, Unit> {
    private final String text;
    private final Function0 onClick;
    private final boolean content;
    private final Function2 content2;
    private final int changed;
    private final int changed1;

    public ShowStatusTextRestart(String text, Function0 onClick, boolean content, Function2 content2, int changed, int changed1) {
        this.text = text;
        this.onClick = onClick;
        this.content = content;
        this.content2 = content2;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        SectionHeaderComposable.ShowStatusText(text, onClick, content, content2, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changed1);
        return Unit.INSTANCE;
    }
}
