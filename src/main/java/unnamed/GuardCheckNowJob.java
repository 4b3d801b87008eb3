package unnamed;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import android.content.Context;
import android.content.Intent;
import com.lorvevia.app.service.FunctionGuardianService;
import kotlin.coroutines.Continuation;

/**
 * Starts the guardian service with ACTION_CHECK_NOW, as a check the user asked for (kind 1 in the class
 * R8 merged it into).
 */
public final class GuardCheckNowJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final Context context;

    public GuardCheckNowJob(Context context, Continuation continuation) {
        super(2, continuation);
        this.kind = 1;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
                GuardCheckNowJob wallpaperExportJob = (GuardCheckNowJob) create(obj, (Continuation) obj2);
                Object unit = kotlin.Unit.INSTANCE;
                wallpaperExportJob.invokeSuspend(unit);
                return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
                return new GuardCheckNowJob(this.context, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
            Object unit = kotlin.Unit.INSTANCE;
                    kotlin.ResultKt.throwOnFailure(obj);
                    Context context = this.context;
                    Intent intent = new Intent(context, (Class<?>) FunctionGuardianService.class);
                    intent.setAction("com.lorvevia.app.service.ACTION_CHECK_NOW");
                    intent.putExtra("user_requested_check", true);
                    context.startService(intent);
                    return unit;
    }
}
