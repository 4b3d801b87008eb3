/*
 * Serializable AdapterBase whose size comes from the shared DEFAULT_ADAPTER.
 */
package unnamed;

import java.io.Serializable;

public final class SerializableAdapterWrapper extends AdapterBase implements Serializable {
    @Override
    public final int getCount() {
        throw null;
    }

    @Override
    public final int getSize() {
        // The size is read from DEFAULT_ADAPTER rather than from any per-instance state.
        return DEFAULT_ADAPTER.getSize();
    }
}
