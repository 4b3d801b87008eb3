/*
 * A no-argument action that writes one fixed value into a shared MutableState each time it runs,
 * with kind choosing the value. Kinds 0 and 1 store ExecutionMode.A and ExecutionMode.B, kind 2
 * flips the current boolean, kind 16 clears the state to null, and every other kind stores TRUE or
 * FALSE. Every branch returns UnitObject.a.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

public final class FlagSetterAction implements Action {
    /**
     * Kinds 3, 4, 5, 8, 12, 17, 19, 20, 24, 25, 26 and 28 store TRUE, as does the default. Kinds
     * 6, 7, 9, 10, 11, 13, 14, 15, 18, 21, 22, 23 and 27 store FALSE.
     */
    public final int kind;
    /**
     * The state belongs to the caller and this action only writes to it, so running a fixed-value
     * kind again after the first time leaves the state unchanged.
     */
    public final MutableState state;

    public FlagSetterAction(int i, MutableState mutableState) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override // unnamed.Action
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.state.setValue(ExecutionMode.A);
                return UnitObject.a;
            case 1:
                this.state.setValue(ExecutionMode.B);
                return UnitObject.a;
            case 2:
                // Toggling needs the state to already hold a Boolean: null fails on unboxing, and
                // any other type fails on the cast.
                this.state.setValue(Boolean.valueOf(!((Boolean) this.state.getValue()).booleanValue()));
                return UnitObject.a;
            case 3:
                this.state.setValue(Boolean.TRUE);
                return UnitObject.a;
            case 4:
                this.state.setValue(Boolean.TRUE);
                return UnitObject.a;
            case 5:
                this.state.setValue(Boolean.TRUE);
                return UnitObject.a;
            case 6:
                this.state.setValue(Boolean.FALSE);
                return UnitObject.a;
            case 7:
                this.state.setValue(Boolean.FALSE);
                return UnitObject.a;
            case 8:
                this.state.setValue(Boolean.TRUE);
                return UnitObject.a;
            case 9:
                this.state.setValue(Boolean.FALSE);
                return UnitObject.a;
            case 10:
                this.state.setValue(Boolean.FALSE);
                return UnitObject.a;
            case 11:
                this.state.setValue(Boolean.FALSE);
                return UnitObject.a;
            case 12:
                this.state.setValue(Boolean.TRUE);
                return UnitObject.a;
            case 13:
                this.state.setValue(Boolean.FALSE);
                return UnitObject.a;
            case 14:
                this.state.setValue(Boolean.FALSE);
                return UnitObject.a;
            case 15:
                this.state.setValue(Boolean.FALSE);
                return UnitObject.a;
            case 16:
                // Case 16 is the only branch that stores null.
                this.state.setValue(null);
                return UnitObject.a;
            case 17:
                this.state.setValue(Boolean.TRUE);
                return UnitObject.a;
            case 18:
                this.state.setValue(Boolean.FALSE);
                return UnitObject.a;
            case 19:
                this.state.setValue(Boolean.TRUE);
                return UnitObject.a;
            case 20:
                this.state.setValue(Boolean.TRUE);
                return UnitObject.a;
            case 21:
                this.state.setValue(Boolean.FALSE);
                return UnitObject.a;
            case 22:
                this.state.setValue(Boolean.FALSE);
                return UnitObject.a;
            case 23:
                this.state.setValue(Boolean.FALSE);
                return UnitObject.a;
            case 24:
                this.state.setValue(Boolean.TRUE);
                return UnitObject.a;
            case 25:
                this.state.setValue(Boolean.TRUE);
                return UnitObject.a;
            case 26:
                this.state.setValue(Boolean.TRUE);
                return UnitObject.a;
            case 27:
                this.state.setValue(Boolean.FALSE);
                return UnitObject.a;
            case 28:
                this.state.setValue(Boolean.TRUE);
                return UnitObject.a;
            // Covers kind 29, negative kinds and any kind above 29.
            default:
                this.state.setValue(Boolean.TRUE);
                return UnitObject.a;
        }
    }
}
