/*
 * Wraps another f90 and forwards every interface call to it unchanged, returning the wrapped
 * instance's result. It adds a gate made of two flags and one shared signal object. close marks
 * the gate closed and may call the signal. resetAndWait suspends on the signal first and then
 * clears both flags. waitUntilOpen suspends on the signal only while both flags are false, and
 * then reports the closed flag.
 */
package unnamed

class GatedDensity(private val delegate: f90) : f90 {
    override fun b(): Float {
        return delegate.b()
    }

    override fun n(): Float {
        return delegate.n()
    }

    override fun B0(value: Float): Float {
        return delegate.B0(value)
    }

    override fun P(value: Long): Float {
        return delegate.P(value)
    }

    override fun T(value: Float): Int {
        return delegate.T(value)
    }

    override fun h0(value: Long): Long {
        return delegate.h0(value)
    }

    override fun m0(value: Long): Float {
        return delegate.m0(value)
    }

    override fun t0(value: Float): Long {
        return delegate.t0(value)
    }

    override fun x(value: Float): Long {
        return delegate.x(value)
    }

    override fun y(value: Long): Long {
        return delegate.y(value)
    }

    override fun y0(value: Int): Float {
        return delegate.y0(value)
    }

    override fun z(value: Float): Float {
        return delegate.z(value)
    }

    /**
     * Only close sets this, and only resetAndWait clears it. waitUntilOpen returns it as its
     * result.
     */
    private var closed = false
    private var busy = false
    private val signal = lj1()

    fun close() {
        // The flag is set before the signal is touched, so any code that reads closed after the
        // signal call sees it already true.
        closed = true
        if (signal.c()) {
            signal.f(null)
        }
    }

    suspend fun resetAndWait() {
        signal.d()
        // Both flags are cleared only after signal.d() returns, so they keep their old values
        // while that call is suspended.
        closed = false
        busy = false
    }

    // Waits for the signal to be released unless already closed, then reports whether it was closed.
    suspend fun waitUntilOpen(): Boolean {
        // When either flag is set, the signal is left alone and the current closed value comes
        // back at once.
        if (!closed && !busy) {
            signal.d()
            signal.f(null)
        }
        return closed
    }
}
