/*
 * A dialog that collects an email address and drives RecoveryPresenter for account recovery. A
 * button click hands the typed email to the presenter and calls recovery(). The presenter
 * validates it and, if valid, calls back recoveryAccount(), which runs initialize() to execute the
 * request. The outcome returns as a toast with the address or as an error on the email field. The
 * presenter is built in onCreate and the views are bound in onCreateDialog, so the presenter
 * exists before any click can reach it.
 */
package com.oblera.scm.nextgenapp.login.recovery;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.oblera.scm.nextgenapp.R;
import com.oblera.scm.nextgenapp.config.ApiConfig;
import com.oblera.scm.nextgenapp.ui.views.TypeFaceEditText;

import mx.dorlenor.login_library.di.Injection;
import mx.dorlenor.login_library.domain.model.RecoverUserAccount;
import mx.dorlenor.phoenix.view.phoenixprogress.PhoenixProgress;

public class RecoveryFragment extends DialogFragment implements RecoveryPresenter.View {

    @BindView(R.id.text_input_email) TextInputLayout textInputEmail;
    @BindView(R.id.edit_email) TypeFaceEditText editEmail;
    @BindView(R.id.button_recovery) Button buttonRecovery;
    @BindView(R.id.phoenix_progress) PhoenixProgress phoenixProgress;

    private RecoveryPresenter presenter;

    public static RecoveryFragment newInstance() {
        return new RecoveryFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before onCreateDialog, because the click handler bound there calls straight
        // into the presenter.
        initializePresenter();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Inflated with no parent because the AlertDialog, not a fragment container, hosts this
        // view.
        View root = LayoutInflater.from(getContext()).inflate(R.layout.recovery_fragment, null);
        // Binds to the inflated root, since a dialog built in onCreateDialog has no fragment view
        // to bind to.
        ButterKnife.bind(this, root);
        return new AlertDialog.Builder(getContext())
            .setView(root)
            .create();
    }

    /**
     * setEmail must come before recovery(), because the presenter validates the stored email, not
     * a parameter.
     */
    @OnClick(R.id.button_recovery) public void recovery() {
        presenter.setEmail(getUserEmail());
        presenter.recovery();
    }

    /**
     * The presenter calls this only after the email has passed validation; initialize then sends
     * the email stored a moment earlier.
     */
    @Override public void recoveryAccount() {
        presenter.initialize();
    }

    @Override public void showInstructions(RecoverUserAccount userAccount) {
        // The text is plain concatenation of two string resources around the address; no spaces
        // are added between the parts.
        Toast.makeText(getContext(),
                getString(R.string.mail_sent_to) + userAccount.getEmail() + getString(R.string.with_instructions_to_recover),
                Toast.LENGTH_SHORT).show();
    }

    @Override public void showEmailError(String error) {
        textInputEmail.setError(error);
    }

    @Override public void disableEmailError() {
        // Turning the error off clears the message and the space it reserved under the field.
        textInputEmail.setErrorEnabled(false);
    }

    @Override public Context getUIContext() {
        return getActivity();
    }

    @Override public void showLoading() {
        // The null checks guard against calls that arrive while the views are not bound.
        if (buttonRecovery != null) {
            buttonRecovery.setVisibility(View.GONE);
        }
        if (phoenixProgress != null) {
            phoenixProgress.setVisibility(View.VISIBLE);
            phoenixProgress.startPhoenixProgress();
        }
    }

    @Override public void hideLoading() {
        if (buttonRecovery != null) {
            buttonRecovery.setVisibility(View.VISIBLE);
        }
        if (phoenixProgress != null) {
            phoenixProgress.setVisibility(View.GONE);
            phoenixProgress.stopPhoenixProgress();
        }
    }

    private String getUserEmail() {
        return editEmail.getText().toString();
    }

    private void initializePresenter() {
        // The presenter gets its use case from the login library's injection using this app's API
        // configuration.
        presenter = new RecoveryPresenter(Injection.provideRecoveryAccountUseCase(ApiConfig.getInstance()
                .getApiConfig(true)));
        presenter.setUseCaseHandlerInvoker(Injection.provideUseCaseHandler());
        // The view is set last; recovery and initialize both call getView, so they rely on this
        // having run.
        presenter.setView(this);

    }
}
