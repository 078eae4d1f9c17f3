/*
 * Asks for the password of the account matching a given email and signs in with it, passing a
 * social-media registration token along. newInstance stores the title, message, email and token as
 * arguments, and onViewCreated reads them back after the base class has built the dialog frame.
 * The password field gets a maximum length from the config. OK checks the input is non-empty and
 * not shorter than the configured minimum, then locks the input, shows the spinner and calls
 * signInWithSocialToken. onResume unlocks the input and joins the message bus, and onPause leaves
 * it. Cancel logs out of Facebook when an access token is current, then dismisses.
 */
package com.oblera.scm.nextgenapp.ui.fragments.dialogs;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.facebook.AccessToken;
import com.facebook.login.LoginManager;
import com.oblera.scm.nextgenapp.M;
import com.oblera.scm.nextgenapp.R;
import com.oblera.scm.nextgenapp.config.ConfigContainer;
import com.oblera.scm.nextgenapp.models.AccountPasswordRequireModel;
import com.oblera.scm.nextgenapp.models.internal.AuthToken;
import com.oblera.scm.nextgenapp.models.internal.BasicAuthToken;
import com.oblera.scm.nextgenapp.models.requests.RequirePasswordRequest;
import com.oblera.scm.nextgenapp.models.submodels.SocialMediaAccount;
import com.oblera.scm.nextgenapp.ui.views.ErrorView;

public class ConfirmPasswordDialogFragment extends CustomDialogFragment {

  public static final String TAG = ConfirmPasswordDialogFragment.class.getSimpleName();

  public static final int REQUEST_CODE = 555;

  private ErrorView mPasswordError;
  private EditText mPasswordField;

  /**
   * The keys must match the getString calls in onViewCreated, or the value comes back as missing.
   */
  public static ConfirmPasswordDialogFragment newInstance(String title, String message,
      String email, String registrationToken) {
    ConfirmPasswordDialogFragment instance = new ConfirmPasswordDialogFragment();
    Bundle args = new Bundle();
    args.putString("title", title);
    args.putString("message", message);
    args.putString("email", email);
    args.putString("registrationToken", registrationToken);
    instance.setArguments(args);
    return instance;
  }

  @Override public void onResume() {
    super.onResume();
    // Undoes the locked state set by the OK handler, skipping it when there is no view or no
    // header progress bar.
    if (getView() != null && getView().findViewById(R.id.headerProgressBar) != null) {
      getView().findViewById(R.id.headerProgressBar).setVisibility(View.GONE);
      mPasswordField.setEnabled(true);
      getView().findViewById(R.id.ok).setEnabled(true);
    }
    // Paired with the unregister in onPause, so the fragment is subscribed only while resumed.
    M.getMessageBus().register(this);
  }

  @Override public void onPause() {
    super.onPause();
    M.getMessageBus().unregister(this);
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    String title = getArguments().getString("title");
    String header = getArguments().getString("message");

    setButtonView(R.layout.dialog_info_buttons);
    setContentView(R.layout.dialog_confirm_password_body);
    setTitle(title);

    View root = getView();
    mPasswordField = (EditText) root.findViewById(R.id.confirm_password);
    // The length cap is appended with addFilter rather than set alone, so any filters the layout
    // already gives the field still apply; with a maximum of 20, pasting 25 characters keeps the
    // first 20.
    addFilter(new InputFilter.LengthFilter(
            ConfigContainer.getConfig().getAccountPasswordMaximumLength()),
        mPasswordField);

    mPasswordError = (ErrorView) root.findViewById(R.id.confirm_password_error);

    TextView informationMessage = (TextView) root.findViewById(R.id.info_message);
    informationMessage.setText(header);

    final String registrationToken = getArguments().getString("registrationToken");
    final String email = getArguments().getString("email");

    Button ok = (Button) root.findViewById(R.id.ok);
    ok.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        // Empty input is checked before the length, so it gets its own message; with a minimum of
        // 8, a 7-character password gets the fill-password message instead.
        if (TextUtils.isEmpty(mPasswordField.getText())) {
          mPasswordError.setErrorMessage(getString(R.string.error_form_set_password_empty));
        } else if ((mPasswordField.getText().length()
            < ConfigContainer.getConfig().getAccountPasswordMinimumLength()

        )) {
          mPasswordError.setErrorMessage(R.string.error_form_fill_password);
        } else {
          // The spinner shows and the field and the tapped OK button are disabled before the
          // request, so repeated taps cannot send another sign-in; onResume reverses this.
          getView().findViewById(R.id.headerProgressBar).setVisibility(View.VISIBLE);
          mPasswordField.setEnabled(false);
          v.setEnabled(false);
          // The email from the arguments and the typed password form the credentials. The
          // registration token travels separately, nested as SocialMediaAccount inside
          // AccountPasswordRequireModel inside the request.
          AuthToken authToken =
              new BasicAuthToken(email, mPasswordField.getText().toString());
          RequirePasswordRequest accountApiModelRequest = new RequirePasswordRequest();
          AccountPasswordRequireModel accountApiModel = new AccountPasswordRequireModel();
          accountApiModel.socialMediaAccount = new SocialMediaAccount(registrationToken);
          accountApiModelRequest.accountPasswordRequireModel = accountApiModel;
          M.getAccountManager()
              .signInWithSocialToken(authToken,
                  accountApiModelRequest);
        }
      }
    });

    Button cancel = (Button) root.findViewById(R.id.cancel);
    cancel.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // If logged into facebook, log out
        if (AccessToken.getCurrentAccessToken() != null){
          LoginManager.getInstance().logOut();
        }
        dismiss();
      }
    });
  }

  @Override public String getFragmentTag() {
    return TAG;
  }

  /**
   * setFilters replaces the whole array, so the current filters are copied into an array one
   * longer and the new filter goes in the last slot; a field with no filters ends up with a
   * one-element array.
   */
  public void addFilter(InputFilter new_filter, EditText editText) {
    InputFilter[] old_filters = editText.getFilters();
    InputFilter[] new_filters = new InputFilter[old_filters.length+1];
    for (int i = 0; i < old_filters.length; i++) {
      new_filters[i] = old_filters[i];
    }
    new_filters[old_filters.length] = new_filter;
    editText.setFilters(new_filters);
  }
}
