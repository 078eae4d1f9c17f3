/*
 * Retrofit endpoint declaration for fetching one toggle, whose id fills the path segment.
 */
package mx.dorlenor.toggles.data.net.client;

import mx.dorlenor.toggles.data.entity.ToggleEntity;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface RetrofitTogglesApiService {

    @GET("toggles/{id}")
    Call<ToggleEntity> toggleById(@Path(value = "id") String id);
}
