/*
 * Hosts a two-tab sign-in / create-account pager and reacts to bus messages about social sessions,
 * login results and account status. It also drives Smart Lock credential reading, saving and
 * deleting through a GoogleApiClient. The client is built in onCreate, and onConnected requests a
 * stored credential, which processRetrievedCredential turns into a token sign-in. A later
 * logged-in AccountStatusChangedMessage saves the credential or finishes the activity, while
 * failures go through ErrorDelegate to snackbars, dialogs and tracking events. mCurrentTab, set by
 * tab selection or restored state, picks the halting-dialog text, the abort action and several
 * error paths. Bus handlers only fire between onResume and onPause.
 */
package com.oblera.scm.nextgenapp.ui.fragments;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.volley.VolleyError;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.Profile;
import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.credentials.CredentialRequest;
import com.google.android.gms.auth.api.credentials.CredentialRequestResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.oblera.scm.nextgenapp.M;
import com.oblera.scm.nextgenapp.R;
import com.oblera.scm.nextgenapp.activities.SignInActivity;
import com.oblera.scm.nextgenapp.backend.bus.messages.AccountStatusChangedMessage;
import com.oblera.scm.nextgenapp.backend.bus.messages.EventBuilder;
import com.oblera.scm.nextgenapp.backend.bus.messages.LoginOrCreateAccountMessage;
import com.oblera.scm.nextgenapp.backend.bus.messages.SignInMessages;
import com.oblera.scm.nextgenapp.backend.bus.messages.SocialSessionMessage;
import com.oblera.scm.nextgenapp.backend.managers.ErrorDelegate;
import com.oblera.scm.nextgenapp.config.ConfigContainer;
import com.oblera.scm.nextgenapp.models.ErrorDescription;
import com.oblera.scm.nextgenapp.models.internal.AuthToken;
import com.oblera.scm.nextgenapp.models.internal.BasicAuthToken;
import com.oblera.scm.nextgenapp.models.submodels.ErrorCause;
import com.oblera.scm.nextgenapp.models.submodels.ErrorCode;
import com.oblera.scm.nextgenapp.tracking.EventType;
import com.oblera.scm.nextgenapp.ui.fragments.dialogs.ConfirmEmailDialogFragment;
import com.oblera.scm.nextgenapp.ui.fragments.dialogs.ConfirmPasswordDialogFragment;
import com.oblera.scm.nextgenapp.ui.fragments.dialogs.HaltingOperationDialog;
import com.oblera.scm.nextgenapp.ui.fragments.dialogs.InfoDialogFragment;
import com.oblera.scm.nextgenapp.ui.views.CustomViewPagerWrapcontent;
import com.oblera.scm.nextgenapp.utils.Snacks;
import com.oblera.scm.nextgenapp.utils.UserCredentials;
import com.squareup.otto.Subscribe;

/**
 * Acts as its own GoogleApiClient connection listener and as the provider that configures the
 * HaltingOperationDialog shown in its child fragment manager.
 */
