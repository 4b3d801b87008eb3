/*
 * Fills the one injected field of NotificationHiderService: injectMembers takes a
 * NotificationLocalDataSource from the held provider and assigns it directly to the service's
 * localDataSource field through the static injectLocalDataSource helper.
 */
package com.lorvevia.app.notification;

import dagger.MembersInjector;

import com.lorvevia.app.data.source.local.notification.NotificationLocalDataSource;

import javax.inject.Provider;

public final class NotificationHiderService_MembersInjector implements MembersInjector {
    public final Provider localDataSourceProvider;

    public NotificationHiderService_MembersInjector(Provider localDataSourceProvider) {
        this.localDataSourceProvider = localDataSourceProvider;
    }

    public static MembersInjector create(Provider localDataSourceProvider) {
        return new NotificationHiderService_MembersInjector(localDataSourceProvider);
    }

    public static void injectLocalDataSource(NotificationHiderService notificationHiderService, NotificationLocalDataSource notificationLocalDataSource) {
        notificationHiderService.localDataSource = notificationLocalDataSource;
    }

    /**
     * Untyped entry from the MembersInjector interface; an argument that is not a
     * NotificationHiderService fails here with ClassCastException before any field is set.
     */
    public void injectMembers(Object instance) {
        injectMembers((NotificationHiderService) instance);
    }

    public void injectMembers(NotificationHiderService notificationHiderService) {
        injectLocalDataSource(notificationHiderService, (NotificationLocalDataSource) this.localDataSourceProvider.get());
    }
}
