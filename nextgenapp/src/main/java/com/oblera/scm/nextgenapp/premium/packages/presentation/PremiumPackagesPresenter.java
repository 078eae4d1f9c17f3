/*
 * Presenter that loads premium packages for a category through GetPremiumPackagesUseCase and shows
 * them on its View as view models. It also sends a page tag through TagUseCase. Because it is the
 * use case's callback, loaded results and errors arrive in onResponse and onFailure.
 */
package com.oblera.scm.nextgenapp.premium.packages.presentation;

import com.oblera.scm.nextgenapp.payments.domain.TagUseCase;
import com.oblera.scm.nextgenapp.premium.packages.domain.GetPremiumPackagesUseCase;
import com.oblera.scm.nextgenapp.premium.packages.presentation.model.mapper.PremiumPackageViewModelMapper;
import com.oblera.scm.nextgenapp.tracking.EventType;

import java.util.List;

import mx.dorlenor.core_library.domain.usecase.UseCase;
import mx.dorlenor.core_library.view.BasePresenter;

public class PremiumPackagesPresenter extends BasePresenter<PremiumPackagesPresenter.View> implements UseCase.Callback<GetPremiumPackagesUseCase.ResponseBody> {
    private GetPremiumPackagesUseCase getPremiumPackagesUseCase;
    private TagUseCase tagUseCase;

    public PremiumPackagesPresenter(GetPremiumPackagesUseCase getPremiumPackagesUseCase, TagUseCase tagUseCase) {
        this.getPremiumPackagesUseCase = getPremiumPackagesUseCase;
        this.tagUseCase = tagUseCase;
        // The presenter registers itself as the use case's callback at construction, so results
        // reach onResponse and onFailure.
        this.getPremiumPackagesUseCase.setUseCaseCallback(this);
    }

    public void getPremiumPackages(int categoryCode, boolean isInsertionFee) {
        GetPremiumPackagesUseCase.RequestBody requestBody = new GetPremiumPackagesUseCase.RequestBody();
        requestBody.categoryCode = categoryCode;
        requestBody.isInsertionFee = isInsertionFee;
        // The list is hidden before the request so stale packages are not shown while new ones
        // load; onResponse shows it again with the new data.
        getView().hidePremiumPackages();
        executeUseCase(getPremiumPackagesUseCase, requestBody, this);
    }

    @Override
    public void onResponse(GetPremiumPackagesUseCase.ResponseBody responseBody) {
        getView().showPremiumPackages(
                responseBody.sectionHeader,
                responseBody.sectionDescription,
                responseBody.categoryCode,
                new PremiumPackageViewModelMapper().map(responseBody.premiumPackages));
    }

    @Override
    public void onFailure(Throwable errorMessage) {
        getView().showError(errorMessage);
    }

    public void tagPage(String selectedPremiumPackageId, int categoryCode, String shopCategoryCode) {
        TagUseCase.RequestBody requestBody = new TagUseCase.RequestBody();
        requestBody.eventType = EventType.PAGE_INSERT_AD_SHOW;
        requestBody.productId = selectedPremiumPackageId;
        requestBody.categoryCode = categoryCode;
        requestBody.channelId = 7;
        requestBody.shopCategoryCode = shopCategoryCode;

        // No callback is passed for the tag request, and this presenter has no handler for its
        // result.
        executeUseCase(tagUseCase, requestBody, null);
    }

    public interface View extends BasePresenter.View {

        void hidePremiumPackages();

        void showPremiumPackages(int sectionHeader,
                                 int sectionDescription,
                                 Integer categoryId,
                                 List<PremiumPackageViewModel> premiumPackageViewModels);

        void showError(Throwable errorMessage);

    }

}
