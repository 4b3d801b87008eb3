/*
 * Supplies UpdateSourceManager objects to Dagger: the factory keeps a provider for the remote data
 * source, and each get call pulls a value from that provider and passes it to the
 * UpdateSourceManager constructor through newInstance.
 */
package com.lorvevia.app.domain.util;

import dagger.internal.Provider;

import com.lorvevia.app.data.source.remote.UpdateRemoteDataSource;

public final class UpdateSourceManager_Factory implements Provider {
    public final Provider remoteDataSourceProvider;

    public UpdateSourceManager_Factory(Provider remoteDataSourceProvider) {
        this.remoteDataSourceProvider = remoteDataSourceProvider;
    }

    public static UpdateSourceManager_Factory create(Provider remoteDataSourceProvider) {
        return new UpdateSourceManager_Factory(remoteDataSourceProvider);
    }

    public static UpdateSourceManager newInstance(UpdateRemoteDataSource updateRemoteDataSource) {
        return new UpdateSourceManager(updateRemoteDataSource);
    }

    @Override // Provider
    public UpdateSourceManager get() {
        // Each call asks the wrapped provider again, so whether managers share one data source
        // depends on that provider's scoping.
        return newInstance((UpdateRemoteDataSource) this.remoteDataSourceProvider.get());
    }
}
