/*
 * Shows toast messages from any thread by wrapping each request in a ToastTask and posting it to a
 * handler bound to the main looper. The show methods only choose a duration code (1 for long, 0
 * for short) and the text, then route through postToast. showActivationResult reads the stored
 * execution mode from the activation_preference store to pick which hint to show. findActivity
 * follows ContextWrapper base contexts until it reaches an Activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.LinkedHashMap;

public final class ActivationToast {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final LinkedHashMap pendingMessages = new LinkedHashMap();

    public static void showLongToast(Context context, String text) {
        // Calling getClass() fails fast with a NullPointerException when context is null, before
        // anything is posted.
        context.getClass();
        postToast(1, context, text);
    }

    public static void showShortToast(Context context, String text) {
        context.getClass();
        postToast(0, context, text);
    }

    public static void showFailureToast(Context context, String label) {
        context.getClass();
        postToast(1, context, label.concat("失败"));
    }

    public static void showAuthorizationToast(Context context, String mode) {
        context.getClass();
        if (mode.equalsIgnoreCase("Shizuku")) {
            postToast(1, context, "请先根据使用指南获取授权");
        } else {
            postToast(1, context, "请先根据使用指南获取" + mode + "授权");
        }
    }

    public static void showActivationResult(Context context) {
        String storedMode;
        // Mode B is the fallback: it stays when the preference is missing, holds any other string,
        // or reading it throws.
        ExecutionMode mode = ExecutionMode.B;
        try {
            SharedPreferences prefs = context.getSharedPreferences("activation_preference", 0);
            storedMode = prefs.getString("execution_mode", "B");
            if (storedMode != null) {
                // The hash comparison is only a pre-filter; equals() confirms the match, so "A"
                // and "SETTINGS_PUT" both map to mode A.
                int hash = storedMode.hashCode();
                if (hash != -1442035501) {
                    if (hash == 65 && storedMode.equals("A")) {
                        mode = ExecutionMode.A;
                    }
                } else if (storedMode.equals("SETTINGS_PUT")) {
                    mode = ExecutionMode.A;
                }
            }
        } catch (Exception ignored) {
        }
        // Each of the two ordinals picks one hint; any other ordinal goes to the no-branch handler
        // and no toast is posted.
        switch (mode.ordinal()) {
            case 0:
                storedMode = "设置未生效，请切换到「绕封杀方案」后重试";
                break;
            case 1:
                storedMode = "设置未生效，请重试或机型不支持";
                break;
            default:
                Log2.noWhenBranchMatched();
                return;
        }
        postToast(1, context, storedMode);
    }

    public static Activity findActivity(Context ctx) {
        if (ctx instanceof Activity) {
            return (Activity) ctx;
        }
        if (ctx instanceof ContextWrapper) {
            ContextWrapper wrapper = (ContextWrapper) ctx;
            // Recursion stops when a wrapper's base context is the wrapper itself, which would
            // otherwise loop forever; a context that is neither an Activity nor a wrapper yields
            // null.
            if (wrapper.getBaseContext() != ctx) {
                Context base = wrapper.getBaseContext();
                base.getClass();
                return findActivity(base);
            }
        }
        return null;
    }

    public static void postToast(int duration, Context context, String text) {
        context.getClass();
        text.getClass();
        ToastTask task = new ToastTask(duration, context, text);
        // Posting to the main-looper handler lets callers on background threads request a toast;
        // the task runs later on the main thread.
        mainHandler.post(task);
    }
}
