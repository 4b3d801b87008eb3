package unnamed

/** A display mode: refresh rate and physical resolution (0 x 0 when the mode names no resolution). */
data class RefreshMode(@JvmField val rate: Float, @JvmField val width: Int, @JvmField val height: Int) {
    /** WIDTH HEIGHT RATE, the arguments of cmd display set-user-preferred-display-mode. */
    fun commandArguments(): String = "$width $height $rate"
}
