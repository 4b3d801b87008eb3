/*
 * Hilt entry point installed in the service component; the base service casts its component to
 * this interface and calls the single method to fill the service's fields.
 */
package com.lorvevia.app.notification;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({ServiceComponent.class})
@OriginatingElement(topLevelClass = NotificationHiderService.class)
public interface NotificationHiderService_GeneratedInjector {
    void injectNotificationHiderService(NotificationHiderService notificationHiderService);
}
