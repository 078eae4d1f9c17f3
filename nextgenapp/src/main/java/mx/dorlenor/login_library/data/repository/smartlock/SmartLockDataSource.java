/*
 * Contract for saving, deleting, fetching and disabling stored sign-in credentials through a
 * GoogleApiClient that the caller supplies. Each method reports its outcome asynchronously to a
 * RepositoryCallback instead of returning a value.
 */
package mx.dorlenor.login_library.data.repository.smartlock;

import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.credentials.CredentialRequest;
import com.google.android.gms.auth.api.credentials.CredentialRequestResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;

import mx.dorlenor.core_library.data.RepositoryCallback;

public interface SmartLockDataSource {

    /**
     * The client is passed on each call rather than held, so the caller owns its connection; on
     * success the callback receives the save's Status.
     */
    void saveUser(final GoogleApiClient googleApiClient,
                  final Credential credential,
                  final RepositoryCallback<Status> smartLockCallback);

    void deleteUser(final GoogleApiClient googleApiClient,
                    final Credential credential,
                    final RepositoryCallback<String> smartLockCallback);

    /**
     * The parameter is a CredentialRequest describing what to fetch, and the whole
     * CredentialRequestResult is passed to the callback.
     */
    void requestUser(final GoogleApiClient googleApiClient,
                     final CredentialRequest credential,
                     final RepositoryCallback<CredentialRequestResult> smartLockCallback);

    void disableUser(final GoogleApiClient googleApiClient,
                     final RepositoryCallback<String> smartLockCallback);

}
