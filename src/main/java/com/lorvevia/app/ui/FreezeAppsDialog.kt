/*
 * Shows a full-screen dialog that lists launchable apps and lets the user tick packages, then
 * suspend or restore them. It also supplies the loaders and row composables behind that list. The
 * dialog keeps its state in remembered MutableStates: the loaded list, the ticked package names,
 * the search text and which of the user/system tabs is active; the list is filtered by the search
 * text on every recomposition. Each loader queries launcher activities on the IO dispatcher,
 * builds an AppInfo per activity, drops entries that throw, removes duplicate packages and sorts.
 * Opening the system tab first needs a one-time risk confirmation kept in shared preferences, and
 * every suspend or restore clears the selection and reloads the active tab.
 */
package com.lorvevia.app.ui

import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.core.graphics.drawable.toDrawable
import androidx.activity.compose.BackHandler
import com.lorvevia.app.ui.theme.IOSAlertDialog
import com.lorvevia.app.utils.SuspendUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Full-screen picker. A non-null preloadedApps is shown as-is and skips loading; otherwise the
 * user-app list is loaded on first composition. onDismiss is called by the cancel button and by
 * back press when no search is active.
 */
@Composable
fun FreezeAppsDialog(
    onDismiss: () -> Unit,
    preloadedApps: List<AppInfo>? = null
) {
    val context = LocalContext.current
    // Coroutines launched from button clicks run in this composition-bound scope, so they are
    // cancelled when the dialog leaves composition.
    val scope = rememberCoroutineScope()

    // State
    val allApps = remember { mutableStateOf<List<AppInfo>>(emptyList()) }
    // Holds package names rather than AppInfo objects, so ticks survive reloads that build new
    // AppInfo instances. Ticks also survive tab switches, but the action buttons only act on
    // ticked packages found in the current list.
    val selectedPackages = remember { mutableStateOf<Set<String>>(emptySet()) }
    // Starts true so the spinner shows until the first list arrives.
    val loading = remember { mutableStateOf(true) }
    // Set in onValueChange to match "query is non-empty"; it only gates the BackHandler below.
    val isSearchActive = remember { mutableStateOf(false) }
    val searchQuery = remember { mutableStateOf("") }
    val showUserApps = remember { mutableStateOf(true) }
    val showSystemApps = remember { mutableStateOf(false) }
    // Separate from loading. System-tab loads set only this flag, and the spinner shows while
    // either flag is true.
    val isLoadingSystemApps = remember { mutableStateOf(false) }
    val showRiskAlert = remember { mutableStateOf(false) }

    // 加载应用列表
    LaunchedEffect(Unit) {
        // The preloaded list is used verbatim and is not filtered to the active tab.
        if (preloadedApps != null) {
            allApps.value = preloadedApps
            loading.value = false
        } else {
            scope.launch {
                // showSystemApps starts false, so on first composition this always loads user apps
                // only.
                allApps.value = if (showSystemApps.value) loadAllApps(context) else loadUserAppsOnly(context)
                loading.value = false
            }
        }
    }

    // 使用 Dialog 组件确保全屏显示
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(
            usePlatformDefaultWidth = false,
            dismissOnBackPress = true,
            dismissOnClickOutside = false
        )
    ) {
        // 搜索状态下：退出搜索并清空搜索词与选择
        BackHandler(isSearchActive.value) {
            // While a search is active, back clears the query and the selection instead of
            // closing. Once the query is empty this handler is disabled, and back reaches the
            // Dialog's dismissOnBackPress, which calls onDismiss.
            isSearchActive.value = false
            selectedPackages.value = emptySet()
            searchQuery.value = ""
        }

        // Content
        Surface(
            modifier = Modifier.fillMaxSize(),
            color = MaterialTheme.colorScheme.surface
        ) {
            // The list below takes weight(1f), so the search field, tab row and button row keep
            // their natural height and the list fills the rest.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(16.dp)
            ) {
                // 搜索框
                OutlinedTextField(
                    value = searchQuery.value,
                    onValueChange = {
                        searchQuery.value = it
                        isSearchActive.value = it.isNotEmpty()
                    },
                    modifier = Modifier.fillMaxWidth(),
                    singleLine = true
                )

                Spacer(modifier = Modifier.height(8.dp))

                // 用户应用 / 系统应用切换
                Row(modifier = Modifier.fillMaxWidth()) {
                    // The user tab is disabled while it is active, so it cannot be reloaded by
                    // tapping it again.
                    TextButton(
                        onClick = {
                            showUserApps.value = true
                            showSystemApps.value = false
                            scope.launch {
                                loading.value = true
                                val apps = loadUserAppsOnly(context)
                                // Discards the result if the user switched to the system tab while
                                // this load ran, so a slow load cannot overwrite the newer tab's
                                // list.
                                if (showUserApps.value) allApps.value = apps
                                loading.value = false
                            }
                        },
                        enabled = !showUserApps.value
                    ) {
                        Text("用户应用")
                    }
                    // Without the stored acceptance flag this tap only opens the risk alert; the
                    // actual tab switch then happens in the alert's onConfirm.
                    TextButton(
                        onClick = {
                            // 未接受过风险时先弹出确认
                            if (hasAcceptedSystemAppRisk(context)) {
                                showUserApps.value = false
                                showSystemApps.value = true
                                scope.launch {
                                    isLoadingSystemApps.value = true
                                    val apps = loadSystemAppsOnly(context)
                                    // Same stale-result guard as the user tab, checked against
                                    // showSystemApps.
                                    if (showSystemApps.value) allApps.value = apps
                                    isLoadingSystemApps.value = false
                                }
                            } else {
                                showRiskAlert.value = true
                            }
                        },
                        enabled = !showSystemApps.value
                    ) {
                        Text("系统应用")
                    }
                }

                // Case-insensitive substring match on label or package name, and an empty query
                // keeps every app. For example, "cam" keeps an app labelled "Camera" and a package
                // "com.example.camscanner".
                val query = searchQuery.value
                val filteredApps = allApps.value.filter {
                    query.isEmpty() ||
                        it.name.contains(query, ignoreCase = true) ||
                        it.packageName.contains(query, ignoreCase = true)
                }

                // Either loading flag replaces the whole list with a centred spinner of the same
                // weight, so the button row stays in place.
                if (loading.value || isLoadingSystemApps.value) {
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxWidth(),
                        contentAlignment = Alignment.Center
                    ) {
                        CircularProgressIndicator()
                    }
                } else {
                    LazyColumn(modifier = Modifier.weight(1f)) {
                        items(filteredApps) { app ->
                            val isSelected = selectedPackages.value.contains(app.packageName)
                            // Caches one toggle lambda per AppInfo, so AppItem receives the same
                            // onSelectionChange across recompositions. The lambda reads
                            // selectedPackages.value when it is called, so it never works on a
                            // stale set.
                            val onSelectionChange = remember(app) {
                                { checked: Boolean ->
                                    selectedPackages.value = if (checked) {
                                        // Set arithmetic makes repeated ticks idempotent: adding a
                                        // present name or removing an absent one leaves the set
                                        // unchanged.
                                        selectedPackages.value + app.packageName
                                    } else {
                                        selectedPackages.value - app.packageName
                                    }
                                }
                            }
                            // isEnabled is always true here, so every row is clickable and shows
                            // its checkbox.
                            AppItem(
                                app = app,
                                isSelected = isSelected,
                                onSelectionChange = onSelectionChange,
                                isEnabled = true
                            )
                        }
                    }
                }

                // 操作按钮
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.End
                ) {
                    // Closes without touching any package state.
                    TextButton(onClick = onDismiss) {
                        Text("取消")
                    }
                    TextButton(
                        onClick = {
                            scope.launch {
                                // Filters allApps, not filteredApps, so ticked apps currently
                                // hidden by the search text are still passed on.
                                val selected = allApps.value.filter { it.packageName in selectedPackages.value }
                                unsuspendSelectedApps(selected)
                                // The selection is cleared before the reload. The reload does not
                                // set either loading flag, so the old list stays visible until the
                                // new one is assigned.
                                selectedPackages.value = emptySet()
                                allApps.value = if (showSystemApps.value) loadSystemAppsOnly(context) else loadUserAppsOnly(context)
                            }
                        },
                        enabled = selectedPackages.value.isNotEmpty()
                    ) {
                        Text("恢复")
                    }
                    TextButton(
                        onClick = {
                            scope.launch {
                                // Same flow as restore, passing the selection to
                                // suspendSelectedApps instead.
                                val selected = allApps.value.filter { it.packageName in selectedPackages.value }
                                suspendSelectedApps(selected)
                                selectedPackages.value = emptySet()
                                allApps.value = if (showSystemApps.value) loadSystemAppsOnly(context) else loadUserAppsOnly(context)
                            }
                        },
                        enabled = selectedPackages.value.isNotEmpty()
                    ) {
                        Text("暂停")
                    }
                }
            }
        }
    }

    // 二次确认弹窗
    if (showRiskAlert.value) {
        // Drawn outside the Dialog block, only while showRiskAlert is true. Confirm writes the
        // flag to the same prefs file and key that hasAcceptedSystemAppRisk reads, so later taps
        // skip this prompt, and then switches to the system tab. Dismiss only hides the alert and
        // leaves the tab unchanged.
        IOSAlertDialog(
            message = "⚠️ 注意，暂停系统应用是极其危险的操作，会导致黑屏、死机、无法开机等可怕的事情，你确保你能接受这些可怕的后果，再进行操作。",
            confirmText = "接受",
            dismissText = "取消",
            onConfirm = {
                // 记录用户已接受风险
                context.getSharedPreferences("freeze_apps_prefs", Context.MODE_PRIVATE)
                    .edit()
                    .putBoolean("system_app_risk_accepted", true)
                    .apply()

                showRiskAlert.value = false
                showUserApps.value = false
                showSystemApps.value = true

                // 切换到系统应用并加载
                scope.launch {
                    // Mirrors the system-tab button's load, including the guard that drops the
                    // result if the tab changed meanwhile.
                    isLoadingSystemApps.value = true
                    val apps = loadSystemAppsOnly(context)
                    if (showSystemApps.value) allApps.value = apps
                    isLoadingSystemApps.value = false
                }
            },
            onDismiss = {
                showRiskAlert.value = false
            }
        )
    }
}

