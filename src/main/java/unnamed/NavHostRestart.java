package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts NavigationHost with the arguments of its last pass (kind 0). */
public final class NavHostRestart implements Function2<Composer, Integer, Unit> {
    public final en0 onRouteChanged;
    public final int changed;
    public final int kind;

    public NavHostRestart(en0 onRouteChanged, int changed, int kind) {
        this.onRouteChanged = onRouteChanged;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer flags) {
        NavigationHostKt.NavigationHost(onRouteChanged, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
