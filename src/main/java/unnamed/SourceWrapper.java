/*
 * Fixed ConsumableSource that returns the SourceData it was built with and always reports itself
 * as not consumed.
 */
package unnamed;

public final class SourceWrapper implements ConsumableSource {
    public final SourceData source;

    public SourceWrapper(SourceData sourceData) {
        this.source = sourceData;
    }

    @Override
    public final SourceData getSource() {
        return this.source;
    }

    @Override
    public final boolean isConsumed() {
        return false;
    }
}
