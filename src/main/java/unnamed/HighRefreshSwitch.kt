package unnamed

import android.content.Context
import android.hardware.display.DisplayManager
import kotlin.math.roundToInt

/**
 * 全局高刷 on the Advanced page: the rates it offers, the rate it keeps fixed and the set / release through
 * the RMS executor (RmsController) on the channel commands take now. The record is the one
 * DeviceDiagnostics.loadRefreshRateConfig reads: global_high_refresh/target_hz, 60 Hz or less counts as none.
 */
object HighRefreshSwitch {
    /** The row's query state (HighRefreshPicker): an operation running, the last one's error. */
    data class ModeQueryState(@JvmField val loading: Boolean = false, @JvmField val error: String? = null)

    private fun prefs(context: Context) =
        context.applicationContext.getSharedPreferences("global_high_refresh", Context.MODE_PRIVATE)

    /**
     * Display 0's modes at the current resolution above 60 Hz, one per rounded rate (the one closest to a
     * whole rate), in ascending order, as DeviceDiagnostics.getHighRefreshModes.
     */
    @JvmStatic
    fun rates(context: Context): List<RefreshMode> {
        val display = context.getSystemService(DisplayManager::class.java)?.getDisplay(0) ?: return emptyList()
        val current = display.mode
        return display.supportedModes
            .filter { it.physicalWidth == current.physicalWidth && it.physicalHeight == current.physicalHeight }
            .filter { it.refreshRate.isFinite() && it.refreshRate.roundToInt() > 60 }
            .groupBy { it.refreshRate.roundToInt() }.toSortedMap().values
            .map { modes -> modes.minWith(compareBy({ Math.abs(it.refreshRate - it.refreshRate.roundToInt()) }, { it.refreshRate })) }
            .map { RefreshMode(it.refreshRate, it.physicalWidth, it.physicalHeight) }
    }

    /** The rate kept fixed, null when none. */
    fun target(context: Context): Int? =
        prefs(context).takeIf { it.contains("target_hz") }?.getInt("target_hz", 0)?.takeIf { it > 60 }

    /**
     * Fixes [hz] (null releases) through RmsController and keeps the record; throws with the reason when
     * the executor is not there or refuses. A rate the display does not offer is refused, as
     * RefreshRateResolver does.
     */
    suspend fun apply(context: Context, hz: Int?) {
        if (hz != null && rates(context).none { it.rate.roundToInt() == hz }) error("当前分辨率不支持 ${hz}Hz")
        val log = RefreshRateDiagnostics(if (hz == null) "关闭 / 恢复" else "开启 / 切档 ${hz}Hz")
        val controller = RmsController(context, ChargingStateSetter.currentMode(context), log)
        controller.checkAvailable()
        controller.applyFixRate(hz ?: 0)
        prefs(context).edit().apply { if (hz == null) remove("target_hz") else putInt("target_hz", hz) }.commit()
    }
}
