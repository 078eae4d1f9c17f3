/*
 * Asks a use case for the premium products of one ad and hands them to the view as view models.
 * requestPremiumProducts wraps the ad in a request body and runs GetSingleAdPremiumProductsUseCase
 * through BasePresenter.executeUseCase. The shared callback then either maps the products for
 * showPremiumProducts or passes the error to showError.
 */
package com.oblera.scm.nextgenapp.premium.products.presentation;

import com.oblera.scm.nextgenapp.payments.domain.model.Ad;
import com.oblera.scm.nextgenapp.payments.presentation.model.ProductViewModel;
import com.oblera.scm.nextgenapp.payments.presentation.model.mapper.ProductViewModelMapper;
import com.oblera.scm.nextgenapp.premium.products.domain.GetPremiumProductsRequestBody;
import com.oblera.scm.nextgenapp.premium.products.domain.GetSingleAdPremiumProductsUseCase;

import java.util.List;

import mx.dorlenor.core_library.domain.usecase.UseCase;
import mx.dorlenor.core_library.view.BasePresenter;

public class PremiumProductsPresenter extends BasePresenter<PremiumProductsPresenter.View> {

   private final GetSingleAdPremiumProductsUseCase getSingleAdPremiumProductsUseCase;

   public PremiumProductsPresenter(GetSingleAdPremiumProductsUseCase
         getSingleAdPremiumProductsUseCase) {
      this.getSingleAdPremiumProductsUseCase = getSingleAdPremiumProductsUseCase;
   }

   public interface View extends BasePresenter.View {
      void showPremiumProducts(List<ProductViewModel> premiumProducts);

      void showError(Throwable throwable);
   }

   /**
    * Each call builds a fresh request body, but every call reports through the same callback
    * field, so results of overlapping requests all reach the same view methods.
    */
   public void requestPremiumProducts(Ad ad) {
      GetPremiumProductsRequestBody requestBody = new GetPremiumProductsRequestBody();
      requestBody.ad = ad;
      executeUseCase(getSingleAdPremiumProductsUseCase, requestBody, getPremiumProductsCallback);
   }

   private UseCase.Callback<GetSingleAdPremiumProductsUseCase.ResponseBody>
         getPremiumProductsCallback = new UseCase.Callback<GetSingleAdPremiumProductsUseCase.
         ResponseBody>() {
      @Override
      public void onResponse(GetSingleAdPremiumProductsUseCase.ResponseBody premiumProducts) {
         // A new mapper is made for each response, and reverseMap turns the response's products
         // list into the ProductViewModel list the view expects.
         getView().showPremiumProducts(new ProductViewModelMapper().reverseMap
         (premiumProducts.products));
      }

      @Override
      public void onFailure(Throwable throwable) {
         getView().showError(throwable);
      }
   };

}
