/*
 * Fetches the coin balance and passes it to the attached view. getPointsBalance shows loading,
 * runs the use case through the shared handler with an empty default request, and then hides
 * loading in both outcomes before showing either the balance or the error message. A view must
 * already be attached when getPointsBalance is called, since getView is used right away.
 */
package com.oblera.scm.nextgenapp.premium.coins;

import mx.dorlenor.android.payments.library.di.Injection;
import mx.dorlenor.android.payments.library.domain.usecase.points.GetPointsBalance;
import mx.dorlenor.core_library.domain.usecase.UseCase;
import mx.dorlenor.core_library.view.BasePresenter;

public class CoinsPresenter extends BasePresenter<CoinsPresenter.View> {

    private final GetPointsBalance getPointsBalance;

    public CoinsPresenter(GetPointsBalance getPointsBalance) {
        this.getPointsBalance = getPointsBalance;
    }

    public void getPointsBalance() {
        getView().showLoading();
        Injection.provideUseCaseHandler().execute(getPointsBalance, new UseCase.DefaultRequestBody(),
                new UseCase.Callback<GetPointsBalance.ResponseBody>() {
                    @Override
                    public void onResponse(GetPointsBalance.ResponseBody responseBody) {
                        getView().hideLoading();
                        // The balance arrives as an Integer and is passed on unchanged.
                        getView().showCoinsBalance(responseBody.getPointsBalance());
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        getView().hideLoading();
                        // Only the throwable's message reaches the view, and getMessage can return
                        // null.
                        getView().showCoinsError(throwable.getMessage());
                    }
                });

    }

    public interface View extends BasePresenter.View {
        void showLoading();

        void hideLoading();

        void showCoinsBalance(Integer coins);

        void showCoinsError(String message);
    }
}
