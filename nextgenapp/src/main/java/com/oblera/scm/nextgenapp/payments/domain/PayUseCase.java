/*
 * Pays the stored purchase order by branching on its payment method id. PayPal and SMS orders are
 * answered at once with a flag set, and neither makes a payment call nor updates the store. A
 * credit card order is first tokenized from the card form held in the order's extra data and then
 * charged with that token; any other method is paid directly. In those last two cases the returned
 * payment data is written back to the repository before the response is sent.
 */
package com.oblera.scm.nextgenapp.payments.domain;

import com.oblera.scm.nextgenapp.R;
import com.oblera.scm.nextgenapp.payments.data.CreditCardGateway;
import com.oblera.scm.nextgenapp.payments.data.PurchaseOrderRepository;
import com.oblera.scm.nextgenapp.payments.data.client.RetrofitNgaClient;
import com.oblera.scm.nextgenapp.payments.domain.model.PurchaseOrder;
import com.oblera.scm.nextgenapp.payments.presentation.model.mapper.CreditCardFormHashMapMapper;

import mx.dorlenor.core_library.data.StringRepository;
import mx.dorlenor.core_library.domain.usecase.UseCase;

public class PayUseCase extends UseCase<UseCase.DefaultRequestBody, PurchaseOrderResponseBody> {

    private final PurchaseOrderRepository purchaseOrderRepository;
    private final CreditCardGateway creditCardGateway;
    private final RetrofitNgaClient ngaClient;
    private final StringRepository stringRepository;

    public PayUseCase(PurchaseOrderRepository purchaseOrderRepository, CreditCardGateway creditCardGateway, RetrofitNgaClient ngaClient, StringRepository stringRepository) {
        this.purchaseOrderRepository = purchaseOrderRepository;
        this.creditCardGateway = creditCardGateway;
        this.ngaClient = ngaClient;
        this.stringRepository = stringRepository;
    }

    @Override
    protected void executeUseCase(DefaultRequestBody requestBody) {
        try {
            PurchaseOrderResponseBody responseBody = new PurchaseOrderResponseBody();
            responseBody.purchaseOrder = purchaseOrderRepository.retrievePurchaseOrder();

            // PayPal is checked before SMS, and each of these branches responds with the order
            // exactly as it was retrieved.
            if(isPayPalPaymentMethod(responseBody.purchaseOrder)){
                responseBody.isPayPal = true;
                getUseCaseCallback().onResponse(responseBody);
            }
            else if(isSmsPaymentMethod(responseBody.purchaseOrder)) {
                responseBody.isSms = true;
                getUseCaseCallback().onResponse(responseBody);
            }
            else {
                if(isCreditCardPaymentMethod(responseBody.purchaseOrder)) {
                    // reverseMap rebuilds the card form from extraData so the gateway can issue a
                    // token; a gateway failure jumps to the dedicated catch below.
                    String openPayToken = creditCardGateway.getToken(new CreditCardFormHashMapMapper().reverseMap(responseBody.purchaseOrder.extraData));
                    responseBody.purchaseOrder.paymentData = ngaClient.payWithCreditCard(responseBody.purchaseOrder, openPayToken);
                }
                else
                    responseBody.purchaseOrder.paymentData = ngaClient.pay(responseBody.purchaseOrder);

                // Saving before onResponse keeps the stored order in step with the paymentData
                // handed to the caller.
                purchaseOrderRepository.updatePurchaseOrder(responseBody.purchaseOrder);
                getUseCaseCallback().onResponse(responseBody);
            }
        } catch (CreditCardGateway.CreditCardGatewayException e) {
            // This catch has to come before the Throwable one, as Java requires for the more
            // specific type, and it replaces the gateway error with a localized message.
            getUseCaseCallback().onFailure(new Throwable(stringRepository.findById(R.string.payments_credit_card_gateway_error)));
        } catch (Throwable throwable) {
            getUseCaseCallback().onFailure(throwable);
        }
    }

    private boolean isSmsPaymentMethod(PurchaseOrder purchaseOrder) {
        // Putting the constant first makes equals return false for a null id instead of throwing.
        return "pay_method_sms".equals(purchaseOrder.paymentMethod.id);
    }

    private boolean isPayPalPaymentMethod(PurchaseOrder purchaseOrder) {
        return "pay_method_paypal".equals(purchaseOrder.paymentMethod.id);
    }

    private boolean isCreditCardPaymentMethod(PurchaseOrder purchaseOrder) {
        return "pay_method_credit".equals(purchaseOrder.paymentMethod.id);
    }
}
