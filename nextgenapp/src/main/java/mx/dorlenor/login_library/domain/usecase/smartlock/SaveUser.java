/*
 * Saves a credential to Smart Lock by giving the repository the Credential and the Google API
 * client from the RequestBody. The Status the repository returns is put into the ResponseBody
 * supplied at construction, and that object is sent to the use case callback. Failures are
 * forwarded unchanged.
 */
package mx.dorlenor.login_library.domain.usecase.smartlock;

import android.support.annotation.NonNull;

import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;

import mx.dorlenor.core_library.data.RepositoryCallback;
import mx.dorlenor.core_library.domain.usecase.UseCase;
import mx.dorlenor.login_library.data.repository.smartlock.SmartLockRepository;

public class SaveUser  extends UseCase<SaveUser.RequestBody, SaveUser.ResponseBody> {

    private SmartLockRepository smartLockRepository;
    /**
     * Held across runs, so every success overwrites the status left by the previous one.
     */
    private ResponseBody responseBody;

    public SaveUser(@NonNull SmartLockRepository smartLockRepository,
                       @NonNull ResponseBody responseBody) {

        this.smartLockRepository = smartLockRepository;
        this.responseBody = responseBody;
    }

    @Override
    protected void executeUseCase(final RequestBody requestBody) {

        // Neither value is checked, so a setter left uncalled means null is passed to saveUser.
        Credential credential = requestBody.credential;
        GoogleApiClient googleApiClient = requestBody.googleApiClient;

        smartLockRepository.saveUser(googleApiClient, credential, new RepositoryCallback<Status>() {
            @Override
            public void onResponse(Status status) {
                responseBody.setStatus(status);
                getUseCaseCallback().onResponse(responseBody);
            }

            @Override
            public void onFailure(Throwable throwable) {
                getUseCaseCallback().onFailure(throwable);
            }
        });
    }

    public static class ResponseBody implements UseCase.ResponseBody{

        private Status status;

        public Status getStatus() {
            return status;
        }

        /**
         * Public here, unlike the package-private setters in the other Smart Lock use cases, so
         * code outside this package can also replace the stored status.
         */
        public void setStatus(Status status) {
            this.status = status;
        }
    }

    public static class RequestBody implements UseCase.RequestBody{

        private Credential credential;
        private GoogleApiClient googleApiClient;

        public void setCredential(Credential credential) {
            this.credential = credential;
        }

        public void setGoogleApiClient(GoogleApiClient googleApiClient) {
            this.googleApiClient = googleApiClient;
        }
    }
}
