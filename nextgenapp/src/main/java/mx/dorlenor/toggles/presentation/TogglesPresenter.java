/*
 * Answers whether a toggle is available. Each query builds a fresh repository and use case over
 * the current ToggleClient, runs it through the base presenter's use-case invoker and turns the
 * outcome into ToggleAvailableResponse calls. A ToggleApiConfig can replace the client.
 */
package mx.dorlenor.toggles.presentation;

import mx.dorlenor.core_library.domain.usecase.UseCase;
import mx.dorlenor.core_library.domain.usecase.UseCaseHandlerInvoker;
import mx.dorlenor.core_library.view.BasePresenter;
import mx.dorlenor.toggles.callback.ToggleAvailableResponse;
import mx.dorlenor.toggles.data.net.client.ToggleClient;
import mx.dorlenor.toggles.data.net.config.ToggleApiConfig;
import mx.dorlenor.toggles.data.net.repository.TogglesRepository;
import mx.dorlenor.toggles.domain.usecase.ToggleAvailableById;

public class TogglesPresenter extends BasePresenter {

    private ToggleClient toggleClient;

    public TogglesPresenter(ToggleClient toggleClient) {
        this.toggleClient = toggleClient;
        // Installs the invoker from the shared getInstance accessor before any query can run.
        setUseCaseHandlerInvoker(UseCaseHandlerInvoker.getInstance());
    }

    /**
     * Replaces the client given to the constructor, so only queries started after this call use
     * the new configuration.
     */
    public void setToggleApiConfig(ToggleApiConfig toggleApiConfig) {
        this.toggleClient = new ToggleClient(toggleApiConfig.getApiConfig());
    }

    public void isToggleAvailableById(final String toggleId, final ToggleAvailableResponse toggleResponse) {
        ToggleAvailableById.TogglesRequestBody togglesRequestBody =
                new ToggleAvailableById.TogglesRequestBody(toggleId);
        ToggleAvailableById toggleAvailableById = new ToggleAvailableById(new TogglesRepository(toggleClient));
        executeUseCase(toggleAvailableById, togglesRequestBody,
                new UseCase.Callback<ToggleAvailableById.TogglesResponseBody>() {
            @Override
            public void onResponse(ToggleAvailableById.TogglesResponseBody responseBody) {
                // Any successful reply reaches toggleAvailable even when the flag is false, so
                // callers must check getToggled.
                toggleResponse.toggleAvailable(responseBody.getToggle());
            }

            @Override
            public void onFailure(Throwable throwableError) {
                toggleResponse.toggleNotAvailable(throwableError);
            }
        });
    }
}
