/*
 * Holds the update API service. Both constructor arguments are null-checked through getClass, but
 * only the service is kept.
 */
package unnamed;

import com.lorvevia.app.data.source.remote.UpdateApiService;

public final class UpdateRepository2 {
    public final UpdateApiService apiService;

    public UpdateRepository2(UpdateApiService updateApiService, UpdateDataSource updateDataSource) {
        updateApiService.getClass();
        updateDataSource.getClass();
        this.apiService = updateApiService;
    }
}
