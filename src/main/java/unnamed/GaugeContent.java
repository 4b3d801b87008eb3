/*
 * Composable lambda that draws a clickable card with corners rounded by 12 units. The card's
 * content is an ImageCardContent built from this object's fields and the scope width. f receives a
 * scope, a composer and a change bitmask. Clicking runs onClick, and disabled both turns off the
 * card's click handling and is handed to the content.
 */
package unnamed;

public final class GaugeContent implements jn0 {
    public final tm0 onClick;
    public final boolean disabled;
    public final ws1 style;
    public final boolean highlighted;
    public final int number;
    public final String label;

    public GaugeContent(tm0 onClick, boolean disabled, ws1 style, boolean highlighted, int number, String label) {
        this.onClick = onClick;
        this.disabled = disabled;
        this.style = style;
        this.highlighted = highlighted;
        this.number = number;
        this.label = label;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        br scope = (br) obj;
        lp0 composer = (lp0) obj2;
        int changed = (Integer) obj3;
        scope.getClass();
        // When the caller gave no stability bits for scope, the composer is asked whether scope
        // changed, and 4 (changed) or 2 (same) is recorded.
        if ((changed & 6) == 0) {
            changed |= (composer.f(scope) ? 4 : 2);
        }
        // The body runs unless the masked flags equal 18; in that case composer.R() is called
        // instead.
        if (composer.O(changed & 1, (changed & 19) != 18)) {
            float width = scope.a();
            qh0 modifier = ro2.c;
            boolean disabled = this.disabled;
            hc2 shape = ic2.a(12.0F);
            ws1 style = this.style;
            ny content = xa.b0(-383257403, new ImageCardContent(width, style, this.highlighted, disabled, this.number, this.label), composer);
            // The card is enabled only when disabled is false, and the same style goes to both the
            // card and its content.
            y30.f(this.onClick, modifier, !disabled, false, style, shape, null, content, composer, 100663344, 200);
        } else {
            composer.R();
        }
        return u33.a;
    }
}
