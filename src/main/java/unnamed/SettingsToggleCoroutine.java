/*
 * Coroutine body that either writes one boolean preference and refreshes the display, or shows a
 * toast about restoring original settings. h builds a fresh copy through m, which carries over
 * context, value and the stored object with the new continuation, and then runs q on it. For kinds
 * 0 to 6, q writes value under a key chosen by kind in the "advanced_features" preferences, calls
 * a DisplayUtils refresh, runs the stored Action, and hands a fixed message to the current
 * ErrorReporter if one is set. Kind 7 only shows a success or failure toast depending on value.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

import kotlin.coroutines.Continuation;

public final class SettingsToggleCoroutine extends iu2 implements in0 {
    // 0-6 pick the preference that is written; 7 reports the result of restoring the original settings.
    public final int kind;
    /**
     * Context used for both preferences and toasts; q checks it for null before writing.
     */
    public final Context appContext;
    /**
     * Holds an Action for kinds 0 to 6 and a String for kind 7; m and q cast it according to kind,
     * so the stored type must match the kind.
     */
    public final Object onFailure;
    /**
     * The boolean to store for kinds 0 to 6; for kind 7, true selects the success toast and false
     * the failure toast.
     */
    public final boolean value;

    /**
     * The Action passed here is stored in onFailure, and q runs it after the preference write and
     * refresh.
     */
    public SettingsToggleCoroutine(Context context, boolean newValue, Action onSuccess, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.appContext = context;
        this.value = newValue;
        this.onFailure = onSuccess;
    }

    /**
     * Fixes kind at 7; the message is kept only so m can copy it, since q shows fixed toast texts
     * for this kind.
     */
    public SettingsToggleCoroutine(boolean newValue, Context context, String message, Continuation continuation) {
        super(2, continuation);
        this.kind = 7;
        this.value = newValue;
        this.appContext = context;
        this.onFailure = message;
    }

    @Override
    public final Object h(Object scope, Object continuation) {
        switch (this.kind) {
            case 0: {
                // All eight branches are identical: a fresh copy is created for the given
                // continuation, and q runs on it at once.
                SettingsToggleCoroutine coroutine = (SettingsToggleCoroutine) m((n40) scope, (Continuation) continuation);
                u33 unit = u33.a;
                coroutine.q(unit);
                return unit;
            }
            case 1: {
                SettingsToggleCoroutine coroutine = (SettingsToggleCoroutine) m((n40) scope, (Continuation) continuation);
                u33 unit = u33.a;
                coroutine.q(unit);
                return unit;
            }
            case 2: {
                SettingsToggleCoroutine coroutine = (SettingsToggleCoroutine) m((n40) scope, (Continuation) continuation);
                u33 unit = u33.a;
                coroutine.q(unit);
                return unit;
            }
            case 3: {
                SettingsToggleCoroutine coroutine = (SettingsToggleCoroutine) m((n40) scope, (Continuation) continuation);
                u33 unit = u33.a;
                coroutine.q(unit);
                return unit;
            }
            case 4: {
                SettingsToggleCoroutine coroutine = (SettingsToggleCoroutine) m((n40) scope, (Continuation) continuation);
                u33 unit = u33.a;
                coroutine.q(unit);
                return unit;
            }
            case 5: {
                SettingsToggleCoroutine coroutine = (SettingsToggleCoroutine) m((n40) scope, (Continuation) continuation);
                u33 unit = u33.a;
                coroutine.q(unit);
                return unit;
            }
            case 6: {
                SettingsToggleCoroutine coroutine = (SettingsToggleCoroutine) m((n40) scope, (Continuation) continuation);
                u33 unit = u33.a;
                coroutine.q(unit);
                return unit;
            }
            default: {
                SettingsToggleCoroutine coroutine = (SettingsToggleCoroutine) m((n40) scope, (Continuation) continuation);
                u33 unit = u33.a;
                coroutine.q(unit);
                return unit;
            }
        }
    }

    @Override
    public final Continuation m(Object obj, Continuation continuation) {
        // Rebuilds through the matching constructor so the stored object keeps its type; kind 7
        // goes through the String constructor, which sets kind itself.
        switch (this.kind) {
            case 0:
                return new SettingsToggleCoroutine(this.appContext, this.value, (Action) this.onFailure, continuation, 0);
            case 1:
                return new SettingsToggleCoroutine(this.appContext, this.value, (Action) this.onFailure, continuation, 1);
            case 2:
                return new SettingsToggleCoroutine(this.appContext, this.value, (Action) this.onFailure, continuation, 2);
            case 3:
                return new SettingsToggleCoroutine(this.appContext, this.value, (Action) this.onFailure, continuation, 3);
            case 4:
                return new SettingsToggleCoroutine(this.appContext, this.value, (Action) this.onFailure, continuation, 4);
            case 5:
                return new SettingsToggleCoroutine(this.appContext, this.value, (Action) this.onFailure, continuation, 5);
            case 6:
                return new SettingsToggleCoroutine(this.appContext, this.value, (Action) this.onFailure, continuation, 6);
            default:
                return new SettingsToggleCoroutine(this.value, this.appContext, (String) this.onFailure, continuation);
        }
    }

    @Override
    public final Object q(Object result) {
        switch (this.kind) {
            case 0: {
                y30.S(result);
                Context context = this.appContext;
                // Throws NullPointerException when context is null, before anything is written.
                context.getClass();
                // Only this kind swallows exceptions from the write and refresh, so the Action and
                // the error report still run; in kinds 1 to 6 an exception propagates and skips
                // both.
                try {
                    // Mode 0 is private mode; apply() updates the in-memory preferences at once
                    // and writes to disk in the background.
                    context.getSharedPreferences("advanced_features", 0).edit().putBoolean("function_guardian_enabled", this.value).apply();
                    DisplayUtils.refreshDisplay(context);
                } catch (Exception unused) {
                }
                ((Action) this.onFailure).run();
                // Reports only when a reporter is currently set; the message is the same for every
                // kind.
                ErrorReporter errorReporter = (ErrorReporter) ErrorReporter.current.get();
                if (errorReporter != null) {
                    errorReporter.recordErrorIfFailing("功能守护设置过程中出现异常");
                }
                return u33.a;
            }
            case 1: {
                y30.S(result);
                Context context = this.appContext;
                context.getClass();
                // Same steps as kind 0 for the global visual enhancement key, but refreshed
                // through refreshDisplaySettings rather than refreshDisplay.
                context.getSharedPreferences("advanced_features", 0).edit().putBoolean("guard_global_visual_enhancement", this.value).apply();
                DisplayUtils.refreshDisplaySettings(context);
                ((Action) this.onFailure).run();
                ErrorReporter errorReporter = (ErrorReporter) ErrorReporter.current.get();
                if (errorReporter != null) {
                    errorReporter.recordErrorIfFailing("功能守护设置过程中出现异常");
                }
                return u33.a;
            }
            case 2: {
                y30.S(result);
                Context context = this.appContext;
                context.getClass();
                // Kinds 2 to 6 repeat kind 1 step for step and differ only in the key written:
                // direct charging here, then monster plus, monster plus max, frame interpolation
                // and touch enhancement.
                context.getSharedPreferences("advanced_features", 0).edit().putBoolean("guard_direct_charging", this.value).apply();
                DisplayUtils.refreshDisplaySettings(context);
                ((Action) this.onFailure).run();
                ErrorReporter errorReporter = (ErrorReporter) ErrorReporter.current.get();
                if (errorReporter != null) {
                    errorReporter.recordErrorIfFailing("功能守护设置过程中出现异常");
                }
                return u33.a;
            }
            case 3: {
                y30.S(result);
                Context context = this.appContext;
                context.getClass();
                context.getSharedPreferences("advanced_features", 0).edit().putBoolean("guard_monster_plus", this.value).apply();
                DisplayUtils.refreshDisplaySettings(context);
                ((Action) this.onFailure).run();
                ErrorReporter errorReporter = (ErrorReporter) ErrorReporter.current.get();
                if (errorReporter != null) {
                    errorReporter.recordErrorIfFailing("功能守护设置过程中出现异常");
                }
                return u33.a;
            }
            case 4: {
                y30.S(result);
                Context context = this.appContext;
                context.getClass();
                context.getSharedPreferences("advanced_features", 0).edit().putBoolean("guard_monster_plus_max", this.value).apply();
                DisplayUtils.refreshDisplaySettings(context);
                ((Action) this.onFailure).run();
                ErrorReporter errorReporter = (ErrorReporter) ErrorReporter.current.get();
                if (errorReporter != null) {
                    errorReporter.recordErrorIfFailing("功能守护设置过程中出现异常");
                }
                return u33.a;
            }
            case 5: {
                y30.S(result);
                Context context = this.appContext;
                context.getClass();
                context.getSharedPreferences("advanced_features", 0).edit().putBoolean("guard_frame_interpolation", this.value).apply();
                DisplayUtils.refreshDisplaySettings(context);
                ((Action) this.onFailure).run();
                ErrorReporter errorReporter = (ErrorReporter) ErrorReporter.current.get();
                if (errorReporter != null) {
                    errorReporter.recordErrorIfFailing("功能守护设置过程中出现异常");
                }
                return u33.a;
            }
            case 6: {
                y30.S(result);
                Context context = this.appContext;
                context.getClass();
                context.getSharedPreferences("advanced_features", 0).edit().putBoolean("guard_touch_enhancement", this.value).apply();
                DisplayUtils.refreshDisplaySettings(context);
                ((Action) this.onFailure).run();
                ErrorReporter errorReporter = (ErrorReporter) ErrorReporter.current.get();
                if (errorReporter != null) {
                    errorReporter.recordErrorIfFailing("功能守护设置过程中出现异常");
                }
                return u33.a;
            }
            default: {
                y30.S(result);
                Context context = this.appContext;
                boolean z = this.value;
                // True shows a short success toast through MessageHelper; false shows a failure
                // toast through ToastHelper with flag value 12.
                if (z) {
                    Handler handler = MessageHelper.mainHandler;
                    MessageHelper.showShortToast(context, "恢复原始设置操作已执行");
                } else {
                    ToastHelper toastHelper = ToastHelper.INSTANCE;
                    ToastHelper.showToast(context, "恢复原始设置失败", null, 12);
                }
                return u33.a;
            }
        }
    }
}
