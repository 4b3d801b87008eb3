package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Adapter: the composable lambda the decompiled code constructs as `new ComposableBlock(key,
 * tracked, block)`; the runtime makes it (composableLambdaInstance) and this hands each call on.
 */
public final class ComposableBlock implements kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    public final ComposableLambda lambda;

    public ComposableBlock(int key, boolean tracked, Object block) {
        this.lambda = ComposableLambdaKt.composableLambdaInstance(key, tracked, block);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object composer, Object changed) {
        return lambda.invoke(p1, p2, (Composer) composer, (Integer) changed);
    }
}
