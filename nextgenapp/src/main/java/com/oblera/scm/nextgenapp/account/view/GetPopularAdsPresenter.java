/*
 * Requests the popular ads of one account and shows them in a view. The account id must be set
 * before initialize, which builds the request from it through Injection and runs the use case. A
 * response hands its PopularAdsObject to showPopularAds, and a failure calls showPopularAdsError.
 */
package com.oblera.scm.nextgenapp.account.view;

import com.oblera.scm.nextgenapp.account.di.Injection;
import com.oblera.scm.nextgenapp.account.domain.model.PopularAdsObject;
import com.oblera.scm.nextgenapp.account.domain.usecases.GetPopularAdsUseCase;

import mx.dorlenor.core_library.domain.usecase.UseCase;
import mx.dorlenor.core_library.view.BasePresenterLoading;

public class GetPopularAdsPresenter extends BasePresenterLoading<GetPopularAdsPresenter.View> {

    private GetPopularAdsUseCase getPopularAdsUseCase;
    /**
     * Read once, when initialize builds the request.
     */
    private String accountId;

    public GetPopularAdsPresenter(GetPopularAdsUseCase getPopularAdsUseCase) {
        this.getPopularAdsUseCase = getPopularAdsUseCase;
    }

    public interface View extends BasePresenterLoading.View {
        void showPopularAds(PopularAdsObject popularAdsObject);
        void showPopularAdsError();
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    @Override
    public void initialize() {
        super.initialize();
        executeUseCase(getPopularAdsUseCase,
                Injection.provideGetPopularAdsRequest(accountId),
                new UseCase.Callback<GetPopularAdsUseCase.ResponseBody>() {
                    @Override
                    public void onResponse(GetPopularAdsUseCase.ResponseBody response) {
                        getView().showPopularAds(response.getPopularAdsObject());
                    }

                    @Override
                    public void onFailure(Throwable th) {
                        // The failure's throwable is not passed on, so the view can only show a
                        // generic error.
                        getView().showPopularAdsError();
                    }
                });
    }
}
