/*
 * Flips one boolean in the "advanced_features" preferences as the body of a coroutine. invoke
 * makes a fresh instance through create and runs its invokeSuspend directly, with no suspension
 * point in between. invokeSuspend reads enabledState and stores its negation under the key picked
 * by index. It then asks AdvancedFeatureStateManager to update the guardian service and finally
 * calls the stored Action. Every copy made by create shares the same context, Action and state;
 * only the continuation differs.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import android.content.Context;
import android.content.SharedPreferences;

import kotlin.coroutines.Continuation;

/**
 * One class serves six preference toggles chosen by index. Index 0 is guard_monster_plus, 1
 * guard_direct_charging, 2 guard_monster_plus_max, 3 guard_frame_interpolation, 4
 * guard_touch_enhancement. Any other index, negative ones included, writes
 * guard_global_visual_enhancement.
 */
public final class GuardSettingsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Picks which preference key invokeSuspend writes, using the mapping in the class comment; it
     * is fixed for the life of the instance.
     */
    public final int index;
    public final Context context;
    /**
     * Invoked with no arguments as the last step of every toggle, after both the preference write
     * and the guardian update have returned, so it never learns the new value directly.
     */
    public final Action prefsRepository;
    /**
     * Must hold a non-null Boolean, because invokeSuspend unboxes it; a null or any other type
     * throws before any preference is touched.
     */
    public final MutableState enabledState;

    /**
     * The arity 2 given to SuspendLambda matches the two arguments of invoke, a scope and a
     * continuation.
     */
    public GuardSettingsCoroutine(Context context, Action onChanged, MutableState mutableState, Continuation continuation, int i) {
        super(2, continuation);
        this.index = i;
        this.context = context;
        this.prefsRepository = onChanged;
        this.enabledState = mutableState;
    }

    /**
     * Runs the toggle synchronously on the calling thread and discards the result of
     * invokeSuspend, so any exception from the write, the guardian update or the callback reaches
     * the caller of invoke.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object unit = kotlin.Unit.INSTANCE;
        Object scope = obj;
        // obj2 must be a Continuation or the cast throws ClassCastException; obj is only passed on
        // to create, which never reads it.
        Continuation continuation = (Continuation) obj2;
        // All branches are the same: h builds a fresh copy with the same index through m and runs
        // it at once with the unit value.
        switch (this.index) {
            case 0:
                ((GuardSettingsCoroutine) create(scope, continuation)).invokeSuspend(unit);
                return unit;
            case 1:
                ((GuardSettingsCoroutine) create(scope, continuation)).invokeSuspend(unit);
                return unit;
            case 2:
                ((GuardSettingsCoroutine) create(scope, continuation)).invokeSuspend(unit);
                return unit;
            case 3:
                ((GuardSettingsCoroutine) create(scope, continuation)).invokeSuspend(unit);
                return unit;
            case 4:
                ((GuardSettingsCoroutine) create(scope, continuation)).invokeSuspend(unit);
                return unit;
            default:
                ((GuardSettingsCoroutine) create(scope, continuation)).invokeSuspend(unit);
                return unit;
        }
    }

    /**
     * The first argument is ignored, and the new instance keeps this instance's context, Action
     * and state; only the continuation is replaced.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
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
    public final Object invokeSuspend(Object obj) {
        Object unit = kotlin.Unit.INSTANCE;
        switch (this.index) {
            case 0: {
                // Rethrows if the resume value is a failed Kotlin Result. invoke always passes
                // Unit, so this path matters only when the coroutine is resumed some other way.
                kotlin.ResultKt.throwOnFailure(obj);
                // toggles the stored flag to the opposite of the current state
                boolean enabled = !((Boolean) this.enabledState.getValue()).booleanValue();
                // Mode 0 is MODE_PRIVATE. apply updates the in-memory preferences at once and
                // writes to disk later, so the next step already reads the new flag.
                SharedPreferences sharedPreferences = this.context.getSharedPreferences("advanced_features", 0);
                // Worked example: if enabledState holds true, "guard_monster_plus" is stored as
                // false, and the guardian update that follows reads the new value.
                sharedPreferences.edit().putBoolean("guard_monster_plus", enabled).apply();
                // The order matters here: the flag is written, then the guards are re-applied,
                // then prefsRepository is told. enabledState itself is never written in this
                // method.
                com.lorvevia.app.utils.AdvancedFeatureStateManager.INSTANCE.updateGuardianService(this.context);
                this.prefsRepository.invoke();
                return unit;
            }
            case 1: {
                kotlin.ResultKt.throwOnFailure(obj);
                // Same sequence as case 0, applied to the direct-charging key; the read of
                // enabledState still comes before the preference is opened.
                boolean enabled = !((Boolean) this.enabledState.getValue()).booleanValue();
                SharedPreferences sharedPreferences = this.context.getSharedPreferences("advanced_features", 0);
                sharedPreferences.edit().putBoolean("guard_direct_charging", enabled).apply();
                com.lorvevia.app.utils.AdvancedFeatureStateManager.INSTANCE.updateGuardianService(this.context);
                this.prefsRepository.invoke();
                return unit;
            }
            case 2: {
                kotlin.ResultKt.throwOnFailure(obj);
                boolean enabled = !((Boolean) this.enabledState.getValue()).booleanValue();
                SharedPreferences sharedPreferences = this.context.getSharedPreferences("advanced_features", 0);
                // Stored under a key of its own, separate from "guard_monster_plus", so toggling
                // one of the two leaves the other as it was.
                sharedPreferences.edit().putBoolean("guard_monster_plus_max", enabled).apply();
                com.lorvevia.app.utils.AdvancedFeatureStateManager.INSTANCE.updateGuardianService(this.context);
                this.prefsRepository.invoke();
                return unit;
            }
            case 3: {
                kotlin.ResultKt.throwOnFailure(obj);
                boolean enabled = !((Boolean) this.enabledState.getValue()).booleanValue();
                SharedPreferences sharedPreferences = this.context.getSharedPreferences("advanced_features", 0);
                sharedPreferences.edit().putBoolean("guard_frame_interpolation", enabled).apply();
                com.lorvevia.app.utils.AdvancedFeatureStateManager.INSTANCE.updateGuardianService(this.context);
                this.prefsRepository.invoke();
                return unit;
            }
            case 4: {
                kotlin.ResultKt.throwOnFailure(obj);
                // If the unboxing here throws, no key is written and neither the guardian update
                // nor the callback runs.
                boolean enabled = !((Boolean) this.enabledState.getValue()).booleanValue();
                SharedPreferences sharedPreferences = this.context.getSharedPreferences("advanced_features", 0);
                sharedPreferences.edit().putBoolean("guard_touch_enhancement", enabled).apply();
                com.lorvevia.app.utils.AdvancedFeatureStateManager.INSTANCE.updateGuardianService(this.context);
                this.prefsRepository.invoke();
                return unit;
            }
            default: {
                // Worked example: an instance built with index 7 goes through create as index 5,
                // lands here and writes "guard_global_visual_enhancement"; index -1 takes the same
                // path.
                kotlin.ResultKt.throwOnFailure(obj);
                boolean enabled = !((Boolean) this.enabledState.getValue()).booleanValue();
                SharedPreferences sharedPreferences = this.context.getSharedPreferences("advanced_features", 0);
                sharedPreferences.edit().putBoolean("guard_global_visual_enhancement", enabled).apply();
                // Runs after the apply call, so the guardian update sees the new flag in memory
                // even though the disk write may still be pending.
                com.lorvevia.app.utils.AdvancedFeatureStateManager.INSTANCE.updateGuardianService(this.context);
                this.prefsRepository.invoke();
                return unit;
            }
        }
    }
}
