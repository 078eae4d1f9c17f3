/*
 * Sends the toggle request asynchronously through Retrofit and turns its two outcomes into the
 * shared RetrofitCallback, so callers never handle Retrofit types. The method returns before
 * either callback runs.
 */
package mx.dorlenor.toggles.data.net.client;

import mx.dorlenor.core_library.data.client.BaseApiClient;
import mx.dorlenor.core_library.data.client.BaseApiConfig;
import mx.dorlenor.core_library.data.client.RetrofitCallback;
import mx.dorlenor.toggles.data.entity.ToggleEntity;
import mx.dorlenor.toggles.data.exception.ToggleException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ToggleClient extends BaseApiClient<RetrofitTogglesApiService>{

    public ToggleClient(BaseApiConfig baseApiConfig){
        super(baseApiConfig);
    }

    public void toggleById(String toggleId, final RetrofitCallback<ToggleEntity> retrofitCallback) {

        Call<ToggleEntity> call = getApiService().toggleById(toggleId);
        call.enqueue(new Callback<ToggleEntity>() {
            @Override
            public void onResponse(Call<ToggleEntity> call, Response<ToggleEntity> response) {
                // isSuccessful covers HTTP codes 200 to 299, and in that case the parsed body is
                // forwarded as it is.
                if(response.isSuccessful()) {
                    retrofitCallback.onResponse(response.body());
                } else {
                    // Any other status is reported through onFailure as a ToggleException rather
                    // than as a body.
                    retrofitCallback.onFailure(new ToggleException("Toggle" + response.body()));
                }
            }

            @Override
            public void onFailure(Call<ToggleEntity> call, Throwable t) {
                // Network and conversion errors pass on unchanged, so callers may get either this
                // throwable or a ToggleException.
                retrofitCallback.onFailure(t);
            }
        });
    }
}
