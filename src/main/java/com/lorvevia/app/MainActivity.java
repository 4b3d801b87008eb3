/*
 * Entry activity that installs the splash screen, connects to Hilt and refuses to run when
 * NetworkHolder reports an invalid environment. Otherwise it sets up edge-to-edge system bars
 * themed to the current night mode and then hosts Compose content. The activity component manager
 * is built lazily and shared through componentManager and generatedComponent, while the
 * saved-state holder obtained in onCreate is cleared in onDestroy. onResume removes any overlay
 * view that Delay left on screen.
 */
package com.lorvevia.app;

import android.app.ActivityManager;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewManager;
import android.view.Window;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.compose.material3.ColorScheme;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.splashscreen.SplashScreen;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

import dagger.hilt.android.AndroidEntryPoint;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import unnamed.Delay;
import unnamed.NodeUtilities;
import unnamed.ContentLayouts;
import unnamed.NetworkHolder;
import unnamed.ContextAvailableListener;
import unnamed.ActivationToast;
import unnamed.CollectionUtils;

@AndroidEntryPoint
public final class MainActivity extends ComponentActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the double-checked creation in componentManager publishes a fully built manager
     * to other threads.
     */
    public volatile ActivityComponentManager activityComponentManager;
    /**
     * Guards creation only; reads after the manager exists skip the lock.
     */
    public final Object componentLock = new Object();
    public boolean injected = false;
    /**
     * Stays null when the application is not a Hilt component manager, a case that onDestroy
     * checks.
     */
    public SavedStateHandleHolder savedStateHandleHolder;
    /**
     * The listener is registered before any context exists so it runs once the activity receives
     * its context.
     */
    public MainActivity() {
        ContextAvailableListener contextAvailableListener = new ContextAvailableListener(this);
        addOnContextAvailableListener(contextAvailableListener);
    }
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that Hilt can supply the view models created for this
        // activity.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
    /**
     * Applies the flag to every task of this app; a failing service lookup or task call is
     * swallowed, and any tasks already changed stay changed.
     */
    public final void applyExcludeFromRecents(boolean z) {
        try {
            Object systemService = getSystemService("activity");
            Iterable<ActivityManager.AppTask> appTasks = ((ActivityManager) systemService).getAppTasks();
            Iterator<ActivityManager.AppTask> it = appTasks.iterator();
            while (it.hasNext()) {
                it.next().setExcludeFromRecents(z);
            }
        } catch (Exception unused) {
        }
    }
    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final ActivityComponentManager componentManager() {
        // Double-checked: the second null test inside the lock stops two threads that both saw
        // null from each creating a manager.
        if (this.activityComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.activityComponentManager == null) {
                    this.activityComponentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.activityComponentManager;
    }
    /**
     * Runs the platform onCreate first, then fetches the holder; an invalid holder gets this
     * activity's default creation extras so saved-state handles can be built.
     */
    public final void initComponentOnCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (getApplication() instanceof GeneratedComponentManager) {
            this.savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            if (this.savedStateHandleHolder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }
    @Override // android.app.Activity
    public final void onCreate(Bundle bundle) {
        // The splash screen library requires this before super.onCreate, which
        // initComponentOnCreate performs next.
        SplashScreen.installSplashScreen(this);
        initComponentOnCreate(bundle);
        // With an invalid environment the activity is blocked, posts a toast, removes its task and
        // returns before any UI is set up.
        if (!NetworkHolder.isEnvironmentValid(this, false)) {
            Delay.setBlocked(this, false);
            Handler handler = ActivationToast.mainHandler;
            ActivationToast.postToast(1, this, "应用环境异常，请使用官方安装包");
            finishAndRemoveTask();
            return;
        }
        SharedPreferences sharedPreferences = getSharedPreferences("advanced_settings", 0);
        // The default of false keeps the task in recents unless the setting was turned on.
        applyExcludeFromRecents(sharedPreferences.getBoolean("background_hidden_enabled", false));
        try {
            NetworkHolder.prepareNetwork(this);
        } catch (Exception unused) {
        }
        boolean z = false;
        // Masking uiMode with 48 keeps the night bits, and 32 means night mode is on, so the dark
        // scheme is chosen.
        if ((getResources().getConfiguration().uiMode & 48) == 32) {
            z = true;
        }
        ColorScheme colorScheme = z ? NodeUtilities.darkScheme() : NodeUtilities.lightScheme();
        getWindow().setStatusBarColor(NodeUtilities.surfaceArgb(colorScheme));
        // The navigation bar copies the status bar color so both bars match the scheme's surface.
        getWindow().setNavigationBarColor(getWindow().getStatusBarColor());
        // Because content now draws behind the system bars, the bar colors and icon appearance are
        // set explicitly.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        Window window = getWindow();
        getWindow().getDecorView();
        // The controller picks its implementation by API level. Light bar appearance is used only
        // in the light scheme, so the icons contrast with the background.
        WindowInsetsControllerCompat insetsController = new WindowInsetsControllerCompat(window, window.getDecorView());
        insetsController.setAppearanceLightStatusBars(!z);
        insetsController.setAppearanceLightNavigationBars(!z);
        Function2<Composer, Integer, Unit> content = CollectionUtils.DEFAULT_CONTENT;
        ViewGroup.LayoutParams params = ContentLayouts.DEFAULT_PARAMS;
        ViewGroup viewGroup = (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content);
        View childAt = viewGroup.getChildAt(0);
        // Content already hosted by a ComposeView is replaced in place rather than adding a
        // second view.
        ComposeView composeHostView = childAt instanceof ComposeView ? (ComposeView) childAt : null;
        if (composeHostView != null) {
            composeHostView.setParentCompositionContext(null);
            composeHostView.setContent(content);
        } else {
            ComposeView composeHostView2 = new ComposeView(this);
            composeHostView2.setParentCompositionContext(null);
            composeHostView2.setContent(content);
            View decorView = getWindow().getDecorView();
            // Compose looks up the lifecycle, view model store and saved-state owners on the view
            // tree; each tag is set only when no owner is found, so an existing owner is kept.
            if (ViewTreeLifecycleOwner.get(decorView) == null) {
                decorView.setTag(R.id.view_tree_lifecycle_owner, this);
            }
            if (ViewTreeViewModelStoreOwner.get(decorView) == null) {
                decorView.setTag(R.id.view_tree_view_model_store_owner, this);
            }
            if (ViewTreeSavedStateRegistryOwner.get(decorView) == null) {
                decorView.setTag(R.id.view_tree_saved_state_registry_owner, this);
            }
            setContentView(composeHostView2, ContentLayouts.DEFAULT_PARAMS);
        }
    }
    @Override // android.app.Activity
    public final void onDestroy() {
        super.onDestroy();
        // The holder is null when initComponentOnCreate skipped fetching it.
        if (this.savedStateHandleHolder != null) {
            this.savedStateHandleHolder.clear();
        }
    }
    @Override // android.app.Activity
    public final void onResume() {
        super.onResume();
        try {
            // The overlay is removed only when both the view and its parent are known, and then
            // both static references are cleared so it is not removed twice; a removal failure is
            // swallowed and leaves them set.
            TextView textView = Delay.overlayView;
            if (textView != null) {
                ViewManager viewManager = Delay.overlayParent;
                if (viewManager != null) {
                    viewManager.removeView(textView);
                    Delay.overlayView = null;
                    Delay.overlayParent = null;
                }
            }
        } catch (Exception unused) {
        }
    }
}
