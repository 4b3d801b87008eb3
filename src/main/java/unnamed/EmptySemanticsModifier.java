package unnamed;

public final class EmptySemanticsModifier extends HeadTag implements SemanticsObserver {
    /**
     * Every semantics change is ignored.
     */
    @Override
    public final void onSemanticsChanged(SemanticsConfig semanticsConfig) {
    }
}
