/*
 * Static factory methods that wire the account use cases. Each use case provider builds an
 * AccountRepository on top of a RetrofitAccountClient for the given BaseApiConfig, and pairs it
 * with a new empty response body. The matching request provider fills a request body from the
 * caller's arguments. The class holds no fields. Every call creates a new use case, request and
 * response object, while the repository, client and handler instances come from their own
 * getInstance methods.
 */
package com.oblera.scm.nextgenapp.account.di;

import com.oblera.scm.nextgenapp.account.data.net.client.RetrofitAccountClient;
import com.oblera.scm.nextgenapp.account.data.repository.AccountRepository;
import com.oblera.scm.nextgenapp.account.domain.usecases.GetAdImageUrlUseCase;
import com.oblera.scm.nextgenapp.account.domain.usecases.GetGraphDataUseCase;
import com.oblera.scm.nextgenapp.account.domain.usecases.GetMyAdsUseCase;
import com.oblera.scm.nextgenapp.account.domain.usecases.GetPopularAdsUseCase;
import com.oblera.scm.nextgenapp.account.domain.usecases.GetStatsUseCase;
import com.oblera.scm.nextgenapp.account.domain.usecases.TrackPhoneUseCase;

import java.util.List;

import mx.dorlenor.core_library.data.client.BaseApiConfig;
import mx.dorlenor.core_library.domain.usecase.UseCaseHandlerInvoker;

public class Injection {

    /**
     * Only the use case providers below call this. Whether a different BaseApiConfig yields a new
     * client or repository is decided by the two getInstance methods, not here.
     */
    private static AccountRepository provideAccountRepository(BaseApiConfig baseApiConfig) {
        return AccountRepository.getInstance(RetrofitAccountClient.getInstance(baseApiConfig));
    }

    /**
     * Returns whatever UseCaseHandlerInvoker.getInstance gives. No config is needed, unlike the
     * use case providers.
     */
    public static UseCaseHandlerInvoker provideUseCaseHandler() {
        return UseCaseHandlerInvoker.getInstance();
    }

    /**
     * Each call passes a freshly created ResponseBody, so two TrackPhoneUseCase objects never
     * share one response instance.
     */
    public static TrackPhoneUseCase provideTrackPhoneUseCase(BaseApiConfig baseApiConfig) {
        return new TrackPhoneUseCase(provideAccountRepository(baseApiConfig), provideTrackPhoneResponse());
    }

    /**
     * Only the listId is set. Null or empty values pass straight to the setter, with no check
     * here.
     */
    public static TrackPhoneUseCase.RequestBody provideTrackPhoneRequest(String listId) {
        TrackPhoneUseCase.RequestBody requestBody = new TrackPhoneUseCase.RequestBody();
        requestBody.setListId(listId);
        return requestBody;
    }

    private static TrackPhoneUseCase.ResponseBody provideTrackPhoneResponse() {
        return new TrackPhoneUseCase.ResponseBody();
    }

    public static GetStatsUseCase.RequestBody provideGetStatsRequest(String accountId) {
        GetStatsUseCase.RequestBody requestBody = new GetStatsUseCase.RequestBody();
        requestBody.setAccountId(accountId);
        return requestBody;
    }

    /**
     * Private, like the other response providers for TrackPhone, PopularAds and GraphData. The
     * AdImageUrl and MyAds response providers are public.
     */
    private static GetStatsUseCase.ResponseBody provideGetStatsResponse() {
        return new GetStatsUseCase.ResponseBody();
    }

    public static GetStatsUseCase provideGetStatsUseCase(BaseApiConfig baseApiConfig) {
        return new GetStatsUseCase(provideAccountRepository(baseApiConfig), provideGetStatsResponse());
    }

    public static GetPopularAdsUseCase.RequestBody provideGetPopularAdsRequest(String accountId) {
        GetPopularAdsUseCase.RequestBody requestBody = new GetPopularAdsUseCase.RequestBody();
        requestBody.setAccountId(accountId);
        return requestBody;
    }

    private static GetPopularAdsUseCase.ResponseBody provideGetPopularAdsResponse() {
        return new GetPopularAdsUseCase.ResponseBody();
    }

    public static GetPopularAdsUseCase provideGetPopularAdsUseCase(BaseApiConfig baseApiConfig) {
        return new GetPopularAdsUseCase(provideAccountRepository(baseApiConfig), provideGetPopularAdsResponse());
    }

    /**
     * Sets both ids on one request. For example, accountId "a1" with adId "7" yields a body
     * carrying both values.
     */
    public static GetGraphDataUseCase.RequestBody provideGetGraphDataRequest(String accountId, String adId) {
        GetGraphDataUseCase.RequestBody requestBody = new GetGraphDataUseCase.RequestBody();
        requestBody.setAccountId(accountId);
        requestBody.setAdId(adId);
        return requestBody;
    }

    private static GetGraphDataUseCase.ResponseBody provideGetGraphDataResponse() {
        return new GetGraphDataUseCase.ResponseBody();
    }

    public static GetGraphDataUseCase provideGetGraphDataUseCase(BaseApiConfig baseApiConfig) {
        return new GetGraphDataUseCase(provideAccountRepository(baseApiConfig), provideGetGraphDataResponse());
    }

    /**
     * Passes the list and limit to the setters as given, so a null list or null limit is stored
     * unchanged.
     */
    public static GetAdImageUrlUseCase.RequestBody provideGetAdImageUrlRequest(List<Long> ids, Integer lim) {
        GetAdImageUrlUseCase.RequestBody requestBody = new GetAdImageUrlUseCase.RequestBody();
        requestBody.setListIds(ids);
        requestBody.setLimit(lim);
        return requestBody;
    }

    /**
     * Public, so callers can also obtain an empty ResponseBody outside the use case constructor.
     */
    public static GetAdImageUrlUseCase.ResponseBody provideGetAdImageUrlResponse() {
        return new GetAdImageUrlUseCase.ResponseBody();
    }

    public static GetAdImageUrlUseCase provideGetAdImageUrlUseCase(BaseApiConfig baseApiConfig) {
        return new GetAdImageUrlUseCase(provideAccountRepository(baseApiConfig), provideGetAdImageUrlResponse());
    }

    /**
     * Assigns the four public fields directly instead of using setters. The Integer arguments are
     * never unboxed here, so null limit or offset values are stored without error.
     */
    public static GetMyAdsUseCase.RequestBody provideGetMyAdsRequest(String accountId, Integer lim, Integer offset, String status) {
        GetMyAdsUseCase.RequestBody requestBody = new GetMyAdsUseCase.RequestBody();
        requestBody.accountId = accountId;
        requestBody.limit = lim;
        requestBody.offset = offset;
        requestBody.status = status;

        return requestBody;
    }

    public static GetMyAdsUseCase.ResponseBody provideGetMyAdsResponse() {
        return new GetMyAdsUseCase.ResponseBody();
    }

    public static GetMyAdsUseCase provideGetMyAdsUseCase(BaseApiConfig baseApiConfig) {
        return new GetMyAdsUseCase(provideAccountRepository(baseApiConfig), provideGetMyAdsResponse());
    }

}
