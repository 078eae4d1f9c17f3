/*
 * Two-step presenter. requestPaymentMethods keeps the ads, channel and product it is given, and
 * selectPaymentMethod reuses them to create the purchase order. requestPaymentMethods must
 * therefore run first. A created order also fires a PURCHASE_ORDER tracking event before the view
 * moves on, and failures reach the view as the whole throwable.
 */
package com.oblera.scm.nextgenapp.payments.presentation;

import com.oblera.scm.nextgenapp.payments.domain.CreatePurchaseOrderUseCase;
import com.oblera.scm.nextgenapp.payments.domain.GetPaymentMethodsUseCase;
import com.oblera.scm.nextgenapp.payments.domain.TagUseCase;
import com.oblera.scm.nextgenapp.payments.domain.model.Ad;
import com.oblera.scm.nextgenapp.payments.domain.model.PaymentMethod;
import com.oblera.scm.nextgenapp.payments.domain.model.Product;
import com.oblera.scm.nextgenapp.tracking.EventType;

import java.util.ArrayList;
import java.util.List;

import mx.dorlenor.core_library.domain.usecase.UseCase;
import mx.dorlenor.core_library.view.BasePresenter;

/**
 * The first step of a purchase: the ways to pay for a product for the given ads, then the
 * purchase order made for the way chosen.
 */
public class PaymentMethodsPresenter extends BasePresenter<PaymentMethodsPresenter.View> {

    private final GetPaymentMethodsUseCase getPaymentMethodsUseCase;
    private final CreatePurchaseOrderUseCase createPurchaseOrderUseCase;
    private final TagUseCase tagUseCase;
    /**
     * These three fields are set only by requestPaymentMethods; before that call,
     * selectPaymentMethod would send null ads, channel 0 and a null product.
     */
    private ArrayList<Ad> ads;
    private int channelId;
    private String productId;

    public PaymentMethodsPresenter(GetPaymentMethodsUseCase getPaymentMethodsUseCase,
                                   CreatePurchaseOrderUseCase createPurchaseOrderUseCase, TagUseCase tagUseCase) {
        this.getPaymentMethodsUseCase = getPaymentMethodsUseCase;
        this.createPurchaseOrderUseCase = createPurchaseOrderUseCase;
        this.tagUseCase = tagUseCase;
    }

    public void requestPaymentMethods(ArrayList<Ad> ads, int channelId, String productId) {
        this.ads = ads;
        this.channelId = channelId;
        this.productId = productId;
        GetPaymentMethodsUseCase.RequestBody requestBody = new GetPaymentMethodsUseCase.RequestBody();
        requestBody.ads = ads;
        requestBody.channelId = channelId;
        requestBody.productId = productId;
        // The view receives the product along with its methods, and the order of that list is the
        // order the user sees.
        executeUseCase(getPaymentMethodsUseCase, requestBody, new UseCase.Callback<GetPaymentMethodsUseCase.ResponseBody>() {
            @Override
            public void onResponse(GetPaymentMethodsUseCase.ResponseBody response) {
                getView().showPaymentMethods(response.product, response.paymentMethods);
            }

            @Override
            public void onFailure(Throwable throwable) {
                getView().showError(throwable);
            }
        });
    }

    /**
     * The parameter is final so the callback can hand the same method back to the view, which
     * checks whether it has an extra-data activity.
     */
    public void selectPaymentMethod(final PaymentMethod paymentMethod) {
        CreatePurchaseOrderUseCase.RequestBody requestBody = new CreatePurchaseOrderUseCase.RequestBody();
        // Only the method's id comes from the tap; the product, ads and channel are the ones
        // requestPaymentMethods stored.
        requestBody.paymentMethodId = paymentMethod.id;
        requestBody.productId = productId;
        requestBody.ads = ads;
        requestBody.channelId = channelId;
        executeUseCase(createPurchaseOrderUseCase, requestBody, new UseCase.Callback<UseCase.ResponseBody>() {
            @Override
            public void onResponse(UseCase.ResponseBody response) {
                // The tag carries the same product, ads and channel as the order just created.
                TagUseCase.RequestBody tag = new TagUseCase.RequestBody();
                tag.eventType = EventType.PURCHASE_ORDER;
                tag.productId = productId;
                tag.ads = ads;
                tag.channelId = channelId;
                tag.currentPurchaseOrder = true;
                // With no callback, neither the success nor the failure of tagging reaches the
                // view.
                executeUseCase(tagUseCase, tag, null);
                // Runs inside the success callback, so only orders that were actually created are
                // tagged and move the view on.
                getView().showPurchaseOrderCreated(paymentMethod);
            }

            @Override
            public void onFailure(Throwable throwable) {
                getView().showError(throwable);
            }
        });
    }

    public interface View extends BasePresenter.View {
        void showPaymentMethods(Product product, List<PaymentMethod> paymentMethods);

        void showPurchaseOrderCreated(PaymentMethod paymentMethod);

        void showError(Throwable throwable);
    }
}