/**
 * 检查用户是否已经接受过系统应用风险
 */
private fun hasAcceptedSystemAppRisk(context: Context): Boolean {
    // The file name and key must match the ones written in the alert's onConfirm. Until that write
    // happens the default false applies, so the prompt keeps appearing.
    val prefs = context.getSharedPreferences("freeze_apps_prefs", Context.MODE_PRIVATE)
    return prefs.getBoolean("system_app_risk_accepted", false)
}

/**
 * 检查应用是否被挂起，失败时以应用是否被禁用作为判断
 */
private fun checkAppSuspendedState(packageName: String, pm: PackageManager): Boolean {
    return try {
        // If isPackageSuspended throws, being disabled counts as suspended. If the fallback lookup
        // also throws, the app reports not suspended.
        pm.isPackageSuspended(packageName)
    } catch (e: Exception) {
        try {
            val appInfo = pm.getApplicationInfo(packageName, 0)
            !appInfo.enabled
        } catch (ignored: Exception) {
            false
        }
    }
}

/**
 * 加载所有应用（用户应用 + 系统应用）
 */
private suspend fun loadAllApps(context: Context): List<AppInfo> = withContext(Dispatchers.IO) {
    // MATCH_ALL with MAIN/LAUNCHER returns one entry per launcher activity, so a package with two
    // launcher activities appears twice until distinctBy keeps the first. Sorting keys on
    // !isSystemApp, and false sorts before true, so system apps come first. Names then sort with
    // case-sensitive String order, where "Zoo" precedes "apple".
    val pm = context.packageManager
    pm.queryIntentActivities(Intent(Intent.ACTION_MAIN, null).apply {
        addCategory(Intent.CATEGORY_LAUNCHER)
    }, PackageManager.MATCH_ALL)
        .mapNotNull { info ->
            try {
                val packageName = info.activityInfo.packageName
                val appName = info.loadLabel(pm).toString()
                // A lookup by package can throw NameNotFoundException if the package disappears
                // between the query and this call. Any exception drops only that entry.
                val appInfo = pm.getApplicationInfo(packageName, PackageManager.GET_META_DATA)
                val icon = appInfo.loadIcon(pm)

                // 检查是否被系统挂起
                val isSuspended = checkAppSuspendedState(packageName, pm)
                val isDisabled = !appInfo.enabled

                // Passed positionally as label, package, icon, enabled state, suspended state and
                // the FLAG_SYSTEM test.
                AppInfo(appName, packageName, icon, !isDisabled, isSuspended, (appInfo.flags and ApplicationInfo.FLAG_SYSTEM) != 0)
            } catch (e: PackageManager.NameNotFoundException) {
                null
            } catch (e: Exception) {
                null
            }
        }
        .distinctBy { it.packageName }
        .sortedWith(compareBy<AppInfo> { !it.isSystemApp }.thenBy { it.name })
}

