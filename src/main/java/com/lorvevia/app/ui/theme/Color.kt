/*
 * Defines ARGB colors for three palettes: light (no suffix), dark (Dark) and Rage (Rage). Each
 * palette has background, surface, primary, text and outline roles, plus navigation, status,
 * switch and translucent glass colors. Each hex literal reads 0xAARRGGBB, so FF means fully
 * opaque.
 */
package com.lorvevia.app.ui.theme

import androidx.compose.ui.graphics.Color

/**
 * The same gray also serves SurfaceVariant, OutlineVariant and the base of NavGlassOverlayLight.
 */
val Background = Color(0xFFF2F2F4)
val Surface = Color(0xFFFFFFFF)
val SurfaceVariant = Color(0xFFF2F2F4)
val Primary = Color(0xFF007AFF)
val OnBackground = Color(0xFF000000)
val OnSurface = Color(0xFF000000)
val OnSurfaceVariant = Color(0xFF8E8E93)
val Outline = Color(0xFFE5E5EA)
val OutlineVariant = Color(0xFFF2F2F4)

val BackgroundDark = Color(0xFF000000)
val SurfaceDark = Color(0xFF1C1C1E)
val SurfaceVariantDark = Color(0xFF2C2C2E)
val PrimaryDark = Color(0xFF0A84FF)
val OnBackgroundDark = Color(0xFFFFFFFF)
val OnSurfaceDark = Color(0xFFFFFFFF)
val OnSurfaceVariantDark = Color(0xFF8E8E93)
val OutlineDark = Color(0xFF38383A)
val OutlineVariantDark = Color(0xFF48484A)

val NavigationBarLight = Color(0xFFFAFAFA)
val NavigationBarDark = Color(0xFF1C1C1E)
val NavigationDividerLight = Color(0xFFE5E5EA)
val NavigationDividerDark = Color(0xFF38383A)

/**
 * Info repeats Primary's blue, and these status colors have no Dark or Rage variants.
 */
val Error = Color(0xFFFF3B30)
val Success = Color(0xFF34C759)
val Info = Color(0xFF007AFF)
val Warning = Color(0xFFFF9500)

/**
 * The thumb is white in both modes, so only the track color shows the switch state.
 */
val SwitchThumbLight = Color(0xFFFFFFFF)
val SwitchThumbDark = Color(0xFFFFFFFF)
val SwitchTrackOnLight = Color(0xFF34C759)
val SwitchTrackOnDark = Color(0xFF30D158)
val SwitchTrackOffLight = Color(0xFFE9E9EA)
val SwitchTrackOffDark = Color(0xFF39393D)

/**
 * copy replaces only alpha, so 0.8f gives about 204 of 255 opacity over unchanged white.
 */
val GlassBackgroundLight = Color.White.copy(alpha = 0.8f)
val GlassBackgroundDark = Color.Black.copy(alpha = 0.7f)
val GlassBorderLight = Color.Black.copy(alpha = 0.05f)
val GlassBorderDark = Color.White.copy(alpha = 0.1f)

val NavGlassBackgroundLight = Color.White.copy(alpha = 0.9f)
val NavGlassBackgroundDark = Color.Black.copy(alpha = 0.85f)
/**
 * The opaque base loses its FF alpha here, leaving a 30% overlay.
 */
val NavGlassOverlayLight = Color(0xFFF2F2F4).copy(alpha = 0.3f)
val NavGlassOverlayDark = Color(0xFF1C1C1E).copy(alpha = 0.3f)

/**
 * Rage supplies one dark set with a red primary and reuses white for text roles.
 */
val BackgroundRage = Color(0xFF0A0A0A)
val SurfaceRage = Color(0xFF1A1A1A)
val SurfaceVariantRage = Color(0xFF2A1A1A)
val PrimaryRage = Color(0xFFFF1744)
val OnBackgroundRage = Color(0xFFFFFFFF)
val OnSurfaceRage = Color(0xFFFFFFFF)
val OnSurfaceVariantRage = Color(0xFFFF6B6B)
val OutlineRage = Color(0xFF4D1A1A)
val OutlineVariantRage = Color(0xFF3D1A1A)

val SwitchTrackOnRage = Color(0xFFFF1744)
val SwitchTrackOffRage = Color(0xFF2A1A1A)

val GlassBackgroundRage = Color(0xFF1A1A1A).copy(alpha = 0.8f)
val GlassBorderRage = Color(0xFFFF1744).copy(alpha = 0.3f)

val NavGlassBackgroundRage = Color(0xFF0A0A0A).copy(alpha = 0.9f)
val NavGlassOverlayRage = Color(0xFF1A1A1A).copy(alpha = 0.4f)
