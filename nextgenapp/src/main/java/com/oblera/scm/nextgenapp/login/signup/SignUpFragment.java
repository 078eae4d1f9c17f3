/*
 * Hosts the account registration form and acts as the View for SignUpPresenter. A click on the
 * sign-up button copies the form into a SignUpUser; the presenter validates it and calls back
 * registerUser, which sends the request through presenter.initialize. Alongside, a GoogleApiClient
 * with the Credentials API is built in onStart and, once connected, handed to the presenter with a
 * SaveUser use case so the new credential can be stored with Smart Lock. An unsuccessful save
 * status is resolved through resolveResult and onActivityResult, guarded by isResolving. After a
 * successful sign-up, the returned account is mapped into the app's model for the account manager.
 */
package com.oblera.scm.nextgenapp.login.signup;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.oblera.scm.nextgenapp.M;
import com.oblera.scm.nextgenapp.R;
import com.oblera.scm.nextgenapp.common.BaseFragment;
import com.oblera.scm.nextgenapp.config.ApiConfig;
import com.oblera.scm.nextgenapp.models.SignInApiModel;
import com.oblera.scm.nextgenapp.ui.views.TypeFaceEditText;
import com.oblera.scm.nextgenapp.utils.Utils;

import mx.dorlenor.login_library.di.Injection;
import mx.dorlenor.login_library.domain.model.Account;
import mx.dorlenor.login_library.domain.model.SignUpUser;
import mx.dorlenor.login_library.domain.model.UserAccount;
import mx.dorlenor.phoenix.view.phoenixprogress.PhoenixProgress;

import static com.oblera.scm.nextgenapp.login.util.StringUtils.SMART_LOCK_SAVE;

public class SignUpFragment extends BaseFragment implements GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener, SignUpPresenter.View {

    @BindView(R.id.text_input_email)
    TextInputLayout textInputEmail;

    @BindView(R.id.text_input_password)
    TextInputLayout textInputPassword;

    @BindView(R.id.text_input_verify_password)
    TextInputLayout textInputVerifyPassword;

    @BindView(R.id.edit_email)
    TypeFaceEditText editEmail;

    @BindView(R.id.edit_password)
    TypeFaceEditText editPassword;

    @BindView(R.id.edit_verify_password)
    TypeFaceEditText editVerifyPassword;

    @BindView(R.id.check_terms)
    CheckBox checkBoxTermsOfUse;

    @BindView(R.id.phoenix_progress)
    PhoenixProgress phoenixProgress;

    @BindView(R.id.button_sign_up)
    Button buttonSignUp;

    /**
     * Snapshot of the terms checkbox taken when the form is read, then kept in step by a change
     * listener.
     */
    private boolean acceptTheTerms;
    private SignUpPresenter presenter;
    private GoogleApiClient googleApiClient;
    /**
     * True while a Smart Lock resolution screen is open; it stops resolveResult from launching a
     * second one and is restored from the saved state under the key isResolving.
     */
    private boolean isResolving;

    public SignUpFragment() {
        // Required empty public constructor
    }

