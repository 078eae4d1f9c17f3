/*
 * Loads the current purchase order for a thank-you screen and sends a page-view tracking event.
 * requestPurchaseOrder runs GetPurchaseOrderUseCase with this presenter as its callback, so the
 * result arrives in onResponse. onResponse maps the order to a PurchaseOrderViewModel and hands it
 * to the attached View. tagPageView runs TagUseCase on its own, with no callback.
 */
package com.oblera.scm.nextgenapp.payments.presentation;

import com.oblera.scm.nextgenapp.payments.domain.GetPurchaseOrderUseCase;
import com.oblera.scm.nextgenapp.payments.domain.PurchaseOrderResponseBody;
import com.oblera.scm.nextgenapp.payments.domain.TagUseCase;
import com.oblera.scm.nextgenapp.payments.domain.model.Ad;
import com.oblera.scm.nextgenapp.payments.presentation.model.PurchaseOrderViewModel;
import com.oblera.scm.nextgenapp.payments.presentation.model.mapper.PurchaseOrderViewModelMapper;
import com.oblera.scm.nextgenapp.tracking.EventType;

import java.util.ArrayList;

import mx.dorlenor.core_library.domain.usecase.UseCase;
import mx.dorlenor.core_library.view.BasePresenter;

public class ThankYouPresenter extends BasePresenter<ThankYouPresenter.View> implements UseCase.Callback<PurchaseOrderResponseBody> {

    private final GetPurchaseOrderUseCase getPurchaseOrderUseCase;
    private final TagUseCase tagUseCase;

    public ThankYouPresenter(GetPurchaseOrderUseCase getPurchaseOrderUseCase, TagUseCase tagUseCase) {
        this.getPurchaseOrderUseCase = getPurchaseOrderUseCase;
        this.tagUseCase = tagUseCase;
    }

    public void requestPurchaseOrder() {
        executeUseCase(getPurchaseOrderUseCase, new UseCase.DefaultRequestBody(), this);
    }

    @Override
    public void onResponse(PurchaseOrderResponseBody success) {
        // A new mapper is built for each response, and its reverseMap is the direction that yields
        // the PurchaseOrderViewModel the view expects.
        getView().showPurchaseDetails(new PurchaseOrderViewModelMapper().reverseMap(success.purchaseOrder));
    }

    @Override
    public void onFailure(Throwable failure) {

    }

    public void tagPageView(String productName,int channelId, ArrayList<Ad> cart, String shopCategoryCode) {
        TagUseCase.RequestBody requestBody = new TagUseCase.RequestBody();
        requestBody.eventType = EventType.PAGE_THANKYOU;
        requestBody.productId = productName;
        requestBody.channelId = channelId;
        // The category code comes from the first cart item only when channelId is not 1 and the
        // cart is non-null and non-empty. For example, channelId 1 or an empty cart leaves
        // categoryCode unset on the request.
        if (1 != channelId && cart != null &&  cart.size() != 0 )
            requestBody.categoryCode = cart.get(0).category.code;
        requestBody.shopCategoryCode = shopCategoryCode;
        requestBody.currentPurchaseOrder = true;
        requestBody.sendTotalPayed = true;

        executeUseCase(tagUseCase, requestBody, null);
    }

    public interface View extends BasePresenter.View {
        void showPurchaseDetails(PurchaseOrderViewModel reverseMap);
    }
}
