/*
 * Retrofit declaration of the account products request used by the insertion-fee client.
 */
package mx.dorlenor.android.payments.library.data.service.client;

import mx.dorlenor.android.payments.library.data.entity.InsertionFeeProductResult;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface RetrofitInsertionFeeProductsService {

    /**
     * For example, accountId "42", platform "android" and category 3 yield
     * private/accounts/42/products?platform=android&category=3. The int category is always sent.
     */
    @GET("private/accounts/{account_id}/products")
    Call<InsertionFeeProductResult> premiumProducts(@Path("account_id") String accountId, @Query("platform") String platform, @Query("category") int category);
}
