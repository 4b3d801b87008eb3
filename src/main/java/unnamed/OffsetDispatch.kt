/*
 * Packs two float offsets into one Long and passes it to the handler's offset target.
 */
package unnamed

class OffsetDispatch(
    private val handler: OffsetHandler,
    private val x: Float,
    private val y: Float
) {
    suspend operator fun invoke() {
        // x 的位存于高 32 位，y 的位存于低 32 位
        val packed = ((x.toRawBits().toLong()) shl 32) or (y.toRawBits().toLong() and 0xFFFF_FFFF)
        handler.offsetTarget.dispatchOffset(packed)
    }
}
