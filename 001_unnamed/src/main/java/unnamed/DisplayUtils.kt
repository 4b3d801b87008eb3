package unnamed

import android.content.Context
import com.lorvevia.app.utils.AdvancedFeatureStateManager

object DisplayUtils {
    /** Records the music widget's original list on first use (advanced_features/music_widget_original_value). */
    @JvmStatic
    fun saveMusicWidgetValue(context: Context, value: String?) =
        AdvancedFeatureStateManager.saveMusicWidgetOriginalValueIfFirstUse(context, value)
}
