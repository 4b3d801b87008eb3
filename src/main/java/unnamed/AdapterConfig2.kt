package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The update dialog's body: the update log, scrolling when long. */
class AdapterConfig2(private val text: String, @Suppress("UNUSED_PARAMETER") kind: Int) : Function2<Composer, Int, Any?> {
    override fun invoke(composer: Composer, changed: Int): Any? =
        ComposeSupport.composable {
            Text(text, Modifier.fillMaxWidth().heightIn(max = 360.dp).padding(vertical = 12.dp)
                .verticalScroll(rememberScrollState()), fontSize = 15.sp,
                color = argb(StyleKeys.COLORS.current.contentColor, 0L))
        }.invoke(composer, changed)
}
