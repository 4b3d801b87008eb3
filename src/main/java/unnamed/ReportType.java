/*
 * Enumerates report kinds, each with a numeric code and a cached flag; only HistoryCache and AtCmd
 * set that flag.
 */
package unnamed;

public enum ReportType {
    Bugreport(0, false),
    LastKmsg(1, false),
    Version(2, false),
    MainEntry(3, false),
    HistoryCache(4, true),
    AtCmd(5, true);

    public final static Companion lookup = new Companion();

    public static final class Companion {
    }

    public final boolean cached;
    public final int code;

    ReportType(int code, boolean cached) {
        this.cached = cached;
        this.code = code;
    }
}
