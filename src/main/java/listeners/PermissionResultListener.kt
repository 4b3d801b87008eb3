package listeners

import com.lorvevia.app.shizuku.ShizukuHelper

import rikka.shizuku.Shizuku

/**
 * 权限请求有结果后刷新状态：授予则就绪，拒绝则显示“权限未授予”
 */
class PermissionResultListener : Shizuku.OnRequestPermissionResultListener {
    override fun onRequestPermissionResult(requestCode: Int, grantResult: Int) {
        ShizukuHelper.refreshState()
    }
}
