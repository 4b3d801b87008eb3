/*
 * Wraps the Shizuku library so the app can check whether it may run privileged shell commands and
 * then run them. initialize registers three listeners once and can call refreshState at once,
 * which pings the binder, checks the permission and publishes the result through the isReady and
 * statusMessage flows. refreshState also runs the activation callbacks when readiness goes from
 * false to true. executeCommand refuses to run until that ready flag is true; otherwise runShell
 * starts sh through the remote service, writes the command to it and returns the exit code and
 * output. The settings readers, force-stop, component toggles and iptables helpers all go through
 * executeCommand, and destroy removes the listeners and clears the ready flag.
 */
package com.lorvevia.app.shizuku

import android.content.Context
import android.os.ParcelFileDescriptor
import android.util.Log

import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.FutureTask

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

import listeners.BinderDeadListener
import listeners.BinderReceivedListener
import listeners.PermissionResultListener

import moe.shizuku.server.IShizukuService

import rikka.shizuku.Shizuku

/**
 * Shizuku 助手类
 * 提供权限检查、状态管理和命令执行功能
 */
object ShizukuHelper {
    
    private const val TAG = "ShizukuHelper"
    private const val REQUEST_CODE_PERMISSION = 1001
    
    /**
     * True only when the last refreshState saw both a live binder and a granted permission;
     * executeCommand and the readers check this cached value, not the live status, so it stays
     * stale until refreshState runs again.
     */
    private val readyState = MutableStateFlow(false)
    /**
     * Written by initialize, refreshState, requestPermission and destroy, and internal so other
     * code in the module can also set the text.
     */
    internal val statusText = MutableStateFlow("未初始化")
    /**
     * Makes repeated initialize calls no-ops and makes destroy a no-op before initialize, so each
     * listener is added and removed once per cycle.
     */
    private var initialized = false

    private val requestPermissionListener = PermissionResultListener()
    private val binderReceivedListener = BinderReceivedListener()
    private val binderDeadListener = BinderDeadListener()
    /**
     * Copy-on-write lets refreshState iterate a snapshot while callbacks are added from other
     * threads; destroy does not clear it, so callbacks added before destroy fire again after a
     * later initialize.
     */
    private val activationSuccessListeners = CopyOnWriteArrayList<() -> Unit>()
    
    /**
     * 状态是否就绪
     */
    val isReady: StateFlow<Boolean> = readyState.asStateFlow()
    
    /**
     * 状态文本
     */
    val statusMessage: StateFlow<String> = statusText.asStateFlow()
    
    /**
     * 初始化 ShizukuHelper
     */
    fun initialize(context: Context, lazy: Boolean = false) {
        val startTime = System.currentTimeMillis()
        Log.i(TAG, "========== ShizukuHelper 初始化开始 ==========")
        Log.i(TAG, "时间戳: $startTime")
        Log.i(TAG, "lazy模式: $lazy")
        Log.i(TAG, "已初始化: $initialized")
        Log.i(TAG, "线程: ${Thread.currentThread().name}")
        
        if (initialized) {
            Log.w(TAG, "ShizukuHelper 已经初始化，跳过")
            return
        }
        
        try {
            Log.d(TAG, "注册权限结果监听器")
            Shizuku.addRequestPermissionResultListener(requestPermissionListener)
            Log.d(TAG, "注册 Binder 接收监听器")
            Shizuku.addBinderReceivedListener(binderReceivedListener)
            Log.d(TAG, "注册 Binder 死亡监听器")
            Shizuku.addBinderDeadListener(binderDeadListener)
            // Set only after all three registrations return, so an exception leaves it false and a
            // later call runs the registration again.
            initialized = true
            
            Log.i(TAG, "监听器注册完成")
            
            // 如果不是懒初始化模式，立即更新状态
            if (!lazy) {
                Log.d(TAG, "非 lazy 模式，立即更新状态")
                // If Shizuku is already running and granted, this may fire the activation
                // callbacks before initialize returns.
                refreshState()
            } else {
                // 懒模式：暂不检查状态
                statusText.value = "等待初始化..."
                // readyState stays false here, so executeCommand refuses every command until
                // refreshState is called.
                Log.d(TAG, "lazy 模式，延迟状态更新")
            }
            
            Log.d(TAG, "ShizukuHelper initialized (lazy=$lazy)")
            Log.i(TAG, "========== ShizukuHelper 初始化结束 ==========")
        } catch (e: Exception) {
            Log.e(TAG, "========== ShizukuHelper 初始化异常 ==========", e)
            Log.e(TAG, "异常类型: ${e.javaClass.simpleName}")
            Log.e(TAG, "异常消息: ${e.message}")
            Log.e(TAG, "堆栈跟踪: ${e.stackTraceToString()}")
            // initialized is not changed here, and the exception message is exposed to observers
            // of statusMessage.
            statusText.value = "初始化失败: ${e.message}"
        }
    }
    
