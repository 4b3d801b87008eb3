package com.lorvevia.app.notification;

import P0.a_2;

import com.lorvevia.app.data.source.local.notification.NotificationLocalDataSource;

public final class NotificationHiderService_MembersInjector implements a_2 {
    public final S0.a_2 localDataSourceProvider;

    public NotificationHiderService_MembersInjector(S0.a_2 localDataSourceProvider) {
        this.localDataSourceProvider = localDataSourceProvider;
    }

    public static a_2 create(S0.a_2 localDataSourceProvider) {
        return new NotificationHiderService_MembersInjector(localDataSourceProvider);
    }

    /**
     * Assigns the field directly, so localDataSource must stay visible to this package.
     */
    public static void injectLocalDataSource(NotificationHiderService notificationHiderService, NotificationLocalDataSource notificationLocalDataSource) {
        notificationHiderService.localDataSource = notificationLocalDataSource;
    }

    /**
     * Untyped entry point. Anything other than a NotificationHiderService throws
     * ClassCastException here.
     */
    public void injectMembers(Object instance) {
        injectMembers((NotificationHiderService) instance);
    }

    public void injectMembers(NotificationHiderService notificationHiderService) {
        // Each call asks the provider again instead of reusing an earlier value.
        injectLocalDataSource(notificationHiderService, (NotificationLocalDataSource) this.localDataSourceProvider.get());
    }
}
