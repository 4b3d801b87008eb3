package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Restart of SectionHeaderComposable.ShowPromptCard: recomposes it with the arguments it was called with. */
public final class ShowPromptCardRestart implements kotlin.jvm.functions.Function2<Composer, Integer, Unit> {
    private final Function0 onClick;
    private final Function1 chatMessage;
    private final boolean content;
    private final int changed;

    public ShowPromptCardRestart(Function0 onClick, Function1 chatMessage, boolean content, int changed) {
        this.onClick = onClick;
        this.chatMessage = chatMessage;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        SectionHeaderComposable.ShowPromptCard(onClick, chatMessage, content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
