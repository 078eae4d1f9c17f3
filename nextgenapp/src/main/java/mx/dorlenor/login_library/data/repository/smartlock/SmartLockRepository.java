/*
 * Implements the credential data source as one shared instance that forwards each of the four
 * operations to a SmartLockService and adapts its result callback to the caller's
 * RepositoryCallback. Every method has the same shape: it passes the client and argument through,
 * then maps onSuccess to onResponse and onError to onFailure without changing the payload.
 * getInstance must be called before any operation, and destroyInstance lets tests reset the shared
 * instance.
 */
package mx.dorlenor.login_library.data.repository.smartlock;

import android.support.annotation.NonNull;
import android.support.annotation.VisibleForTesting;

import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.credentials.CredentialRequest;
import com.google.android.gms.auth.api.credentials.CredentialRequestResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;

import mx.dorlenor.core_library.data.RepositoryCallback;
import mx.dorlenor.login_library.data.net.client.smartlock.SmartLockService;

public class SmartLockRepository implements SmartLockDataSource {

    /**
     * Created on the first getInstance call and shared by every later caller until destroyInstance
     * clears it.
     */
    private static SmartLockRepository INSTANCE = null;
    private final SmartLockService smartLockService;

    /**
     * Private, so instances come only from getInstance.
     */
    private SmartLockRepository(@NonNull SmartLockService smartLockService) {
        this.smartLockService = smartLockService;
    }

    /**
     * Only the first call's service is used; later calls return the existing instance and ignore
     * their argument, so a different service takes effect only after destroyInstance.
     */
    public static SmartLockRepository getInstance(@NonNull SmartLockService smartLockService) {
        if (INSTANCE == null) {
            INSTANCE = new SmartLockRepository(smartLockService);
        }
        return INSTANCE;
    }

    @Override
    public void saveUser(final GoogleApiClient googleApiClient,
                         final Credential credential,
                         final RepositoryCallback<Status> smartLockCallback) {
        // Wraps the caller's callback in an adapter because the service reports through its own
        // SmartLockCallback type; each method below repeats the same bridge.
        smartLockService.saveUser(googleApiClient, credential,
                new SmartLockService.SmartLockCallback<Status>() {
                    @Override
                    public void onSuccess(Status response) {
                        smartLockCallback.onResponse(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors pass through unchanged, so the caller sees whatever Throwable the
                        // service produced.
                        smartLockCallback.onFailure(e);
                    }
                });
    }

    @Override
    public void deleteUser(final GoogleApiClient googleApiClient,
                           final Credential credential,
                           final RepositoryCallback<String> smartLockCallback) {
        smartLockService.deleteUser(googleApiClient, credential,
                new SmartLockService.SmartLockCallback<String>() {
                    @Override
                    public void onSuccess(String response) {
                        smartLockCallback.onResponse(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        smartLockCallback.onFailure(e);
                    }
                });
    }

    @Override
    public void requestUser(final GoogleApiClient googleApiClient,
                            final CredentialRequest credentialRequest,
                            final RepositoryCallback<CredentialRequestResult> smartLockCallback) {
        smartLockService.requestUser(googleApiClient, credentialRequest,
                new SmartLockService.SmartLockCallback<CredentialRequestResult>() {
                    @Override
                    public void onSuccess(CredentialRequestResult response) {
                        smartLockCallback.onResponse(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        smartLockCallback.onFailure(e);
                    }
                });
    }

    @Override
    public void disableUser(final GoogleApiClient googleApiClient,
                            final RepositoryCallback<String> smartLockCallback) {
        smartLockService.disableUser(googleApiClient,
                new SmartLockService.SmartLockCallback<String>() {
                    @Override
                    public void onSuccess(String response) {
                        smartLockCallback.onResponse(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        smartLockCallback.onFailure(e);
                    }
                });
    }

    @VisibleForTesting
    public void destroyInstance() {
        INSTANCE = null;
    }
}
