package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The dialogs' small constant actions: 0 does nothing (a dialog's own dismiss or confirm that the
 * caller's buttons replace), 1 and 2 are the defaults of SectionHeaderComposable.BooleanLocal (not
 * shown) and ContentLocal (an action that does nothing).
 */
public final class AdapterConfig implements Function0<Object> {
    public final int mode;

    public AdapterConfig(int mode) {
        this.mode = mode;
    }

    @Override
    public Object invoke() {
        switch (this.mode) {
            case 1:
                return Boolean.FALSE;
            case 2:
                return new AdapterConfig(0);
            default:
                return Unit.INSTANCE;
        }
    }
}
