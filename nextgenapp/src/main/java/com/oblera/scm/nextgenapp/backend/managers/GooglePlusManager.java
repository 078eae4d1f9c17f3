/*
 * Signs a user in with a Google+ account and returns an OAuth token, account email, display name
 * and avatar URL through OnGooglePlusInfoFetchedListener. signIn connects the client. A failed
 * connection that has a resolution is stored, and when a sign-in was requested its resolution UI
 * is launched under G_PLUS_REQUEST_CODE. The hosting activity must pass its results to
 * onActivityResult, which reconnects or fetches again. Once connected, doRequest loads the profile
 * and token off the main thread and delivers the result on the main thread, or null if fetching
 * failed.
 */
package com.oblera.scm.nextgenapp.backend.managers;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.auth.GoogleAuthException;
import com.google.android.gms.auth.GoogleAuthUtil;
import com.google.android.gms.auth.UserRecoverableAuthException;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.plus.Plus;
import com.google.android.gms.plus.model.people.Person;
import com.oblera.scm.nextgenapp.R;
import com.oblera.scm.nextgenapp.models.internal.GooglePlusSignInResult;

import java.io.IOException;

public class GooglePlusManager implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    public static final String TAG = GooglePlusManager.class.getSimpleName();
    public static final int G_PLUS_REQUEST_CODE = 49404;
    /**
     * Scope passed to GoogleAuthUtil.getToken for the token placed in the result.
     */
    private static final String LOGIN_SCOPE = "oauth2:https://www.googleapis.com/auth/plus.profile.emails.read";
    private GoogleApiClient googleApiClient;
    /**
     * True while a user-started sign-in is pending, so a connection failure launches its
     * resolution instead of only being stored. It is cleared when a resolution starts, on connect,
     * and on a failure that has no resolution.
     */
    private boolean mResolveOnFail;
    /**
     * Never cleared here, so once it is set, signIn while disconnected goes straight to its
     * resolution UI instead of connecting.
     */
    private ConnectionResult mConnectionResult;
    private ProgressDialog mConnectionProgressDialog;
    private OnGooglePlusInfoFetchedListener mListener;
    private Activity mActivity;


    public GooglePlusManager(final Activity activity, OnGooglePlusInfoFetchedListener onGooglePlusInfoFetchedListener) {
        this.mActivity = activity;
        this.mListener = onGooglePlusInfoFetchedListener;
        googleApiClient = new GoogleApiClient.Builder(activity)
                .addApi(Plus.API)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this).build();

        mResolveOnFail = false;

        mConnectionProgressDialog = new ProgressDialog(activity);
        mConnectionProgressDialog.setMessage(activity.getString(R.string.dialog_signin_in));

    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        Log.v(TAG, "ConnectionFailed");
        if (connectionResult.hasResolution()) {
            // Kept so a later signIn can launch the resolution without another connect attempt.
            mConnectionResult = connectionResult;

            // resolve right away if a sign in was requested
            if(mResolveOnFail) {
                startResolution();
            }
        } else if (mResolveOnFail) {
            mResolveOnFail = false;
            mConnectionProgressDialog.dismiss();
        }
    }

    @Override
    public void onConnected(Bundle bundle) {
        Log.v(TAG, "Connected. Yay!");
        // Every successful connection fetches credentials, including the reconnect done by
        // signOut, so the listener can be called without signIn.
        mResolveOnFail = false;
        mConnectionProgressDialog.dismiss();

        // load google plus credentials
        doRequest();
    }

    @Override
    public void onConnectionSuspended(int i) {
        // Ignore
    }

    private void doRequest() {
        final Context context = mActivity;
        // getToken blocks and must not run on the main thread, so the work runs in doInBackground;
        // onPostExecute then calls the listener on the main thread.
        AsyncTask<Void, Void, GooglePlusSignInResult> resultTask = new AsyncTask<Void, Void, GooglePlusSignInResult>() {

            @Override
            protected GooglePlusSignInResult doInBackground(Void... params) {
                // Stays null on every caught failure, so the listener receives null for I/O, auth
                // and recoverable errors alike.
                GooglePlusSignInResult googlePlusCredentials = null;
                try {
                    Person currentPerson = Plus.PeopleApi.getCurrentPerson(googleApiClient);
                    String token = GoogleAuthUtil.getToken(context, Plus.AccountApi.getAccountName(googleApiClient), LOGIN_SCOPE);
                    // The account name also serves as the email in the result.
                    String email = Plus.AccountApi.getAccountName(googleApiClient);
                    String name = currentPerson != null ? currentPerson.getDisplayName() : null;
                    String avatar = null;
                    if(currentPerson != null && currentPerson.hasImage()) {
                        avatar = currentPerson.getImage().getUrl();
                    }
                    googlePlusCredentials = new GooglePlusSignInResult(token, email, name, avatar);
                } catch (UserRecoverableAuthException e) {
                    // The user must approve access first. The approval screen returns under
                    // G_PLUS_REQUEST_CODE, and on RESULT_OK onActivityResult fetches again, while
                    // this attempt still delivers null.
                    mActivity.startActivityForResult(e.getIntent(), G_PLUS_REQUEST_CODE);
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (GoogleAuthException e) {
                    e.printStackTrace();
                }

                return googlePlusCredentials;
            }

            @Override
            protected void onPostExecute(GooglePlusSignInResult googlePlusSignInResult) {
                super.onPostExecute(googlePlusSignInResult);
                mListener.onFetch(googlePlusSignInResult);
            }
        };

        resultTask.execute((Void) null);
    }

    public void onActivityResult(int requestCode, int responseCode, Intent intent) {
        Log.v(TAG, "ActivityResult: " + requestCode);
        // RESULT_OK fetches again when connected, else retries the connection with resolving
        // allowed. Any other result ends the sign-in by closing the dialog. Other request codes
        // are ignored.
        if (requestCode == G_PLUS_REQUEST_CODE && responseCode == Activity.RESULT_OK) {
            if (googleApiClient.isConnected()) {
                doRequest();
            } else {
                // With the flag set, a renewed failure that has a resolution launches it again.
                mResolveOnFail = true;
                googleApiClient.connect();
            }
        } else if (requestCode == G_PLUS_REQUEST_CODE
                && responseCode != Activity.RESULT_OK) {
            // user not log in, dismiss dialog
            mConnectionProgressDialog.dismiss();
        }
    }

    public void signIn() {
        Log.v(TAG, "Tapped sign in");
        // A connected client fetches at once. Otherwise the dialog stays up until onConnected, a
        // failure without a resolution, or a non-OK activity result hides it.
        if (!googleApiClient.isConnected()) {
            mConnectionProgressDialog.show();

            mResolveOnFail = true;
            if (mConnectionResult != null) {
                startResolution();
            } else {
                googleApiClient.connect();
            }

        } else {
            doRequest();
        }
    }

    public void signOut() {
        if (googleApiClient.isConnected()) {
            // The default account is cleared before reconnecting, so the reconnect does not reuse
            // it.
            Plus.AccountApi.clearDefaultAccount(googleApiClient);
            googleApiClient.disconnect();
            googleApiClient.connect();
        }
    }

    public void revokeAccess() {
        Log.v(TAG, "disconnecting");
        // Also revokes the granted access and disconnects without reconnecting; does nothing when
        // not connected.
        if (googleApiClient.isConnected()) {
            Plus.AccountApi.clearDefaultAccount(googleApiClient);
            Plus.AccountApi.revokeAccessAndDisconnect(googleApiClient);
        }
    }

    private void startResolution() {
        try {
            // The flag is cleared before launching, so a failure reported during the resolution is
            // only stored. If the stored intent can't be sent, a plain connect is tried instead.
            mResolveOnFail = false;
            mConnectionResult.startResolutionForResult(mActivity, G_PLUS_REQUEST_CODE);
        } catch (IntentSender.SendIntentException e) {
            googleApiClient.connect();
        }
    }

    /**
     * Called once per doRequest, on the main thread, with null when fetching failed.
     */
    public interface OnGooglePlusInfoFetchedListener {
        public void onFetch(GooglePlusSignInResult credentials);
    }

}
