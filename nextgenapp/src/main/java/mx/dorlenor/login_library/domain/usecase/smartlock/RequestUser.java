/*
 * Asks the Smart Lock repository for a saved credential, using the CredentialRequest and the
 * Google API client held in the RequestBody. The CredentialRequestResult comes back unchanged in
 * the ResponseBody given to the constructor, so whoever receives the response reads its status and
 * credential. Errors are passed on as the throwable the repository gave.
 */
package mx.dorlenor.login_library.domain.usecase.smartlock;

import android.support.annotation.NonNull;

import com.google.android.gms.auth.api.credentials.CredentialRequest;
import com.google.android.gms.auth.api.credentials.CredentialRequestResult;
import com.google.android.gms.common.api.GoogleApiClient;

import mx.dorlenor.core_library.data.RepositoryCallback;
import mx.dorlenor.core_library.domain.usecase.UseCase;
import mx.dorlenor.login_library.data.repository.smartlock.SmartLockRepository;

public class RequestUser extends UseCase<RequestUser.RequestBody, RequestUser.ResponseBody> {

    private SmartLockRepository smartLockRepository;
    /**
     * Reused on each run, so a new result replaces the one stored by the previous call.
     */
    private ResponseBody responseBody;

    public RequestUser(@NonNull SmartLockRepository smartLockRepository,
                       @NonNull ResponseBody responseBody) {

        this.smartLockRepository = smartLockRepository;
        this.responseBody = responseBody;
    }

    @Override
    protected void executeUseCase(final RequestBody requestBody) {

        // The field is named credential but holds a CredentialRequest, not a Credential; a field
        // whose setter was not called arrives here as null.
        CredentialRequest credential = requestBody.credential;
        GoogleApiClient googleApiClient = requestBody.googleApiClient;

        smartLockRepository.requestUser(googleApiClient, credential, new RepositoryCallback<CredentialRequestResult>() {
            @Override
            public void onResponse(CredentialRequestResult credentialRequestResult) {
                responseBody.setCredentialRequestResult(credentialRequestResult);
                getUseCaseCallback().onResponse(responseBody);
            }

            @Override
            public void onFailure(Throwable throwable) {
                getUseCaseCallback().onFailure(throwable);
            }
        });

    }

    public static class ResponseBody implements UseCase.ResponseBody{

        private CredentialRequestResult credentialRequestResult;

        public CredentialRequestResult getCredentialRequestResult() {
            return credentialRequestResult;
        }

        /**
         * Package-private, so only this package writes the result, while callers read it through
         * the getter.
         */
        void setCredentialRequestResult(CredentialRequestResult credentialRequestResult) {
            this.credentialRequestResult = credentialRequestResult;
        }
    }

    public static class RequestBody implements UseCase.RequestBody{

        private CredentialRequest credential;
        private GoogleApiClient googleApiClient;

        public void setCredential(CredentialRequest credential) {
            this.credential = credential;
        }

        public void setGoogleApiClient(GoogleApiClient googleApiClient) {
            this.googleApiClient = googleApiClient;
        }
    }
}
