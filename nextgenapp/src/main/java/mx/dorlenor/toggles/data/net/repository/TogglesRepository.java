/*
 * Passes a toggle lookup from the domain layer to ToggleClient and relays the result unchanged,
 * turning the client's RetrofitCallback into the RepositoryCallback the use case expects.
 */
package mx.dorlenor.toggles.data.net.repository;

import mx.dorlenor.core_library.data.RepositoryCallback;
import mx.dorlenor.core_library.data.client.RetrofitCallback;
import mx.dorlenor.toggles.data.entity.ToggleEntity;
import mx.dorlenor.toggles.data.net.client.ToggleClient;

public class TogglesRepository {

    private ToggleClient toggleClient;

    public TogglesRepository(ToggleClient toggleClient) {
        this.toggleClient = toggleClient;
    }

    /**
     * Results arrive asynchronously after this returns, and the entity or throwable is forwarded
     * exactly as received, with no caching or mapping.
     */
    public void getToggleById(String toggleId, final RepositoryCallback<ToggleEntity> toggleRepositoryCallback){
        toggleClient.toggleById(toggleId, new RetrofitCallback<ToggleEntity>() {
            @Override
            public void onResponse(ToggleEntity toggleResponse) {
                toggleRepositoryCallback.onResponse(toggleResponse);
            }

            @Override
            public void onFailure(Throwable throwableError) {
                toggleRepositoryCallback.onFailure(throwableError);
            }
        });
    }
}
