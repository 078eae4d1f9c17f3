/*
 * Presenter whose three actions each run one use case, and all three share the showOrder callback.
 * Fetching the order, adding card data and setting the invoice flag therefore all end the same
 * way. On success the returned order is mapped to a view model and shown; on failure the view gets
 * the error.
 */
package com.oblera.scm.nextgenapp.payments.presentation;

import com.oblera.scm.nextgenapp.payments.domain.AddExtraDataToPurchaseOrderUseCase;
import com.oblera.scm.nextgenapp.payments.domain.GetPurchaseOrderUseCase;
import com.oblera.scm.nextgenapp.payments.domain.PurchaseOrderResponseBody;
import com.oblera.scm.nextgenapp.payments.domain.SaveIsInvoiceRequiredInPurchaseOrderUseCase;
import com.oblera.scm.nextgenapp.payments.domain.TagUseCase;
import com.oblera.scm.nextgenapp.payments.presentation.model.PurchaseOrderViewModel;
import com.oblera.scm.nextgenapp.payments.presentation.model.mapper.PurchaseOrderViewModelMapper;

import java.io.Serializable;
import java.util.HashMap;

import mx.dorlenor.core_library.domain.usecase.UseCase;
import mx.dorlenor.core_library.view.BasePresenter;

/**
 * The step before paying: the purchase order as it stands (product, price, way to pay, the card
 * given), to which the card's data and whether an invoice is wanted are added.
 */
public class ConfirmationPresenter extends BasePresenter<ConfirmationPresenter.View> {

    private final GetPurchaseOrderUseCase getPurchaseOrderUseCase;
    private final AddExtraDataToPurchaseOrderUseCase addExtraDataToPurchaseOrderUseCase;
    private final TagUseCase tagUseCase;
    private final SaveIsInvoiceRequiredInPurchaseOrderUseCase saveIsInvoiceRequiredUseCase;

    /**
     * Shared by every request here, so the view always receives the order as the latest use case
     * returned it, whichever action ran.
     */
    private final UseCase.Callback<PurchaseOrderResponseBody> showOrder = new UseCase.Callback<PurchaseOrderResponseBody>() {
        @Override
        public void onResponse(PurchaseOrderResponseBody response) {
            // A new mapper is made on each response; reverseMap goes from the domain purchase
            // order to the PurchaseOrderViewModel the view takes.
            getView().showPurchaseOrder(new PurchaseOrderViewModelMapper().reverseMap(response.purchaseOrder));
        }

        @Override
        public void onFailure(Throwable throwable) {
            // The throwable is passed whole; PaymentMethodsActivity reduces it to its message.
            getView().showError(throwable);
        }
    };

    public ConfirmationPresenter(GetPurchaseOrderUseCase getPurchaseOrderUseCase,
                                 AddExtraDataToPurchaseOrderUseCase addExtraDataToPurchaseOrderUseCase, TagUseCase tagUseCase,
                                 SaveIsInvoiceRequiredInPurchaseOrderUseCase saveIsInvoiceRequiredUseCase) {
        this.getPurchaseOrderUseCase = getPurchaseOrderUseCase;
        this.addExtraDataToPurchaseOrderUseCase = addExtraDataToPurchaseOrderUseCase;
        this.tagUseCase = tagUseCase;
        this.saveIsInvoiceRequiredUseCase = saveIsInvoiceRequiredUseCase;
    }

    /**
     * The fetch needs no input of its own, so it sends the library's default request body.
     */
    public void requestPurchaseOrder() {
        executeUseCase(getPurchaseOrderUseCase, new UseCase.DefaultRequestBody(), showOrder);
    }

    /**
     * The map is the card form's result; it is placed on the request by reference, not copied.
     */
    public void addExtraData(HashMap<String, Serializable> extraData) {
        AddExtraDataToPurchaseOrderUseCase.RequestBody requestBody = new AddExtraDataToPurchaseOrderUseCase.RequestBody();
        requestBody.extraDataMap = extraData;
        executeUseCase(addExtraDataToPurchaseOrderUseCase, requestBody, showOrder);
    }

    /**
     * Only the boolean is sent; the order that comes back is shown through the same callback as
     * the other actions.
     */
    public void setInvoiceRequired(boolean invoiceRequired) {
        SaveIsInvoiceRequiredInPurchaseOrderUseCase.RequestBody requestBody = new SaveIsInvoiceRequiredInPurchaseOrderUseCase.RequestBody();
        requestBody.isInvoiceRequired = invoiceRequired;
        executeUseCase(saveIsInvoiceRequiredUseCase, requestBody, showOrder);
    }

    /**
     * Implemented by PaymentMethodsActivity, which starts paying as soon as showPurchaseOrder is
     * called.
     */
    public interface View extends BasePresenter.View {
        void showPurchaseOrder(PurchaseOrderViewModel purchaseOrder);

        void showError(Throwable throwable);
    }
}
