package unnamed;

import java.util.List;

public abstract class LicenseList {
    public static final List licenses;

    static {
        // Each entry lists the display title, a version and license line, the project URL and the
        // license file names.
        LicenseEntry[] entries = new LicenseEntry[]{
                new LicenseEntry(
                        "android_liquid_glass",
                        "AndroidLiquidGlass / Backdrop",
                        "版本 2.0.1 · Apache License 2.0",
                        "https://github.com/Kyant0/AndroidLiquidGlass",
                        java.util.Collections.singletonList("AndroidLiquidGlass-LICENSE.txt")),
                new LicenseEntry(
                        "origin_ui",
                        "OriginUI / Miuix",
                        "Miuix 0.9.4 · Apache License 2.0",
                        "https://github.com/compose-miuix-ui/miuix",
                        java.util.Arrays.asList("OriginUI-NOTICE.txt", "Miuix-LICENSE.txt")),
                new LicenseEntry(
                        "shizuku",
                        "Shizuku",
                        "Apache License 2.0",
                        "https://github.com/RikkaApps/Shizuku",
                        java.util.Collections.singletonList("Shizuku-LICENSE.txt"))
        };
        licenses = java.util.Arrays.asList(entries);
    }
}
