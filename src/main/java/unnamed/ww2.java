package unnamed;

import android.app.WallpaperInfo;
import android.app.WallpaperManager;

/**
 * R8's outline of an API 34 call (WallpaperExportJob's live-wallpaper check): the system wallpaper's
 * info, null unless it is a live wallpaper.
 */
public final class ww2 {
    private ww2() {
    }

    public static WallpaperInfo b(WallpaperManager wallpaperManager) {
        return wallpaperManager.getWallpaperInfo(WallpaperManager.FLAG_SYSTEM);
    }
}
