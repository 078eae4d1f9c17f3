/*
 * Opens the ad insertion screen, hosting a ManagementAdControllerFragment, and makes sure the
 * signed-in account has the fields the config requires for inserting ads. After sign-in the
 * fragment is notified first, then the account is checked. If fields are missing, a dialog that
 * cannot be dismissed offers two choices: edit the account, which starts EditAccountActivity for a
 * result, or cancel, which closes the screen. When the editor returns, the check runs again and
 * the screen closes unless it passes with RESULT_OK. Back presses pop the fragment's own child
 * back stack before leaving the activity.
 */
package com.oblera.scm.nextgenapp.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.oblera.scm.nextgenapp.M;
import com.oblera.scm.nextgenapp.R;
import com.oblera.scm.nextgenapp.config.ConfigContainer;
import com.oblera.scm.nextgenapp.ui.fragments.ManagementAdControllerFragment;
import com.oblera.scm.nextgenapp.ui.fragments.dialogs.InfoDialogFragment;
import com.oblera.scm.nextgenapp.ui.listeners.OnSignedInListener;

public class AdInsertActivity extends RequireSignInDrawerActivity implements OnSignedInListener {

    /**
     * Request code used both to start the account editor and to recognise its result in
     * onActivityResult. It is an instance field, so every instance holds the same value, 450.
     */
    public final int EDIT_REQUEST = 450;
    public static final String TAG = AdInsertActivity.class.getSimpleName();
    private ManagementAdControllerFragment fragmentContainer;
    /**
     * Result of the last check of the configured required fields. Both fulfillRequirements and
     * onActivityResult write it.
     */
    private boolean isRequirementsFulfilled;

    /**
     * Puts the fields in a Bundle under "REQUIRED_FIELDS" and attaches that Bundle as the
     * "EXTRAS_ARGUMENTS" extra. Null fields produce an intent with no extras, and every intent
     * gets the no-animation flag.
     */
    public static Intent newIntent(Context packageContext, String[] fields) {

        Intent intent = new Intent(packageContext, AdInsertActivity.class);

        if(fields != null) {
            Bundle bundle = new Bundle();
            bundle.putStringArray("REQUIRED_FIELDS", fields);
            intent.putExtra("EXTRAS_ARGUMENTS", bundle);
        }

        intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);

        return intent;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On return from the editor the required fields are read from config and checked again,
        // rather than relying on the result code. The screen closes if any field is still missing,
        // or if the editor ended without RESULT_OK even when the fields are now present.
        if (requestCode == EDIT_REQUEST) {
            String[] requiredFields = ConfigContainer.getConfig().getAdInsertionRequiredAccountFields();
            isRequirementsFulfilled = M.getAccountManager().isRequirementsFulfilled(requiredFields);
            if (!isRequirementsFulfilled || resultCode != RESULT_OK) {
                finish();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHorizontalPadding();
        setAdInsertTitle();
    }

    @Override
    protected Fragment createFragment() {
        // Keeps the fragment so back handling can reach its child fragment manager. The field
        // stays null until the base class calls this method.
        fragmentContainer = ManagementAdControllerFragment.newInstance();
        return fragmentContainer;
    }

    @Override
    public void onSignedIn() {
        ((OnSignedInListener)getFragment()).onSignedIn();
        // The hosted fragment is told about the sign-in first; the cast assumes it implements
        // OnSignedInListener. After that the account is checked against the fields required for ad
        // insertion.
        fulfillRequirements(ConfigContainer.getConfig().getAdInsertionRequiredAccountFields());
    }

    public void fulfillRequirements(String[] fields) {
        isRequirementsFulfilled = M.getAccountManager().isRequirementsFulfilled(fields);
        // The dialog appears only when fields are missing; a complete account leaves the screen as
        // it is.
        if (!isRequirementsFulfilled) {
            showInfoDialogFragment();
        }
    }

    @Override
    public void onBackPressed() {

        // With two or more child back stack entries, back pops one and resets the title, so going
        // from two entries to one stays on this screen. With one entry or none, the normal
        // activity back behaviour runs.
        if (isFragmentContainerVisible()) {
            goToAdInsert();
        } else {
            super.onBackPressed();
        }
    }

    private void showInfoDialogFragment() {
        InfoDialogFragment infoDialogFragment = getInfoDialogFragment();
        infoDialogFragment.show(getSupportFragmentManager(), infoDialogFragment.getTag());
    }

    private InfoDialogFragment getInfoDialogFragment() {
        final InfoDialogFragment infoDialogFragment = InfoDialogFragment.newInstance(getString(R.string
                .dialog_additional_information_title), getString(R.string
                .dialog_additional_information), 3);
        infoDialogFragment.setPositiveText(R.string.button_ok);
        infoDialogFragment.setNegativeText(R.string.button_cancel);
        // The dialog cannot be cancelled, so the user must press OK, which opens the account
        // editor, or Cancel, which closes this activity.
        infoDialogFragment.setCancelable(false);
        infoDialogFragment.setOKClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToEditAccountActivity(infoDialogFragment);
            }
        });
        infoDialogFragment.setCancelClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissInfoDialog(infoDialogFragment);
            }
        });
        return infoDialogFragment;
    }

    private void goToEditAccountActivity(InfoDialogFragment infoDialogFragment) {
        // The dialog is dismissed before the editor starts. The editor's outcome comes back
        // through onActivityResult with EDIT_REQUEST.
        infoDialogFragment.dismiss();
        Intent intent = EditAccountActivity.newIntent(this, ConfigContainer.getConfig().getAdInsertionRequiredAccountFields());
        startActivityForResult(intent, EDIT_REQUEST);
    }

    private void dismissInfoDialog(InfoDialogFragment infoDialogFragment) {
        infoDialogFragment.dismiss();
        finish();
    }

    private boolean isFragmentContainerVisible() {
        return fragmentContainer != null && fragmentContainer.getChildFragmentManager().getBackStackEntryCount() > 1;
    }

    private void goToAdInsert() {
        setAdInsertTitle();
        fragmentContainer.getChildFragmentManager().popBackStack();
    }

    private void setAdInsertTitle() {
        setTitle(R.string.insert_ad_title);
    }
}
