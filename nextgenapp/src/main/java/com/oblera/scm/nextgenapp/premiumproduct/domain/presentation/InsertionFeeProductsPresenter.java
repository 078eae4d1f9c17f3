/*
 * Loads insertion fee products for an account, platform and category and passes them to a listener
 * supplied by the caller rather than to the view. getPremiumProducts builds the request through
 * Injection and runs GetInsertionFeeProductsUseCase with executeUseCase. On a response it hands
 * the InsertionFeeProducts to that listener.
 */
package com.oblera.scm.nextgenapp.premiumproduct.domain.presentation;

import mx.dorlenor.android.payments.library.di.Injection;
import mx.dorlenor.android.payments.library.domain.models.InsertionFeeProducts;
import mx.dorlenor.android.payments.library.domain.usecase.insertionfee.GetInsertionFeeProductsUseCase;
import mx.dorlenor.core_library.domain.usecase.UseCase;
import mx.dorlenor.core_library.view.BasePresenter;

public class InsertionFeeProductsPresenter extends BasePresenter<InsertionFeeProductsPresenter
      .View> {

   private GetInsertionFeeProductsUseCase getInsertionFeeProductsUseCase;


   public InsertionFeeProductsPresenter(GetInsertionFeeProductsUseCase
         insertionFeeProductsUseCase) {
      getInsertionFeeProductsUseCase = insertionFeeProductsUseCase;


   }


   public void getPremiumProducts(final String accountId,
                                  final String platform, final int category,
                                  final PremiumProductsListener premiumProductsListener) {

      // A new anonymous callback is made on each call and captures that call's listener, so each
      // request reports back only to the listener passed with it.
      executeUseCase(getInsertionFeeProductsUseCase, Injection.provideInsertionFeeProductsRequest(accountId,platform,category),
            new UseCase.Callback<GetInsertionFeeProductsUseCase.InsertionFeeProductsResponseBody>() {
               @Override
               public void onResponse(GetInsertionFeeProductsUseCase.InsertionFeeProductsResponseBody response) {
                  premiumProductsListener.getPremiumProducts(response.getInsertionFeeProducts());
               }

               @Override
               public void onFailure(Throwable throwable) {

               }
            });

   }


   /**
    * The view contract adds no methods of its own; results leave this presenter only through
    * PremiumProductsListener.
    */
   interface View extends BasePresenter.View {
   }

   public interface PremiumProductsListener {

      void getPremiumProducts(InsertionFeeProducts getInsertionFeeProducts);
   }

}
