package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** Restart of SectionHeaderComposable.ShowIconBox: recomposes it with the arguments it was called with. The last argument is R8's tag of the shared restart class; it selects nothing here. */
public final class ShowIconBoxRestart implements kotlin.jvm.functions.Function2<Composer, Integer, Unit> {
    private final Modifier modifier;
    private final Function3 content;
    private final int changed;
    private final int changed1;

    public ShowIconBoxRestart(Modifier modifier, Function3 content, int changed, int changed1, int kind) {
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        SectionHeaderComposable.ShowIconBox(modifier, content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changed1);
        return Unit.INSTANCE;
    }
}
