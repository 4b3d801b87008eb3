package unnamed;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import android.app.WallpaperManager;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import com.lorvevia.app.service.FunctionGuardianService;

import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Set;

import kotlin.coroutines.Continuation;

/**
 * Lists the apps whose networking can be blocked, by label, each marked if it is in the stored selection
 * (kind 0 in the class R8 merged it into).
 */
public final class NetworkAppsLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final Context context;

    public NetworkAppsLoader(Context context, Continuation continuation) {
        super(2, continuation);
        this.kind = 0;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
                return ((NetworkAppsLoader) create(obj, (Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
                return new NetworkAppsLoader(this.context, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
                    kotlin.ResultKt.throwOnFailure(obj);
                    Context context = this.context;
                    PackageManager packageManager = context.getPackageManager();
                    String ownPackageName = context.getPackageName();
                    SharedPreferences preferences = context.getSharedPreferences("app_network_block_prefs", 0);
                    Set selectedPackages = java.util.Collections.emptySet();
                    // The empty set is used when nothing is stored. The returned set is only read, never
                    // modified.
                    Set<String> storedPackages = preferences.getStringSet("selected_packages", selectedPackages);
                    if (storedPackages != null) {
                        selectedPackages = storedPackages;
                    }
                    ArrayList arrayList = new ArrayList();
                    // 4096 is PackageManager.GET_PERMISSIONS, which fills requestedPermissions for
                    // the INTERNET check below.
                    for (PackageInfo packageInfo : packageManager.getInstalledPackages(4096)) {
                        ApplicationInfo applicationInfo = packageInfo.applicationInfo;
                        NetworkAppInfo entry = null;
                        if (applicationInfo != null) {
                            String packageName = packageInfo.packageName;
                            // This app, the moe.shizuku.privileged.api package and disabled apps
                            // are never listed.
                            if (!packageName.equals(ownPackageName)
                                    && !packageName.equals("moe.shizuku.privileged.api") && applicationInfo.enabled) {
                                String[] requestedPermissions = packageInfo.requestedPermissions;
                                if (requestedPermissions != null
                                        && kotlin.collections.ArraysKt.indexOf(requestedPermissions, "android.permission.INTERNET") >= 0) {
                                    // Bit 1 is ApplicationInfo.FLAG_SYSTEM.
                                    boolean isSystemApp = (applicationInfo.flags & 1) != 0;
                                    Object icon;
                                    // A failed icon load becomes null and a failed label falls
                                    // back to the package name, so one bad package does not abort
                                    // the whole scan.
                                    try {
                                        icon = applicationInfo.loadIcon(packageManager);
                                    } catch (Throwable th) {
                                        icon = th;
                                    }
                                    if (icon instanceof Throwable) {
                                        icon = null;
                                    }
                                    Object label;
                                    try {
                                        label = applicationInfo.loadLabel(packageManager).toString();
                                    } catch (Throwable th) {
                                        label = th;
                                    }
                                    if (label instanceof Throwable) {
                                        label = packageName;
                                    }
                                    // The last argument reports whether the package is already in
                                    // the stored selection.
                                    entry = new NetworkAppInfo((String) label, packageName, (Drawable) icon, isSystemApp,
                                            packageInfo.firstInstallTime, selectedPackages.contains(packageName));
                                }
                            }
                        }
                        if (entry != null) {
                            arrayList.add(entry);
                        }
                    }
                    return kotlin.collections.CollectionsKt.sortedWith(arrayList, java.util.Comparator.comparing(NetworkAppInfo::getLabel));
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}