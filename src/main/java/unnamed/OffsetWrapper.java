/*
 * Wraps an OffsetProvider so that the delegate's timeline begins offset units later.
 * getOffsetValue adds offset to the delegate's result. The start and end lookups pass time minus
 * offset to the delegate once time reaches offset, and before that return one of their own
 * arguments.
 */
package unnamed;

public final class OffsetWrapper implements OffsetProvider {

    public final OffsetProvider delegate;

    public final long offset;

    public OffsetWrapper(OffsetProvider offsetProvider, long offset) {
        this.delegate = offsetProvider;
        this.offset = offset;
    }

    @Override
    public final long getOffsetValue(Position marker, Position htmlTagName, Position errorCount) {
        return this.delegate.getOffsetValue(marker, htmlTagName, errorCount) + this.offset;
    }

    @Override
    public final Position getOrDefaultStart(long time, Position initial, Position target, Position velocity) {
        long offset = this.offset;
        // With offset 100, time 150 asks the delegate at 50, while time 40 returns initial without
        // calling the delegate.
        if (time >= offset) {
            return this.delegate.getOrDefaultStart(time - offset, initial, target, velocity);
        }
        return initial;
    }

    @Override
    public final Position getOrDefaultEnd(long time, Position initial, Position target, Position velocity) {
        long offset = this.offset;
        if (time >= offset) {
            return this.delegate.getOrDefaultEnd(time - offset, initial, target, velocity);
        }
        // Before the offset is reached, the fourth argument is returned unchanged.
        return velocity;
    }

    @Override
    public final boolean isValid() {
        return this.delegate.isValid();
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof OffsetWrapper)) {
            return false;
        }
        OffsetWrapper offsetWrapper = (OffsetWrapper) obj;
        return offsetWrapper.offset == this.offset && ComposeUtils.objectsEqual(offsetWrapper.delegate, this.delegate);
    }

    @Override
    public final int hashCode() {
        // Hashes the same two fields that equals compares, so equal wrappers get equal hashes.
        return Long.hashCode(this.offset) + (this.delegate.hashCode() * 31);
    }
}
