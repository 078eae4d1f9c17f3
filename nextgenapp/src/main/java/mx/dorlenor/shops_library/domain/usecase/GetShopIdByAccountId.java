/*
 * Use case that looks up an account's shop through ShopsRepository.getShopByAccountId. Its answer
 * is the whole ShopPack the repository returns, including the shop, pack and brand data.
 * executeUseCase passes the request's account id. Its callback stores the ShopPack in the
 * ResponseBody given at construction before handing that body on, or forwards the repository's
 * Throwable unchanged.
 */
package mx.dorlenor.shops_library.domain.usecase;

import android.support.annotation.NonNull;

import mx.dorlenor.core_library.data.RepositoryCallback;
import mx.dorlenor.core_library.domain.usecase.UseCase;
import mx.dorlenor.shops_library.data.repository.ShopsRepository;
import mx.dorlenor.shops_library.domain.model.ShopPack;

/**
 * Fetches the shop (and pack) of an account.
 */
public class GetShopIdByAccountId extends UseCase<GetShopIdByAccountId.RequestBody, GetShopIdByAccountId.ResponseBody> {

    private final ShopsRepository shopsRepository;
    private final ResponseBody responseBody;

    public GetShopIdByAccountId(@NonNull ShopsRepository shopsRepository, @NonNull ResponseBody responseBody) {
        this.shopsRepository = shopsRepository;
        this.responseBody = responseBody;
    }

    @Override
    protected void executeUseCase(RequestBody requestBody) {
        shopsRepository.getShopByAccountId(requestBody.getAccountId(), new RepositoryCallback<ShopPack>() {
            @Override
            public void onResponse(ShopPack result) {
                // This overwrites the pack from any earlier call, because the same ResponseBody
                // instance serves every execution; a null pack is passed on as null.
                responseBody.setShopPack(result);
                getUseCaseCallback().onResponse(responseBody);
            }

            @Override
            public void onFailure(Throwable throwable) {
                getUseCaseCallback().onFailure(throwable);
            }
        });
    }

    public static class RequestBody implements UseCase.RequestBody {

        private String accountId;

        public String getAccountId() {
            return accountId;
        }

        public void setAccountId(String accountId) {
            this.accountId = accountId;
        }
    }

    public static class ResponseBody implements UseCase.ResponseBody {

        private ShopPack shopPack;

        public ShopPack getShopPack() {
            return shopPack;
        }

        public void setShopPack(ShopPack shopPack) {
            this.shopPack = shopPack;
        }
    }
}
