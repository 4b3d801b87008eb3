// Stand-in for the theme part of the miuix UI library (top.yukonga.miuix.kmp 0.9.x, renamed by R8 in
// this tree; not served by the Maven mirror): the colour holder the app reads through StyleKeys.COLORS
// and the text-button colours of StringUtils. Only the members the app calls, on Compose itself.
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/** The theme's colours (ARGB as Long, as the decompiled code reads them). */
class ThemeTypographyHolder(
    @JvmField val accentColor: Long,
    @JvmField val contentColor: Long,
    @JvmField val successColor: Long,
    @JvmField val warningColor: Long,
    @JvmField val errorColor: Long,
    @JvmField val infoColor: Long,
    @JvmField val neutralColor: Long,
    @JvmField val surfaceColor: Long,
    @JvmField val summaryColor: Long,
)

object StyleKeys {
    /** Light palette until a theme provides its own. */
    @JvmField
    val COLORS: ProvidableCompositionLocal<ThemeTypographyHolder> = staticCompositionLocalOf {
        ThemeTypographyHolder(
            accentColor = 0xFF3482FF, contentColor = 0xFF000000, successColor = 0xFF36D167,
            warningColor = 0xFFFFA500, errorColor = 0xFFF24A45, infoColor = 0xFF3482FF,
            neutralColor = 0xFF8C93B0, surfaceColor = 0xFFFFFFFF, summaryColor = 0xFF7F7F7F,
        )
    }
}

/** Colours of a text button: its text, and its text while disabled. */
class TextStyleSpec(@JvmField val textColor: Long, @JvmField val disabledTextColor: Long)

object StringUtils {
    /** The primary (highlighted) text button: accent-coloured text; disabled defaults to grey. */
    @JvmStatic
    @Composable
    fun selectedStyle(color: Long, disabledColor: Long): TextStyleSpec =
        TextStyleSpec(color, if (disabledColor != 0L) disabledColor else StyleKeys.COLORS.current.summaryColor)

    @JvmStatic
    @Composable
    fun defaultStyle(color: Long): TextStyleSpec = TextStyleSpec(color, StyleKeys.COLORS.current.summaryColor)
}
