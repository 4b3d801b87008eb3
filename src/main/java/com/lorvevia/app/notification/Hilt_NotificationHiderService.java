/*
 * Base for a notification listener service that wires it into Hilt: onCreate runs member injection
 * before the framework's onCreate, and injection reaches the service component through a
 * ServiceComponentManager that is built lazily, once, and then reused.
 */
package com.lorvevia.app.notification;

import android.service.notification.NotificationListenerService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_NotificationHiderService extends NotificationListenerService implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the unlocked first null check in componentManager sees a fully built manager
     * when another thread created it.
     */
    public volatile ServiceComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    // Lazily creates the component manager with double-checked locking.
    @Override
    public final ServiceComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public ServiceComponentManager createComponentManager() {
        return new ServiceComponentManager(this);
    }

    public void inject() {
        // The flag keeps injection to at most once per instance, even if inject is called again.
        if (!this.injected) {
            this.injected = true;
            ((NotificationHiderService_GeneratedInjector) generatedComponent()).injectNotificationHiderService((NotificationHiderService) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override // android.app.Service
    public void onCreate() {
        // Injection comes first so the injected fields are already set when the superclass and
        // later lifecycle callbacks run.
        inject();
        super.onCreate();
    }
}
