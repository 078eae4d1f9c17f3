/*
 * Use case that fetches one toggle by id through the repository, maps the entity to a domain
 * Toggle and passes it, wrapped in a response body, to the callback held by the UseCase base. On
 * failure the mapping step is skipped and the throwable goes to that same callback's onFailure.
 */
package mx.dorlenor.toggles.domain.usecase;

import mx.dorlenor.core_library.data.RepositoryCallback;
import mx.dorlenor.core_library.domain.usecase.UseCase;
import mx.dorlenor.toggles.data.entity.ToggleEntity;
import mx.dorlenor.toggles.data.net.repository.TogglesRepository;
import mx.dorlenor.toggles.data.net.repository.mapper.TogglesMapper;
import mx.dorlenor.toggles.domain.model.Toggle;

public class ToggleAvailableById extends UseCase<ToggleAvailableById.TogglesRequestBody, ToggleAvailableById.TogglesResponseBody> {

    private TogglesRepository togglesRepository;

    public ToggleAvailableById(TogglesRepository togglesRepository) {
        this.togglesRepository = togglesRepository;
    }

    @Override
    protected void executeUseCase(TogglesRequestBody useCaseRequest) {

        String toggleId = useCaseRequest.getToggleId();
        togglesRepository.getToggleById(toggleId, new RepositoryCallback<ToggleEntity>() {
            @Override
            public void onResponse(ToggleEntity toggleRepositoryResponse) {
                // A new mapper is created for each reply, which works because it holds no state.
                TogglesResponseBody responseBody =
                        new TogglesResponseBody(new TogglesMapper().reverseMap(toggleRepositoryResponse));
                getUseCaseCallback().onResponse(responseBody);
            }

            @Override
            public void onFailure(Throwable throwable) {
                getUseCaseCallback().onFailure(throwable);
            }
        });
    }

    /**
     * Carries only the toggle id, which becomes the URL path segment.
     */
    public static class TogglesRequestBody implements RequestBody {

        private String toggleId;

        public TogglesRequestBody(String toggleId){
            this.toggleId = toggleId;
        }

        public String getToggleId(){
            return toggleId;
        }
    }

    /**
     * Wraps the mapped Toggle that is handed to the caller's success callback.
     */
    public static class TogglesResponseBody implements ResponseBody {

        private Toggle toggle;

        public TogglesResponseBody(Toggle toggle){
            this.toggle = toggle;
        }

        public Toggle getToggle(){
            return this.toggle;
        }
    }
}
