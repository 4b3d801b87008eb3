package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A row of the Home tab's 增强功能 section: two buttons side by side, each opening its page. kind
 * (2, 3, 4: the row) picks the labels; the tree holds none, so they name the pages the actions open
 * (FeatureToggleTask 17–21). A button without an action is drawn disabled.
 */
class ActionPairItem(private val first: Function0<*>?, private val second: Function0<*>?, private val kind: Int) :
    (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        val row = scope as RowScope
        val (label1, label2) = LABELS.getValue(kind)
        ComposeSupport.composable { button(row, label1, first); button(row, label2, second) }.invoke(composer, changed)
    }

    private companion object {
        val LABELS = mapOf(2 to ("去广告指南" to "电池健康报告"), 3 to ("安装包提取" to "通知隐藏"), 4 to ("拨号暗码" to "壁纸提取"))
    }
}

@Composable
private fun button(scope: RowScope, label: String, action: Function0<*>?) = with(scope) {
    ResultKt.textButton({ action?.invoke() }, Modifier.weight(1f), false, action != null,
        StringUtils.defaultStyle(StyleKeys.COLORS.current.contentColor), text = label)
}

/** The section's row: its content in a row, the parts spaced by spacing (dp), padded by padding (dp). */
@Composable
fun pairRow(modifier: Modifier, spacing: Float, padding: Float, content: (RowScope, Composer, Int) -> Any?) {
    Row(modifier.padding(padding.dp), horizontalArrangement = Arrangement.spacedBy(spacing.dp)) {
        content.invoke(this, currentComposer, 0)
    }
}
