/*
 * Callback pair for a retrofit2 Call, reporting either the failure Throwable or the received
 * Response.
 */
package unnamed;

import retrofit2.Call;
import retrofit2.Response;

public interface CallCallback {
    void onFailure(Call call, Throwable t);

    void onResponse(Call call, Response response);
}
