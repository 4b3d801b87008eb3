/*
 * Runs one shell command through ShizukuUtils.runCommand and pulls battery health fields out of
 * its combined text with regexes. The command prints three device-name properties behind marker
 * prefixes, then both dumpsys battery outputs, then each readable power_supply sysfs value as
 * "path=value". readBatteryInfo turns the matches into nullable Capacity values and packs them,
 * together with the caller's design capacity, into a BatteryHealthReport. readDeviceName runs only
 * the marker part and picks the name with the same rule.
 */
package unnamed

import android.content.Context
import com.lorvevia.app.ShizukuUtils

object BatteryInfoReader {
    /**
     * Each group keeps thousands separators, so "Estimated battery capacity: 4,500 mAh" yields
     * "4,500", which becomes 4500 after the commas are stripped.
     */
    val capacityPatterns: Map<String, Regex> = mapOf(
        "estimated" to Regex("(?m)^\\s*Estimated battery capacity:\\s*([0-9,]+)\\s*mAh"),
        "last" to Regex("(?m)^\\s*Last learned battery capacity:\\s*([0-9,]+)\\s*mAh"),
        "min" to Regex("(?m)^\\s*Min learned battery capacity:\\s*([0-9,]+)\\s*mAh"),
        "max" to Regex("(?m)^\\s*Max learned battery capacity:\\s*([0-9,]+)\\s*mAh")
    )

    /**
     * An empty property still prints its marker, so the group then matches an empty string rather
     * than failing.
     */
    val markerPatterns: Map<String, Regex> = mapOf(
        "market" to Regex("(?m)^__BLUE_BATTERY_MARKET__=(.*)\$"),
        "internet" to Regex("(?m)^__BLUE_BATTERY_INTERNET__=(.*)\$"),
        "product" to Regex("(?m)^__BLUE_BATTERY_PRODUCT__=(.*)\$")
    )

    val cyclePattern: Regex =
        Regex("(?m)^/sys/class/power_supply/[^=]+/(charge_full|charge_full_design|cycle_count|battery_cycle_count)=(-?\\d+)\\s*\$")

    // Reads the device name markers, battery stats and sysfs values in a single ADB shell call.
    suspend fun readBatteryInfo(designCapacity: Int, context: Context): BatteryHealthReport {
        val output = ShizukuUtils.runCommand(
            "printf '__BLUE_BATTERY_MARKET__='; getprop ro.vivo.market.name\nprintf '__BLUE_BATTERY_INTERNET__='; getprop ro.vivo.internet.name\nprintf '__BLUE_BATTERY_PRODUCT__='; getprop ro.product.model\ndumpsys batterystats --charged\ndumpsys battery\nfor p in /sys/class/power_supply/*/charge_full /sys/class/power_supply/*/charge_full_design /sys/class/power_supply/*/cycle_count /sys/class/power_supply/*/battery_cycle_count; do\n    if [ -r \"\$p\" ]; then printf '%s=' \"\$p\"; cat \"\$p\"; printf '\\n'; fi\ndone",
            context
        )
        // Null or blank output throws IllegalStateException, so callers get an exception instead
        // of a report full of nulls.
        val text = output?.takeIf { !it.isBlank() }
            ?: error("ADB 未连接或命令执行失败")

        // The key order sets priority, and a value of "unknown" counts as missing, so the model is
        // null only when all three values are blank or "unknown".
        val model = listOf("market", "internet", "product").asSequence()
            .map { key -> markerPatterns[key]?.find(text)?.groupValues?.get(1).orEmpty() }
            .firstOrNull { !it.isBlank() && it != "unknown" }

        // A value that is missing, or that overflows Int, maps to null.
        val capacities = capacityPatterns.mapValues { (_, pattern) ->
            pattern.find(text)?.groupValues?.getOrNull(1)?.replace(",", "")?.toIntOrNull()
        }

        val sysfsValues = LinkedHashMap<String, Long?>()
        for (match in cyclePattern.findAll(text)) {
            // When several power_supply directories expose the same file name, the later match
            // overwrites the earlier one.
            sysfsValues[match.groupValues[1]] = match.groupValues[2].toLongOrNull()
        }

        val design = Capacity(designCapacity, false)
        // Integer division truncates, so 4499999 becomes 4499.
        val chargeFull = sysfsValues["charge_full"]?.let { Capacity((it / 1000L).toInt(), false) }
        // cycle_count wins over battery_cycle_count when both are present.
        val cycles = (sysfsValues["cycle_count"] ?: sysfsValues["battery_cycle_count"])
            ?.let { Capacity(it.toInt(), false) }
        val estimated = capacities["estimated"]?.let { Capacity(it, false) }
        val last = capacities["last"]?.let { Capacity(it, false) }
        val min = capacities["min"]?.let { Capacity(it, false) }
        val max = capacities["max"]?.let { Capacity(it, false) }
        return BatteryHealthReport(model, design, "用户输入", chargeFull, cycles, estimated, last, min, max, false)
    }

    /**
     * Returns null when the command yields nothing.
     */
    suspend fun readDeviceName(context: Context): String? {
        val output = ShizukuUtils.runCommand(
            "printf '__BLUE_BATTERY_MARKET__='; getprop ro.vivo.market.name; printf '__BLUE_BATTERY_INTERNET__='; getprop ro.vivo.internet.name; printf '__BLUE_BATTERY_PRODUCT__='; getprop ro.product.model",
            context
        ) ?: return null
        return listOf("market", "internet", "product").asSequence()
            .map { key -> markerPatterns[key]?.find(output)?.groupValues?.get(1).orEmpty() }
            .firstOrNull { !it.isBlank() && it != "unknown" }
    }
}
