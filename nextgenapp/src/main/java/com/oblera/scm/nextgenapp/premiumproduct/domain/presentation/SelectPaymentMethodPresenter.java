/*
 * Picks which payment funnel or contact action the view should show; it holds no state, and each
 * method only forwards to View methods.
 */
package com.oblera.scm.nextgenapp.premiumproduct.domain.presentation;

import com.oblera.scm.nextgenapp.insertionfee.domain.model.AdInsertType;

import mx.dorlenor.core_library.view.BasePresenter;

public class SelectPaymentMethodPresenter extends BasePresenter<SelectPaymentMethodPresenter.View> {

   public SelectPaymentMethodPresenter() {

   }

   public interface View extends BasePresenter.View {

      void showInsertionFeeFunnel();

      void showPremiumFunnel();

      void showFeeAutomartFunnel();

      void showAutomartHPSDialog();

      void callAutomartHPS();
   }


   /**
    * A null type opens the premium funnel. Otherwise type must exactly equal the name of the
    * INSERTION_FEE or FEE_PROFESSIONAL constant of AdInsertType, and any other string shows
    * nothing.
    */
   public void renderTNBTPaymentMethod(String type) {
      if (type != null) {
         if (AdInsertType.INSERTION_FEE.name().equals(type)) {
            getView().showInsertionFeeFunnel();
         } else if (AdInsertType.FEE_PROFESSIONAL.name().equals(type)) {
            getView().showFeeAutomartFunnel();
         }
      } else {
         getView().showPremiumFunnel();
      }
   }

   public void openContactHPSDialog(){
      getView().showAutomartHPSDialog();
   }

   public void callHPSClicked(){
      getView().callAutomartHPS();
   }

}