    public static SignUpFragment newInstance() {
        return new SignUpFragment();
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.sign_up_fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            isResolving = savedInstanceState.getBoolean("isResolving");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The client is built once per view lifetime; onDestroyView nulls it, so returning to the
        // screen builds a new one.
        if (googleApiClient == null) {
            // enableAutoManage with id 0 ties the client's connection to the activity's lifecycle
            // and sends unresolved connection failures to this fragment.
            googleApiClient = new GoogleApiClient.Builder(getActivity())
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this)
                    .enableAutoManage(getActivity(), 0, this)
                    .addApi(Auth.CREDENTIALS_API)
                    .build();
        }
        if (!googleApiClient.isConnected()) {
            googleApiClient.connect();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (googleApiClient != null) {
            // Releasing the auto-managed registration here lets onStart register a new client
            // under the same id 0; an activity accepts only one auto-managed client per id.
            googleApiClient.stopAutoManage(getActivity());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result for the save request, saved or declined, ends at the home screen, while the
        // resolving flag is cleared for every request code.
        if (requestCode == SMART_LOCK_SAVE) {
            showHomeScreen();
        }
        isResolving = false;
    }

    @Override
    public void onDestroyView() {
        if (googleApiClient != null) {
            googleApiClient.disconnect();
            googleApiClient = null;
        }
        super.onDestroyView();
    }

    @Override
    protected void onPrepareFragment(@NonNull View view) {
        super.onPrepareFragment(view);
        Utils.prepareCheckboxForTermsOfUse(getActivity(), checkBoxTermsOfUse);
    }

    @Override
    protected void onPreparePresenter() {
        super.onPreparePresenter();
        // getApiConfig(true) selects the configuration given to the sign-up use case; the handler
        // and view must be set before signUp or initialize run a use case.
        presenter = new SignUpPresenter(Injection.provideSignUpUseCase(ApiConfig
                .getInstance().getApiConfig(true)));
        presenter.setUseCaseHandlerInvoker(Injection.provideUseCaseHandler());
        presenter.setView(this);
    }

    @OnClick(R.id.button_sign_up)
    public void signUp() {
        // The form and the terms flag are read at click time, so the presenter always validates
        // the current inputs.
        presenter.setSignUpUser(getUser(), acceptTheTerms);
        presenter.signUp();
    }

    @Override
    public void registerUser() {
        // Called back by the presenter once validation passes; this is the call that actually
        // sends the registration.
        presenter.initialize();
    }

    @Override
    public void showHomeScreen() {
        // The caller sees sign-up as successful.
        getActivity().setResult(Activity.RESULT_OK);
        getActivity().finish();
    }

    @Override
    public void showEmailError(String message) {
        textInputEmail.setError(message);
    }

    @Override
    public void showPasswordError(String message) {
        textInputPassword.setError(message);
    }

    @Override
    public void showPasswordVerifyError(String message) {
        textInputVerifyPassword.setError(message);
    }

    @Override
    public void showTermsError() {
        Toast.makeText(getActivity(), R.string.error_accept_terms, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void disableInputsLayoutError() {
        // setErrorEnabled(false) clears the error text and the space reserved for it under each
        // field.
        textInputEmail.setErrorEnabled(false);
        textInputPassword.setErrorEnabled(false);
        textInputVerifyPassword.setErrorEnabled(false);
    }

    @Override
    public Context getUIContext() {
        return getActivity();
    }

    @Override
    public void resolveResult(Status status, int requestCode) {
        // Only one resolution may be in flight: while isResolving is set, further statuses are
        // ignored until onActivityResult clears it.
        if (!isResolving) {
            if (status.hasResolution()) {
                try {
                    // The flag is set only after the resolution screen has launched; if the launch
                    // throws, the flag stays false and the client reconnects.
                    status.startResolutionForResult(getActivity(), requestCode);
                    isResolving = true;
                } catch (IntentSender.SendIntentException e) {
                    ThrowableExtension.printStackTrace(e);
                    googleApiClient.connect();
                }
            } else {
                // A status without a resolution cannot be fixed by the user, so the save is
                // dropped and sign-up still completes.
                showHomeScreen();
            }
        }
    }

    // Callbacks Google Api Client
    @Override
    public void onConnected(@Nullable Bundle bundle) {
        // The presenter gets the client and the SaveUser use case only once the connection is
        // actually up.
        if (googleApiClient.isConnected()) {
            presenter.setGoogleApiClient(googleApiClient);
            presenter.setSmartLockUseCases(Injection.provideSaveUserUseCase());
        }
    }

    @Override
    public void onConnectionSuspended(int cause) {
        // After a suspension the client reconnects right away, so Smart Lock stays available.
        googleApiClient.connect();
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
    }

    @Override
    public void onSignInAdapter(Account account) {
        // The library Account is converted into the app's SignInApiModel before the account
        // manager records the session.
        SignInApiModel signInApiModel = getSignInApiModelAdaptee(account);
        M.getAccountManager().onSignInAuthorized(signInApiModel, false);
    }

    @Override
    public void showLoading() {
        // The bound views are nulled when the bindings are cleared, so both loading methods check
        // them and tolerate presenter callbacks that arrive after the view is gone.
        if (buttonSignUp != null) {
            buttonSignUp.setVisibility(View.GONE);
        }
        if (phoenixProgress != null) {
            phoenixProgress.setVisibility(View.VISIBLE);
            phoenixProgress.startPhoenixProgress();
        }
    }

    @Override
    public void hideLoading() {
        if (buttonSignUp != null) {
            buttonSignUp.setVisibility(View.VISIBLE);
        }
        if (phoenixProgress != null) {
            phoenixProgress.setVisibility(View.GONE);
            phoenixProgress.stopPhoenixProgress();
        }
    }

    private SignUpUser getUser() {
        SignUpUser signUpUser = new SignUpUser();
        signUpUser.setEmail(editEmail.getText().toString());
        signUpUser.setPassword(editPassword.getText().toString());
        signUpUser.setPasswordConfirm(editVerifyPassword.getText().toString());
        // Reading the user also refreshes acceptTheTerms from the checkbox and replaces its change
        // listener with one that keeps the flag current.
        checkedChangeListenerOfTerms();
        return signUpUser;
    }

    private void checkedChangeListenerOfTerms() {
        acceptTheTerms = checkBoxTermsOfUse.isChecked();
        checkBoxTermsOfUse.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                acceptTheTerms = isChecked;
            }
        });
    }

    private SignInApiModel getSignInApiModelAdaptee(Account account) {
        SignInApiModel signInApiModel = new SignInApiModel();
        signInApiModel.accessToken = account.getAccessToken();
        // The nested UserAccount is copied into the app's Account model by getAccountModel; token
        // and token type are copied directly.
        signInApiModel.account = getAccountModel(account.getAccount());
        signInApiModel.tokenType = account.getTokenType();
        return signInApiModel;
    }

    private com.oblera.scm.nextgenapp.models.submodels.Account getAccountModel(UserAccount
                                                                                          userAccount) {
        com.oblera.scm.nextgenapp.models.submodels.Account account =
                new com.oblera.scm.nextgenapp.models.submodels.Account();
        // Each profile field is copied as it is into the app's Account model.
        account.accountId = userAccount.getAccountId();
        account.email = userAccount.getEmail();
        account.name = userAccount.getName();
        account.phone = userAccount.getPhone();
        account.phoneHidden = userAccount.getPhoneHidden();
        account.professional = userAccount.getProfessional();
        account.canPublish = userAccount.getCanPublish();
        account.uuid = userAccount.getUuid();
        return account;
    }
}
