/*
 * Forwards an owner reference to the state's emitter, wrapped according to the action code.
 */
package unnamed

suspend fun callbackInvokeCoroutine(state: ConfigState, value: OwnerRef, action: Int) {
    val onEmit = state.action ?: return
    when (action) {
        0, 1 -> onEmit.emit(OwnerHolder(value))
        2 -> onEmit.emit(value)
        else -> onEmit.emit(SourceWrapper2(value))
    }
}
