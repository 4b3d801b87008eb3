package unnamed;

import android.content.Context;

import com.lorvevia.app.DaggerLorveViaApplication_HiltComponents_SingletonC;

import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

/**
 * Hilt's ComponentSupplier, one of several small suppliers R8 merged under this name and told
 * apart by kind. Kind 21, the only one called, builds the application's singleton component.
 */
public final class IndexedSupplier implements ComponentSupplier {
    public final int kind;
    public final Context context;

    public IndexedSupplier(int kind, Context context) {
        this.kind = kind;
        this.context = context;
    }

    @Override // dagger.hilt.android.internal.managers.ComponentSupplier
    public final Object get() {
        return DaggerLorveViaApplication_HiltComponents_SingletonC.builder().applicationContextModule(new ApplicationContextModule(this.context)).build();
    }
}