/**
 * 加载系统应用
 */
private suspend fun loadSystemAppsOnly(context: Context): List<AppInfo> = withContext(Dispatchers.IO) {
    // Same query as loadAllApps, keeping only FLAG_SYSTEM packages and sorting by label with
    // case-sensitive order.
    val pm = context.packageManager
    pm.queryIntentActivities(Intent(Intent.ACTION_MAIN, null).apply {
        addCategory(Intent.CATEGORY_LAUNCHER)
    }, PackageManager.MATCH_ALL)
        .mapNotNull { info ->
            try {
                val packageName = info.activityInfo.packageName
                val appName = info.loadLabel(pm).toString()
                val appInfo = pm.getApplicationInfo(packageName, PackageManager.GET_META_DATA)
                
                // 只加载系统应用
                if ((appInfo.flags and ApplicationInfo.FLAG_SYSTEM) == 0) {
                    // Returning null from the lambda drops the non-system app before its icon is
                    // loaded, so the icon work is done only for kept apps.
                    return@mapNotNull null
                }
                
                val icon = appInfo.loadIcon(pm)

                // 检查是否被系统挂起
                val isSuspended = checkAppSuspendedState(packageName, pm)
                val isDisabled = !appInfo.enabled

                // The system flag is fixed to true because the check above already passed.
                AppInfo(appName, packageName, icon, !isDisabled, isSuspended, true)
            } catch (e: PackageManager.NameNotFoundException) {
                null
            } catch (e: Exception) {
                null
            }
        }
        .distinctBy { it.packageName }
        .sortedBy { it.name }
}

