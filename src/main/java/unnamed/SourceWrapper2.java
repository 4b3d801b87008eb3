/*
 * A ChangeEvent that only carries the ChangeKindC source given at construction.
 */
package unnamed;

public final class SourceWrapper2 implements ChangeEvent {
    public final ChangeKindC source;

    public SourceWrapper2(ChangeKindC source) {
        this.source = source;
    }
}
