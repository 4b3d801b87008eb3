package listeners

import com.lorvevia.app.shizuku.ShizukuHelper

import rikka.shizuku.Shizuku

/**
 * Shizuku 服务断开时刷新状态，ShizukuHelper 随之变为未就绪
 */
class BinderDeadListener : Shizuku.OnBinderDeadListener {
    override fun onBinderDead() {
        ShizukuHelper.refreshState()
    }
}