public class SignInContainerFragment extends StatefulFragment implements
        GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener,
        HaltingOperationDialog.HaltingOperationDialogProvider {

    public static final String TAG = SignInContainerFragment.class.getSimpleName();
    /**
     * Request codes passed to startResolutionForResult and matched in onActivityResult; they must
     * stay distinct from each other and from the 123 and 555 codes handled there.
     */
    private static final int RC_READ = 3;
    private static final int RC_SAVE = 1;
    /**
     * Bundle key that carries mIsResolving across recreation, so a resolution already in progress
     * is not started a second time after a configuration change.
     */
    private static final String IS_RESOLVING = "isResolving";
    /**
     * Email from the last SocialSessionMessage that carried a token; it is later handed to the
     * confirm-email dialog and persisted under "EMAIL".
     */
    private String mLastRetrievedSocialAuthEmail;
    /**
     * Borrowed from the host in onCreateView when Facebook is enabled. Being non-null also makes
     * signIn finish directly instead of saving to Smart Lock.
     */
    private CallbackManager mFacebookCallbackManager;
    // 456 = sign in tab, 123 = create account tab
    private int mCurrentTab;
    /**
     * Built in onCreate; auto-management ties its connect and disconnect to the host activity's
     * lifecycle.
     */
    private GoogleApiClient mGoogleApiClient;
    /**
     * True from a started resolution until onActivityResult; resolveResult refuses to start
     * another while it is set.
     */
    private boolean mIsResolving;
    /**
     * Error text still waiting to be shown; showErrorCrouton leaves it set only when no activity
     * is attached, and onViewCreated shows and clears it.
     */
    private String mErrorSigningMessage;
    /**
     * Captured from the confirm-email dialog when it is dismissed on an error, then used as the
     * email for the PASSWORD_REQUIRED password dialog.
     */
    private String socialLoginEmail;
    private boolean mIsRequesting;
    /**
     * Last Smart Lock credential used for sign-in; on LOGIN_FAILED it is deleted from the store
     * and a fresh request is made.
     */
    private Credential credential;
    /**
     * Loaded from "WAS_SIGNED_OUT" in onLoadState and consumed once in onViewCreated.
     */
    private boolean mShowSignedOutMessage;
    private CustomPagerAdapter customPagerAdapter;


    /**
     * Arguments are attached before the fragment is added, so the framework can pass them again
     * when it recreates the fragment.
     */
    public static Fragment newInstance(Bundle args) {
        final Fragment fragment = new SignInContainerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getHaltingDialogTitle() {
        // Maps the tab code to a title resource. Any other value, such as the initial 0 before a
        // tab is selected or state is loaded, yields -1.
        int value;
        switch (mCurrentTab) {
            case 456:
                value = R.string.dialog_sign_in_title;
                break;
            case 123:
                value = R.string.dialog_create_account_title;
                break;
            default:
                value = -1;
        }
        return value;
    }

    @Override
    public int getHaltingDialogMessage() {
        int value;
        switch (mCurrentTab) {
            case 456:
                value = R.string.dialog_sign_in;
                break;
            case 123:
                value = R.string.dialog_create_account;
                break;
            default:
                value = -1;
        }
        return value;
    }

    @Override
    public int getHaltingDialogButton() {
        return R.string.button_abort;
    }

    @Override
    public int getHaltingDialogTime() {
        return 1000;
    }

    /**
     * Abort on the sign-in tab removes the halting dialog with a transaction first, then cancels
     * the pending sign-in.
     */
    HaltingOperationDialog.OnAbortListener abortSignInListener = new HaltingOperationDialog.OnAbortListener() {
        @Override
        public void onAbortOperation() {
            removeSubmitDialog();
            M.getAccountManager().cancelSignIn();
        }
    };

    /**
     * Same as the sign-in abort, but cancels account creation; chosen when the create-account tab
     * is current.
     */
    HaltingOperationDialog.OnAbortListener abortRegisterListener =
            new HaltingOperationDialog.OnAbortListener() {
                @Override
                public void onAbortOperation() {
                    removeSubmitDialog();
                    M.getAccountManager().cancelCreateAccount();
                }
            };

    /**
     * Abort cancels only the operation of the current tab; with any other tab code no listener is
     * returned.
     */
    @Override
    public HaltingOperationDialog.OnAbortListener getHaltingDialogListener() {
        HaltingOperationDialog.OnAbortListener value;
        switch (mCurrentTab) {
            case 456:
                value = abortSignInListener;
                break;
            case 123:
                value = abortRegisterListener;
                break;
            default:
                value = null;
        }
        return value;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Logs out any existing Facebook profile, so each visit to this screen starts without a
        // leftover social session.
        clearFacebookSession();

        // Restored before the client connects, so the credential flow sees whether a resolution
        // was already in flight.
        if (savedInstanceState != null) {
            mIsResolving = savedInstanceState.getBoolean(IS_RESOLVING);
        }

        // Only the Credentials API is added. Auto-manage with client id 0 connects the client with
        // the activity and sends unresolved connection failures to onConnectionFailed.
        mGoogleApiClient = new GoogleApiClient.Builder(getActivity())
                .addConnectionCallbacks(this)
                .enableAutoManage(getActivity(), 0 /* clientId */, this)
                .addApi(Auth.CREDENTIALS_API)
                .build();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putBoolean(IS_RESOLVING, mIsResolving);
        super.onSaveInstanceState(outState);
    }

    /**
     * Logs out only when Facebook is enabled and a current profile exists.
     */
    private void clearFacebookSession() {
        if (ConfigContainer.getConfig().isFacebookEnabled() && Profile.getCurrentProfile() != null)
            LoginManager.getInstance().logOut();
    }


    @Override
    public String getFragmentTag() {
        return TAG;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results are first forwarded to the Facebook callback manager, so the SDK can finish its
        // own login flow whatever the request code.
        if (ConfigContainer.getConfig().isFacebookEnabled() && mFacebookCallbackManager != null)
            mFacebookCallbackManager.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK && requestCode == 123) {
            getActivity().setResult(Activity.RESULT_OK);
            getActivity().finish();
        } else if (resultCode == Activity.RESULT_OK && requestCode == 555) {
            showVerifyInProgressDialog();
        }

        // RC_SAVE finishes with RESULT_OK whatever the user chose in the save prompt, because
        // saving is only attempted after sign-in has already succeeded.
        if (requestCode == RC_SAVE) {
            getActivity().setResult(Activity.RESULT_OK);
            getActivity().finish();
        } else if (requestCode == RC_READ) {
            // An OK result means the user picked an entry in the credential chooser; its
            // Credential extra is signed in just like a silently retrieved one.
            if (resultCode == Activity.RESULT_OK) {
                Credential credential = data.getParcelableExtra(Credential.EXTRA_KEY);
                processRetrievedCredential(credential);
            } else {
                Log.e(TAG, "Credential Read: NOT OK");
            }
        }
        // Cleared for every result, so later resolutions can start again.
        mIsResolving = false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Builds the pager and tab strip, linked both ways: a tab tap moves the pager, and a swipe
        // selects the matching tab through the page-change listener. Because a swipe selects the
        // tab, it also reaches onTabSelected, which keeps mCurrentTab in step.
        final View v = inflater.inflate(R.layout.singin_container_fragment, null);
        if (ConfigContainer.getConfig().isFacebookEnabled()) {
            mFacebookCallbackManager = getFbCallbackManager();
        }

        // The child fragment manager nests the two page fragments inside this fragment rather than
        // the activity.
        customPagerAdapter = new CustomPagerAdapter(getChildFragmentManager());
        final CustomViewPagerWrapcontent mViewPager = (CustomViewPagerWrapcontent) v.findViewById(R.id.pager);
        TabLayout tabs = (TabLayout) v.findViewById(R.id.tabs);
        // Creates one tab per adapter page, titled by getPageTitle.
        tabs.setTabsFromPagerAdapter(customPagerAdapter);
        tabs.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                mViewPager.setCurrentItem(tab.getPosition());
                // Position 0 gives 456 (sign in); position 1 gives 123 (create account), the same
                // codes the adapter gives its pages.
                mCurrentTab = tab.getPosition() == 0 ? 456 : 123;
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        mViewPager.setAdapter(customPagerAdapter);
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabs));
        return v;
    }

    @Subscribe
    public void onSocialSessionEvent(SocialSessionMessage message) {
        // With a token the halting dialog is shown and the email kept for a later confirm-email
        // dialog; without one, a failure snackbar appears, but only when this fragment is visible
        // to the user.
        if (message.getToken() != null) {
            showSubmitMessage();
            mLastRetrievedSocialAuthEmail = message.getMail();
        } else {
            if (getUserVisibleHint())
                Snacks.show(getActivity(), R.string.message_facebook_unable_to_login, 0);
        }
    }

    /**
     * At most one halting dialog exists, found by tag. It is shown only while attached and not
     * already signed in, so repeated ShowSubmitDialog messages never stack dialogs.
     */
    private void showSubmitMessage() {
        HaltingOperationDialog haltingOperationDialog = (HaltingOperationDialog)
                getChildFragmentManager().findFragmentByTag(HaltingOperationDialog.TAG);
        if (haltingOperationDialog == null && getActivity() != null && !M.getAccountManager().isSignedIn()) {
            haltingOperationDialog = HaltingOperationDialog.newInstance();
            haltingOperationDialog.show(getChildFragmentManager(), HaltingOperationDialog.TAG);
        }
    }

    @Subscribe
    public void showSubmitDialog(SignInMessages.ShowSubmitDialog msg) {
        showSubmitMessage();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Shows the one-shot signed-out notice and any error queued while detached, then tints the
        // toolbar. The cast there requires the host to be a SignInActivity.
        super.onViewCreated(view, savedInstanceState);

        if (mShowSignedOutMessage) {
            mShowSignedOutMessage = false;
            if (getUserVisibleHint())
                Snacks.show(getActivity(), R.string.unexpected_signout, 0);
        }

        if (!TextUtils.isEmpty(mErrorSigningMessage)) {
            if (getUserVisibleHint())
                Snacks.show(getActivity(), mErrorSigningMessage, 0);
            mErrorSigningMessage = null;
        }

        ((SignInActivity) getActivity()).getSupportActionBar()
                .setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.signin_toolbar_color)));
    }

    @Subscribe
    public void onAuthorizationEvent(final LoginOrCreateAccountMessage msg) {
        // Only error messages are handled here. All dialogs are closed first; closing the
        // confirm-email dialog also copies its email into socialLoginEmail, which the
        // PASSWORD_REQUIRED branch reads below.
        if (msg.isError()) {
            dismissSubmitMessage();
            dismissEmailConfirmationMessage();
            dismissPasswordConfirmationMessage();

            // Observers for the "email" cause, for unhandled causes and for error codes are
            // chained on an ErrorDelegate, and delegate() then hands it the VolleyError.
            new ErrorDelegate(getActivity())
                    .onCause("email", new ErrorDelegate.CauseObserver() {
                        @Override
                        public void handleCause(ErrorCause cause) {
                            Fragment confirmEmailFragment = getChildFragmentManager().
                                    findFragmentByTag(ConfirmEmailDialogFragment.TAG);

                            // Without a live confirm-email dialog, the email cause is posted to
                            // the form as the password field's error label. Otherwise it is shown
                            // as a snackbar, preferring the cause label and falling back to the
                            // field name.
                            if (confirmEmailFragment == null || confirmEmailFragment.getView() == null) {
                                M.getMessageBus().post(new SignInMessages.UpdatePasswordField().setErrorLabel(cause.label));
                            } else {
                                String text;
                                if (cause.label != null) {
                                    text = cause.label;
                                } else text = cause.field;

                                if (text != null) {
                                    Snacks.show(getActivity(), text, 0);
                                }
                            }
                        }
                    })
                    .onUnhandledCause(new ErrorDelegate.CauseObserver() {
                        @Override
                        public void handleCause(ErrorCause cause) {
                            // Posts a tracking error with no code, then shows the cause label or
                            // field name when either is present.
                            postAuthorizationError(null, msg.getVolleyError());
                            String text;
                            if (cause.label != null) {
                                text = cause.label;
                            } else text = cause.field;
                            if (text != null)
                                Snacks.show(getActivity(), text, 0);
                        }
                    })
                    .onError(new ErrorDelegate.ErrorObserver() {
                        @Override
                        public void handleError(ErrorDescription error) {
                            // A tracking event is posted for every error code before the
                            // code-specific reaction.
                            postAuthorizationError(error.code, msg.getVolleyError());

                            switch (error.code) {
                                case LOGIN_FAILED:
                                    showErrorCrouton(getString(R.string.message_form_fill_invalid_credentials));

                                    UserCredentials userCredentials = UserCredentials.getInstance();
                                    // A failed login with a stored Smart Lock credential deletes
                                    // that credential and reopens the credential request, so the
                                    // user can choose another. This needs the UserCredentials
                                    // instance, a remembered credential and a connected client.
                                    if (userCredentials != null && credential != null && mGoogleApiClient.isConnected()) {
                                        //Delete a credential
                                        deleteCredential(credential);
                                        requestCredentials();
                                    }
                                    break;
                                case EMAIL_NOT_VERIFIED:
                                    showVerifyInProgressDialog();
                                    break;
                                case EMAIL_REQUIRED:
                                    dismissSubmitMessage();
                                    // The halting dialog is dismissed, and the user is asked for
                                    // an email while the current Facebook access token goes along.
                                    showEmailConfirmationMessage(AccessToken.getCurrentAccessToken().getToken());
                                    break;
                                case PASSWORD_REQUIRED:
                                    // Uses the email captured from the confirm-email dialog when
                                    // it was dismissed above.
                                    showPasswordConfirmationMessage(socialLoginEmail,
                                            AccessToken.getCurrentAccessToken().getToken());
                                    break;
                                case SOCIAL_ACCOUNT_EXISTS:
                                    showErrorCrouton(getString(R.string.error_social_account_exists));
                                    break;
                                default:
                                    // Unknown codes show a generic error and drop the Facebook
                                    // session, so the next attempt starts from a clean login.
                                    showErrorCrouton(getString(R.string.message_error_communication_error));
                                    clearFacebookSession();
                            }

                        }
                    })
                    .delegate(msg.getVolleyError());
        }
    }

    private void postAuthorizationError(ErrorCode code, VolleyError volleyError) {
        // Only EMAIL_NOT_VERIFIED on the create-account tab counts as a confirmation page. Every
        // other case, such as EMAIL_NOT_VERIFIED with mCurrentTab 456, posts
        // PAGE_REGISTER_PAGE_ERROR with the Volley error.
        if (code == ErrorCode.EMAIL_NOT_VERIFIED) {
            if (mCurrentTab == 123) {
                M.getMessageBus().post(new EventBuilder()
                        .setEventType(EventType.PAGE_REGISTER_PAGE_CONFIRMATION)
                        .build());
            } else {
                M.getMessageBus().post(new EventBuilder()
                        .setEventType(EventType.PAGE_REGISTER_PAGE_ERROR)
                        .setError(volleyError)
                        .build());
            }
        } else {
            M.getMessageBus().post(new EventBuilder()
                    .setEventType(EventType.PAGE_REGISTER_PAGE_ERROR)
                    .setError(volleyError)
                    .build());
        }
    }

    private void showEmailConfirmationMessage(String token) {
        String title = getString(R.string.create_account_confirm_email_title);
        String message = getString(R.string.create_account_confirm_email_message);

        // Targets this fragment with request code 555, the code that onActivityResult answers with
        // the verify-in-progress dialog.
        ConfirmEmailDialogFragment dialog = ConfirmEmailDialogFragment.newInstance(title, message, mLastRetrievedSocialAuthEmail, token);

        dialog.setTargetFragment(this, 555);
        dialog.show(getChildFragmentManager(), dialog.getFragmentTag());
    }

    private void dismissEmailConfirmationMessage() {
        Fragment f = getChildFragmentManager().findFragmentByTag(ConfirmEmailDialogFragment.TAG);
        if (f != null) {
            // The entered email is read before dismissal, because the dialog's state is gone once
            // it is dismissed.
            socialLoginEmail = ((ConfirmEmailDialogFragment) f).getEmail();
            ((ConfirmEmailDialogFragment) f).dismiss();
        }
    }

    private void showPasswordConfirmationMessage(String email, String token) {
        String title = getString(R.string.create_account_confirm_password_title);
        String message = getString(R.string.create_account_confirm_password_message);

        ConfirmPasswordDialogFragment dialog = ConfirmPasswordDialogFragment.newInstance(title, message, email, token);

        dialog.setTargetFragment(this, 555);
        dialog.show(getChildFragmentManager(), dialog.getFragmentTag());
    }

    private void dismissPasswordConfirmationMessage() {
        Fragment f = getChildFragmentManager().findFragmentByTag(ConfirmPasswordDialogFragment.TAG);
        if (f != null) {
            ((ConfirmPasswordDialogFragment) f).dismiss();
        }
    }

    /**
     * OK closes the dialog and finishes the host activity.
     */
    private void showVerifyEmailMessage() {
        final InfoDialogFragment dialog =
                InfoDialogFragment.newInstance(getString(R.string.dialog_verify_email_title),
                        getString(R.string.dialog_verify_email), 1);
        dialog.setPositiveText(R.string.button_ok);
        dialog.setOKClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                getActivity().finish();
            }
        });
        dialog.show(getChildFragmentManager(), dialog.getTag());
    }

    /**
     * Removes the halting dialog at once through a transaction; abort listeners use this. Other
     * paths use requestDismiss, which leaves the closing to the dialog itself.
     */
    private void removeSubmitDialog() {
        Fragment haltingFragment = getChildFragmentManager().
                findFragmentByTag(HaltingOperationDialog.TAG);

        if (haltingFragment != null) {
            final FragmentTransaction fragmentTransaction = getChildFragmentManager().
                    beginTransaction();
            fragmentTransaction.remove(haltingFragment);
            fragmentTransaction.commit();
        }
    }

    /**
     * Returns null when no halting dialog is currently attached.
     */
    private HaltingOperationDialog getSubmitDialog() {
        Fragment haltingFragment = getChildFragmentManager().
                findFragmentByTag(HaltingOperationDialog.TAG);

        return (HaltingOperationDialog) haltingFragment;
    }

    private void dismissSubmitMessage() {
        HaltingOperationDialog haltingOperationDialog =
                (HaltingOperationDialog) getChildFragmentManager().findFragmentByTag(HaltingOperationDialog.TAG);
        if (haltingOperationDialog != null) {
            haltingOperationDialog.requestDismiss();
        }
    }

    private void showRequireTermsAndConditionsApproval() {
        final InfoDialogFragment dialog =
                InfoDialogFragment.newInstance(getString(R.string.dialog_approve_toc_title),
                        getString(R.string.dialog_approve_toc), 1);
        dialog.setPositiveText(R.string.button_ok);
        dialog.setOKClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show(getChildFragmentManager(), dialog.getTag());
    }

    /**
     * The message is held first. If an activity is attached, it is shown only when this fragment
     * is visible and then cleared. If detached, it stays pending for onViewCreated. The halting
     * dialog is removed in both cases.
     */
    private void showErrorCrouton(final String Message) {
        mErrorSigningMessage = Message;
        if (getActivity() != null) {
            if (getUserVisibleHint())
                Snacks.show(getActivity(), Message, 0);
            mErrorSigningMessage = null;
        }

        HaltingOperationDialog submitDialog = getSubmitDialog();
        if (submitDialog != null) {
            getChildFragmentManager().beginTransaction().remove(submitDialog).commit();
        }
    }

    @Subscribe
    public void signIn(AccountStatusChangedMessage msg) {
        // Every status change closes all dialogs. On login: with a Facebook callback manager the
        // activity finishes at once; else, with a connected client, the password is saved to Smart
        // Lock and saveCredential finishes later; otherwise the activity finishes directly.
        dismissSubmitMessage();
        dismissEmailConfirmationMessage();
        dismissPasswordConfirmationMessage();

        if (msg.isLoggedIn()) {
            if (ConfigContainer.getConfig().isFacebookEnabled() && mFacebookCallbackManager != null) {
                getActivity().setResult(Activity.RESULT_OK);
                getActivity().finish();
            } else if (mGoogleApiClient.isConnected()) {
                //save credential into Smart Lock
                final UserCredentials currentCredentials = UserCredentials.getInstance();
                // The email and password come from the UserCredentials singleton, which
                // processRetrievedCredential or the form must have filled before this point.
                Credential credential = new Credential.Builder(currentCredentials.getEmail())
                        .setPassword(currentCredentials.getPassword())
                        .build();
                saveCredential(credential);
            } else {
                getActivity().setResult(Activity.RESULT_OK);
                getActivity().finish();
            }
        }
    }

    private void showVerifyInProgressDialog() {
        // The halting dialog is removed first, so it does not stay behind the info dialog. OK
        // finishes with RESULT_CANCELED only on the create-account tab; on the sign-in tab the
        // user stays on the screen.
        HaltingOperationDialog submitDialog = getSubmitDialog();
        if (submitDialog != null) {
            getChildFragmentManager().beginTransaction().remove(submitDialog).commit();
        }
        final InfoDialogFragment dialog =
                InfoDialogFragment.newInstance(getActivity().getResources().getString(R.string.dialog_confirm_account_title),
                        getActivity().getResources().getString(R.string.dialog_confirm_account), 1);
        dialog.setOKClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (mCurrentTab == 123) {
                    getActivity().setResult(Activity.RESULT_CANCELED);
                    getActivity().finish();
                }
            }
        });
        dialog.show(getChildFragmentManager(), "dialog");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registering in onResume and unregistering in onPause means this fragment receives bus
        // messages only while resumed; anything posted while paused is not delivered here.
        M.getMessageBus().register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        M.getMessageBus().unregister(this);
    }

    @Override
    public void onSaveState(Bundle bundle) {
        // Keys must match onLoadState. There, "WAS_SIGNED_OUT" is read from whatever bundle is
        // given; a missing key gives false, and a missing "ACTION_TYPE" gives 0.
        bundle.putInt("ACTION_TYPE", mCurrentTab);
        bundle.putString("EMAIL", mLastRetrievedSocialAuthEmail);
        bundle.putString("SOCIAL_LOGIN_EMAIL", socialLoginEmail);
        bundle.putString("ERROR_SIGNING", mErrorSigningMessage);
    }

    @Override
    public void onLoadState(Bundle bundle) {
        mCurrentTab = bundle.getInt("ACTION_TYPE");
        mShowSignedOutMessage = bundle.getBoolean("WAS_SIGNED_OUT");
        mLastRetrievedSocialAuthEmail = bundle.getString("EMAIL");
        socialLoginEmail = bundle.getString("SOCIAL_LOGIN_EMAIL");
        mErrorSigningMessage = bundle.getString("ERROR_SIGNING");
    }

    private CallbackManager getFbCallbackManager() {
        final Activity activity = getActivity();
        // Returns null when the host is not a SignInActivity, which leaves Facebook result
        // forwarding off.
        return (activity instanceof SignInActivity) ? ((SignInActivity) activity).getFbCallbackManager() : null;
    }

    /**
     * It will be called once the GoogleApiClient is connected
     */
    @Override
    public void onConnected(Bundle connectionHint) {
        Log.d(TAG, "GoogleApiClient is connected.");
        // If the GoogleApiClient is connected, perform sign-in actions.
        //Request a credential from the user on Google Credentials API
        if (mGoogleApiClient.isConnected()) {
            requestCredentials();
        }
    }

    /**
     * It will request for a credential to Google Credential API
     */
    private void requestCredentials() {
        mIsRequesting = true;
        // Only password-based credentials are asked for, matching the BasicAuthToken built from
        // the id and password in processRetrievedCredential.
        CredentialRequest request = new CredentialRequest.Builder()
                .setSupportsPasswordLogin(true)
                .build();

        Auth.CredentialsApi.request(mGoogleApiClient, request).setResultCallback(
                new ResultCallback<CredentialRequestResult>() {
                    @Override
                    public void onResult(CredentialRequestResult credentialRequestResult) {
                        mIsRequesting = false;
                        Status status = credentialRequestResult.getStatus();
                        if (credentialRequestResult.getStatus().isSuccess()) {
                            // Successfully read the credential without any user interaction
                            Credential credential = credentialRequestResult.getCredential();
                            processRetrievedCredential(credential);
                        } else if (status.getStatusCode() == CommonStatusCodes.RESOLUTION_REQUIRED) {
                            // Getting the user's credentials failed, prompt the user to choose a
                            // saved credential
                            resolveResult(status, RC_READ);
                        } else if (status.getStatusCode() == CommonStatusCodes.SIGN_IN_REQUIRED) {
                            Log.d(TAG, "Sign in required");
                        } else {
                            Log.w(TAG, "Unrecognized status code: " + status.getStatusCode());
                        }
                    }
                });
    }

    /**
     * It will process the credential retrieved from Credentials API
     */
    private void processRetrievedCredential(Credential credential) {
        // Remembers the credential for deletion if login fails, posts the Smart Lock tracking
        // event and the submit-dialog message, and seeds UserCredentials with the id and password.
        // It then signs in with a basic token made from the same pair.
        this.credential = credential;
        AuthToken authToken = new BasicAuthToken(credential.getId(), credential.getPassword());
        M.getMessageBus().post(new EventBuilder().setEventType(EventType.CLICK_LOG_IN_SMART_LOCK).build());
        M.getMessageBus().post(new SignInMessages.ShowSubmitDialog());
        UserCredentials.getInstance(credential.getId(), credential.getPassword());
        M.getAccountManager().signInWithToken(authToken);
    }


    @Override
    public void onConnectionSuspended(int cause) {
        Log.d(TAG, "GoogleApiClient is suspended with cause code: " + cause);
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        Log.d(TAG, "GoogleApiClient failed to connect: " + connectionResult);
    }

    /**
     * It will save a credential into Google Credentials API
     */
    protected void saveCredential(Credential credential) {
        // Success finishes with RESULT_OK. A failure goes to resolveResult with RC_SAVE, which
        // either opens the save prompt, whose outcome lands in onActivityResult, or finishes with
        // RESULT_OK when no resolution exists.
        Auth.CredentialsApi.save(mGoogleApiClient, credential).setResultCallback(
                new ResultCallback<Status>() {
                    @Override
                    public void onResult(Status status) {
                        if (status.isSuccess()) {
                            Log.d(TAG, "Credential saved");
                            getActivity().setResult(Activity.RESULT_OK);
                            getActivity().finish();
                        } else {
                            Log.d(TAG, "Attempt to save credential failed " +
                                    status.getStatusMessage() + " " +
                                    status.getStatusCode());
                            resolveResult(status, RC_SAVE);
                        }
                    }
                });
    }

    private void resolveResult(Status status, int requestCode) {
        // Only one resolution is started at a time.
        if (mIsResolving) {
            Log.w(TAG, "resolveResult: already resolving.");
            return;
        }

        Log.d(TAG, "Resolving: " + status);
        if (status.hasResolution()) {
            Log.d(TAG, "STATUS: RESOLVING");
            try {
                status.startResolutionForResult(getActivity(), requestCode);
                mIsResolving = true;
            } catch (IntentSender.SendIntentException e) {
                Log.e(TAG, "STATUS: Failed to send resolution.", e);
            }
        } else {
            // A status without a resolution ends the activity with RESULT_OK for both RC_READ and
            // RC_SAVE.
            getActivity().setResult(Activity.RESULT_OK);
            getActivity().finish();
        }
    }

    /**
     * It will delete a credential from Google Credentials API
     */
    private void deleteCredential(Credential credential) {
        // The outcome is only logged. On LOGIN_FAILED a new credential request starts right after
        // this call without waiting for it.
        Auth.CredentialsApi.delete(mGoogleApiClient, credential).setResultCallback(new ResultCallback<Status>() {
            @Override
            public void onResult(@NonNull Status status) {
                if (status.isSuccess()) {
                    Log.d(TAG, "Credential successfully deleted.");
                } else {
                    Log.d(TAG, "Credential not deleted successfully.");
                }
            }
        });
    }

    /**
     * Each page is a new SignInOrRegisterFragment whose ACTION_TYPE extra is 456 at position 0 and
     * 123 at position 1. getCount, getItem and getPageTitle all cover exactly these two positions.
     */
    class CustomPagerAdapter extends FragmentStatePagerAdapter {

        public CustomPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            final Bundle extras = new Bundle();
            switch (position) {
                case 0:
                    extras.putInt("ACTION_TYPE", 456);
                    break;
                case 1:
                    extras.putInt("ACTION_TYPE", 123);
                    break;
            }
            return SignInOrRegisterFragment.newInstance(extras);
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            String title = "";
            switch (position) {
                case 0:
                    title = getString(R.string.action_login);
                    break;
                case 1:
                    title = getString(R.string.action_create_account);
                    break;
            }
            return title;
        }
    }
}
