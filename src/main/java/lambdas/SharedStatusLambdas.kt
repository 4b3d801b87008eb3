package lambdas

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** Fixed slots R8 shared between pages; only the connection bar's is called here. */
object SharedStatusLambdas {
    private val disconnectLabel: @Composable RowScope.() -> Unit = { Text("断开连接") }

    /**
     * The connection status bar's disconnect button label (ComposableSingletons$ConnectionStatusBarKt.lambda_1).
     * A composable lambda is one ComposableLambda for every arity, which the checked cast to three
     * arguments in the slot refuses; this Function3 hands the call on.
     */
    @JvmField val CONNECTION_LAMBDA_1 = object : Function3<RowScope, Composer, Int, Any?> {
        @Suppress("UNCHECKED_CAST")
        private fun <T> erased(value: Any): T = value as T

        override fun invoke(scope: RowScope, composer: Composer, changed: Int): Any? =
            erased<Function3<RowScope, Composer, Int, Any?>>(disconnectLabel).invoke(scope, composer, changed)
    }
}
