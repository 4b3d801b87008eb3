/*
 * Holds every argument of one RegexMatcherUtils.render call and replays that call whenever h is
 * invoked with a composer and flags. All fields are final, so each invocation renders with the
 * same captured inputs. The only things that change per call are the composer and the lowest bit
 * set on changed.
 */
package unnamed;

public final class SessionCallback implements in0 {
    public final TextValue value;
    public final en0 onChange;
    public final Modifier2 modifier;
    public final tz2 style;
    public final Log2 log;
    public final en0 onResult;
    public final FlowCollector2 collector;
    public final TextOptions options;
    public final boolean firstFlag;

    public final int firstCount;
    public final int secondCount;
    public final TextTransform transform;
    public final SpecLambdaHolder specHolder;
    public final boolean secondFlag;
    public final TripleFunction content;
    public final int changed;

    public final int changed1;

    public SessionCallback(TextValue value, en0 onChange, Modifier2 modifier, tz2 style, Log2 log, en0 onResult, FlowCollector2 collector, TextOptions options, boolean firstFlag, int firstCount, int secondCount, TextTransform transform, SpecLambdaHolder specHolder, boolean secondFlag, TripleFunction content, int changed, int changed1) {
        this.value = value;
        this.onChange = onChange;
        this.modifier = modifier;
        this.style = style;
        this.log = log;
        this.onResult = onResult;
        this.collector = collector;
        this.options = options;
        this.firstFlag = firstFlag;
        this.firstCount = firstCount;
        this.secondCount = secondCount;
        this.transform = transform;
        this.specHolder = specHolder;
        this.secondFlag = secondFlag;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object h(Object composer, Object flags) {
        ((Integer) flags).getClass();
        // The composer is cast to lp0. changed has its lowest bit forced on before it goes through
        // c40.e0, while changed1 passes through with no change.
        RegexMatcherUtils.render(this.value, this.onChange, this.modifier, this.style, this.log, this.onResult, this.collector, this.options, this.firstFlag, this.firstCount, this.secondCount, this.transform, this.specHolder, this.secondFlag, this.content, (lp0) composer, c40.e0(this.changed | 1), c40.e0(this.changed1));
        return UnitObject.INSTANCE;
    }
}
