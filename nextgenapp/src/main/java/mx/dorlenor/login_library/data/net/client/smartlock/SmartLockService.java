package mx.dorlenor.login_library.data.net.client.smartlock;

import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.credentials.CredentialRequest;
import com.google.android.gms.auth.api.credentials.CredentialRequestResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;

/**
 * Contract to do all request to Google Smart Lock
 */

public interface SmartLockService {

    /**
     * Asynchronous result for Smart Lock operations. Each call ends in exactly one of onSuccess or
     * onError.
     */
    interface SmartLockCallback<T> {

        /**
         * @param object to send in a callback
         */
        void onSuccess(T object);

        /**
         * @param throwable to send in a callback
         */
        void onError(Throwable throwable);
    }

    /**
     * @param googleApiClient   instance
     * @param credential        instance
     * @param smartLockCallback instance
     */
    void saveUser(GoogleApiClient googleApiClient, Credential credential, SmartLockCallback<Status> smartLockCallback);

    /**
     * @param googleApiClient   instance
     * @param credential        instance
     * @param smartLockCallback instance
     */
    void deleteUser(GoogleApiClient googleApiClient, Credential credential, SmartLockCallback<String> smartLockCallback);

    /**
     * @param googleApiClient   instance
     * @param credentialRequest instance
     * @param smartLockCallback instance
     */
    void requestUser(GoogleApiClient googleApiClient, CredentialRequest credentialRequest, SmartLockCallback<CredentialRequestResult> smartLockCallback);

    /**
     * @param googleApiClient   instance
     * @param smartLockCallback instance
     */
    void disableUser(GoogleApiClient googleApiClient, SmartLockCallback<String> smartLockCallback);
}
