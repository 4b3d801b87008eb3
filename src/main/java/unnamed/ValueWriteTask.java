/*
 * Resolves a position from source, start and end using the owner's positionResolver and layout
 * direction, then writes the result into the output holder.
 */
package unnamed;

public final class ValueWriteTask implements Action {
    public final LongHolder output;

    public final PositionHost owner;

    public final Bounds source;

    public final long start;

    public final long end;

    public ValueWriteTask(LongHolder output, PositionHost owner, Bounds source, long start, long end) {
        this.output = output;
        this.owner = owner;
        this.source = source;
        this.start = start;
        this.end = end;
    }

    @Override
    public final Object invoke() {
        long position;
        PositionHost host = this.owner;
        DelayResolver resolver = host.positionResolver;
        long startValue = this.start;
        // Reads the resolver and layoutDirection from owner when invoked, not at construction, so
        // the values current at that moment are used.
        position = resolver.resolve(this.source, startValue, host.layoutDirection, this.end);

        LongHolder holder = this.output;
        holder.value = position;
        return UnitObject.INSTANCE;
    }
}
