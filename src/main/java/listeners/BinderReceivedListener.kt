package listeners

import com.lorvevia.app.shizuku.ShizukuHelper

import rikka.shizuku.Shizuku

/**
 * Shizuku 服务 Binder 到达时刷新 ShizukuHelper 的就绪状态
 */
class BinderReceivedListener : Shizuku.OnBinderReceivedListener {
    override fun onBinderReceived() {
        ShizukuHelper.refreshState()
    }
}
