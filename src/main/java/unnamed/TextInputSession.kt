/*
 * Starts a text input session for a modifier node. It logs and returns early if the node is
 * detached or if the owner's locals already provide a value for adapter; otherwise it hands block
 * to the node's session state.
 */
package unnamed

val adapter = CompositionLocalKey(DefaultValueFactory(11))

suspend fun establishTextInputSession(modifierNode: TextInputModifierNode, block: StateMachineLambda) {
    if (!modifierNode.node.isAttached) {
        Logger.fail("establishTextInputSession called from an unattached node")
        return
    }
    val sessionState = NodeAccess.requireSessionState(modifierNode)
    // The cast throws if the owner's locals are not a ProviderValue.
    val localValues = NodeAccess.requireOwner(modifierNode).localValues as ProviderValue
    // 已存在对应的值时不再建立新会话
    if (LocalLookup.find(localValues, adapter) != null) {
        ErrorLogger.reportActiveSession()
        return
    }
    startInputSession(sessionState, block)
    Logger.failNoValue()
}

suspend fun startInputSession(sessionState: TextInputSessionState, block: Function2<Any?, Any?, Any?>) {
    sessionState.startSession(block)
    Logger.failNoValue()
}
