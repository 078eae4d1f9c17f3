/*
 * Wraps four Smart Lock credential calls (save, delete, request, disable auto sign-in) behind one
 * shared instance that holds no other state. Every method first checks that the supplied
 * GoogleApiClient is connected. If it is not, the method calls onError at once with a
 * SmartLockException and sends no API request. When connected, the CredentialsApi call runs
 * asynchronously, and its result reaches the caller through setResultCallback. Save and request
 * hand the raw result to onSuccess whatever its status, while delete and disable test isSuccess
 * and turn the status into a message string or an error.
 */
package mx.dorlenor.login_library.data.net.client.smartlock;

import android.support.annotation.NonNull;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.credentials.CredentialRequest;
import com.google.android.gms.auth.api.credentials.CredentialRequestResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;

import mx.dorlenor.login_library.data.exeption.SmartLockException;

/**
 * Class to do all request to Google Smart Lock
 */
public class SmartLockClient implements SmartLockService {

    /**
     * Sole instance, made lazily by getInstance; the class keeps no fields besides it.
     */
    private static SmartLockClient INSTANCE;

    /**
     * Constructor
     */
    private SmartLockClient() {

    }

    /**
     * @return SmartLockClient instance
     */
    public static SmartLockClient getInstance() {
        // The first call creates the instance; later calls return that same object.
        if (INSTANCE == null) {
            INSTANCE = new SmartLockClient();
        }
        return INSTANCE;
    }

    /**
     * @param googleApiClient    instance
     * @param credential         instance
     * @param smartLockCallback instance
     */
    @Override
    public void saveUser(GoogleApiClient googleApiClient, Credential credential, final SmartLockCallback<Status> smartLockCallback) {
        // The caller must connect the client before calling; otherwise no request is sent.
        if (googleApiClient.isConnected()) {
            Auth.CredentialsApi.save(googleApiClient, credential).setResultCallback(
                    new ResultCallback<Status>() {
                        @Override
                        public void onResult(@NonNull Status status) {
                            // Failed statuses also arrive here, so the callback must check
                            // status.isSuccess itself.
                            smartLockCallback.onSuccess(status);
                        }
                    });
        } else {
            // Reported right away, before this method returns, rather than through a result
            // callback.
            smartLockCallback.onError(new SmartLockException("GoogleApiClient is not " + "GoogleApiClient is not connected yet"));
        }
    }

    /**
     * @param googleApiClient    instance
     * @param credential         instance
     * @param smartLockCallback instance
     */
    @Override
    public void deleteUser(GoogleApiClient googleApiClient, Credential credential, final SmartLockCallback<String> smartLockCallback) {
        if (googleApiClient.isConnected()) {
            Auth.CredentialsApi.delete(googleApiClient, credential).setResultCallback(new ResultCallback<Status>() {
                @Override
                public void onResult(@NonNull Status status) {
                    // Success yields a text message; any other status becomes a SmartLockException
                    // carrying the message and code.
                    if (status.isSuccess()) {
                        smartLockCallback.onSuccess("Credential successfully deleted. " + status.getStatusMessage() + " " + status.getStatusCode());
                    } else {
                        smartLockCallback.onError(new SmartLockException("Credential not deleted successfully " + status.getStatusMessage() + " " + status.getStatusCode()));
                    }
                }
            });
        } else {
            smartLockCallback.onError(new SmartLockException("GoogleApiClient is not " + "GoogleApiClient is not connected yet"));
        }
    }

    /**
     * @param googleApiClient    instance
     * @param credentialRequest instance
     * @param smartLockCallback instance
     */
    @Override
    public void requestUser(GoogleApiClient googleApiClient, CredentialRequest credentialRequest, final SmartLockCallback<CredentialRequestResult> smartLockCallback) {
        if (googleApiClient.isConnected()) {
            Auth.CredentialsApi.request(googleApiClient, credentialRequest)
                    .setResultCallback(new ResultCallback<CredentialRequestResult>() {
                        @Override
                        public void onResult(@NonNull CredentialRequestResult credentialRequestResult) {
                            // The result is not inspected here; onSuccess receives it even when
                            // its status is a failure.
                            smartLockCallback.onSuccess(credentialRequestResult);
                        }
                    });
        } else {
            smartLockCallback.onError(new SmartLockException("GoogleApiClient is not " + "GoogleApiClient is not connected yet"));
        }
    }

    /**
     * @param googleApiClient    instance
     * @param smartLockCallback instance
     */
    @Override
    public void disableUser(GoogleApiClient googleApiClient, final SmartLockCallback<String> smartLockCallback) {
        if (googleApiClient.isConnected()) {
            // Turns off automatic sign-in for the connected client; the status is then mapped to
            // text or to an error.
            Auth.CredentialsApi.disableAutoSignIn(googleApiClient).setResultCallback(
                    new ResultCallback<Status>() {
                        @Override
                        public void onResult(@NonNull Status status) {
                            if (status.isSuccess()) {
                                // Success text is the status message, a space and the numeric
                                // status code.
                                smartLockCallback.onSuccess(status.getStatusMessage() + " " + status.getStatusCode());
                            } else {
                                smartLockCallback.onError(new SmartLockException(status.getStatusMessage() + " " + status.getStatusCode()));
                            }
                        }
                    });
        } else {
            // Same disconnected-client error as the other three methods.
            smartLockCallback.onError(new SmartLockException("GoogleApiClient is not " + "GoogleApiClient is not connected yet"));
        }
    }
}
