package com.oblera.scm.nextgenapp.payments.presentation;

import com.oblera.scm.nextgenapp.payments.domain.GetCoinsPackagesUseCase;
import com.oblera.scm.nextgenapp.payments.presentation.model.ProductViewModel;
import com.oblera.scm.nextgenapp.payments.presentation.model.mapper.ProductViewModelMapper;

import java.util.List;

import mx.dorlenor.core_library.domain.usecase.UseCase;
import mx.dorlenor.core_library.view.BasePresenter;

/**
 * Loads coin packages through GetCoinsPackagesUseCase and passes them to the view as
 * ProductViewModel objects. A new ProductViewModelMapper is built for each response and converts
 * responseBody.coinPackagesList with reverseMap. Unlike CoinsBalancePresenter, it shows no loading
 * state. Its callbacks call getView() without a check, so a view must be attached when a result
 * arrives.
 */
public class CoinsPackagePresenter extends BasePresenter<CoinsPackagePresenter.View> {

    private GetCoinsPackagesUseCase getCoinsPackagesUseCase;

    UseCase.Callback<GetCoinsPackagesUseCase.ResponseBody> callback = new UseCase.Callback<GetCoinsPackagesUseCase.ResponseBody>() {
        @Override
        public void onResponse(GetCoinsPackagesUseCase.ResponseBody responseBody) {

            // Builds a fresh mapper per response, so no mapper state carries over between loads.
            getView().showCoinsPackages(new ProductViewModelMapper().reverseMap(responseBody.coinPackagesList));
        }

        @Override
        public void onFailure(Throwable throwable) {
            // Passes only the throwable's message, which may be null.
            getView().showCoinsError(throwable.getMessage());
        }
    };

    /**
     * Registers the callback at construction, before any load, so responses reach this presenter.
     */
    public CoinsPackagePresenter(GetCoinsPackagesUseCase getCoinsPackagesUseCase) {
        this.getCoinsPackagesUseCase = getCoinsPackagesUseCase;
        this.getCoinsPackagesUseCase.setUseCaseCallback(callback);
    }

    public void getCoinsPackages() {
        executeUseCase(getCoinsPackagesUseCase, new UseCase.DefaultRequestBody(), callback);
    }

    public interface View extends BasePresenter.View {

        void showCoinsPackages(List<ProductViewModel> coinPackagesList);

        void showCoinsError(String message);
    }
}
