/*
 * Fetches the points packages offered for purchase and passes them to the use case callback.
 * executeUseCase ignores its request body and asks the points repository for a PointsProducts
 * result. On success that result is stored in the injected response body, which is then forwarded;
 * on failure the throwable is forwarded untouched.
 */
package mx.dorlenor.android.payments.library.domain.usecase.points;

import mx.dorlenor.android.payments.library.data.repository.PointsRepository;
import mx.dorlenor.android.payments.library.domain.models.PointsProducts;
import mx.dorlenor.core_library.data.RepositoryCallback;
import mx.dorlenor.core_library.domain.usecase.UseCase;

public class GetPointsPackages extends UseCase<UseCase.DefaultRequestBody, GetPointsPackages.ResponseBody> {
    private final PointsRepository pointsRepository;
    /**
     * Injected once and shared across runs, so a later execution replaces the products held by an
     * earlier receiver.
     */
    private final ResponseBody responseBody;

    public GetPointsPackages(PointsRepository pointsRepository, ResponseBody responseBody) {
        this.pointsRepository = pointsRepository;
        this.responseBody = responseBody;
    }

    @Override
    protected void executeUseCase(DefaultRequestBody defaultRequestBody) {
        pointsRepository.getPointsPackages(new RepositoryCallback<PointsProducts>() {
            @Override
            public void onResponse(PointsProducts pointsProducts) {
                // Stored before notifying the callback, so the callback sees the freshly fetched
                // products.
                responseBody.setPointsProducts(pointsProducts);

                getUseCaseCallback().onResponse(responseBody);
            }

            @Override
            public void onFailure(Throwable throwable) {
                getUseCaseCallback().onFailure(throwable);
            }
        });
    }

    public static class ResponseBody implements UseCase.ResponseBody {
        /**
         * Holds only the last products set; it is null until the first successful fetch.
         */
        private PointsProducts pointsProducts;

        public PointsProducts getPointsProducts() {
            return pointsProducts;
        }

        public void setPointsProducts(PointsProducts pointsProducts) {
            this.pointsProducts = pointsProducts;
        }
    }
}
