package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * What a dialog calls once it has finished leaving (SectionHeaderComposable.ContentLocal): the
 * section's visible flag takes the latest checked value, so a closed dialog leaves composition.
 */
public final class ContentSetter implements Function0<Unit> {
    private final State latestChecked;
    private final MutableState visible;

    public ContentSetter(int kind, State latestChecked, MutableState visible) {
        this.latestChecked = latestChecked;
        this.visible = visible;
    }

    @Override
    public Unit invoke() {
        this.visible.setValue(this.latestChecked.getValue());
        return Unit.INSTANCE;
    }
}
