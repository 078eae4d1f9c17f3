/*
 * Contract for loading an account's insertion-fee products filtered by platform and category, with
 * the result or error delivered through the callback instead of returned.
 */
package mx.dorlenor.android.payments.library.data.service.client;

import mx.dorlenor.android.payments.library.data.entity.InsertionFeeProductResult;
import mx.dorlenor.core_library.data.client.RetrofitCallback;

public interface InsertionFeeProductsService {
    void insertionFeeProducts(String accountId, String platform, int category, final RetrofitCallback<InsertionFeeProductResult> retrofitCallback);
}
