/*
 * Deletes a stored Smart Lock credential by passing the credential and the Google API client from
 * the RequestBody to the repository. The String message the repository returns is written into the
 * ResponseBody supplied at construction, and that object goes to the use case callback. A failure
 * is forwarded with the throwable it came with.
 */
package mx.dorlenor.login_library.domain.usecase.smartlock;

import android.support.annotation.NonNull;

import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.common.api.GoogleApiClient;

import mx.dorlenor.core_library.data.RepositoryCallback;
import mx.dorlenor.core_library.domain.usecase.UseCase;
import mx.dorlenor.login_library.data.repository.smartlock.SmartLockRepository;

public class DeleteUser extends UseCase<DeleteUser.RequestBody, DeleteUser.ResponseBody> {

    private SmartLockRepository smartLockRepository;
    /**
     * Shared by all runs of this instance, so each success overwrites the message from the one
     * before.
     */
    private ResponseBody responseBody;

    public DeleteUser(@NonNull SmartLockRepository smartLockRepository,
                      @NonNull ResponseBody responseBody) {
        this.smartLockRepository = smartLockRepository;
        this.responseBody = responseBody;
    }

    @Override
    protected void executeUseCase(final RequestBody requestBody) {
        // Both values come straight from the request fields and are null if their setters were not
        // called; nothing is checked before the repository call.
        Credential credential = requestBody.credential;
        GoogleApiClient googleApiClient = requestBody.googleApiClient;

        smartLockRepository.deleteUser(googleApiClient, credential, new RepositoryCallback<String>() {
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
         * Package-private, so outside callers can read the message but cannot set it.
         */
        void setMessage(String message) {
            this.message = message;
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
