/*
 * Runs one fixed shortcut chosen by kind: kinds 0 to 2 and 6 open web links, 3 and 5 launch other
 * apps' activities, 4 checks the app's own APK entries, 7 shows a hint, 8 turns wireless ADB on
 * and any other kind turns it off. Every branch returns UnitObject.INSTANCE except kind 4, which
 * returns a Boolean, so callers must know which kind they built. The wireless ADB branches act on
 * static fields of WirelessAdbManager that all instances share.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.lorvevia.app.security.NativeIntegrity;

import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.zip.ZipFile;

public final class ShortcutAction implements Action {
    public final int kind;
    public final Context context;

    public ShortcutAction(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public Object run() {
        Context ctx = context;

        switch(kind) {
            case 0:
                // Kinds 0 to 2 differ only in the URL handed to CollectionUtils.openUrl.
                CollectionUtils.openUrl(ctx, "https://video.example/share-1/");
                return UnitObject.INSTANCE;
            case 1:
                CollectionUtils.openUrl(ctx, "https://video.example/share-2/");
                return UnitObject.INSTANCE;
            case 2:
                CollectionUtils.openUrl(ctx, "https://video.example/share-3");
                return UnitObject.INSTANCE;
            case 3:
                try {
                    Intent intent = new Intent();
                    // An explicit component in another package, with audio session 0, this app's
                    // package name and content type 0 as extras; NEW_TASK is needed because ctx
                    // may not be an Activity.
                    intent.setClassName("com.vivo.audiofx", "com.vivo.audiofx.controlpanel.MainActivity");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("android.media.extra.AUDIO_SESSION", 0);
                    intent.putExtra("android.media.extra.PACKAGE_NAME", ctx.getPackageName());
                    intent.putExtra("android.media.extra.CONTENT_TYPE", 0);
                    ctx.startActivity(intent);
                } catch (CancellationException e) {
                    throw e;
                } catch (Exception e) {
                    ErrorReporter errorReporter = ErrorReporter.INSTANCE;
                    // Other failures, such as the target app being absent, are reported through
                    // ErrorReporter with a message and a tag instead of crashing.
                    ErrorReporter.reportError(ctx, "打开深空音效失败", e, "深空音效");
                }
                return UnitObject.INSTANCE;
            case 4: {
                // Collects the hashes of the APK's entries; any failure yields an empty list
                Object result;
                try {
                    // sourceDir is the path of the installed base APK.
                    ZipFile file = new ZipFile(ctx.getApplicationInfo().sourceDir);
                    try {
                        Enumeration enumeration = file.entries();
                        LazySequence entries = SequenceUtils.fromIterator(new EnumerationIterator(enumeration));
                        FilteredSequence filtered = new FilteredSequence(entries, true, new ZipEntryFilter(19));
                        DerivedSequence derived = new DerivedSequence(1, filtered, new ZipEntryMapper(7));
                        result = SequenceUtils.toList(new MappedSequence(derived, new ZipEntryReader(10, file), 1));
                    } catch (Throwable e) {
                        // On failure the file is closed with the error attached and the error
                        // rethrown, so the outer catch turns it into a ResultFailure.
                        CloseUtils.closeFinally(file, e);
                        throw e;
                    }
                    file.close();
                } catch (Throwable e) {
                    result = new ResultFailure(e);
                }
                // On success the collected list is used as is.
                List list = (List) (result instanceof ResultFailure ? EmptyItemList.INSTANCE : result);

                // Stays true only for a non-empty list in which isTrustedDexHash accepts every
                // string; the loop stops at the first rejection, so ["a", "b"] with "b" rejected
                // gives false.
                boolean z = true;
                if (!list.isEmpty()) {
                    NativeIntegrity nativeIntegrity = NativeIntegrity.INSTANCE;

                    if (!list.isEmpty()) {
                        Iterator it = list.iterator();
                        while (it.hasNext()) {
                            if (!nativeIntegrity.isTrustedDexHash((String) it.next())) {
                                z = false;
                                break;
                            }
                        }
                    }
                } else {
                    // An empty list, including one substituted after a failure, gives false.
                    z = false;
                }
                // Autoboxed to Boolean, unlike the other branches.
                return z;
            }
            case 5:
                try {
                    Intent intent = new Intent();
                    // A system UI activity launched by explicit component; failure, typically on
                    // devices without it, shows a long toast.
                    intent.setClassName("com.android.systemui", "com.android.systemui.controls.ui.ControlsActivity");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    ctx.startActivity(intent);
                } catch (Exception e) {
                    ActivationToast.showLongToast(ctx, "启动失败，大概率说明你的机型不支持该功能");
                }
                return UnitObject.INSTANCE;
            case 6:
                try {
                    // No component is set, so the system picks the handler for the URL; any
                    // failure shows a failure toast.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://video.example/share-4/"));
                    ctx.startActivity(intent);
                } catch (Exception e) {
                    ActivationToast.showFailureToast(ctx, "打开抖音链接");
                }
                return UnitObject.INSTANCE;
            case 7:
                // Only shows a toast pointing the user to the NotificationViewModel entries in
                // logcat.
                ActivationToast.showToast(0, ctx, "请在Logcat中搜索 'NotificationViewModel' 查看详细日志");
                return UnitObject.INSTANCE;
            case 8: {
                // Marks wireless ADB active, then cancels and clears any auto-restore job before
                // connecting; the application context outlives any Activity passed in.
                WirelessAdbManager.setActivated(ctx, true);
                CancellableTask autoRestoreJob = WirelessAdbManager.autoRestoreJob;
                if (autoRestoreJob != null) {
                    autoRestoreJob.cancel(null);
                }
                WirelessAdbManager.autoRestoreJob = null;
                Context applicationCtx = ctx.getApplicationContext();
                WirelessAdbManager.connectAdb(applicationCtx, true);

                return UnitObject.INSTANCE;
            }
            default: {
                // Reached for any kind other than 0 to 8, negatives included.
                WirelessAdbManager.setActivated(ctx, false);
                // Both counters are bumped, so they differ from any value read before this call.
                WirelessAdbManager.connectionGeneration.incrementAndGet();
                WirelessAdbManager.pairingGeneration.incrementAndGet();
                // Each job is read into a local so the null check and cancel use the same
                // reference, then the shared field is cleared.
                CancellableTask pairingJob = WirelessAdbManager.pairingJob;
                if (pairingJob != null) {
                    pairingJob.cancel(null);
                }
                WirelessAdbManager.pairingJob = null;
                CancellableTask autoRestoreJob = WirelessAdbManager.autoRestoreJob;
                if (autoRestoreJob != null) {
                    autoRestoreJob.cancel(null);
                }
                WirelessAdbManager.autoRestoreJob = null;
                // Restore state goes back to EmptyValue and the connection is reset to
                // ReadyStatus.
                WirelessAdbManager.restoreState.update(null, EmptyValue.INSTANCE);
                WirelessAdbManager.resetConnection(ReadyStatus.INSTANCE);
                return UnitObject.INSTANCE;
            }
        }
    }
}
