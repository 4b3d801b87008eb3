package unnamed;

import java.util.List;

/**
 * One open-source component of the licence page: its route name, display title, version and
 * licence line, project URL and the licence files shipped in the assets.
 */
public final class LicenseEntry {
    public final String name;
    public final String title;
    public final String summary;
    public final String source;
    public final List files;

    public LicenseEntry(String name, String title, String summary, String source, List files) {
        this.name = name;
        this.title = title;
        this.summary = summary;
        this.source = source;
        this.files = files;
    }
}
