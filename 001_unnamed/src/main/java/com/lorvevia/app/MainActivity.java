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

import dagger.hilt.android.AndroidEntryPoint;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import java.util.Iterator;

import unnamed.Delay;
import unnamed.SavedStateRegistryOwners;
import unnamed.NodeUtilities;
import unnamed.ViewModelStoreOwners;
import unnamed.Dimens;
import unnamed.BaseActivity;
import unnamed.TypefaceLoader;
import unnamed.ContentLayouts;
import unnamed.ComposeHostView;
import unnamed.ComposeCallback;
import unnamed.NetworkHolder;
import unnamed.ViewModelFactory;
import unnamed.ContextAvailableListener;
import unnamed.SplashTheme;
import unnamed.InsetsControllerLegacy;
import unnamed.ComposeUtils;
import unnamed.ContextAwareHelper;
import unnamed.InsetsControllerApi26;
import unnamed.InsetsControllerApi30;
import unnamed.InsetsControllerApi35;
import unnamed.ComposerSetter;
import unnamed.LifecycleOwners;
import unnamed.ActivationToast;
import unnamed.SplashThemeApi31;
import unnamed.CollectionUtils;

/**
 * Hilt entry point. It gates on the environment check, then colours the system bars to match the
 * theme and installs the Compose content.
 */
@AndroidEntryPoint
public final class MainActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    public volatile ActivityComponentManager activityComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public MainActivity() {
        // If a context is already available, the listener fires at once and is also kept for later
        // notifications.
        ContextAvailableListener contextAvailableListener = new ContextAvailableListener(this);
        ContextAwareHelper contextAwareHelper = this.contextAwareHelper;
        contextAwareHelper.getClass();
        BaseActivity context = contextAwareHelper.activity;
        if (context != null) {
            contextAvailableListener.onContextAvailable(context);
        }
        contextAwareHelper.listeners.add(contextAvailableListener);
    }
    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
    /**
     * Applies to every task of this app. Any failure is ignored and leaves recents as they are.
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
        // Double-checked locking. The volatile field ensures other threads see a fully built
        // manager.
        if (this.activityComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.activityComponentManager == null) {
                    this.activityComponentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.activityComponentManager;
    }
    public final void initComponentOnCreate(Bundle bundle) {
        // super.onCreate must run before the saved-state holders are initialised.
        super.onCreate(bundle);
        componentManager().initSavedStateHandleHolders();
    }
    @Override // android.app.Activity
    public final void onCreate(Bundle bundle) {
        (Build.VERSION.SDK_INT >= 31 ? new SplashThemeApi31(this) : new SplashTheme(10, this)).applySplashTheme();
        // The splash theme is applied before super.onCreate so it is in place before the window
        // content is created.
        initComponentOnCreate(bundle);
        // On failure the activity blocks, shows a toast, finishes and leaves recents. It returns
        // before any content is set.
        if (!NetworkHolder.isEnvironmentValid(this, false)) {
            Delay.setBlocked(this, false);
            Handler handler = ActivationToast.mainHandler;
            ActivationToast.postToast(1, this, "应用环境异常，请使用官方安装包");
            finishAndRemoveTask();
            return;
        }
        SharedPreferences sharedPreferences = getSharedPreferences("advanced_settings", 0);
        // Defaults to showing the task in recents when the preference was never written.
        applyExcludeFromRecents(sharedPreferences.getBoolean("background_hidden_enabled", false));
        try {
            NetworkHolder.prepareNetwork(this);
        } catch (Exception unused) {
        }
        boolean z = false;
        // 48 is the UI_MODE_NIGHT mask (0x30) and 32 is NIGHT_YES (0x20). For example, uiMode 0x21
        // & 0x30 = 0x20, which means dark.
        if ((getResources().getConfiguration().uiMode & 48) == 32) {
            z = true;
        }
        Dimens colorScheme = z ? NodeUtilities.darkScheme(null, null) : NodeUtilities.lightScheme(null, null);
        getWindow().setStatusBarColor(ComposeUtils.packedHighBits(colorScheme.surfaceColor));
        // The navigation bar copies the status bar colour so both match the surface colour.
        getWindow().setNavigationBarColor(getWindow().getStatusBarColor());
        TypefaceLoader.setAppearanceLightBars(getWindow(), false);
        Window window = getWindow();
        getWindow().getDecorView();
        int sdkInt = Build.VERSION.SDK_INT;
        ComposerSetter insetsController;
        // The controller is picked by API level. Light bar appearance is used only in the light
        // scheme, so the icons contrast with the background.
        if (sdkInt >= 35) {
            insetsController = new InsetsControllerApi35(window);
        } else if (sdkInt >= 30) {
            insetsController = new InsetsControllerApi30(window);
        } else if (sdkInt >= 26) {
            insetsController = new InsetsControllerApi26(window);
        } else {
            insetsController = new InsetsControllerLegacy(window);
        }
        insetsController.setAppearanceLightStatusBars(!z);
        insetsController.setAppearanceLightNavigationBars(!z);
        ComposeCallback content = CollectionUtils.DEFAULT_CONTENT;
        ViewGroup.LayoutParams params = ContentLayouts.DEFAULT_PARAMS;
        ViewGroup viewGroup = (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content);
        View childAt = viewGroup.getChildAt(0);
        // Content already hosted by a ComposeHostView is replaced in place rather than adding a
        // second view.
        ComposeHostView composeHostView = childAt instanceof ComposeHostView ? (ComposeHostView) childAt : null;
        if (composeHostView != null) {
            composeHostView.setParentCompositionContext(null);
            composeHostView.setContent(content);
        } else {
            ComposeHostView composeHostView2 = new ComposeHostView(this);
            composeHostView2.setParentCompositionContext(null);
            composeHostView2.setContent(content);
            View decorView = getWindow().getDecorView();
            // Owners are set only when absent, so ones already on the decor view are kept. They
            // are set before setContentView so the composition can find them.
            if (LifecycleOwners.get(decorView) == null) {
                decorView.setTag(R.id.view_tree_lifecycle_owner, this);
            }
            if (ViewModelStoreOwners.get(decorView) == null) {
                decorView.setTag(R.id.view_tree_view_model_store_owner, this);
            }
            if (SavedStateRegistryOwners.get(decorView) == null) {
                decorView.setTag(R.id.view_tree_saved_state_registry_owner, this);
            }
            setContentView(composeHostView2, ContentLayouts.DEFAULT_PARAMS);
        }
    }
    @Override // android.app.Activity
    public final void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy.
        componentManager().clearSavedStateHandleHolders();
    }
    @Override // android.app.Activity
    public final void onResume() {
        super.onResume();
        try {
            TextView textView = Delay.overlayView;
            // Both fields are cleared only after removeView succeeds. If it throws, they keep
            // their references.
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
