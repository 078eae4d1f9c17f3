/*
 * Builds the payment screen data for one product. The product comes from the coin package store,
 * or, when ads are supplied, from the product store keyed by the first ad's category. The payment
 * methods the product lists are then loaded and edited in place: the points method gets the user's
 * coin balance and is enabled only if that covers the price, SMS is dropped unless the carrier is
 * TELCEL, and channels 5 and 6 lose PayPal and OXXO. Every outcome, including any thrown error,
 * goes out through the use case callback.
 */
package com.oblera.scm.nextgenapp.payments.domain;

import com.oblera.scm.nextgenapp.payments.data.CarrierProvider;
import com.oblera.scm.nextgenapp.payments.data.CoinPackageRepository;
import com.oblera.scm.nextgenapp.payments.data.CoinsBalanceGateway;
import com.oblera.scm.nextgenapp.payments.data.PaymentMethodsRepository;
import com.oblera.scm.nextgenapp.payments.data.ProductRepository;
import com.oblera.scm.nextgenapp.payments.domain.model.Ad;
import com.oblera.scm.nextgenapp.payments.domain.model.PaymentMethod;
import com.oblera.scm.nextgenapp.payments.domain.model.Product;

import java.util.ArrayList;
import java.util.List;

import mx.dorlenor.core_library.domain.usecase.UseCase;

public class GetPaymentMethodsUseCase extends UseCase<GetPaymentMethodsUseCase.RequestBody, GetPaymentMethodsUseCase.ResponseBody> {

    private final PaymentMethodsRepository paymentMethodsRepository;
    private final CoinPackageRepository coinPackageRepository;
    private final ProductRepository productRepository;
    private final CoinsBalanceGateway coinsBalanceGateway;
    private final CarrierProvider carrierProvider;

    public GetPaymentMethodsUseCase(PaymentMethodsRepository paymentMethodsRepository, CoinPackageRepository coinPackageRepository, ProductRepository productRepository,
                                    CoinsBalanceGateway coinsBalanceGateway, CarrierProvider carrierProvider) {
        this.paymentMethodsRepository = paymentMethodsRepository;
        this.coinPackageRepository = coinPackageRepository;
        this.productRepository = productRepository;
        this.coinsBalanceGateway = coinsBalanceGateway;
        this.carrierProvider = carrierProvider;
    }

    @Override
    protected void executeUseCase(RequestBody requestBody) {
        try {
            Product product = null;
            ResponseBody responseBody = new ResponseBody();

            // A null ads list selects the coin package lookup, and categoryCode then stays at its
            // default of 0.
            if(requestBody.ads == null) {
                product = coinPackageRepository.findById(requestBody.productId);
            }
            else {
                // Only the first ad determines the product
                for(Ad ad : requestBody.ads ) {
                    // With a non-null but empty list the loop body never runs, so product stays
                    // null and the dereference below ends in onFailure.
                    responseBody.categoryCode = ad.category.code;
                    product = productRepository.findProductByCategoryCodeAndProductId(ad.category.code, requestBody.productId);
                    if(product == null)
                        throw new NotFoundException();

                    break;
                }
            }

            responseBody.product = product;
            responseBody.paymentMethods = paymentMethodsRepository.findByIds(product.paymentMethodIds);

            // The user's balance is fetched only when the product accepts points. Example: a
            // balance of 120 against a priceInPoints of 100 enables the method, a balance of 80
            // disables it. The balance is stored as text.
            if(product.paymentMethodIds.contains("pay_method_points")) {
                int balance = coinsBalanceGateway.getBalance();
                PaymentMethod pointsPaymentMethod = findPaymentMethodById(responseBody.paymentMethods, "pay_method_points");
                pointsPaymentMethod.balance = String.valueOf(balance);
                pointsPaymentMethod.isEnabled = balance >= product.priceInPoints;
            }

            // The comparison is exact and case-sensitive, and a null carrier name also counts as
            // not TELCEL, so SMS is removed in that case too.
            if(product.paymentMethodIds.contains("pay_method_sms") && !"TELCEL".equals(carrierProvider.getCarrierName())) {
                // findPaymentMethodIndexById returns an int, so this calls the positional remove
                // overload rather than remove(Object).
                responseBody.paymentMethods.remove(findPaymentMethodIndexById(responseBody.paymentMethods, "pay_method_sms"));
            }

            // Runs after the SMS pruning and before the callback, so the response reflects every
            // removal.
            removeBrokenPaymentMethodsByChannel(requestBody, product, responseBody);

            getUseCaseCallback().onResponse(responseBody);
        }
        catch (Throwable t) {
            getUseCaseCallback().onFailure(t);
        }
    }

    private void removeBrokenPaymentMethodsByChannel(RequestBody requestBody, Product product, ResponseBody responseBody) {
        // Only these two channel ids trigger pruning; any other channel keeps PayPal and OXXO.
        if(requestBody.channelId == 6 || requestBody.channelId == 5) {
            if(product.paymentMethodIds.contains("pay_method_paypal")) {
                responseBody.paymentMethods.remove(findPaymentMethodIndexById(responseBody.paymentMethods, "pay_method_paypal"));
            }

            if(product.paymentMethodIds.contains("pay_method_oxxo")) {
                responseBody.paymentMethods.remove(findPaymentMethodIndexById(responseBody.paymentMethods, "pay_method_oxxo"));
            }
        }
    }

    private PaymentMethod findPaymentMethodById(List<PaymentMethod> paymentMethods, String id) {
        int index = findPaymentMethodIndexById(paymentMethods, id);
        return index >=0 ? paymentMethods.get(index) : null;
    }

    /**
     * Linear scan that returns the first position whose id matches, or -1. The id must be non-null
     * because equals is called on it.
     */
    private int findPaymentMethodIndexById(List<PaymentMethod> paymentMethods, String id) {
        for(int i = 0; i < paymentMethods.size(); i++)
            if(id.equals(paymentMethods.get(i).id))
                return i;

        return -1;
    }

    /**
     * Thrown when the first ad's category has no product with the requested id; the catch in
     * executeUseCase passes it to onFailure.
     */
    public static class NotFoundException extends RuntimeException { }

    public static class ResponseBody implements UseCase.ResponseBody {

        public Product product;
        public List<PaymentMethod> paymentMethods;
        public int categoryCode;

    }

    public static class RequestBody implements UseCase.RequestBody {

        public ArrayList<Ad> ads;
        public int channelId;
        public String productId;

    }

}