/**
 * 暂停选中的应用
 */
private suspend fun suspendSelectedApps(apps: List<AppInfo>) {
    withContext(Dispatchers.IO) {
        // An empty selection returns without calling SuspendUtils. Only package names are passed
        // on.
        if (apps.isNotEmpty()) {
            SuspendUtils.suspendPackages(apps.map { it.packageName })
        }
    }
}

/**
 * 恢复选中的应用
 */
private suspend fun unsuspendSelectedApps(apps: List<AppInfo>) {
    withContext(Dispatchers.IO) {
        // Same empty-list short-circuit as suspendSelectedApps, passing the names to
        // unsuspendPackages.
        if (apps.isNotEmpty()) {
            SuspendUtils.unsuspendPackages(apps.map { it.packageName })
        }
    }
}



/**
 * 应用列表项组件
 */
@Composable
fun AppItem(
    app: AppInfo,
    isSelected: Boolean,
    onSelectionChange: (Boolean) -> Unit,
    isEnabled: Boolean = true
) {
    val context = LocalContext.current
    // Keyed by package name, so a new AppInfo for the same package keeps the drawable already held
    // here rather than its own icon.
    var appIcon by remember(app.packageName) { mutableStateOf<Drawable?>(app.icon) }
    // Runs once per package. It fetches from PackageManager only when the AppInfo had no icon, and
    // a failed fetch leaves null so the placeholder shows.
    LaunchedEffect(app.packageName) {
        // 图标缺失时在后台加载
        if (appIcon == null) {
            // Assigning the delegated state triggers recomposition with the fetched icon.
            appIcon = withContext(Dispatchers.IO) {
                try {
                    context.packageManager.getApplicationIcon(app.packageName)
                } catch (e: Exception) {
                    null
                }
            }
        }
    }

    // 使用remember记住点击事件
    val onItemClick = remember(isSelected, onSelectionChange) {
        { onSelectionChange(!isSelected) }
    }

    // A row tap calls onItemClick, which sends the inverse of isSelected. That lambda is
    // re-remembered whenever isSelected changes, so each tap toggles from the current value. The
    // click is disabled when isEnabled is false.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(enabled = isEnabled, onClick = onItemClick)
            .padding(vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // App Icon
        AppIconImage(
            drawable = appIcon,
            modifier = Modifier
                .size(48.dp)
                .clip(androidx.compose.foundation.shape.RoundedCornerShape(8.dp))
        )

        Spacer(modifier = Modifier.width(12.dp))

        // App Info - 显示应用名和包名
        Column(
            modifier = Modifier.weight(1f)
        ) {
            // The label and the package line are each capped at one line with an ellipsis, so long
            // names do not change the row height.
            Text(
                text = app.name,
                style = MaterialTheme.typography.bodyLarge,
                fontWeight = FontWeight.Medium,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )

            Spacer(modifier = Modifier.height(2.dp))

            Text(
                text = app.packageName,
                style = MaterialTheme.typography.bodySmall,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
        }

        // Checkbox
        if (isEnabled) {
            // The checkbox reports its new checked value straight to onSelectionChange. It is
            // omitted when isEnabled is false.
            Checkbox(
                checked = isSelected,
                onCheckedChange = onSelectionChange
            )
        }
    }
}

/**
 * 应用图标组件
 */
@Composable
fun AppIconImage(
    drawable: Drawable?,
    modifier: Modifier = Modifier
) {
    val density = LocalDensity.current

    // A null drawable falls through to the placeholder box. Otherwise the drawable is rasterised
    // into a square Bitmap here.
    if (drawable != null) {
        val bitmap = drawable.let { originalDrawable ->
            // 计算目标尺寸，增大1.5倍
            val sizeInDp = 48.dp
            // For example, at density 3.0, 48dp rounds to 144px, and 144 × 1.5 gives a 216px
            // square.
            val sizeInPx = (with(density) { sizeInDp.roundToPx() } * 1.5f).toInt()

            if (originalDrawable is BitmapDrawable) {
                // A BitmapDrawable whose bitmap is null throws IllegalArgumentException during
                // composition.
                val originalBitmap = originalDrawable.bitmap ?: throw IllegalArgumentException("bitmap is null")
                // 如果已经是正确尺寸，直接返回
                if (sizeInPx == originalBitmap.width && sizeInPx == originalBitmap.height) {
                    // The existing bitmap is reused only when it is already the exact square size.
                    // Otherwise it is scaled with filtering to a square, which stretches
                    // non-square sources.
                    originalBitmap
                } else {
                    // 创建指定大小的位图
                    Bitmap.createScaledBitmap(originalBitmap, sizeInPx, sizeInPx, true)
                }
            } else {
                // 对于非BitmapDrawable，先保存原始bounds
                val originalBounds = originalDrawable.bounds
                // The edges are copied into locals because bounds can return the drawable's own
                // Rect, which setBounds below would overwrite in place.
                val originalLeft = originalBounds.left
                val originalTop = originalBounds.top
                val originalRight = originalBounds.right
                val originalBottom = originalBounds.bottom

                // 创建指定大小的位图
                val bitmap = Bitmap.createBitmap(sizeInPx, sizeInPx, Bitmap.Config.ARGB_8888)
                // The drawable is drawn into a fresh ARGB_8888 bitmap, so areas it leaves
                // unpainted stay transparent.
                val canvas = Canvas(bitmap)

                // 设置drawable的边界并绘制
                originalDrawable.setBounds(0, 0, sizeInPx, sizeInPx)
                // The drawable is drawn after its bounds are set to the full bitmap, so it fills
                // the whole square.
                originalDrawable.draw(canvas)

                // Restores the saved bounds so any other holder of this same Drawable sees them
                // unchanged.
                originalDrawable.setBounds(originalLeft, originalTop, originalRight, originalBottom)
                bitmap
            }
        }

        // The bitmap is larger than the 48dp slot, so ContentScale.Fit scales it down to the
        // caller's modifier size.
        Image(
            bitmap = bitmap.asImageBitmap(),
            contentDescription = null,
            modifier = modifier,
            contentScale = ContentScale.Fit
        )
    } else {
        // The placeholder uses the same modifier as the image, so it keeps the 48dp size and
        // rounded clip.
        Box(
            modifier = modifier
                .background(MaterialTheme.colorScheme.surfaceVariant),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                imageVector = Icons.Default.Settings,
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = MaterialTheme.colorScheme.onSurfaceVariant
            )
        }
    }
}

