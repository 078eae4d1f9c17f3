/*
 * Use case that loads one shop by id through ShopsRepository.getShopById. executeUseCase passes
 * the request's shop id with a callback. On success that callback stores the Shop in the
 * ResponseBody supplied at construction and hands the body to the UseCase callback; on failure it
 * forwards the repository's Throwable unchanged.
 */
package mx.dorlenor.shops_library.domain.usecase;

import android.support.annotation.NonNull;

import mx.dorlenor.core_library.data.RepositoryCallback;
import mx.dorlenor.core_library.domain.usecase.UseCase;
import mx.dorlenor.shops_library.data.repository.ShopsRepository;
import mx.dorlenor.shops_library.domain.model.Shop;

/**
 * Fetches one shop with its details.
 */
public class GetShopById extends UseCase<GetShopById.RequestBody, GetShopById.ResponseBody> {

    private final ShopsRepository shopsRepository;
    private final ResponseBody responseBody;

    public GetShopById(@NonNull ShopsRepository shopsRepository, @NonNull ResponseBody responseBody) {
        this.shopsRepository = shopsRepository;
        this.responseBody = responseBody;
    }

    @Override
    protected void executeUseCase(RequestBody requestBody) {
        shopsRepository.getShopById(requestBody.getShopId(), new RepositoryCallback<Shop>() {
            @Override
            public void onResponse(Shop result) {
                // The one ResponseBody from the constructor is refilled on every answer, so after
                // two calls anyone holding it sees only the latest shop; a null result is stored
                // as null.
                responseBody.setShop(result);
                getUseCaseCallback().onResponse(responseBody);
            }

            @Override
            public void onFailure(Throwable throwable) {
                getUseCaseCallback().onFailure(throwable);
            }
        });
    }

    public static class RequestBody implements UseCase.RequestBody {

        private String shopId;

        public String getShopId() {
            return shopId;
        }

        public void setShopId(String shopId) {
            this.shopId = shopId;
        }
    }

    public static class ResponseBody implements UseCase.ResponseBody {

        private Shop shop;

        public Shop getShop() {
            return shop;
        }

        public void setShop(Shop shop) {
            this.shop = shop;
        }
    }
}
