package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.coroutines.Continuation;

/**
 * One class serves six preference toggles chosen by index. Index 0 is guard_monster_plus, 1
 * guard_direct_charging, 2 guard_monster_plus_max, 3 guard_frame_interpolation, 4
 * guard_touch_enhancement. Any other index, negative ones included, writes
 * guard_global_visual_enhancement.
 */
public final class GuardSettingsCoroutine extends iu2 implements in0 {
    public final int index;
    public final Context context;
    public final tm0 prefsRepository;
    public final xi1 enabledState;

    public GuardSettingsCoroutine(Context context, tm0 onChanged, xi1 mutableState, Continuation continuation, int i) {
        super(2, continuation);
        this.index = i;
        this.context = context;
        this.prefsRepository = onChanged;
        this.enabledState = mutableState;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        u33 unit = u33.a;
        n40 scope = (n40) obj;
        Continuation continuation = (Continuation) obj2;
        // All branches are the same: h builds a fresh copy with the same index through m and runs
        // it at once with the unit value.
        switch (this.index) {
            case 0:
                ((GuardSettingsCoroutine) m(scope, continuation)).q(unit);
                return unit;
            case 1:
                ((GuardSettingsCoroutine) m(scope, continuation)).q(unit);
                return unit;
            case 2:
                ((GuardSettingsCoroutine) m(scope, continuation)).q(unit);
                return unit;
            case 3:
                ((GuardSettingsCoroutine) m(scope, continuation)).q(unit);
                return unit;
            case 4:
                ((GuardSettingsCoroutine) m(scope, continuation)).q(unit);
                return unit;
            default:
                ((GuardSettingsCoroutine) m(scope, continuation)).q(unit);
                return unit;
        }
    }

    @Override
    public final Continuation m(Object obj, Continuation continuation) {
        // The index is carried into the copy, and any value outside 0 to 4 becomes 5. A copy
        // therefore always lands in the same branch of q as this instance.
        switch (this.index) {
            case 0:
                return new GuardSettingsCoroutine(this.context, this.prefsRepository, this.enabledState, continuation, 0);
            case 1:
                return new GuardSettingsCoroutine(this.context, this.prefsRepository, this.enabledState, continuation, 1);
            case 2:
                return new GuardSettingsCoroutine(this.context, this.prefsRepository, this.enabledState, continuation, 2);
            case 3:
                return new GuardSettingsCoroutine(this.context, this.prefsRepository, this.enabledState, continuation, 3);
            case 4:
                return new GuardSettingsCoroutine(this.context, this.prefsRepository, this.enabledState, continuation, 4);
            default:
                return new GuardSettingsCoroutine(this.context, this.prefsRepository, this.enabledState, continuation, 5);
        }
    }

    @Override
    public final Object q(Object obj) {
        u33 unit = u33.a;
        switch (this.index) {
            case 0: {
                y30.S(obj);
                // toggles the stored flag to the opposite of the current state
                boolean enabled = !((Boolean) this.enabledState.getValue()).booleanValue();
                // Mode 0 is MODE_PRIVATE. apply updates the in-memory preferences at once and
                // writes to disk later, so the next step already reads the new flag.
                SharedPreferences sharedPreferences = this.context.getSharedPreferences("advanced_features", 0);
                sharedPreferences.edit().putBoolean("guard_monster_plus", enabled).apply();
                // The order matters here: the flag is written, then the guards are re-applied,
                // then prefsRepository is told. enabledState itself is never written in this
                // method.
                FeatureGuardian.applyGuards(this.context);
                this.prefsRepository.b();
                // A failure is recorded only when a current report exists. With no report, the
                // step is skipped silently.
                DiagnosticReport report = (DiagnosticReport) DiagnosticReport.current.get();
                if (report != null) {
                    report.recordErrorIfFailing("功能守护设置过程中出现异常");
                }
                return unit;
            }
            case 1: {
                y30.S(obj);
                boolean enabled = !((Boolean) this.enabledState.getValue()).booleanValue();
                SharedPreferences sharedPreferences = this.context.getSharedPreferences("advanced_features", 0);
                sharedPreferences.edit().putBoolean("guard_direct_charging", enabled).apply();
                FeatureGuardian.applyGuards(this.context);
                this.prefsRepository.b();
                DiagnosticReport report = (DiagnosticReport) DiagnosticReport.current.get();
                if (report != null) {
                    report.recordErrorIfFailing("功能守护设置过程中出现异常");
                }
                return unit;
            }
            case 2: {
                y30.S(obj);
                boolean enabled = !((Boolean) this.enabledState.getValue()).booleanValue();
                SharedPreferences sharedPreferences = this.context.getSharedPreferences("advanced_features", 0);
                sharedPreferences.edit().putBoolean("guard_monster_plus_max", enabled).apply();
                FeatureGuardian.applyGuards(this.context);
                this.prefsRepository.b();
                DiagnosticReport report = (DiagnosticReport) DiagnosticReport.current.get();
                if (report != null) {
                    report.recordErrorIfFailing("功能守护设置过程中出现异常");
                }
                return unit;
            }
            case 3: {
                y30.S(obj);
                boolean enabled = !((Boolean) this.enabledState.getValue()).booleanValue();
                SharedPreferences sharedPreferences = this.context.getSharedPreferences("advanced_features", 0);
                sharedPreferences.edit().putBoolean("guard_frame_interpolation", enabled).apply();
                FeatureGuardian.applyGuards(this.context);
                this.prefsRepository.b();
                DiagnosticReport report = (DiagnosticReport) DiagnosticReport.current.get();
                if (report != null) {
                    report.recordErrorIfFailing("功能守护设置过程中出现异常");
                }
                return unit;
            }
            case 4: {
                y30.S(obj);
                boolean enabled = !((Boolean) this.enabledState.getValue()).booleanValue();
                SharedPreferences sharedPreferences = this.context.getSharedPreferences("advanced_features", 0);
                sharedPreferences.edit().putBoolean("guard_touch_enhancement", enabled).apply();
                FeatureGuardian.applyGuards(this.context);
                this.prefsRepository.b();
                DiagnosticReport report = (DiagnosticReport) DiagnosticReport.current.get();
                if (report != null) {
                    report.recordErrorIfFailing("功能守护设置过程中出现异常");
                }
                return unit;
            }
            default: {
                y30.S(obj);
                boolean enabled = !((Boolean) this.enabledState.getValue()).booleanValue();
                SharedPreferences sharedPreferences = this.context.getSharedPreferences("advanced_features", 0);
                sharedPreferences.edit().putBoolean("guard_global_visual_enhancement", enabled).apply();
                FeatureGuardian.applyGuards(this.context);
                this.prefsRepository.b();
                DiagnosticReport report = (DiagnosticReport) DiagnosticReport.current.get();
                if (report != null) {
                    report.recordErrorIfFailing("功能守护设置过程中出现异常");
                }
                return unit;
            }
        }
    }
}
