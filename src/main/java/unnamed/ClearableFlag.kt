package unnamed

import androidx.compose.runtime.MutableState

/** The flag applyScreenLockTimeout clears on every exit (FlowUtils.clearFlag sets such a state to false). */
typealias ClearableFlag = MutableState<Boolean>
