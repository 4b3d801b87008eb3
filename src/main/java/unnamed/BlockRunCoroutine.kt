/*
 * Each helper invokes the suspend block in the caller's coroutine; the first two return its
 * result.
 */
package unnamed

suspend fun <T> runBlockOnce(block: suspend () -> T): T {
    return block()
}

suspend fun <T> runBlockAgain(block: suspend () -> T): T {
    return block()
}

suspend fun runBlockLast(block: suspend () -> Unit) {
    block()
}
