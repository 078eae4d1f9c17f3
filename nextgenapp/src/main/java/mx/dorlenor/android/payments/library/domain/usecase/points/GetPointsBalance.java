/*
 * Fetches a points balance from the points repository and passes it to the use case callback.
 * executeUseCase ignores its request body and starts the asynchronous repository call. On success
 * the integer is stored in the injected response body, which is then forwarded; on failure the
 * throwable is forwarded unchanged.
 */
package mx.dorlenor.android.payments.library.domain.usecase.points;

import mx.dorlenor.android.payments.library.data.repository.PointsRepository;
import mx.dorlenor.core_library.data.RepositoryCallback;
import mx.dorlenor.core_library.domain.usecase.UseCase;

public class GetPointsBalance extends UseCase<UseCase.DefaultRequestBody, GetPointsBalance.ResponseBody> {
    private final PointsRepository pointsRepository;
    /**
     * Injected once and reused, so each run overwrites the balance that any earlier receiver of
     * this object sees.
     */
    private final ResponseBody responseBody;

    public GetPointsBalance(PointsRepository pointsRepository, ResponseBody responseBody) {
        this.pointsRepository = pointsRepository;
        this.responseBody = responseBody;
    }

    @Override
    protected void executeUseCase(DefaultRequestBody defaultRequestBody) {
        pointsRepository.getPointsBalance(new RepositoryCallback<Integer>() {
            @Override
            public void onResponse(Integer pointsBalance) {
                // The balance is stored before the callback runs, so the receiver reads the new
                // value; a null Integer passes through as null.
                responseBody.setPointsBalance(pointsBalance);

                getUseCaseCallback().onResponse(responseBody);
            }

            @Override
            public void onFailure(Throwable throwable) {
                getUseCaseCallback().onFailure(throwable);
            }
        });
    }

    public static class ResponseBody implements UseCase.ResponseBody {
        private Integer pointsBalance;

        public Integer getPointsBalance() {
            return pointsBalance;
        }

        public void setPointsBalance(Integer pointsBalance) {
            this.pointsBalance = pointsBalance;
        }
    }
}
