/*
 * Emits a change into a FlowCollector2, either wrapped in SourceWrapper2 or as the raw value.
 */
package unnamed

private suspend fun WrappedInvokeLambda(change: ChangeKindC, collector: FlowCollector2) {
    collector.emit(SourceWrapper2(change))
}

private suspend fun WrappedInvokeLambdaDirect(change: ChangeKindC, collector: FlowCollector2) {
    collector.emit(change)
}
