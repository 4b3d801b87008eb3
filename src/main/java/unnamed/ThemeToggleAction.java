/*
 * Takes a Boolean and hands callback a new ThemeTask built from it and the held scope, context,
 * store and dialog. The task's kind is chosen by this action's kind, and the action always returns
 * unit. The same fields are shared by every kind, so only the mapped number differs between
 * branches.
 */
package unnamed;

import android.content.Context;

public final class ThemeToggleAction implements SuspendFunction {
    public final int kind;
    public final SuspendFunction callback;
    public final CoroutineScope scope;
    public final Context context;
    public final CounterAccessor store;
    public final MultiRoleHolder dialog;

    public ThemeToggleAction(SuspendFunction callback, CoroutineScope coroutineScope, Context context, CounterAccessor store, MultiRoleHolder dialog, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.scope = coroutineScope;
        this.context = context;
        this.store = store;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object obj) {
        // Maps this kind to the ThemeTask kind as follows: 0 gives 4, 1 gives 5, 2 gives 2, 3
        // gives 3, 4 gives 7, 5 gives 0, and any other value gives 6. For example, kind 4 with
        // true builds a ThemeTask with true and kind 7.
        switch (this.kind) {
            case 0:
                // obj must be a non-null Boolean; null throws on unboxing, and any other type
                // throws on the cast.
                this.callback.invoke(new ThemeTask(this.scope, this.context, ((Boolean) obj).booleanValue(), this.store, this.dialog, 4));
                return UnitObject.INSTANCE;
            case 1:
                this.callback.invoke(new ThemeTask(this.scope, this.context, ((Boolean) obj).booleanValue(), this.store, this.dialog, 5));
                return UnitObject.INSTANCE;
            case 2:
                this.callback.invoke(new ThemeTask(this.scope, this.context, ((Boolean) obj).booleanValue(), this.store, this.dialog, 2));
                return UnitObject.INSTANCE;
            case 3:
                this.callback.invoke(new ThemeTask(this.scope, this.context, ((Boolean) obj).booleanValue(), this.store, this.dialog, 3));
                return UnitObject.INSTANCE;
            case 4:
                this.callback.invoke(new ThemeTask(this.scope, this.context, ((Boolean) obj).booleanValue(), this.store, this.dialog, 7));
                return UnitObject.INSTANCE;
            case 5:
                this.callback.invoke(new ThemeTask(this.scope, this.context, ((Boolean) obj).booleanValue(), this.store, this.dialog, 0));
                return UnitObject.INSTANCE;
            default:
                this.callback.invoke(new ThemeTask(this.scope, this.context, ((Boolean) obj).booleanValue(), this.store, this.dialog, 6));
                return UnitObject.INSTANCE;
        }
    }
}
