/*
 * Maps an archive entry path to its entry kind, or to null when no rule fits, after lowercasing it
 * with Locale.US so case in the path is ignored.
 */
package com.lorvevia.app.battery

import java.util.Locale
import unnamed.BatteryReportParser
import unnamed.ReportType as EntryKind

fun EntryKind.Companion.fromName(name: String): EntryKind? {
    val normalized = name.lowercase(Locale.US)
    val fileName = normalized.substringAfterLast('/')

    // Rules are tried in order, so the bugreport test on the last path segment comes first; e.g.
    // "FS/data/misc/recovery/LAST_KMSG" lowercases and then matches the bare last_kmsg suffix.
    return when {
        BatteryReportParser.bugreportFilePattern.matches(fileName) -> EntryKind.Bugreport
        normalized.endsWith("fs/data/misc/recovery/last_kmsg") -> EntryKind.LastKmsg
        BatteryReportParser.kmsgFilePattern.matches(normalized) -> EntryKind.LastKmsg
        normalized.endsWith("version.txt") -> EntryKind.Version
        normalized.endsWith("main_entry.txt") -> EntryKind.MainEntry
        normalized.endsWith("fs/cache/recovery/last_engineer_oem_switch.log") -> EntryKind.HistoryCache
        normalized.endsWith("fs/cache/recovery/last_atcmd0") -> EntryKind.AtCmd
        else -> null
    }
}
