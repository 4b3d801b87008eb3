/*
 * Recompose callback that redraws one styled text item by handing its saved text, style, color,
 * line count, font size and modifier to StreamUtils.styledText.
 */
package unnamed;

public final class ItemRenderer implements in0 {
    public final String text;
    public final tz2 style;
    public final long color;
    public final int lineCount;
    public final long fontSize;
    public final bg1 modifier;
    public final int changed;

    public ItemRenderer(String text, tz2 style, long color, int lineCount, long fontSize, bg1 modifier, int changed) {
        this.text = text;
        this.style = style;
        this.color = color;
        this.lineCount = lineCount;
        this.fontSize = fontSize;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        lp0 composer = (lp0) obj;
        ((Integer) obj2).getClass();
        // Bit 1 is set on the saved changed flags, which then pass through c40.e0. Since the
        // fields are final, each redraw uses the same flags; the Integer argument is only
        // null-checked.
        int updatedFlags = c40.e0(this.changed | 1);
        StreamUtils.styledText(this.text, this.style, this.color, this.lineCount, this.fontSize, this.modifier, composer, updatedFlags);
        return u33.a;
    }
}
