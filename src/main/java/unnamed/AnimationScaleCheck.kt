/*
 * Maps an integer scope to one settings or package operation and returns its Boolean outcome;
 * scopes 0 and 1 both write the same three global animation scales.
 */
package unnamed

// 按变体执行对应的设置或应用操作
suspend fun ChargingStateSetter.checkAnimationScale(param: String, scope: Int): Boolean {
    return when (scope) {
        0 -> {
            // Chained with &&, so a failed write skips the remaining scales and returns false.
            runSettingsCommand("global", "animator_duration_scale", param) &&
                    runSettingsCommand("global", "transition_animation_scale", param) &&
                    runSettingsCommand("global", "window_animation_scale", param)
        }
        1 -> {
            runSettingsCommand("global", "animator_duration_scale", param) &&
                    runSettingsCommand("global", "transition_animation_scale", param) &&
                    runSettingsCommand("global", "window_animation_scale", param)
        }
        2 -> {
            writeVivoDeviceName(param)
        }
        3 -> {
            disableApp(param)
        }
        4 -> {
            // Inverted, so true means the package is disabled.
            !isPackageEnabled(param)
        }
        5 -> {
            enableApp(param)
        }
        else -> {
            isPackageEnabled(param)
        }
    }
}
