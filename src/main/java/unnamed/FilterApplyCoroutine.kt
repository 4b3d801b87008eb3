/*
 * Hands controller.applyFilters the MONSTER_PLUS and MONSTER_MAX modes together with a block that
 * filters the currently displayed apps and writes the filtered list into resultState.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

/**
 * 筛选应用结果协程，在 MONSTER_PLUS、MONSTER_MAX 两种模式下执行
 */
suspend fun applyFilters(
    controller: LockIconState,
    onlySystem: Boolean,
    includeHiddenApps: Boolean,
    includeNonReachableApps: Boolean,
    context: Context,
    displayedAppsState: State<List<HiddenPreferenceItem>>,
    filterEnabledState: State<Boolean>,
    resultState: MutableState<List<HiddenPreferenceItem>>,
) {
    controller.applyFilters(arrayOf(MonsterMode.MONSTER_PLUS, MonsterMode.MONSTER_MAX)) {
        // Both states are read inside the block, so filtering uses their values at the moment the
        // block runs, not at the moment applyFilters was called.
        resultState.value = filterApps(
            onlySystem,
            includeHiddenApps,
            includeNonReachableApps,
            context,
            displayedAppsState.value,
            filterEnabledState.value
        )
    }
}
