/*
 * Loads one ad banner by id through AdBannerDataSource and reports it to the UseCase callback.
 * Success is wrapped in a ResponseBody, and failures are passed through unchanged.
 */
package com.oblera.scm.nextgenapp.appnexusbanner.domain.usecase;

import com.drew.lang.annotations.NotNull;
import com.oblera.scm.nextgenapp.appnexusbanner.data.entity.AdBanner;
import com.oblera.scm.nextgenapp.appnexusbanner.data.repository.AdBannerDataSource;

import mx.dorlenor.core_library.data.RepositoryCallback;
import mx.dorlenor.core_library.domain.usecase.UseCase;

public class GetAdBanner extends UseCase<GetAdBanner.RequestBody, GetAdBanner.ResponseBody> {
    
    private AdBannerDataSource adBannerDataSource;
    /**
     * One ResponseBody is injected and reused for every execution; each success overwrites its
     * banner before handing the same object on, so a caller keeping an earlier response will see
     * it change.
     */
    private ResponseBody responseBody;

    public GetAdBanner(@NotNull AdBannerDataSource adBannerDataSource,
                       @NotNull GetAdBanner.ResponseBody responseBody) {
        this.adBannerDataSource = adBannerDataSource;
        this.responseBody = responseBody;
    }

    @Override
    protected void executeUseCase(RequestBody requestBodyRequestValues) {

        // The id comes from RequestBody.getNgaAdId() and is passed as is, so a request whose id
        // was never set sends null to the data source.
        adBannerDataSource.loadAdBanner(requestBodyRequestValues.getNgaAdId(), new RepositoryCallback<AdBanner>() {

            @Override
            public void onResponse(AdBanner adBanner) {
                responseBody.setAdBanner(adBanner);
                getUseCaseCallback().onResponse(responseBody);
            }

            @Override
            public void onFailure(Throwable throwable) {
                // Failures get no ResponseBody; the throwable reaches the callback untouched.
                getUseCaseCallback().onFailure(throwable);
            }
        });
    }

    /**
     * Data passed to a request.
     */
    public static class RequestBody implements UseCase.RequestBody {

        private String ngaAdId;

        public String getNgaAdId() {return ngaAdId;}

        public void setNgaAdId(String ngaAdId) {this.ngaAdId = ngaAdId;}
    }

    /**
     * Data received from a request.
     */
    public static class ResponseBody implements UseCase.ResponseBody {

        private AdBanner adBanner;

        public AdBanner getAdBanner() {
            return adBanner;
        }

        public void setAdBanner(AdBanner adBanner) {this.adBanner = adBanner;}
    }

}
