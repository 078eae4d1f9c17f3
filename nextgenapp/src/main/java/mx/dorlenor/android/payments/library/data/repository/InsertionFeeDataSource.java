/*
 * Declares the asynchronous insertion-fee contract: load the products, then look up payment
 * methods or a price for one product type. Each result or error comes back through a
 * RepositoryCallback.
 */
package mx.dorlenor.android.payments.library.data.repository;

import java.util.List;

import mx.dorlenor.android.payments.library.domain.models.InsertionFeeProducts;
import mx.dorlenor.android.payments.library.domain.models.PaymentMethod;
import mx.dorlenor.android.payments.library.domain.models.Price;
import mx.dorlenor.core_library.data.RepositoryCallback;

public interface InsertionFeeDataSource {

    void getPremiumProducts(String accountId, String platform, int category,
                            RepositoryCallback<InsertionFeeProducts> callback);

    /**
     * In InsertionFeeRepository this lookup, like getPrice, only succeeds after an earlier
     * successful getPremiumProducts.
     */
    void getPaymentMethods(String premiumProductType, RepositoryCallback<List<PaymentMethod>> callback);

    void getPrice(String premiumProductType, RepositoryCallback<Price> callback);
}
