/*
 * Runs a single email-and-password form in one of two modes, chosen by mActionType: sign-in or
 * account creation. onLoadState restores the mode and the prefilled email. onCreateView then
 * changes the buttons, hints and visible controls to suit the mode, and sets up Facebook login
 * when the config enables it. On submit, the form is checked by getCredentialsFromForm; if it
 * passes, the fragment posts tracking and ShowSubmitDialog messages and asks getAccountManager()
 * to sign in or create the account. The fragment is registered on the message bus only between
 * onResume and onPause, so updatePasswordField receives server-side password errors only during
 * that window.
 */
package com.oblera.scm.nextgenapp.ui.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.Fragment;
import android.text.InputFilter;
import android.util.Log;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import com.facebook.CallbackManager;
import com.facebook.login.widget.LoginButton;
import com.oblera.scm.nextgenapp.M;
import com.oblera.scm.nextgenapp.R;
import com.oblera.scm.nextgenapp.activities.SignInActivity;
import com.oblera.scm.nextgenapp.backend.bus.messages.EventBuilder;
import com.oblera.scm.nextgenapp.backend.bus.messages.SignInMessages;
import com.oblera.scm.nextgenapp.backend.managers.GooglePlusManager;
import com.oblera.scm.nextgenapp.config.ConfigContainer;
import com.oblera.scm.nextgenapp.models.internal.AuthToken;
import com.oblera.scm.nextgenapp.models.internal.BasicAuthToken;
import com.oblera.scm.nextgenapp.tracking.EventType;
import com.oblera.scm.nextgenapp.ui.fragments.dialogs.ForgotPasswordDialogFragment;
import com.oblera.scm.nextgenapp.ui.fragments.dialogs.InfoDialogFragment;
import com.oblera.scm.nextgenapp.utils.UserCredentials;
import com.oblera.scm.nextgenapp.utils.Utils;
import com.squareup.otto.Subscribe;

import java.util.Locale;

public class SignInOrRegisterFragment extends StatefulFragment {

    public static final String TAG = SignInOrRegisterFragment.class.getSimpleName();

    /**
     * Put into the email field in onCreateView. If it is null, the field is left empty.
     */
    private String mPrefilledEmail;
    /**
     * Holds 0 until onLoadState sets it. Only 456 and 123 are handled, and on submit any other
     * value reaches the default branch, which just logs.
     */
    private int mActionType;
    private TextInputLayout inputPassword;
    private EditText mEmailField;
    private EditText mPasswordField;
    private EditText mPasswordConfirmField;
    private Button mForgottenPasswordButton;
    private Button submitButton;
    private CheckBox mTermsOfUseTextField;
    private GooglePlusManager googlePlusManager;

    public static Fragment newInstance(Bundle extras) {
        final SignInOrRegisterFragment fragment = new SignInOrRegisterFragment();
        fragment.setArguments(extras);
        return fragment;
    }

