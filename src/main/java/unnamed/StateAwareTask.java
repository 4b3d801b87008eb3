/*
 * A two-argument callback that renders composable content. Kind 0 draws a ContentSource through
 * ContentDecorator, and kind 1 draws an Action through ActionComposables, both with the stored
 * collector and token. The first argument is the Composer; the second is not read.
 */
package unnamed;

public final class StateAwareTask implements Function2 {
    public final int kind;
    public final long token;
    public final Object target;
    public final Modifier2 collector;

    public StateAwareTask(long token, Action action, Modifier2 collector, int flags) {
        this.kind = 1;
        this.token = token;
        this.target = action;
        this.collector = collector;
    }

    public StateAwareTask(ContentSource contentSource, Modifier2 collector, long token, int flags) {
        this.kind = 0;
        this.target = contentSource;
        this.collector = collector;
        this.token = token;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        UnitObject unitObject = UnitObject.INSTANCE;
        Object obj3 = this.target;
        switch (i) {
            case 0:
                ContentSource contentSource = (ContentSource) obj3;
                Composer composer = (Composer) obj;
                // coerceCount(1) produces the changed-flags value passed to the composable; the
                // other branch computes the same value.
                int changedFlags = RuntimeHelpers.coerceCount(1);
                ContentDecorator.ContentDecorate(contentSource, this.collector, this.token, composer, changedFlags);
                return unitObject;
            default:
                Action action = (Action) obj3;
                Composer composer2 = (Composer) obj;
                int changedFlags2 = RuntimeHelpers.coerceCount(1);
                ActionComposables.ActionContent(this.token, action, this.collector, composer2, changedFlags2);
                return unitObject;
        }
    }
}
