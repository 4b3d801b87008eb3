/*
 * Wraps a plugin function and its argument source so a coroutine can later run it, discarding the
 * result.
 */
package unnamed

/**
 * 插件函数调用
 * 以调用源中的数值作为参数执行插件函数
 */
class DelayedCall(
    private val plugin: Plugin,  // 插件实例
    private val function: LoadedFunction,  // 要调用的函数
    private val source: CallSource  // 调用参数来源
) {
    /**
     * 执行函数调用，不使用其返回值
     */
    suspend operator fun invoke() {
        plugin.executeFunction(function, PackedValue(source.packedValue))
    }
}
