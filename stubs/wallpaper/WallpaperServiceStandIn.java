/*
 * Stand-in for the phone's wallpaper service, as WallpaperManager reaches it. Robolectric 4.18.1's own
 * shadow of WallpaperManager names an SDK 36 class and cannot load on SDK 35, so this one replaces it
 * for every run (src/test/resources/robolectric.properties). It keeps the image set on it for the
 * home and lock screens, or the live wallpaper picked for the home screen, and serves them as the
 * service does: the image file, and the live wallpaper's info.
 */
package wallpaper;

import android.app.ActivityThread;
import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Rect;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.service.wallpaper.WallpaperService;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Implements(WallpaperManager.class)
public class WallpaperServiceStandIn {
    /** The image file of each screen (FLAG_SYSTEM, FLAG_LOCK) that has one. */
    private static final Map<Integer, File> images = new HashMap<>();
    /** The home screen's live wallpaper, null while it shows an image. */
    private static WallpaperInfo live;
    private static int lastId;

    /** Forgets every wallpaper set (the service's state lives across the tests of one run). */
    public static void reset() {
        images.clear();
        live = null;
    }

    @Implementation
    protected int setStream(InputStream data, Rect visibleCropHint, boolean allowBackup, int which) throws IOException {
        File file = File.createTempFile("wallpaper", ".img");
        file.deleteOnExit();
        Files.copy(data, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        for (int flag : new int[] {WallpaperManager.FLAG_SYSTEM, WallpaperManager.FLAG_LOCK}) {
            if ((which & flag) != 0) {
                images.put(flag, file);
            }
        }
        if ((which & WallpaperManager.FLAG_SYSTEM) != 0) {
            live = null;
        }
        return ++lastId;
    }

    /** A live wallpaper for the home screen: the component must be a wallpaper service the phone has. */
    @Implementation
    protected boolean setWallpaperComponent(ComponentName name) {
        Intent intent = new Intent(WallpaperService.SERVICE_INTERFACE).setComponent(name);
        List<ResolveInfo> found = ActivityThread.currentApplication().getPackageManager().queryIntentServices(intent, PackageManager.GET_META_DATA);
        if (found.isEmpty()) {
            throw new IllegalArgumentException("Unknown wallpaper component " + name);
        }
        // the info as the service keeps it; the phone's package meta-data (thumbnail, author ...) is
        // not read here, so those stay unset
        Parcel parcel = Parcel.obtain();
        parcel.writeString(null);
        for (int i = 0; i < 5; i++) {
            parcel.writeInt(-1);
        }
        parcel.writeInt(0);
        parcel.writeInt(0);
        parcel.writeString(null);
        parcel.writeInt(0);
        parcel.writeInt(0);
        found.get(0).writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        live = WallpaperInfo.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        images.remove(WallpaperManager.FLAG_SYSTEM);
        return true;
    }

    @Implementation
    protected WallpaperInfo getWallpaperInfo(int which) {
        return which == WallpaperManager.FLAG_SYSTEM ? live : null;
    }

    @Implementation
    protected ParcelFileDescriptor getWallpaperFile(int which) {
        File file = images.get(which);
        try {
            return file == null ? null : ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
        } catch (FileNotFoundException e) {
            return null;
        }
    }
}
