package com.lorvevia.app.domain.util;

import S0.a_2;

import com.lorvevia.app.data.source.remote.UpdateRemoteDataSource;

/**
 * Each get() builds a new UpdateSourceManager. Nothing is cached at this level.
 */
public final class UpdateSourceManager_Factory implements a_2 {
    public final a_2 remoteDataSourceProvider;

    public UpdateSourceManager_Factory(a_2 remoteDataSourceProvider) {
        this.remoteDataSourceProvider = remoteDataSourceProvider;
    }

    public static UpdateSourceManager_Factory create(a_2 remoteDataSourceProvider) {
        return new UpdateSourceManager_Factory(remoteDataSourceProvider);
    }

    public static UpdateSourceManager newInstance(UpdateRemoteDataSource updateRemoteDataSource) {
        return new UpdateSourceManager(updateRemoteDataSource);
    }

    @Override // S0.a_2
    public UpdateSourceManager get() {
        // The data source is fetched when get() runs, not when the factory is built. A result that
        // is not an UpdateRemoteDataSource fails this cast.
        return newInstance((UpdateRemoteDataSource) this.remoteDataSourceProvider.get());
    }
}
