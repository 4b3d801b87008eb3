/*
 * Holds a fixed catalogue of tiles, each pairing a display name, description and icon with the
 * fully qualified name of the service class behind it, and answers lookups over that catalogue.
 * The list is built once, when the object is first used, and never changes afterwards. Each filter
 * and count walks the whole list again on every call, so callers that need repeated access may
 * want to keep the result rather than call again.
 */
package com.lorvevia.app.utils

import com.lorvevia.app.R

object TileManager {
    
    /**
     * serviceClass is a plain string with no link to the class itself, and it is the key that
     * getTileByServiceClass matches exactly. isVisible defaults to true when an entry leaves it
     * out.
     */
    data class TileInfo(
        val name: String,
        val description: String,
        val iconRes: Int,
        val serviceClass: String,
        val isVisible: Boolean = true
    )
    
    /**
     * The order written here is the order returned by getAllTiles and getVisibleTiles. All 11
     * entries set isVisible to true, so the visible list and count currently equal the full ones.
     * The service classes come from two different packages, which the lookup must match exactly.
     */
    private val allTiles = listOf(
        TileInfo(
            name = "直驱供电",
            description = "快速开启或关闭直驱供电功能",
            iconRes = R.drawable.ic_direct_charging,
            serviceClass = "com.lorvevia.app.service.DirectChargingTileService",
            isVisible = true
        ),
        TileInfo(
            name = "设备控制器（橘子5）",
            description = "快速跳转到系统设备控制器",
            iconRes = R.drawable.ic_device_control,
            serviceClass = "com.lorvevia.app.service.DeviceControlTileService",
            isVisible = true
        ),
        TileInfo(
            name = "全局插帧",
            description = "快速开启或关闭全局插帧功能",
            iconRes = R.drawable.ic_frame_interpolation,
            serviceClass = "com.lorvevia.app.service.FrameInterpolationTileService",
            isVisible = true
        ),
        TileInfo(
            name = "视效增强+",
            description = "快速开启或关闭全局视效增强功能",
            iconRes = R.drawable.ic_device_display_color,
            serviceClass = "com.lorvevia.app.service.GlobalVisualEnhancementTileService",
            isVisible = true
        ),
        TileInfo(
            name = "Monster+",
            description = "快速开启或关闭Monster+模式",
            iconRes = R.drawable.ic_status_monster1,
            serviceClass = "com.lorvevia.app.tiles.MonsterPlusModeTileService",
            isVisible = true
        ),
        TileInfo(
            name = "BOOST+",
            description = "快速开启或关闭BOOST+模式",
            iconRes = R.drawable.ic_status_monster_ultra,
            serviceClass = "com.lorvevia.app.tiles.MonsterUltraModeTileService",
            isVisible = true
        ),
        TileInfo(
            name = "阅读模式",
            description = "快速开启或关闭阅读模式",
            iconRes = R.drawable.ic_reading_mode,
            serviceClass = "com.lorvevia.app.service.ReadingModeTileService",
            isVisible = true
        ),
        TileInfo(
            name = "极暗模式",
            description = "快速开启或关闭极暗模式",
            iconRes = R.drawable.ic_ultra_dark_mode,
            serviceClass = "com.lorvevia.app.service.UltraDarkModeTileService",
            isVisible = true
        ),
        TileInfo(
            name = "不锁屏",
            description = "快速开启或关闭屏幕不锁定功能",
            iconRes = R.drawable.ic_device_keep_screen_on,
            serviceClass = "com.lorvevia.app.service.KeepScreenOnTileService",
            isVisible = true
        ),
        TileInfo(
            name = "遥控器",
            description = "快速跳转到vivo遥控器应用",
            iconRes = R.drawable.ic_device_remote_control,
            serviceClass = "com.lorvevia.app.service.RemoteControlTileService",
            isVisible = true
        ),
        TileInfo(
            name = "触控拉满",
            description = "快速开启或关闭触控拉满功能",
            iconRes = R.drawable.ic_game_adjust,
            serviceClass = "com.lorvevia.app.service.TouchEnhancementTileService",
            isVisible = true
        )
    )
    
    /**
     * Returns the backing list itself rather than a copy; callers see it through the read-only
     * List type.
     */
    fun getAllTiles(): List<TileInfo> = allTiles
    
    /**
     * Builds a new filtered list on each call, keeping the catalogue order.
     */
    fun getVisibleTiles(): List<TileInfo> = allTiles.filter { it.isVisible }
    
    fun getTileCount(): Int = allTiles.size
    
    /**
     * Counts in one pass without building a list, and always equals getVisibleTiles().size.
     */
    fun getVisibleTileCount(): Int = allTiles.count { it.isVisible }
    
    fun getTileByServiceClass(serviceClass: String): TileInfo? {
        // Case-sensitive exact match on the fully qualified name; returns the first match, or null
        // when no entry matches.
        return allTiles.find { it.serviceClass == serviceClass }
    }
}
