/*
 * Wires the shops library by hand: each use case provider turns a shops API URL into a
 * BaseApiConfig, gets a ShopsRepository built on that config's ShopsApiClient and the shared
 * ShopsMapperFactory, and pairs it with a new ResponseBody. Request body providers fill a fresh
 * body from caller arguments, and the caller then runs the use case with that body through the
 * handler from provideUseCaseHandler.
 */
package mx.dorlenor.shops_library.di;

import mx.dorlenor.core_library.data.client.BaseApiConfig;
import mx.dorlenor.core_library.domain.usecase.UseCaseHandlerInvoker;
import mx.dorlenor.shops_library.data.net.client.ShopsApiClient;
import mx.dorlenor.shops_library.data.net.model.ShopsQuery;
import mx.dorlenor.shops_library.data.repository.ShopsRepository;
import mx.dorlenor.shops_library.data.repository.mapper.ShopsMapperFactory;
import mx.dorlenor.shops_library.domain.model.Message;
import mx.dorlenor.shops_library.domain.usecase.ContactShopOwner;
import mx.dorlenor.shops_library.domain.usecase.GetShopById;
import mx.dorlenor.shops_library.domain.usecase.GetShopIdByAccountId;
import mx.dorlenor.shops_library.domain.usecase.GetShopList;

/**
 * Builds the shops library's use cases against the shops API at the given URL.
 */
public class Injection {

    public static UseCaseHandlerInvoker provideUseCaseHandler() {
        return UseCaseHandlerInvoker.getInstance();
    }

    /**
     * A new config is built on every call, and the base URL is the only value set on it here.
     */
    public static BaseApiConfig provideBaseApiConfig(String shopsApiUrl) {
        return BaseApiConfig.Builder.create().baseUrl(shopsApiUrl).build();
    }

    /**
     * Both the client and the repository come from getInstance, so whether a second, different URL
     * takes effect is decided by those factories rather than here.
     */
    public static ShopsRepository provideShopsRepository(BaseApiConfig baseApiConfig) {
        return ShopsRepository.getInstance(ShopsApiClient.getInstance(baseApiConfig),
                ShopsMapperFactory.getInstance());
    }

    public static GetShopList.RequestBody provideGetShopListRequest(ShopsQuery shopsQuery) {
        GetShopList.RequestBody requestBody = new GetShopList.RequestBody();
        requestBody.setShopsQuery(shopsQuery);
        return requestBody;
    }

    /**
     * The response body is created inline instead of by a provider method, so each use case built
     * here still gets its own body.
     */
    public static GetShopById provideGetShopByIdUseCase(String shopsApiUrl) {
        return new GetShopById(provideShopsRepository(provideBaseApiConfig(shopsApiUrl)),
                new GetShopById.ResponseBody());
    }

    public static GetShopById.RequestBody provideGetShopByIdRequest(String shopId) {
        GetShopById.RequestBody requestBody = new GetShopById.RequestBody();
        requestBody.setShopId(shopId);
        return requestBody;
    }

    /**
     * The URL is turned into a fresh config on each call, so all three use case providers repeat
     * the same config, client and repository lookup.
     */
    public static GetShopIdByAccountId provideGetShopIdByAccountIdUseCase(String shopsApiUrl) {
        return new GetShopIdByAccountId(provideShopsRepository(provideBaseApiConfig(shopsApiUrl)),
                new GetShopIdByAccountId.ResponseBody());
    }

    public static GetShopIdByAccountId.RequestBody provideGetShopIdByAccountIdRequest(String accountId) {
        GetShopIdByAccountId.RequestBody requestBody = new GetShopIdByAccountId.RequestBody();
        requestBody.setAccountId(accountId);
        return requestBody;
    }

    public static ContactShopOwner provideContactShopOwnerUseCase(String shopsApiUrl) {
        return new ContactShopOwner(provideShopsRepository(provideBaseApiConfig(shopsApiUrl)),
                new ContactShopOwner.ResponseBody());
    }

    /**
     * The shop id and the message go into one body, so a contact request names the target shop
     * alongside the text.
     */
    public static ContactShopOwner.RequestBody provideContactShopOwnerRequest(String shopId, Message message) {
        ContactShopOwner.RequestBody requestBody = new ContactShopOwner.RequestBody();
        requestBody.setShopId(shopId);
        requestBody.setMessage(message);
        return requestBody;
    }
}
