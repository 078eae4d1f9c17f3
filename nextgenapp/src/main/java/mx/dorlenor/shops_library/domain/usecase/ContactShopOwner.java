/*
 * Use case that sends a message to one shop through ShopsRepository.contactShopOwner and reports
 * only success or failure. executeUseCase passes the RequestBody's shop id and message to the
 * repository. Its callback then forwards the outcome to the UseCase callback: the empty
 * ResponseBody given at construction on success, and the repository's Throwable unchanged on
 * failure.
 */
package mx.dorlenor.shops_library.domain.usecase;

import android.support.annotation.NonNull;

import mx.dorlenor.core_library.data.RepositoryCallback;
import mx.dorlenor.core_library.domain.usecase.UseCase;
import mx.dorlenor.shops_library.data.repository.ShopsRepository;
import mx.dorlenor.shops_library.domain.model.Message;

/**
 * Sends a message to a shop's owner; the answer carries nothing.
 */
public class ContactShopOwner extends UseCase<ContactShopOwner.RequestBody, ContactShopOwner.ResponseBody> {

    private final ShopsRepository shopsRepository;
    private final ResponseBody responseBody;

    public ContactShopOwner(@NonNull ShopsRepository shopsRepository, @NonNull ResponseBody responseBody) {
        this.shopsRepository = shopsRepository;
        this.responseBody = responseBody;
    }

    @Override
    protected void executeUseCase(RequestBody requestBody) {
        shopsRepository.contactShopOwner(requestBody.getShopId(), requestBody.getMessage(), new RepositoryCallback<Object>() {
            @Override
            public void onResponse(Object result) {
                // The repository's result object is discarded; every success hands on the same
                // empty ResponseBody instance.
                getUseCaseCallback().onResponse(responseBody);
            }

            @Override
            public void onFailure(Throwable throwable) {
                getUseCaseCallback().onFailure(throwable);
            }
        });
    }

    /**
     * Both fields stay null until set and reach the repository as they are; nothing here checks
     * them.
     */
    public static class RequestBody implements UseCase.RequestBody {

        private String shopId;

        public String getShopId() {
            return shopId;
        }

        public void setShopId(String shopId) {
            this.shopId = shopId;
        }

        private Message message;

        public Message getMessage() {
            return message;
        }

        public void setMessage(Message message) {
            this.message = message;
        }
    }

    public static class ResponseBody implements UseCase.ResponseBody {
    }
}
