package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** A click on an option row: hands the opposite of its checked state to onCheckedChange. */
public final class SwitchListener implements Function0<Unit> {
    private final Function1 onCheckedChange;
    private final boolean checked;

    public SwitchListener(Function1 onCheckedChange, boolean checked, int kind) {
        this.onCheckedChange = onCheckedChange;
        this.checked = checked;
    }

    @Override
    public Unit invoke() {
        this.onCheckedChange.invoke(!this.checked);
        return Unit.INSTANCE;
    }
}
