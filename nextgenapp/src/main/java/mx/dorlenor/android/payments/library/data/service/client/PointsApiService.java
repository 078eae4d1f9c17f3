/*
 * Declares the two points operations, with results delivered through RetrofitCallback instead of
 * returned.
 */
package mx.dorlenor.android.payments.library.data.service.client;

import mx.dorlenor.android.payments.library.data.entity.PointsBalanceEntity;
import mx.dorlenor.android.payments.library.data.entity.PointsProductsResult;
import mx.dorlenor.core_library.data.client.RetrofitCallback;

/**
 * Abstraction for services to perform operations with points.
 */
public interface PointsApiService {

    /**
     * The balance belongs to an account, but no id is passed; implementations supply it.
     */
    void getPointsBalance(final RetrofitCallback<PointsBalanceEntity> retrofitCallback);

    void getPointsPackages(final RetrofitCallback<PointsProductsResult> retrofitCallback);


}
