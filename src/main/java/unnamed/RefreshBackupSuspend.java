/*
 * Suspend lambda with two behaviours chosen by caseIndex: 0 refreshes a captured Animatable, and
 * any other value checks that a captured Snapshot's entries hold exactly the known setting keys.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Set;

import kotlin.coroutines.Continuation;

public final class RefreshBackupSuspend extends SuspendLambda implements SuspendFunction {
    public final int caseIndex;
    public final Object captured_args;

    public RefreshBackupSuspend(Object captured_args, Continuation continuation, int caseIndex) {
        super(1, continuation);
        this.caseIndex = caseIndex;
        this.captured_args = captured_args;
    }

    @Override
    public final Object invoke(Object obj) {
        int caseIndex = this.caseIndex;
        UnitObject unitObject = UnitObject.INSTANCE;
        Object captured_args = this.captured_args;
        Continuation continuation = (Continuation) obj;
        // Each call builds a fresh instance with the same capture and case, runs its body at once
        // with Unit, and returns Unit whatever that body returned.
        switch (caseIndex) {
            case 0:
                new RefreshBackupSuspend((Animatable) captured_args, continuation, 0).invokeSuspend(unitObject);
                return unitObject;
            default:
                new RefreshBackupSuspend((Snapshot) captured_args, continuation, 1).invokeSuspend(unitObject);
                return unitObject;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.caseIndex) {
            case 0:
                ResultKt.throwOnFailure(obj);
                Animatable.refresh((Animatable) this.captured_args);
                return UnitObject.INSTANCE;
            default:
                ResultKt.throwOnFailure(obj);
                Set keys = ((Snapshot) this.captured_args).entries.keySet();
                Iterable settingKeys = SettingKeys.KEYS;
                // Collects the key of every SettingKeys entry into a list presized to the
                // collection's size, then compares as sets.
                ArrayList keyNames = new ArrayList<>(CollectionUtils.sizeOf(settingKeys));
                for (SettingEntry entry : (Iterable<SettingEntry>) settingKeys) {
                    keyNames.add(entry.getKey());
                }
                // The backup is complete only when it holds exactly the known setting keys
                if (ComposeUtils.objectsEqual(keys, CollectionsKt.toSet(keyNames))) {
                    return UnitObject.INSTANCE;
                }
                // Set equality ignores order and duplicates; e.g. entries {a, b} against keys {a,
                // b, c} fail, log the warning and return null.
                CoroutineErrors.warn("\u5237\u65b0\u7387\u5907\u4efd\u4e0d\u5b8c\u6574");
                return null;
        }
    }
}