    /**
     * 销毁 ShizukuHelper
     */
    fun destroy() {
        val startTime = System.currentTimeMillis()
        Log.i(TAG, "========== ShizukuHelper 销毁开始 ==========")
        Log.i(TAG, "时间戳: $startTime")
        Log.i(TAG, "已初始化: $initialized")
        Log.i(TAG, "线程: ${Thread.currentThread().name}")
        
        if (!initialized) {
            Log.w(TAG, "ShizukuHelper 未初始化，无需销毁")
            return
        }
        
        try {
            Log.d(TAG, "移除权限结果监听器")
            Shizuku.removeRequestPermissionResultListener(requestPermissionListener)
            Log.d(TAG, "移除 Binder 接收监听器")
            Shizuku.removeBinderReceivedListener(binderReceivedListener)
            Log.d(TAG, "移除 Binder 死亡监听器")
            Shizuku.removeBinderDeadListener(binderDeadListener)
            initialized = false
            // With readiness false, executeCommand and the readers return failure until a later
            // refresh.
            readyState.value = false
            statusText.value = "已销毁"
            Log.d(TAG, "ShizukuHelper destroyed")
            Log.i(TAG, "========== ShizukuHelper 销毁结束 ==========")
        } catch (e: Exception) {
            Log.e(TAG, "========== ShizukuHelper 销毁异常 ==========", e)
            Log.e(TAG, "异常类型: ${e.javaClass.simpleName}")
            Log.e(TAG, "异常消息: ${e.message}")
            Log.e(TAG, "堆栈跟踪: ${e.stackTraceToString()}")
        }
    }

    /**
     * 注册激活成功回调：就绪状态由未就绪变为就绪时调用
     */
    fun addOnActivationSuccessListener(listener: () -> Unit) {
        activationSuccessListeners.add(listener)
    }

    /**
     * 根据 Shizuku 可用性与权限刷新就绪状态和状态文本
     */
    fun refreshState() {
        // Captured before overwriting so callbacks fire only on the false-to-true edge: a refresh
        // that goes from false to true fires them, and a second refresh that finds true again does
        // not.
        val wasReady = readyState.value
        val available = isShizukuAvailable()
        // hasPermission pings the binder again itself, so both checks ping it.
        val permission = hasPermission()
        val ready = available && permission
        readyState.value = ready
        // Order matters: an unreachable service is reported before a missing permission.
        statusText.value = when {
            !available -> "Shizuku未运行"
            !permission -> "权限未授予"
            else -> "已准备就绪"
        }
        Log.d(TAG, "Status updated: available=$available, hasPermission=$permission, ready=${readyState.value}")
        // Callbacks run synchronously on whichever thread called refreshState.
        if (ready && !wasReady) activationSuccessListeners.forEach { it() }
    }
    
    /**
     * 检查 Shizuku 是否可用
     */
    fun isShizukuAvailable(): Boolean {
        return try {
            // Any exception from the ping is treated the same as a dead binder.
            Shizuku.pingBinder()
        } catch (e: Exception) {
            Log.w(TAG, "Shizuku not available", e)
            false
        }
    }
    
    /**
     * 检查是否有权限
     */
    fun hasPermission(): Boolean {
        return try {
            // 0 is PackageManager.PERMISSION_GRANTED; a dead service short-circuits before the
            // permission check.
            isShizukuAvailable() && 
            Shizuku.checkSelfPermission() == 0
        } catch (e: Exception) {
            Log.w(TAG, "Error checking permission", e)
            false
        }
    }
    
