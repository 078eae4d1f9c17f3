/*
 * Declares the Retrofit routes of the points API, whose fixed /credits/v1 prefix replaces a
 * version parameter.
 */
package mx.dorlenor.android.payments.library;

import mx.dorlenor.android.payments.library.models.PointsBalance;

import retrofit.Callback;
import retrofit.http.GET;
import retrofit.http.Path;

public interface PointsApiService {
    /**
     * The result arrives as an untyped Object.
     */
    @GET("/credits/v1/public/packages")
    public void getPointsProducts(Callback<Object> callback);

    @GET("/credits/v1/private/accounts/{account_id}/balance")
    public void getPointsBalance(@Path("account_id") String accountId, Callback<PointsBalance> callback);
}
