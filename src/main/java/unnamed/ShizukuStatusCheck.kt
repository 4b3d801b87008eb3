package unnamed

import com.lorvevia.app.shizuku.ShizukuHelper

/**
 * The status check ShizukuPermissionRequest runs on the IO dispatcher (R8 left no class for it): whether
 * the Shizuku service answers, and whether this app holds its permission.
 */
class ShizukuStatusCheck(arity: Int, completion: Any?, mode: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        Pair(ShizukuHelper.isShizukuAvailable(), ShizukuHelper.hasPermission())
}
