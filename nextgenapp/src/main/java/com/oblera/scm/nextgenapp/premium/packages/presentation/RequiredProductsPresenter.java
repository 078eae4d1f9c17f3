/*
 * Presenter that loads the required products for a category and hands them to its View without
 * mapping, or passes the error on.
 */
package com.oblera.scm.nextgenapp.premium.packages.presentation;

import com.oblera.scm.nextgenapp.payments.domain.model.Product;
import com.oblera.scm.nextgenapp.premium.packages.domain.GetRequiredProductsUseCase;

import java.util.Collection;

import mx.dorlenor.core_library.domain.usecase.UseCase;
import mx.dorlenor.core_library.view.BasePresenter;

public class RequiredProductsPresenter extends BasePresenter<RequiredProductsPresenter.View> implements UseCase.Callback<GetRequiredProductsUseCase.ResponseBody> {

    private GetRequiredProductsUseCase getRequiredProductsUseCase;

    public RequiredProductsPresenter(GetRequiredProductsUseCase getRequiredProductsUseCase) {
        this.getRequiredProductsUseCase = getRequiredProductsUseCase;
        // The presenter registers itself as the callback, so onResponse and onFailure receive the
        // use case's results.
        this.getRequiredProductsUseCase.setUseCaseCallback(this);
    }

    public void getRequiredProducts(int categoryCode) {
        GetRequiredProductsUseCase.RequestBody requestBody = new GetRequiredProductsUseCase.RequestBody();
        requestBody.categoryCode = categoryCode;
        executeUseCase(getRequiredProductsUseCase, requestBody, this);
    }

    @Override
    public void onResponse(GetRequiredProductsUseCase.ResponseBody responseBody) {
        // The collection from the repository reaches the view without being copied or mapped here.
        getView().onRequiredProductsRetrieved(responseBody.products);
    }

    @Override
    public void onFailure(Throwable errorMessage) {
        // Errors go straight to the view; IOException and NgaServiceError are the ones the use
        // case catches and reports.
        getView().showError(errorMessage);
    }

    public interface View extends BasePresenter.View {
        void onRequiredProductsRetrieved(Collection<Product> products);

        void showError(Throwable errorMessage);
    }

}
