/*
 * A static initializer that sets STACK_TRACE_MODE to 0 and resolves two class names, each with a
 * fixed fallback. Each name lookup is wrapped in try/catch, and a thrown error becomes a
 * ResultFailure, which ResultChecks.exceptionOrNull detects and replaces with the fixed string. A
 * failing lookup therefore does not make class initialization fail.
 */
package unnamed;

public abstract class CoroutineDebugNames {
    public static final int STACK_TRACE_MODE;

    static {
        STACK_TRACE_MODE = 0;
        Exception exc = new Exception();
        String simpleName = ArrangementSpec.class.getSimpleName();
        StackTraceElement stackTraceElement = exc.getStackTrace()[0];
        // Builds an element whose class is "_COROUTINE." plus ArrangementSpec's simple name, whose
        // method is "_", and whose file and line come from the top frame of the Exception just
        // created.
        new StackTraceElement("_COROUTINE." + simpleName, "_", stackTraceElement.getFileName(), stackTraceElement.getLineNumber());
        Object canonicalName;
        try {
            canonicalName = ContinuationBase.class.getCanonicalName();
        } catch (Throwable th) {
            canonicalName = new ResultFailure(th);
        }
        // Only a wrapped failure triggers the fallback; a null canonical name passes through
        // unchanged.
        if (ResultChecks.exceptionOrNull(canonicalName) != null) {
            canonicalName = "kotlin.coroutines.jvm.internal.BaseContinuationImpl";
        }
        String str = (String) canonicalName;
        Object canonicalName2;
        try {
            canonicalName2 = CoroutineDebugNames.class.getCanonicalName();
        } catch (Throwable th) {
            canonicalName2 = new ResultFailure(th);
        }
        if (ResultChecks.exceptionOrNull(canonicalName2) != null) {
            canonicalName2 = "kotlinx.coroutines.internal.StackTraceRecoveryKt";
        }
        String str2 = (String) canonicalName2;
    }
}
