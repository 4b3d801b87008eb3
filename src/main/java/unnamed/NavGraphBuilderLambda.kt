package unnamed

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import com.lorvevia.app.ui.pages.AdGuidePage
import com.lorvevia.app.ui.pages.ApkExtractorPage
import com.lorvevia.app.ui.pages.BatteryHealthReportPage
import com.lorvevia.app.ui.pages.DialSecretCodePage
import com.lorvevia.app.ui.pages.NotificationManagerPage
import com.lorvevia.app.ui.pages.OpenSourceLicensePage
import com.lorvevia.app.ui.pages.OpenSourceLicensesPage

/**
 * Builds the outer navigation graph that FeatureSettingsKt.NavigationHost hosts (kind 0): the main
 * content and the full-screen pages that FeatureToggleTask (17–21 and the default) and the licence
 * entries (ModuleToggleInstaller) open. The main content is the tabs (MainTabs).
 */
class NavGraphBuilderLambda(val controller: NavController, val kind: Int) : en0 {
    override fun invoke(builder: Any?): Any {
        builder as NavGraphBuilder
        for (route in ROUTES) {
            builder.composable(route) {
                when (route) {
                    "main" -> MainTabs(controller as NavHostController)
                    "ad_guide" -> AdGuidePage { controller.popBackStack() }
                    "notification_manager" -> NotificationManagerPage { controller.popBackStack() }
                    "battery_health_report" -> BatteryHealthReportPage(false) { controller.popBackStack() }
                    "dial_secret" -> DialSecretCodePage { controller.popBackStack() }
                    "apk_extractor" -> ApkExtractorPage { controller.popBackStack() }
                    "open_source_licenses" -> OpenSourceLicensesPage(ModuleToggleInstaller(controller, 1)) { controller.popBackStack() }
                    "open_source_licenses/{name}" ->
                        OpenSourceLicensePage(it.arguments?.getString("name")) { controller.popBackStack() }
                    else -> placeholder(route)
                }
            }
        }
        return kotlin.Unit
    }

    companion object {
        private val ROUTES = listOf(
            "main", "ad_guide", "battery_health_report", "apk_extractor", "notification_manager", "dial_secret",
            "open_source_licenses", "open_source_licenses/{name}"
        )
    }
}
