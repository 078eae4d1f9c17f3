/*
 * Disables the Smart Lock user through the repository and needs only a Google API client from the
 * RequestBody. The repository's String message is stored in the constructor's ResponseBody, which
 * is then passed to the use case callback, and failures are forwarded unchanged.
 */
package mx.dorlenor.login_library.domain.usecase.smartlock;

import android.support.annotation.NonNull;

import com.google.android.gms.common.api.GoogleApiClient;

import mx.dorlenor.core_library.data.RepositoryCallback;
import mx.dorlenor.core_library.domain.usecase.UseCase;
import mx.dorlenor.login_library.data.repository.smartlock.SmartLockRepository;

public class DisableUser extends UseCase<DisableUser.RequestBody, DisableUser.ResponseBody> {

    private SmartLockRepository smartLockRepository;
    /**
     * One instance is reused for every execution, so its message reflects the latest success.
     */
    private ResponseBody responseBody;

    public DisableUser(@NonNull SmartLockRepository smartLockRepository,
                       @NonNull ResponseBody responseBody) {
        this.smartLockRepository = smartLockRepository;
        this.responseBody = responseBody;
    }

    @Override
    protected void executeUseCase(final RequestBody requestBody) {

        // Unlike DeleteUser, no credential is sent; only the client is passed, and it is null if
        // setGoogleApiClient was never called.
        GoogleApiClient googleApiClient = requestBody.googleApiClient;
        smartLockRepository.disableUser(googleApiClient, new RepositoryCallback<String>() {
            @Override
            public void onResponse(String message) {
                responseBody.setMessage(message);
                getUseCaseCallback().onResponse(responseBody);
            }

            @Override
            public void onFailure(Throwable throwable) {
                getUseCaseCallback().onFailure(throwable);
            }
        });

    }

    public static class ResponseBody implements UseCase.ResponseBody{

        private String message;

        public String getMessage() {
            return message;
        }

        /**
         * Package-private setter, so code outside the package can only read the message.
         */
        void setMessage(String message) {
            this.message = message;
        }
    }

    public static class RequestBody implements UseCase.RequestBody{

        private GoogleApiClient googleApiClient;

        public void setGoogleApiClient(GoogleApiClient googleApiClient) {
            this.googleApiClient = googleApiClient;
        }
    }
}
