package com.lorvevia.app

import android.app.Application
import androidx.lifecycle.ViewModelProvider
import com.lorvevia.app.data.source.local.UpdatePreferences
import com.lorvevia.app.data.source.local.notification.NotificationLocalDataSourceImpl
import com.lorvevia.app.di.NetworkModule
import com.lorvevia.app.notification.NotificationHiderService
import com.lorvevia.app.ui.notification.NotificationViewModel
import com.lorvevia.app.ui.update.UpdateLogViewModel
import com.lorvevia.app.ui.update.UpdateViewModel
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import unnamed.ActivityScopedComponent
import unnamed.IndexedSupplier
import updateserver.UpdateServerStandIn

/** Holds the graph the way LorveViaApplication does: an ApplicationComponentManager over kind 21. */
class GraphApp : Application(), GeneratedComponentManagerHolder {
    private val manager = ApplicationComponentManager(IndexedSupplier(21, this))
    override fun componentManager() = manager
    override fun generatedComponent(): Any = manager.generatedComponent()
}

@RunWith(RobolectricTestRunner::class)
@Config(application = GraphApp::class)
class HiltGraphTest {
    @Test
    fun activityHandsOutTheUpdateViewModelsThroughHilt() {
        val server = UpdateServerStandIn(
            """{"versionName":"7.0","versionCode":70,"fullUpdateLog":"## 7.0 修复问题","downloadUrl":"https://dl.example/a.apk"}""")
        val app = RuntimeEnvironment.getApplication()
        UpdatePreferences(app, NetworkModule.provideGson()).setPreferredSource(server.url())
        // MainActivity injects itself as it is created, then refuses to run here (the integrity gate)
        val activity = Robolectric.buildActivity(MainActivity::class.java).create().get()
        val component = activity.generatedComponent() as ActivityScopedComponent
        val keys = component.viewModelKeys
        assertTrue(keys.containsKey(NotificationViewModel::class.java))
        assertTrue(keys.containsKey(UpdateViewModel::class.java))
        assertTrue(keys.containsKey(UpdateLogViewModel::class.java))
        assertFalse(keys.containsKey(MainActivity::class.java))

        // MainActivity's factory is Hilt's; its delegate, SavedStateViewModelFactory, cannot build these
        val provider = ViewModelProvider(activity)
        assertTrue(provider[NotificationViewModel::class.java] is NotificationViewModel)
        assertTrue(provider[UpdateViewModel::class.java] is UpdateViewModel)
        val logVm = provider[UpdateLogViewModel::class.java]
        val end = System.currentTimeMillis() + 10_000
        while (logVm.isLoading.value && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
        server.stop()
        assertTrue(logVm.updateLog.value, logVm.updateLog.value.contains("修复问题"))
        // the notification view model stops collecting the listener's bus (one queue for its collectors)
        activity.viewModelStore.clear()
    }

    @Test
    fun notificationListenerIsInjectedWhenCreated() {
        val service = Robolectric.buildService(NotificationHiderService::class.java).create().get()
        assertTrue(service.localDataSource is NotificationLocalDataSourceImpl)
        service.onDestroy()
    }
}
