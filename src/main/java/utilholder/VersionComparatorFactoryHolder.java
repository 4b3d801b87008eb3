package utilholder;

import com.lorvevia.app.domain.util.VersionComparator_Factory;

/**
 * Dagger's InstanceHolder for VersionComparator_Factory: the one shared factory its create() returns.
 */
public final class VersionComparatorFactoryHolder {
    public static final VersionComparator_Factory INSTANCE = new VersionComparator_Factory();
}
