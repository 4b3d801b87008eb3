package unnamed

import android.app.Application
import android.net.Uri

import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BatteryHealthReportTest {
    private val context: Application = RuntimeEnvironment.getApplication()

    private fun zipOf(vararg entries: Pair<String, String>): Uri {
        val file = File(context.cacheDir, "bugreport-${entries.size}-${System.nanoTime()}.zip")
        ZipOutputStream(file.outputStream()).use { zip ->
            for ((name, text) in entries) {
                zip.putNextEntry(ZipEntry(name))
                zip.write(text.toByteArray())
                zip.closeEntry()
            }
        }
        return Uri.fromFile(file)
    }

    @Test
    fun bugreportGivesCapacitiesAndCycleCount() {
        // Filler pushes the battery lines past the 256 KiB read buffer, so one of them is split
        // between two reads.
        val filler = "I ActivityManager: nothing to see here\n".repeat(6721)
        val text = filler +
            "[ro.vivo.market.name]: [iQOO 12]\r\n" +
            "  Estimated battery capacity: 4980 mAh\n" +
            "  Last learned battery capacity: 4900 mAh\n" +
            "  Min learned battery capacity: 4800 mAh\n" +
            "  Max learned battery capacity: 5010 mAh\n" +
            "healthd: battery l=80 v=4200 t=30.0 h=2 st=3 c=100 fc=4850000 cc=312 chg=u\n" +
            "capacity_mah_from_battery_health=5000"
        val report = parseBatteryHealthReport(
            context,
            zipOf("FS/data/log/bugreport-PD2324-2025-01-01.txt" to text, "version.txt" to "PD2324_A_15.0.1"),
        )
        assertEquals("iQOO 12", report.model)
        assertEquals(5000, report.designCapacity.value)
        assertEquals("capacity_mah_from_battery_health=5000", report.designCapacitySource)
        assertEquals(4850, report.fullChargeCapacity.value)
        assertEquals(312, report.cycleCount.value)
        assertEquals(4980, report.estimatedCapacity.value)
        assertEquals(4900, report.lastLearnedCapacity.value)
        assertEquals(4800, report.minLearnedCapacity.value)
        assertEquals(5010, report.maxLearnedCapacity.value)
        assertFalse(report.isDualCell)
    }

    @Test
    fun zipWithoutBatteryLinesIsAnError() {
        val uri = zipOf("bugreport-PD2324.txt" to "I ActivityManager: start\nW Wifi: scan\n", "notes.txt" to "fc=4000")
        val error = runCatching { parseBatteryHealthReport(context, uri) }.exceptionOrNull()
        assertTrue(error is IllegalStateException)
    }

    @Test
    fun dualCellPackSumsItsCellsAndDoublesPerCellValues() {
        val text = "[ro.vivo.market.name]: [vivo X Fold3]\n" +
            "vfcs_cms_update_debug_info_string battery0: avg=2700, battery1: avg=2750\n" +
            "  Estimated battery capacity: 2600 mAh\n"
        val report = parseBatteryHealthReport(context, zipOf("bugreport-PD2337.txt" to text))
        assertTrue(report.isDualCell)
        assertEquals(5450, report.designCapacity.value)
        assertEquals("vivo dual battery learning avg=2700+2750", report.designCapacitySource)
        assertEquals(5200, report.estimatedCapacity.value)
    }

    @Test
    fun freshReadingBeatsTheEngineerHistoryCache() {
        val uri = zipOf(
            "fs/cache/recovery/last_engineer_oem_switch.log" to "batteryFullCharge=4700000\n",
            "fs/data/misc/recovery/last_kmsg" to "healthd: battery l=50 fc=4600000 cc=20\n",
        )
        val report = parseBatteryHealthReport(context, uri)
        assertEquals(4600, report.fullChargeCapacity.value)
        assertFalse(report.fullChargeCapacity.derived)
        assertEquals(20, report.cycleCount.value)
    }
}
