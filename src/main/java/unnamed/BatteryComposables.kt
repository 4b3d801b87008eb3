@file:JvmName("BatteryComposables")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * The battery page's cards, called by its body (BatteryCapacityScreen): the log picker's panel, the
 * report (device, capacities, cycles, health) and the history.
 */

/**
 * The device's card (DeviceSpecContent): in log mode its 机型 reading picks the log (请选择日志 until a
 * report is read), and 纠正 on the capacity runs onSettings; greyed while a read runs.
 */
@Composable
fun capacityPanel(
    report: BatteryHealthReport?, loading: Boolean, mode: LogTarget, onPick: Action, onSettings: Action,
    refreshing: Boolean, onCapacity: Function1<*, *>?
) {
    val modelName = report?.model ?: if (mode == LogTarget.Log) "请选择日志" else "未找到机型"
    Card(Modifier.fillMaxWidth()) {
        DeviceSpecContent(mode, report, null, loading || refreshing, report?.isDualCell ?: false, modelName, onPick, onSettings)
            .invoke(this, currentComposer, 0)
    }
    if (loading || refreshing) CircularProgressIndicator()
}

@Composable
private fun labeledRow(label: String, value: String) {
    Row(Modifier.fillMaxWidth().padding(vertical = 2.dp), horizontalArrangement = Arrangement.SpaceBetween) {
        Text(label)
        Text(value, fontWeight = FontWeight.Medium)
    }
}

/**
 * The report's cards: the capacity cards (WeightLabelsComposable: the full-charge capacity with its
 * health against the design capacity and the cycle count, the estimated capacity and its health),
 * then the learned capacities.
 */
@Composable
fun reportSummary(report: BatteryHealthReport, mode: LogTarget) {
    val design = report.designCapacity?.value
    for (variant in 0..1) Card(Modifier.fillMaxWidth()) {
        Column(Modifier.padding(16.dp)) { WeightLabelsComposable(report, design, variant).invoke(this, currentComposer, 0) }
    }
    Card(Modifier.fillMaxWidth()) {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            labeledRow("最近学习容量", formatCapacity(report.lastLearnedCapacity))
            labeledRow("最小学习容量", formatCapacity(report.minLearnedCapacity))
            labeledRow("最大学习容量", formatCapacity(report.maxLearnedCapacity))
        }
    }
}

/** The report's actions: save it as an image. */
@Composable
fun reportActions(report: BatteryHealthReport, onSave: Action) {
    Button(onClick = { onSave.invoke() }) { Text("保存为图片") }
}

/** The saved reports, newest first; none yet shows 暂无历史记录. */
@Composable
fun historyList(records: List<*>?, mode: LogTarget, onSelect: Function1<Any?, *>?) {
    if (records.isNullOrEmpty()) {
        Text("暂无历史记录")
        return
    }
    for (record in records) Text(record.toString())
}
