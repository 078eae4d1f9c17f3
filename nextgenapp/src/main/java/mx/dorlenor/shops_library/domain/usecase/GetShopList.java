/*
 * Use case that fetches one page of shops for a ShopsQuery through ShopsRepository.getShopList.
 * executeUseCase passes the query on untouched. Its callback puts the ShopResult, which holds the
 * shops plus the cursor for the next page, into the ResponseBody given at construction and hands
 * that body on. On failure it forwards the repository's Throwable unchanged.
 */
package mx.dorlenor.shops_library.domain.usecase;

import android.support.annotation.NonNull;

import mx.dorlenor.core_library.data.RepositoryCallback;
import mx.dorlenor.core_library.domain.usecase.UseCase;
import mx.dorlenor.shops_library.data.repository.ShopsRepository;
import mx.dorlenor.shops_library.data.net.model.ShopsQuery;
import mx.dorlenor.shops_library.domain.model.ShopResult;

/**
 * Fetches a page of shops for a query.
 */
public class GetShopList extends UseCase<GetShopList.RequestBody, GetShopList.ResponseBody> {

    private final ShopsRepository shopsRepository;
    private final ResponseBody responseBody;

    public GetShopList(@NonNull ShopsRepository shopsRepository, @NonNull ResponseBody responseBody) {
        this.shopsRepository = shopsRepository;
        this.responseBody = responseBody;
    }

    @Override
    protected void executeUseCase(RequestBody requestBody) {
        shopsRepository.getShopList(requestBody.getShopsQuery(), new RepositoryCallback<ShopResult>() {
            @Override
            public void onResponse(ShopResult result) {
                // This replaces the result of any earlier page in the shared ResponseBody, so a
                // caller collecting several pages must copy each one out before the next call
                // answers.
                responseBody.setShopResult(result);
                getUseCaseCallback().onResponse(responseBody);
            }

            @Override
            public void onFailure(Throwable throwable) {
                getUseCaseCallback().onFailure(throwable);
            }
        });
    }

    public static class RequestBody implements UseCase.RequestBody {

        /**
         * The repository receives this same object, so whatever state it holds when executeUseCase
         * runs is what gets queried.
         */
        private ShopsQuery shopsQuery;

        public ShopsQuery getShopsQuery() {
            return shopsQuery;
        }

        public void setShopsQuery(ShopsQuery shopsQuery) {
            this.shopsQuery = shopsQuery;
        }
    }

    public static class ResponseBody implements UseCase.ResponseBody {

        private ShopResult shopResult;

        public ShopResult getShopResult() {
            return shopResult;
        }

        public void setShopResult(ShopResult shopResult) {
            this.shopResult = shopResult;
        }
    }
}