    /**
     * 请求权限
     */
    fun requestPermission() {
        try {
            // When already granted, this only refreshes, which may fire the activation callbacks.
            if (hasPermission()) {
                refreshState()
                return
            }
            
            if (!isShizukuAvailable()) {
                statusText.value = "Shizuku未运行"
                return
            }
            
            // When Shizuku says a rationale should be shown, no request is made and only the
            // status text changes.
            if (Shizuku.shouldShowRequestPermissionRationale()) {
                statusText.value = "需要用户授权"
                return
            }
            
            statusText.value = "请求权限中..."
            // The answer arrives later through the registered permission result listener;
            // readiness is not updated here.
            Shizuku.requestPermission(REQUEST_CODE_PERMISSION)
        } catch (e: Exception) {
            Log.e(TAG, "Error requesting permission", e)
            statusText.value = "权限请求失败: ${e.message}"
        }
    }
    
    /**
     * 执行命令并返回结果
     */
    fun executeCommand(command: String): ShellResult {
        return try {
            if (!readyState.value) {
                return ShellResult(
                    success = false,
                    output = "Shizuku未准备就绪",
                    exitCode = -1
                )
            }
            
            Log.d(TAG, "Executing command: $command")
            val result = runShell(command)
            val exitCode = result.first
            val output = result.second
            // Only exit code 0 counts as success; runShell's own failures return -1 and so become
            // failures.
            val isSuccess = exitCode == 0
            
            Log.d(TAG, "Command result: success=$isSuccess, exitCode=$exitCode, output=$output")
            
            ShellResult(
                success = isSuccess,
                output = output ?: "",
                exitCode = exitCode
            )
        } catch (e: Exception) {
            Log.e(TAG, "Error executing command: $command", e)
            ShellResult(
                success = false,
                output = "执行失败: ${e.message}",
                exitCode = -1
            )
        }
    }
    
    /**
     * 读取直充状态
     */
    fun readDirectChargingState(): Boolean {
        return try {
            if (!readyState.value) return false
            
            // Both settings are read one after the other, and both reads must succeed for the
            // result to be true.
            val powerEngineResult = executeCommand("settings get secure power_engine_and_plugged_state_and_charging_aod")
            val chargeDirectorResult = executeCommand("settings get secure settings_battery_charge_director")
            
            Log.d(TAG, "Direct charging state - power_engine: ${powerEngineResult.output}, charge_director: ${chargeDirectorResult.output}")
            
            val powerEngineEnabled = powerEngineResult.success && 
                powerEngineResult.output.contains("1,1,true")
            // Trimming drops the trailing newline, so an output of "1\n" counts as enabled.
            val chargeDirectorEnabled = chargeDirectorResult.success && 
                chargeDirectorResult.output.trim() == "1"
            
            powerEngineEnabled && chargeDirectorEnabled
        } catch (e: Exception) {
            Log.e(TAG, "Error reading direct charging state", e)
            false
        }
    }
    
    /**
     * 读取插帧状态
     */
    fun readFrameInterpolationState(): Boolean {
        return try {
            if (!readyState.value) return false
            
            val result = executeCommand("settings get system gamecube_frame_interpolation")
            
            Log.d(TAG, "Frame interpolation state: ${result.output}")
            
            // Substring match against either of two fixed values; any other output, including
            // "null", gives false.
            result.success && 
                (result.output.contains("1:1:0:48:144") || 
                 result.output.contains("1:1:0:30:120"))
        } catch (e: Exception) {
            Log.e(TAG, "Error reading frame interpolation state", e)
            false
        }
    }
    
    /**
     * 强制停止应用
     */
    fun forceStopApp(packageName: String): Boolean {
        // The package name is placed into the shell line as given.
        return executeCommand("am force-stop $packageName").success
    }
    
    /**
     * 设置组件启用状态
     */
    fun setComponentEnabled(packageName: String, componentName: String, enabled: Boolean): Boolean {
        val action = if (enabled) "enable" else "disable"
        // Builds, for example, "pm disable pkg/comp" when enabled is false.
        return executeCommand("pm $action $packageName/$componentName").success
    }
    
