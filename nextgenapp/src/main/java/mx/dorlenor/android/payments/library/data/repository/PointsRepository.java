/*
 * Adapts the points web service to PointsDataSource. Each caller's RepositoryCallback is wrapped
 * in a RetrofitCallback that unwraps or maps the response and forwards failures unchanged. One
 * shared instance lives in static fields and is rebuilt whenever a different service object is
 * supplied. Unlike the payments repository, it keeps no cached data between calls.
 */
package mx.dorlenor.android.payments.library.data.repository;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;

import mx.dorlenor.android.payments.library.data.entity.PointsBalanceEntity;
import mx.dorlenor.android.payments.library.data.entity.PointsProductsResult;
import mx.dorlenor.android.payments.library.data.repository.mapper.PaymentsMapperFactory;
import mx.dorlenor.android.payments.library.data.repository.mapper.PointsProductsEntityToPointsProductsMapper;
import mx.dorlenor.android.payments.library.data.service.client.PointsApiService;
import mx.dorlenor.android.payments.library.domain.models.PointsProducts;
import mx.dorlenor.core_library.data.RepositoryCallback;
import mx.dorlenor.core_library.data.client.RetrofitCallback;

public class PointsRepository implements PointsDataSource {

    @Nullable
    private static PointsRepository INSTANCE = null;

    @Nullable
    private static PointsApiService INSTANCE_POINTS_API_SERVICE = null;

    @NonNull
    private final PaymentsMapperFactory paymentsMapperFactory;
    @NonNull
    private final PointsApiService pointsApiService;

    /**
     * Rebuilds when no instance exists or when the service differs by reference; for the same
     * service, the mapper factory argument is ignored.
     */
    public static PointsRepository getInstance(@NonNull final PointsApiService pointsApiService,
                                               @NonNull final PaymentsMapperFactory paymentsMapperFactory) {

        if (INSTANCE == null || INSTANCE_POINTS_API_SERVICE != pointsApiService) {
            INSTANCE_POINTS_API_SERVICE = pointsApiService;
            INSTANCE = new PointsRepository(pointsApiService, paymentsMapperFactory);

        }
        return INSTANCE;
    }

    private PointsRepository(@NonNull final PointsApiService pointsApiService,
                              @NonNull final PaymentsMapperFactory paymentsMapperFactory) {
        this.pointsApiService = pointsApiService;
        this.paymentsMapperFactory = paymentsMapperFactory;
    }

    @Override
    public void getPointsBalance(final RepositoryCallback<Integer> repositoryCallback) {
        pointsApiService.getPointsBalance(new RetrofitCallback<PointsBalanceEntity>() {
            @Override
            public void onResponse(PointsBalanceEntity pointsBalance) {
                // The caller receives the balance extracted from the entity, not the entity
                // itself.
                repositoryCallback.onResponse(pointsBalance.getBalance());
            }

            @Override
            public void onFailure(Throwable throwable) {
                repositoryCallback.onFailure(throwable);
            }
        });

    }

    @Override
    public void getPointsPackages(final RepositoryCallback<PointsProducts> repositoryCallback) {
        pointsApiService.getPointsPackages(new RetrofitCallback<PointsProductsResult>() {
            @Override
            public void onResponse(PointsProductsResult pointsProductsResult) {
                // The whole result object goes to the mapper, unlike the payments repository,
                // which maps an inner entity list.
                PointsProducts pointsProducts = getPointsProductsEntityToPointsProductsMapper().reverseMap(pointsProductsResult);
                repositoryCallback.onResponse(pointsProducts);
            }

            @Override
            public void onFailure(Throwable throwable) {
                repositoryCallback.onFailure(throwable);
            }
        });
    }

    /**
     * Looks the mapper up by its simple class name on every call; the cast fails if the factory
     * returns another type for that key.
     */
    private PointsProductsEntityToPointsProductsMapper getPointsProductsEntityToPointsProductsMapper() {
        return (PointsProductsEntityToPointsProductsMapper) paymentsMapperFactory.
                create(PointsProductsEntityToPointsProductsMapper.class.getSimpleName());
    }

    /**
     * Clears only the instance and keeps the stored service, yet a null INSTANCE alone makes the
     * next getInstance build a new repository.
     */
    @VisibleForTesting
    protected void destroyInstance() {
        INSTANCE = null;
    }
}
