/*
 * Mutable holder of direction, input, resolver, style and payload, with a change flag in state.
 * update replaces the direction, input or style chosen by bit flags and sets the flag to true when
 * a compared value differs. The second constructor instead keeps an action in input, unspecified
 * packed values and an xj2 state.
 */
package unnamed;

public final class StateHolder5 {
    public g51 direction;
    public Object input;
    public Object resolver;
    public Object style;
    public Object payload;
    public final Object state;
    public long packed;

    public StateHolder5(g51 direction, f90 input, wk0 resolver, tz2 style, Object payload) {
        this.direction = direction;
        this.input = input;
        this.resolver = resolver;
        this.style = style;
        this.payload = payload;
        // Starts true, so a new holder counts as changed.
        this.state = c40.N(Boolean.TRUE);
        this.packed = 0L;
    }

    public StateHolder5(tm0 action) {
        action.getClass();
        this.input = action;
        // both packed float halves set to NaN (unspecified)
        this.packed = 9205357640488583168L;
        this.state = new xj2(0, this);
    }

    /**
     * Bits of i choose which arguments are ignored in favour of current values: bit 1 keeps
     * direction, bit 2 keeps input and bit 8 keeps style. For example, i = 9 lets only input
     * change.
     */
    public static void update(StateHolder5 holder, g51 newDirection, f90 newInput, tz2 newStyle, int i) {
        if ((i & 1) != 0) {
            newDirection = holder.direction;
        }
        f90 input = (i & 2) != 0 ? (f90) holder.input : newInput;
        // resolver and payload are read back from holder itself, so update does not replace them
        // with new values.
        wk0 resolver = (wk0) holder.resolver;
        tz2 style = (i & 8) != 0 ? (tz2) holder.style : newStyle;
        Object payload = holder.payload;
        g51 currentDirection = holder.direction;
        x02 dirty = (x02) holder.state;
        // When direction, input, resolver and style all match, nothing changes here. Otherwise all
        // four are stored and the flag is set to true.
        if (newDirection == currentDirection && r11.m(input, (f90) holder.input) && r11.m(resolver, (wk0) holder.resolver) && r11.m(style, (tz2) holder.style)) {
            if (!r11.m(payload, holder.payload)) {
                holder.payload = payload;
                dirty.setValue(Boolean.TRUE);
                return;
            }
            return;
        }
        holder.direction = newDirection;
        holder.input = input;
        holder.resolver = resolver;
        holder.style = style;
        dirty.setValue(Boolean.TRUE);
    }
}
