package unnamed

import android.util.Log

/**
 * 功能守护检查的诊断记录：发起检查的一方把它放进 instance（本线程），检查超时或失败时写入。
 */
class GuardianLog {
    val lines = mutableListOf<String>()

    fun reportFailure(message: String) {
        lines.add(message)
        Log.w("FunctionGuardian", message)
    }

    fun reportDetail(message: String) {
        lines.add(message)
    }

    companion object {
        @JvmField
        val instance = ThreadLocal<GuardianLog?>()
    }
}