    /**
     * 获取系统更新网络屏蔽状态
     */
    fun getSystemUpdateNetworkStatus(): Boolean? {
        // -C only checks for an exact matching rule in OUTPUT and changes nothing.
        val result = executeCommand("iptables -t filter -C OUTPUT -d ota.googleapis.com -j DROP")
        // Null means the status could not be read. iptables -C exits non-zero when no rule matches,
        // so a missing rule also gives null, not false.
        return if (!result.success) null else {
            true
        }
    }
    
    /**
     * 屏蔽/解除屏蔽系统更新网络
     */
    fun blockSystemUpdateNetwork(block: Boolean): Boolean {
        // -A appends a rule on each call, so repeated blocking adds duplicates, and each -D call
        // removes one matching rule.
        val action = if (block) "-A" else "-D"
        val domains = listOf("ota.googleapis.com", "android.googleapis.com", "update.googleapis.com")
        
        var allSuccess = true
        // The loop does not stop at a failure, so every domain is tried and the result is true
        // only if all three commands succeeded.
        for (domain in domains) {
            val command = "iptables -t filter $action OUTPUT -d $domain -j DROP"
            val result = executeCommand(command)
            if (!result.success) {
                Log.w(TAG, "Command failed: $command, error: ${result.output}")
                allSuccess = false
            }
        }
        
        Log.d(TAG, "Block system update network: $block, success: $allSuccess")
        return allSuccess
    }

    /**
     * 通过 Shizuku 服务启动 sh 执行命令，返回退出码和输出（标准输出为空白时取错误输出）
     */
    private fun runShell(command: String): Pair<Int, String?> {
        return try {
            // Without a binder, this returns -1 at once and no process is started.
            val binder = Shizuku.getBinder() ?: return Pair(-1, "Shizuku service not ready")
            val service = IShizukuService.Stub.asInterface(binder)
            // Starts sh with no environment or working-directory overrides; the command is fed
            // through stdin, not through arguments.
            val proc = service.newProcess(arrayOf("sh"), null, null)
            
            // Closing stdin after the trailing exit gives sh end of input, so it terminates and
            // the reads below can finish.
            ParcelFileDescriptor.AutoCloseOutputStream(proc.outputStream).use { stdin ->
                stdin.write("$command\nexit\n".toByteArray())
                stdin.flush()
            }
            
            // Stderr is read on its own thread while stdout is read, so a command that fills the
            // stderr pipe first cannot block sh.
            val error = FutureTask { ParcelFileDescriptor.AutoCloseInputStream(proc.errorStream).bufferedReader().use { it.readText() } }
                .also { Thread(it).start() }
            // Blocks until sh closes stdout, which is normally when it exits.
            val output = ParcelFileDescriptor.AutoCloseInputStream(proc.inputStream).bufferedReader().use { it.readText() }
            // Called after stdout is drained, so the exit code is collected last.
            val exitCode = proc.waitFor()
            proc.destroy()
            
            // Stdout wins when it has any non-whitespace text; a command that prints only to
            // stderr returns the stderr text, and if both are blank the stderr text (possibly
            // empty) is returned.
            if (output.isNotBlank()) {
                Pair(exitCode, output)
            } else {
                // get blocks until the stderr thread finishes; when stdout is used, that thread's
                // result is never read.
                Pair(exitCode, error.get())
            }
        } catch (e: Exception) {
            Log.e(TAG, "Remote execution failed", e)
            // The full stack trace becomes the output that executeCommand returns with exit code
            // -1.
            Pair(-1, e.stackTraceToString())
        }
    }

    /**
     * 检查并自动请求权限（如果 Shizuku 服务正在运行但未授权）
     */
    fun checkAndRequestPermission() {
        // Requests only when the service answers but no grant exists, so calling it repeatedly
        // after a grant does nothing.
        if (isShizukuAvailable() && !hasPermission()) {
            Log.d(TAG, "Shizuku available but not permitted, requesting permission...")
            requestPermission()
        }
    }
}
