/*
 * Picks the main dispatcher once, at class initialisation. A system property decides whether the
 * real dispatcher is used; otherwise the unavailable placeholder is chosen.
 */
package unnamed;

public abstract class MainDispatcherHolder {
    public static final MainDispatcherBase mainDispatcher;

    static {
        int i = CoroutineSystemProps.value;
        String str = null;
        try {
            // A SecurityException is swallowed, which leaves str null and so selects the
            // placeholder.
            str = System.getProperty("kotlinx.coroutines.main.delay");
        } catch (SecurityException unused) {
        }
        MainDispatcherBase dispatcher;
        // Only a value that Boolean.parseBoolean reads as true (true in any letter case) takes the
        // real path; a missing property or any other text selects the placeholder.
        if (str != null ? !Boolean.parseBoolean(str) : true) {
            dispatcher = MainDispatcherUnavailable.INSTANCE;
        } else {
            BackgroundDispatcher defaultDispatcher = DispatcherProvider.DEFAULT;
            MainDispatcher main = MainDispatcherSource.dispatcher;
            dispatcher = main;
            MainDispatcher immediate = main != null ? main.immediate : null;
            // If MainDispatcherSource holds no dispatcher, the placeholder is used too.
            if (dispatcher == null) {
                dispatcher = MainDispatcherUnavailable.INSTANCE;
            }
        }
        mainDispatcher = dispatcher;
    }
}