/**
 * 优化的加载所有应用方法
 */
suspend fun loadAllAppsOptimized(context: Context): List<AppInfo> = withContext(Dispatchers.IO) {
    // Same query, dedupe and system-first sort as loadAllApps, built with named AppInfo arguments.
    val pm = context.packageManager

    // 获取所有应用信息
    val apps = pm.queryIntentActivities(
        Intent(Intent.ACTION_MAIN, null).apply {
            addCategory(Intent.CATEGORY_LAUNCHER)
        },
        PackageManager.MATCH_ALL
    ).mapNotNull { resolveInfo ->
        try {
            val packageName = resolveInfo.activityInfo.packageName
            val appName = resolveInfo.loadLabel(pm).toString()
            val appInfo = pm.getApplicationInfo(packageName, PackageManager.GET_META_DATA)
            // When loadIcon returns a BitmapDrawable, its bitmap is rewrapped in a new
            // BitmapDrawable bound to context.resources. Otherwise loadIcon is called a second
            // time and that result is used.
            val icon = (appInfo.loadIcon(pm) as? BitmapDrawable)?.bitmap?.toDrawable(context.resources)
                ?: appInfo.loadIcon(pm)

            // 挂起状态（简化版本，不检测）
            val isSuspended = false
            // Disabled state still comes from ApplicationInfo.enabled.
            val isDisabled = !appInfo.enabled

            AppInfo(
                packageName = packageName,
                name = appName,
                icon = icon,
                isSystemApp = (appInfo.flags and ApplicationInfo.FLAG_SYSTEM) != 0,
                isSuspended = isSuspended,
                isEnabled = !isDisabled
            )
        } catch (e: PackageManager.NameNotFoundException) {
            null
        } catch (e: Exception) {
            null
        }
    }
    .distinctBy { it.packageName }
    .sortedWith(compareBy<AppInfo> { !it.isSystemApp }.thenBy { it.name })

    // The deduplicated, sorted list is the value of the withContext block and the function's
    // result.
    apps
}

