/*
 * Runs one of several short Android tasks as a suspend lambda. The tasks are: listing apps that
 * request INTERNET, with their saved block selection; asking a guardian service for an immediate
 * check; showing one of five fixed error toasts; or copying the current static wallpaper file into
 * the shared image collection under a PNG name. Control enters through h, which builds a fresh
 * instance with m and runs its q body once. No shown case suspends, so each call finishes in one
 * pass. The captured Context is the only shared state, and results come back as a sorted list, a
 * CurrentWallpaperExportResult or Unit.
 */
package unnamed;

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
 * One class carries eight unrelated tasks, and kind picks which one runs. m copies
 * that index into every fresh instance, so the choice survives a restart.
 */
public final class WallpaperExportJob extends iu2 implements in0 {
    /**
     * Values 0 to 6 select tasks directly; m maps any other value, negative ones included, to 7,
     * which runs the wallpaper export.
     */
    public final int kind;
    /**
     * Every task uses this Context, and m hands the same object to each copy.
     */
    public final Context context;

    public WallpaperExportJob(Context context, Continuation continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.context = context;
    }

    /**
     * m ignores obj and takes obj2 as the continuation. Cases 0 and default return q's value,
     * which is the app list or the export result, while cases 1 to 6 return Unit, the same value q
     * gives for them.
     */
    @Override
    public final Object h(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return ((WallpaperExportJob) m(obj, (Continuation) obj2)).q(kotlin.Unit.INSTANCE);
            case 1:
                WallpaperExportJob wallpaperExportJob = (WallpaperExportJob) m(obj, (Continuation) obj2);
                Object unit = kotlin.Unit.INSTANCE;
                wallpaperExportJob.q(unit);
                return unit;
            case 2:
                WallpaperExportJob wallpaperExportJob2 = (WallpaperExportJob) m(obj, (Continuation) obj2);
                Object unit2 = kotlin.Unit.INSTANCE;
                wallpaperExportJob2.q(unit2);
                return unit2;
            case 3:
                WallpaperExportJob wallpaperExportJob3 = (WallpaperExportJob) m(obj, (Continuation) obj2);
                Object unit3 = kotlin.Unit.INSTANCE;
                wallpaperExportJob3.q(unit3);
                return unit3;
            case 4:
                WallpaperExportJob wallpaperExportJob4 = (WallpaperExportJob) m(obj, (Continuation) obj2);
                Object unit4 = kotlin.Unit.INSTANCE;
                wallpaperExportJob4.q(unit4);
                return unit4;
            case 5:
                WallpaperExportJob wallpaperExportJob5 = (WallpaperExportJob) m(obj, (Continuation) obj2);
                Object unit5 = kotlin.Unit.INSTANCE;
                wallpaperExportJob5.q(unit5);
                return unit5;
            case 6:
                WallpaperExportJob wallpaperExportJob6 = (WallpaperExportJob) m(obj, (Continuation) obj2);
                Object unit6 = kotlin.Unit.INSTANCE;
                wallpaperExportJob6.q(unit6);
                return unit6;
            default:
                return ((WallpaperExportJob) m(obj, (Continuation) obj2)).q(kotlin.Unit.INSTANCE);
        }
    }

    /**
     * Returns a new instance bound to the given continuation, so q always runs on a copy rather
     * than on the object h was called on.
     */
    @Override
    public final Continuation m(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                return new WallpaperExportJob(this.context, continuation, 0);
            case 1:
                return new WallpaperExportJob(this.context, continuation, 1);
            case 2:
                return new WallpaperExportJob(this.context, continuation, 2);
            case 3:
                return new WallpaperExportJob(this.context, continuation, 3);
            case 4:
                return new WallpaperExportJob(this.context, continuation, 4);
            case 5:
                return new WallpaperExportJob(this.context, continuation, 5);
            case 6:
                return new WallpaperExportJob(this.context, continuation, 6);
            default:
                return new WallpaperExportJob(this.context, continuation, 7);
        }
    }

    /**
     * Each case first passes obj to throwOnFailure, so a failed incoming result stops the task
     * before any work. Any Throwable from a task reaches the caller of h as the same object,
     * unwrapped.
     */
    @Override
    public final Object q(Object obj) {
        try {
            boolean isLiveWallpaper;
            Object fileResult;
            Object unit = kotlin.Unit.INSTANCE;
            switch (this.kind) {
                case 0: {
                    kotlin.ResultKt.throwOnFailure(obj);
                    Context context = this.context;
                    PackageManager packageManager = context.getPackageManager();
                    String ownPackageName = context.getPackageName();
                    // The saved selection lives under selected_packages in
                    // app_network_block_prefs.
                    SharedPreferences preferences = context.getSharedPreferences("app_network_block_prefs", 0);
                    Set selectedPackages = java.util.Collections.emptySet();
                    // The empty set is used when nothing is stored. The returned set is only read, never
                    // modified.
                    Set<String> storedPackages = preferences.getStringSet("selected_packages", selectedPackages);
                    if (storedPackages != null) {
                        selectedPackages = storedPackages;
                    }
                    ArrayList arrayList = new ArrayList();
                    // Each installed package yields at most one entry. Packages are skipped when
                    // applicationInfo is missing, when they are this app or the fixed
                    // privileged-API package, when they are disabled, or when they do not request
                    // INTERNET.
                    for (PackageInfo packageInfo : packageManager.getInstalledPackages(4096)) {
                        ApplicationInfo applicationInfo = packageInfo.applicationInfo;
                        NetworkAppInfo entry = null;
                        if (applicationInfo != null) {
                            String packageName = packageInfo.packageName;
                            if (!packageName.equals(ownPackageName)
                                    && !packageName.equals("moe.shizuku.privileged.api") && applicationInfo.enabled) {
                                String[] requestedPermissions = packageInfo.requestedPermissions;
                                // A null permissions array counts as not requesting INTERNET, and
                                // indexOf gives -1 when the permission is absent.
                                if (requestedPermissions != null
                                        && kotlin.collections.ArraysKt.indexOf(requestedPermissions, "android.permission.INTERNET") >= 0) {
                                    // The lowest bit of flags decides isSystemApp.
                                    boolean isSystemApp = (applicationInfo.flags & 1) != 0;
                                    Object icon;
                                    // Icon failures are caught per package, so one broken package
                                    // does not end the scan; its entry simply gets a null icon.
                                    try {
                                        icon = applicationInfo.loadIcon(packageManager);
                                    } catch (Throwable th) {
                                        icon = new FailureResult(th);
                                    }
                                    if (icon instanceof FailureResult) {
                                        icon = null;
                                    }
                                    Object label;
                                    // When the label throws, the package name is used as the label
                                    // instead.
                                    try {
                                        label = applicationInfo.loadLabel(packageManager).toString();
                                    } catch (Throwable th) {
                                        label = new FailureResult(th);
                                    }
                                    if (label instanceof FailureResult) {
                                        label = packageName;
                                    }
                                    // selected reflects membership in the saved set, so a missing
                                    // preference leaves every entry unselected.
                                    entry = new NetworkAppInfo((String) label, packageName, (Drawable) icon, isSystemApp,
                                            packageInfo.firstInstallTime, selectedPackages.contains(packageName));
                                }
                            }
                        }
                        if (entry != null) {
                            arrayList.add(entry);
                        }
                    }
                    // sortedWith returns a new list ordered by label using String natural order,
                    // which is case-sensitive, so "Zoo" sorts before "apple".
                    return kotlin.collections.CollectionsKt.sortedWith(arrayList, java.util.Comparator.comparing(NetworkAppInfo::getLabel));
                }
                case 1: {
                    kotlin.ResultKt.throwOnFailure(obj);
                    int i = FunctionGuardianService.$stable;
                    Context context = this.context;
                    // An explicit intent carries the check-now action and
                    // user_requested_check=true. startService only queues the request, so the task
                    // returns Unit without waiting for the check.
                    Intent intent = new Intent(context, (Class<?>) FunctionGuardianService.class);
                    intent.setAction("com.lorvevia.app.service.ACTION_CHECK_NOW");
                    intent.putExtra("user_requested_check", true);
                    context.startService(intent);
                    return unit;
                }
                case 2: {
                    kotlin.ResultKt.throwOnFailure(obj);
                    Handler handler = ActivationToast.mainHandler;
                    // Cases 2 to 6 each show one fixed message. Case 2 uses a long toast saying
                    // the QR code image could not be obtained.
                    ActivationToast.showLongToast(this.context, "无法获取二维码图片");
                    return unit;
                }
                case 3: {
                    kotlin.ResultKt.throwOnFailure(obj);
                    ErrorReporter errorReporter = ErrorReporter.INSTANCE;
                    // Short toast saying an add operation failed.
                    ActivationToast.showShortToast(this.context, "添加到原子随身听失败");
                    return unit;
                }
                case 4: {
                    kotlin.ResultKt.throwOnFailure(obj);
                    ErrorReporter errorReporter2 = ErrorReporter.INSTANCE;
                    // Short toast saying the current list format is invalid and writing has
                    // stopped.
                    ActivationToast.showShortToast(this.context, "当前列表格式异常，已停止写入");
                    return unit;
                }
                case 5: {
                    kotlin.ResultKt.throwOnFailure(obj);
                    ErrorReporter errorReporter3 = ErrorReporter.INSTANCE;
                    // Short toast saying the original setting was never recorded.
                    ActivationToast.showShortToast(this.context, "未记录原始设置");
                    return unit;
                }
                case 6: {
                    kotlin.ResultKt.throwOnFailure(obj);
                    ErrorReporter errorReporter4 = ErrorReporter.INSTANCE;
                    // Short toast saying restoring the original setting failed.
                    ActivationToast.showShortToast(this.context, "恢复原始设置失败");
                    return unit;
                }
                default: {
                    kotlin.ResultKt.throwOnFailure(obj);
                    Context context2 = this.context;
                    WallpaperManager wallpaperManager = WallpaperManager.getInstance(context2);
                    // On API 34 and above the live-wallpaper test goes through ww2.b; below that,
                    // a non-null getWallpaperInfo marks a live wallpaper.
                    if (Build.VERSION.SDK_INT >= 34) {
                        isLiveWallpaper = ww2.b(wallpaperManager) != null;
                    } else {
                        isLiveWallpaper = wallpaperManager.getWallpaperInfo() != null;
                    }
                    // A live wallpaper ends the task early with a failed result, because there is
                    // no image file to copy.
                    if (isLiveWallpaper) {
                        return new CurrentWallpaperExportResult("当前是动态壁纸，系统没有可直接导出的原始图片文件。", false);
                    }
                    ParcelFileDescriptor wallpaperFile = null;
                    // A throw or a null return from getWallpaperFile both produce the same failed
                    // result, which asks the user to grant all-files access.
                    try {
                        fileResult = wallpaperManager.getWallpaperFile(1);
                    } catch (Throwable th) {
                        fileResult = new FailureResult(th);
                    }
                    if (!(fileResult instanceof FailureResult)) {
                        wallpaperFile = (ParcelFileDescriptor) fileResult;
                    }
                    if (wallpaperFile == null) {
                        return new CurrentWallpaperExportResult("无法读取当前壁纸原图，请确认已开启所有文件访问权限。", false);
                    }
                    // The pattern gives a 15-character stamp: 8 date digits, an underscore and 6
                    // time digits. Two exports within the same second therefore ask for the same
                    // display name.
                    final String str = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(new Date());
                    final ContentValues contentValues = new ContentValues();
                    contentValues.put("_display_name", "当前壁纸_" + str + ".png");
                    contentValues.put("mime_type", "image/png");
                    contentValues.put("relative_path", "Pictures/蓝河工具箱/当前壁纸");
                    // is_pending = 1 keeps the new entry hidden from other apps while it is
                    // written, and it is set back to 0 only after a complete copy.
                    contentValues.put("is_pending", Integer.valueOf(1));
                    final ContentResolver contentResolver = context2.getContentResolver();
                    // When insert returns null, the wallpaper descriptor is closed right here,
                    // because the stream that would otherwise close it is never created.
                    Uri uriInsert = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                    if (uriInsert == null) {
                        wallpaperFile.close();
                        return new CurrentWallpaperExportResult("无法创建导出文件。", false);
                    }
                    Object outcome;
                    try {
                        // From here the input stream owns wallpaperFile, so closing the stream
                        // also closes the descriptor.
                        final ParcelFileDescriptor.AutoCloseInputStream autoCloseInputStream = new ParcelFileDescriptor.AutoCloseInputStream(wallpaperFile);
                        try {
                            // A null output stream is turned into an exception, so it follows the
                            // same delete-and-report path as a failed copy.
                            final OutputStream outputStream = contentResolver.openOutputStream(uriInsert);
                            if (outputStream == null) {
                                throw new IllegalStateException("无法写入导出文件");
                            }
                            try {
                                // Copies in 8192-byte chunks. On failure, closeFinally closes the
                                // output while keeping the copy error as the one rethrown.
                                kotlin.io.ByteStreamsKt.copyTo(autoCloseInputStream, outputStream, 8192);
                            } catch (Throwable th) {
                                kotlin.io.CloseableKt.closeFinally(outputStream, th);
                                throw th;
                            }
                            outputStream.close();
                        } catch (Throwable th) {
                            kotlin.io.CloseableKt.closeFinally(autoCloseInputStream, th);
                            throw th;
                        }
                        autoCloseInputStream.close();
                        // contentValues is reused: clearing it first makes the update touch only
                        // is_pending, instead of rewriting name, type and path.
                        contentValues.clear();
                        contentValues.put("is_pending", (Integer) 0);
                        contentResolver.update(uriInsert, contentValues, null, null);
                        outcome = new CurrentWallpaperExportResult("保存完成。", true);
                    } catch (Throwable th2) {
                        // Any failure while opening, copying, closing or publishing, including the
                        // null-stream case, is captured here as a FailureResult.
                        outcome = new FailureResult(th2);
                    }
                    // failure holds the caught Throwable, or null when the export succeeded.
                    Throwable failure = outcome instanceof FailureResult ? ((FailureResult) outcome).exception : null;
                    if (failure != null) {
                        // drop the half-written entry
                        contentResolver.delete(uriInsert, null, null);
                        // A null message is replaced with an "unknown error" text, so the
                        // saved-failed prefix is always followed by content.
                        String message = failure.getMessage();
                        if (message == null) {
                            message = "未知错误";
                        }
                        outcome = new CurrentWallpaperExportResult("保存失败：".concat(message), false);
                    }
                    // Both the success path and the failure path leave a
                    // CurrentWallpaperExportResult in outcome, so this cast holds.
                    return (CurrentWallpaperExportResult) outcome;
                }
            }
        } catch (Throwable undeclared) {
            // Rethrows the original object, keeping its exact type and stack trace for the caller.
            throw sneakyThrow(undeclared);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
