/*
 * Coroutine block that, when autoSend is set, starts a send request through
 * BatteryReports.launchRequest once the phoneField text parses to an integer contained in
 * NumberRange(1000, 20000, 1), no code is held yet and sentFlag is false. invoke builds a new copy
 * through create and runs its body at once with the unit object. create copies every captured
 * state holder together with the new continuation. Because the body raises sentFlag before making
 * the request, a later run stops at the check.
 */
package unnamed;

import android.content.Context;

import kotlin.coroutines.Continuation;

public final class SmsCodeSendTask extends SuspendBlock implements BinaryFunction {

    public final WritableState phoneField;
    public final WritableState codeState;
    public final WritableState sentFlag;
    public final TaskScope scope;
    public final Context context;
    public final WritableState countdown;
    public final WritableState retryCount;
    public final String phone;
    public final WritableState lastSent;
    public final WritableState errorState;
    public final WritableState sendingState;
    public final WritableState resultState;
    public final boolean autoSend;

    public SmsCodeSendTask(TaskScope scope, WritableState phoneField,
            WritableState codeState, WritableState sentFlag, WritableState countdown,
            WritableState retryCount, WritableState lastSent, WritableState errorState,
            WritableState sendingState, WritableState resultState, Context context,
            String phone, Continuation continuation, boolean autoSend) {
        super(2, continuation);
        this.autoSend = autoSend;
        this.phoneField = phoneField;
        this.codeState = codeState;
        this.sentFlag = sentFlag;
        this.scope = scope;
        this.context = context;
        this.countdown = countdown;
        this.retryCount = retryCount;
        this.phone = phone;
        this.lastSent = lastSent;
        this.errorState = errorState;
        this.sendingState = sendingState;
        this.resultState = resultState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument passed to invoke is not used, because create ignores its first
        // parameter and keeps this.scope and the other captured fields.
        SmsCodeSendTask task = (SmsCodeSendTask) create((TaskScope) obj, (Continuation) obj2);
        UnitObject unit = UnitObject.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SmsCodeSendTask(this.scope, this.phoneField, this.codeState, this.sentFlag,
                this.countdown, this.retryCount, this.lastSent, this.errorState, this.sendingState,
                this.resultState, this.context, this.phone, continuation, this.autoSend);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // checkResult runs on the resumed value first. The body makes no call that takes a
        // continuation, so it finishes in one pass and returns the unit object.
        CoroutineSupport.checkResult(obj);
        if (this.autoSend) {
            NumberRange range = new NumberRange(1000, 20000, 1);
            Integer parsed = IntParser.parseOrNull((String) this.phoneField.getValue());
            // For example, the text "1500" passes the parse and range tests, while "abc" parses to
            // null and sends nothing. The code must also still be null and sentFlag false.
            if (parsed != null && range.contains(parsed) && this.codeState.getValue() == null && !((Boolean) this.sentFlag.getValue()).booleanValue()) {
                // Raising the flag before the request means any later run of this block fails the
                // sentFlag check above and does not send again.
                this.sentFlag.setValue(Boolean.TRUE);
                String value = (String) this.phoneField.getValue();
                BatteryReports.launchRequest(this.scope, this.context, this.countdown, this.retryCount, this.phone, this.lastSent, this.errorState, this.codeState, this.sendingState, this.resultState, value);
            }
        }
        return UnitObject.INSTANCE;
    }
}
