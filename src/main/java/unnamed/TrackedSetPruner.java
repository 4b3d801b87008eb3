/*
 * Composition observer that prunes the composition's tracked sets when it stops and again when it
 * is disposed; starting does nothing.
 */
package unnamed;

public final class TrackedSetPruner implements CompositionObserver {
    public final DelegatingComposition composition;

    public TrackedSetPruner(DelegatingComposition delegatingComposition) {
        this.composition = delegatingComposition;
    }

    @Override // unnamed.CompositionObserver
    public final void onDispose() {
        this.composition.pruneTrackedSets();
    }

    @Override // unnamed.CompositionObserver
    public final void onStart() {
    }

    @Override // unnamed.CompositionObserver
    public final void onStop() {
        this.composition.pruneTrackedSets();
    }
}
