/*
 * Provides a Compose click debouncer, a delayed action that runs once per composition, and a
 * version reader that falls back to fixed defaults when the package lookup throws.
 */
package com.lorvevia.app.utils

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.core.content.pm.PackageInfoCompat

@Composable
fun rememberDebounceClick(
    debounceTime: Long = 500L,
    onClick: () -> Unit
): () -> Unit {
    val lastClickTime = remember {
        mutableStateOf(0L)
    }

    // The lambda is rebuilt when debounceTime or onClick changes, but lastClickTime survives the
    // rebuild; with 500 ms, clicks at 1000 and 1300 run only the first, and since the start value
    // is 0 the first click always passes.
    return remember(debounceTime, onClick) {
        {
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastClickTime.value >= debounceTime) {
                lastClickTime.value = currentTime
                onClick()
            }
        }
    }
}

@Composable
fun rememberDelayedAction(
    delay: Long,
    action: () -> Unit
) {
    // Keyed on Unit, so the action from the first composition runs once after the delay, and it is
    // cancelled if the composable leaves early.
    LaunchedEffect(Unit) {
        // 在协程中等待，不阻塞UI
        kotlinx.coroutines.delay(delay)
        action()
    }
}

object AppUtils {
    /**
     * 当前安装的版本：(versionName, versionCode)；读取失败时按 ("1.0.0", 1) 处理
     */
    fun getAppVersion(context: Context): Pair<String, Long> = try {
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        (info.versionName ?: "1.0.0") to PackageInfoCompat.getLongVersionCode(info)
    } catch (e: Exception) {
        "1.0.0" to 1L
    }
}