    @Override
    public String getFragmentTag() {
        return TAG;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        final View v = inflater.inflate(R.layout.signin_form, null);
        mEmailField = (EditText) v.findViewById(R.id.email);
        mPasswordField = (EditText) v.findViewById(R.id.password);
        mPasswordConfirmField = (EditText) v.findViewById(R.id.password_confirm);
        mForgottenPasswordButton = (Button) v.findViewById(R.id.forgotten_password);
        submitButton = (Button) v.findViewById(R.id.submit_button);
        mTermsOfUseTextField = (CheckBox) v.findViewById(R.id.terms_of_use);
        inputPassword = (TextInputLayout) v.findViewById(R.id.input_password);

        Utils.prepareCheckboxForTermsOfUse(getActivity(), mTermsOfUseTextField);
        // Both password fields use the same maximum length from config, so typing stops at that
        // limit instead of showing an error.
        mPasswordField.setFilters(
                new InputFilter[]{
                        new InputFilter.LengthFilter(
                                ConfigContainer.getConfig().getAccountPasswordMaximumLength()
                        )
                }
        );
        mPasswordConfirmField.setFilters(
                new InputFilter[]{
                        new InputFilter.LengthFilter(
                                ConfigContainer.getConfig().getAccountPasswordMaximumLength()
                        )
                }
        );

        // The confirm field is always hidden, yet clearErrors still resets its error.
        mPasswordConfirmField.setVisibility(View.GONE);

        // The same listener on all three fields shows the soft keyboard whenever one of them gains
        // focus.
        mEmailField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    Utils.showSoftKeyboard(getActivity());
                }
            }
        });
        mEmailField.setText(mPrefilledEmail);

        mPasswordField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    Utils.showSoftKeyboard(getActivity());
                }
            }
        });

        mPasswordConfirmField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    Utils.showSoftKeyboard(getActivity());
                }
            }
        });

        // Action type 456 signs in, 123 registers a new account
        if (mActionType == 456) {
            mTermsOfUseTextField.setVisibility(View.GONE);
        } else if (mActionType == 123) {
            submitButton.setText(getResources().getString(R.string.action_create_account));
            mForgottenPasswordButton.setVisibility(View.GONE);
            inputPassword.setHint(getContext().getString(R.string.choose_password));

            // Posted each time the view is built in register mode, so recreating the view counts
            // the page again.
            M.getMessageBus().post(new EventBuilder()
                    .setEventType(EventType.PAGE_REGISTER_PAGE)
                    .build());

        }

        if (ConfigContainer.getConfig().isFacebookEnabled()) {
            final LoginButton facebookLoginButton = (LoginButton) v.findViewById(R.id.sign_in_facebook);

            facebookLoginButton.setReadPermissions(ConfigContainer.getConfig().getFacebookReadPermissions());
            facebookLoginButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Posts one event per mode. Other action types post nothing.
                    switch (mActionType) {
                        case 123:
                            M.getMessageBus().post(new EventBuilder()
                                    .setEventType(EventType.CLICK_FACEBOOK_REGISTER_PAGE)
                                    .build());
                            break;

                        case 456:
                            M.getMessageBus().post(new EventBuilder()
                                    .setEventType(EventType.CLICK_FACEBOOK_LOG_IN)
                                    .build());
                            break;
                    }
                }
            });

            // The callback is registered only when the host is SignInActivity, because only that
            // host supplies a CallbackManager. Under any other host, Facebook results are not
            // delivered here.
            CallbackManager facebookCallbackManager = getFbCallbackManager();
            if (facebookCallbackManager != null) {
                facebookLoginButton.registerCallback(facebookCallbackManager, M.getAccountManager());
            }

        } else {
            v.findViewById(R.id.sign_in_facebook).setVisibility(View.GONE);
        }

        // If social sign-in is off, both the title and the container are hidden, including the
        // Facebook button even when Facebook itself is enabled.
        if (!ConfigContainer.getConfig().isSocialAuthenticationEnabled()) {
            v.findViewById(R.id.social_sign_in_title).setVisibility(View.GONE);
            v.findViewById(R.id.social_sign_in_container).setVisibility(View.GONE);
        }

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                clearErrors();
                // Validation runs first and marks field errors even in register mode with terms
                // unchecked. That case then shows only the terms dialog and sends nothing.
                final Pair<String, String> credentials = getCredentialsFromForm();
                if (mActionType == 123 && !mTermsOfUseTextField.isChecked()) {
                    showRequireTermsAndConditionsApproval();
                } else if (credentials != null) {
                    final String email = credentials.first;
                    final String password = credentials.second;
                    UserCredentials.getInstance(email, password);

                    // The token carries the lowercased email from getCredentialsFromForm and the
                    // password exactly as typed.
                    final AuthToken token = new BasicAuthToken(email, password);

                    switch (mActionType) {
                        case 456:
                            M.getMessageBus().post(new EventBuilder()
                                    .setEventType(EventType.CLICK_LOG_IN)
                                    .build());

                            // ShowSubmitDialog is posted before the account request, so the
                            // progress dialog is shown before any result message can arrive.
                            M.getMessageBus().post(new SignInMessages.ShowSubmitDialog());
                            M.getAccountManager().signInWithToken(token);
                            break;
                        case 123:
                            M.getMessageBus().post(new SignInMessages.ShowSubmitDialog());
                            M.getAccountManager().createAccount(token, email);
                            break;
                        default:
                            Log.e(TAG, "Unknown view type: " + mActionType);
                            break;
                    }
                }
            }
        });

        mForgottenPasswordButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                M.getMessageBus().post(new EventBuilder()
                        .setEventType(EventType.CLICK_FORGOT_PASSWORD)
                        .build());

                final ForgotPasswordDialogFragment dialog = ForgotPasswordDialogFragment.newInstance(
                        getString(R.string.dialog_forgot_password_title),
                        getString(R.string.dialog_forgot_password),
                        mEmailField.getText().toString());

                dialog.show(getChildFragmentManager(), dialog.getTag());
            }
        });
        return v;
    }

    @Nullable
    private Pair<String, String> getCredentialsFromForm() {

        boolean hasError = false;

        // An empty email and a malformed email get different messages, and the email field shows
        // at most one of them.
        if (mEmailField.getText().toString().isEmpty()) {
            mEmailField.setError(getResources().getString(R.string.error_form_fill_email_empty));
            hasError = true;
        } else if (!Utils.isValidEmail(mEmailField.getText().toString())) {
            mEmailField.setError(getResources().getString(R.string.error_form_fill_email));
            hasError = true;
        }

        // getPasswordError returns null when the password passes, and it also receives the action
        // type.
        String passwordError = Utils.getPasswordError(getActivity(), mPasswordField.getText().toString(), mActionType);

        if (passwordError != null) {
            mPasswordField.setError(passwordError);
            hasError = true;
        }
        if (mActionType == 123) {
            if (passwordError != null) {
                mPasswordField.setError(passwordError);
                hasError = true;
            }
        }

        // Locale.ENGLISH keeps lowercasing the same on every device. Under a Turkish default
        // locale, "I" would become the dotless "ı" and the email would change.
        return hasError ? null
                : new Pair<>(
                mEmailField.getText().toString().toLowerCase(Locale.ENGLISH),
                mPasswordField.getText().toString());
    }

    private void clearErrors() {
        // Setting the error to null removes the error indicator, so each submit shows only the
        // errors it finds itself.
        mEmailField.setError(null);
        mPasswordField.setError(null);
        mPasswordConfirmField.setError(null);
    }

    private void showRequireTermsAndConditionsApproval() {
        final InfoDialogFragment dialog = InfoDialogFragment.newInstance(
                getString(R.string.dialog_approve_toc_title),
                getString(R.string.dialog_approve_toc),
                1);
        dialog.setPositiveText(R.string.button_ok);
        // The OK button only closes the dialog, and the user stays on the form to tick the
        // checkbox.
        dialog.setOKClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show(getChildFragmentManager(), dialog.getTag());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registering in onResume and unregistering in onPause keeps the calls paired, so the bus
        // never delivers to a paused fragment.
        M.getMessageBus().register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        M.getMessageBus().unregister(this);
    }

    @Override
    public void onSaveState(Bundle outState) {
        // Saves the email currently typed, not the original prefilled value, so a rebuilt view
        // shows what the user entered.
        outState.putInt("ACTION_TYPE", mActionType);
        outState.putString("PREFILLED_EMAIL", mEmailField.getText().toString());
    }

    @Override
    public void onLoadState(Bundle savedState) {
        // getInt returns 0 when the key is missing, which leaves the form in neither mode.
        mActionType = savedState.getInt("ACTION_TYPE");
        mPrefilledEmail = savedState.getString("PREFILLED_EMAIL");
    }

    @Subscribe
    public void updatePasswordField(SignInMessages.UpdatePasswordField msg) {
        // Skips the error when the fragment is not marked as visible to the user.
        if (this.getUserVisibleHint()) {
            mPasswordField.setError(msg.getErrorLabel());
        }
    }

    /**
     * Returns null for any host other than SignInActivity.
     */
    private CallbackManager getFbCallbackManager() {
        Activity activity = getActivity();
        if (activity instanceof SignInActivity) {
            return ((SignInActivity) activity).getFbCallbackManager();
        }
        return null;
    }
}
