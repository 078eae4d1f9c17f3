/*
 * onCreate builds the listing presenter from the active network info and package manager, attaches
 * this activity as its view, and then asks it to start the redirection check. The presenter
 * answers through the View methods: it may show a blocking or friendly dialog, launch the rocket
 * app, or ask for a permission. The permission result either restarts the check or reports the
 * denial to the presenter. The dialog's buttons come back through the DialogContainer methods,
 * which read the blocking flag recorded when the dialog was shown.
 */
package com.oblera.scm.nextgenapp.activities;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.util.Log;

import com.oblera.scm.nextgenapp.AdDetailIntentProvider;
import com.oblera.scm.nextgenapp.M;
import com.oblera.scm.nextgenapp.RemoteListManagerProvider;
import com.oblera.scm.nextgenapp.R;
import com.oblera.scm.nextgenapp.backend.managers.list.RemoteListManager;
import com.oblera.scm.nextgenapp.config.ConfigContainer;
import com.oblera.scm.nextgenapp.listing.di.Injection;
import com.oblera.scm.nextgenapp.listing.presentation.ListingPresenter;
import com.oblera.scm.nextgenapp.listing.presentation.RocketRedirectDialog;
import com.oblera.scm.nextgenapp.ui.fragments.ListOfAdsFragment;
import com.oblera.scm.nextgenapp.utils.IntentsCreator;

/**
 * The app's first screen: the list of ads of the current search, with the navigation drawer. An
 * ad opens in the detail pager over the same list. On creation it asks the redirection service
 * whether the site sends its users to the rocket app.
 */
public class RemoteListActivity extends DrawerActivity implements RemoteListManagerProvider, AdDetailIntentProvider,
        ListingPresenter.View, RocketRedirectDialog.DialogContainer {

    /**
     * Request code used to recognise this activity's own permission results; results with any
     * other code are ignored below.
     */
    private static final int ROCKET_PERMISSION_REQUEST = 7;

    private ListingPresenter listingPresenter;
    /**
     * Set by the last dialog shown and read on the positive click; false until a dialog appears.
     */
    private boolean redirectionBlocks;

    public static Intent newIntent(Context context) {
        return new Intent(context, RemoteListActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getActiveNetworkInfo returns null when no network is active, and that null is passed to
        // the presenter as is.
        listingPresenter = Injection.provideListingPresenter(((ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE))
                .getActiveNetworkInfo(), getPackageManager());
        // The view must be attached before the check starts, because the presenter reports back
        // through it.
        listingPresenter.setView(this);
        // onCreate runs again when the activity is recreated, so the check and any dialog can
        // repeat.
        startRocketRedirection();
    }

    private void startRocketRedirection() {
        // The package is read from the config on every call, including the retry after a granted
        // permission.
        listingPresenter.startRocketRedirection(ConfigContainer.getConfig().getRocketPackage());
    }

    @Override
    protected Fragment createFragment() {
        return ListOfAdsFragment.newInstance();
    }

    /**
     * The main search's list, whatever the extras.
     */
    @Override
    public RemoteListManager getRemoteListManager(Bundle bundle) {
        return M.getMainAdListManager();
    }

    @Override
    public Intent newAdDetailIntent(Bundle args) {
        Intent intent = new Intent(this, RemoteDetailSearchResultActivity.class);
        // The caller's arguments travel nested under one extra rather than being merged into the
        // intent.
        intent.putExtra(EXTRAS_ARGUMENTS, args);
        return intent;
    }

    @Override
    public void resolvedState(String status) {
        // The state is only logged; the flow continues through the other View callbacks.
        Log.d("RemoteListActivity", "rocket redirection state " + status);
    }

    @Override
    public void blockRedirection() {
        showRedirection(true);
    }

    @Override
    public void friendlyRedirection() {
        showRedirection(false);
    }

    private void showRedirection(boolean blocking) {
        redirectionBlocks = blocking;
        // The flag both chooses the message and is passed to the dialog, and is kept so the
        // positive click knows whether to close the app.
        RocketRedirectDialog.newInstance(getString(blocking ? R.string.rocket_redirect_dialog_blocking_message
                : R.string.rocket_redirect_dialog_friendly_message), blocking)
                .show(getSupportFragmentManager(), RocketRedirectDialog.TAG);
    }

    @Override
    public void launchRocket() {
        startActivity(IntentsCreator.createRocketIntent(this));
    }

    @Override
    public void requestPermission(String permission) {
        // One permission per request, which is why only the first grant result is checked below.
        ActivityCompat.requestPermissions(this, new String[]{permission}, ROCKET_PERMISSION_REQUEST);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An interrupted request delivers empty arrays; it is then dropped with neither a retry
        // nor a denial reported.
        if (requestCode != ROCKET_PERMISSION_REQUEST || grantResults.length == 0) {
            return;
        }
        if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startRocketRedirection();
        } else {
            // On denial the presenter gets the permission's name.
            listingPresenter.disable(permissions[0]);
        }
    }

    /**
     * The rocket app, or its page in the store; a blocked app closes behind it.
     */
    @Override
    public void onPositiveRedirectionClick() {
        launchRocket();
        // Only a blocking redirection closes the list; after a friendly one the user can come back
        // to it.
        if (redirectionBlocks) {
            finish();
        }
    }

    /**
     * Declining does nothing here, and the user stays on the list.
     */
    @Override
    public void onNegativeRedirectionClick() {
    }
}
