package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Build;

import com.lorvevia.app.security.NativeIntegrity;
import com.lorvevia.app.ShizukuUtils;
import com.lorvevia.app.utils.AdvancedFeatureStateManager;

import java.security.MessageDigest;

/**
 * App helpers that R8 merged under this name: the environment gate, the ADB key holder and the
 * start of the command channels.
 */
public final class NetworkHolder {
    // Result of the last check, null until the first one
    private static Boolean environmentValid;

    /** The holder of the context that the ADB client keeps its key pair under. */
    public static final NetworkHolder instance = new NetworkHolder();
    private Context keyContext;

    /** Called before pairing and before each connect, so the ADB client finds the app's key. */
    public synchronized void attach(Context context) {
        keyContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** Drops the context held since the last attach. */
    public static void release() {
        synchronized (instance) {
            instance.keyContext = null;
        }
    }

    /**
     * The gate of the app: every certificate the app is signed with must be one that the native
     * integrity library trusts. It fails closed: no certificate, no library or any error gives
     * false. With recheck false a result found earlier in this process is reused.
     */
    public static boolean isEnvironmentValid(Context context, boolean recheck) {
        Boolean known = environmentValid;
        if (known != null && !recheck) {
            return known;
        }
        boolean valid = false;
        try {
            Signature[] signers = signingCertificates(context);
            if (signers != null && signers.length > 0) {
                valid = true;
                MessageDigest digest = MessageDigest.getInstance("SHA-256");
                for (Signature signer : signers) {
                    StringBuilder hex = new StringBuilder();
                    for (byte b : digest.digest(signer.toByteArray())) {
                        hex.append(String.format("%02X", b & 0xff));
                    }
                    if (!NativeIntegrity.INSTANCE.isTrustedSignature(hex.toString())) {
                        valid = false;
                        break;
                    }
                }
            }
        } catch (Exception e) {
            valid = false;
        }
        environmentValid = valid;
        return valid;
    }

    private static Signature[] signingCertificates(Context context) throws PackageManager.NameNotFoundException {
        PackageManager pm = context.getPackageManager();
        if (Build.VERSION.SDK_INT >= 28) {
            PackageInfo info = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNING_CERTIFICATES);
            return info.signingInfo == null ? null : info.signingInfo.getApkContentsSigners();
        }
        return pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES).signatures;
    }

    /**
     * Starts the command channels at app start (LorveViaApplication and MainActivity call it):
     * Shizuku and wireless debugging as the stored activation method prefers.
     */
    public static void prepareNetwork(Context context) {
        ShizukuUtils.INSTANCE.initialize(context);
    }

    /** The active network has internet capability (GuardianStartWorker starts the guardian only then). */
    public static boolean isNetworkReady(Context context) {
        NetworkCapabilities caps = activeCapabilities(context);
        return caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    /** The system has validated the active network (it reached the internet). */
    public static boolean isNetworkValidated(Context context) {
        NetworkCapabilities caps = activeCapabilities(context);
        return caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
    }

    private static NetworkCapabilities activeCapabilities(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm == null ? null : cm.getNetworkCapabilities(cm.getActiveNetwork());
    }

    /** The guardian's master switch (advanced_features/function_guardian_enabled). */
    public static boolean isGuardianEnabled(Context context) {
        return AdvancedFeatureStateManager.INSTANCE.getFunctionGuardianState(context);
    }

    /** The guardian has work: at least one feature is on and guarded. */
    public static boolean isGuardianAllowed(Context context) {
        return AdvancedFeatureStateManager.INSTANCE.isAnyGuardedFeatureEnabled(context);
    }

    /** BootReceiver re-arms the guardian only when it has work. */
    public static boolean canStartGuardian(Context context) {
        return isGuardianAllowed(context);
    }

    /** Seconds between two guardian checks, 15 unless set. */
    public static long getCheckIntervalSeconds(Context context) {
        return AdvancedFeatureStateManager.INSTANCE.getFunctionGuardianIntervalSeconds(context);
    }

    /** The guardian page's master switch, as the page reads it (function_guardian_enabled). */
    public static boolean isPowerSavingMode(Context context) {
        return isGuardianEnabled(context);
    }

    /** The guardian page's check interval in seconds. */
    public static long getEnvironmentTimestamp(Context context) {
        return getCheckIntervalSeconds(context);
    }

    /** The guardian page's running state: a feature is on and guarded. */
    public static boolean getFirmwareTimestampFlag(Context context) {
        return isGuardianAllowed(context);
    }
}