/**
 * 优化的加载用户应用方法
 */
suspend fun loadUserAppsOnly(context: Context): List<AppInfo> = withContext(Dispatchers.IO) {
    // This loader feeds the user tab, the initial load and reloads after suspend or restore while
    // the user tab is active.
    val pm = context.packageManager

    val apps = pm.queryIntentActivities(
        Intent(Intent.ACTION_MAIN, null).apply {
            addCategory(Intent.CATEGORY_LAUNCHER)
        },
        PackageManager.MATCH_ALL
    ).mapNotNull { resolveInfo ->
        try {
            val packageName = resolveInfo.activityInfo.packageName
            // The ApplicationInfo is fetched first so system packages can be rejected before any
            // label or icon work.
            val appInfo = pm.getApplicationInfo(packageName, PackageManager.GET_META_DATA)

            // 只加载用户应用
            if ((appInfo.flags and ApplicationInfo.FLAG_SYSTEM) != 0) {
                // Skips FLAG_SYSTEM packages, so only user apps reach the list.
                return@mapNotNull null
            }

            // The label is loaded only for apps that passed the system-flag check.
            val appName = resolveInfo.loadLabel(pm).toString()
            // Same rewrap-or-reload icon handling as loadAllAppsOptimized.
            val icon = (appInfo.loadIcon(pm) as? BitmapDrawable)?.bitmap?.toDrawable(context.resources)
                ?: appInfo.loadIcon(pm)

            // 挂起状态（简化版本，不检测）
            val isSuspended = false
            // Suspended state is fixed to false just above, so these rows show only the enabled
            // state.
            val isDisabled = !appInfo.enabled

            AppInfo(
                packageName = packageName,
                name = appName,
                icon = icon,
                isSystemApp = false,
                isSuspended = isSuspended,
                isEnabled = !isDisabled
            )
        } catch (e: PackageManager.NameNotFoundException) {
            null
        } catch (e: Exception) {
            null
        }
    }
    .distinctBy { it.packageName }
    .sortedBy { it.name }

    // Deduplicated by package and sorted by label with case-sensitive order, without the
    // system-first key.
    apps
}
