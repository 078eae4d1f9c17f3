/*
 * Shows a dialog that asks the user to confirm an email address, then creates an account from that
 * address and a registration token given at construction. newInstance stores the title, message,
 * prefilled email and token in the arguments Bundle. onViewCreated reads them back after the base
 * class has built the dialog frame, then fills the body and wires both buttons. A valid OK tap
 * calls the account manager and puts the dialog into a loading state through setLoadingStatus;
 * onResume clears that state and joins the message bus, which onPause leaves again.
 */
package com.oblera.scm.nextgenapp.ui.fragments.dialogs;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.design.widget.TextInputEditText;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.facebook.AccessToken;
import com.facebook.login.LoginManager;
import com.oblera.scm.nextgenapp.M;
import com.oblera.scm.nextgenapp.R;
import com.oblera.scm.nextgenapp.models.internal.AuthToken;
import com.oblera.scm.nextgenapp.models.internal.OneTimeAuthToken;
import com.oblera.scm.nextgenapp.ui.views.ErrorView;
import com.oblera.scm.nextgenapp.utils.Utils;

public class ConfirmEmailDialogFragment extends CustomDialogFragment {

  public static final String TAG = ConfirmEmailDialogFragment.class.getSimpleName();

  private ErrorView mEmailError;
  private EditText mEmailField;

  public static final int REQUEST_CODE = 555;
  public static final String CHILD_TAG = "CHILD_TAG";

  /**
   * Keys written here are read back by the same literal strings in onViewCreated, so renaming one
   * side without the other loses that value.
   */
  public static ConfirmEmailDialogFragment newInstance(
      String title, String message, String emailAddress, String registrationToken) {
    ConfirmEmailDialogFragment instance = new ConfirmEmailDialogFragment();
    Bundle args = new Bundle();
    args.putString("title", title);
    args.putString("message", message);
    args.putString("prefilledEmail", emailAddress);
    args.putString("registrationToken", registrationToken);
    instance.setArguments(args);
    return instance;
  }

  @Override public void onResume() {
    super.onResume();
    // Both checks skip the reset when there is no view yet or the layout has no header progress
    // bar; otherwise it undoes a loading state left by setLoadingStatus(true).
    if (getView() != null && getView().findViewById(R.id.headerProgressBar) != null) {
      getView().findViewById(R.id.headerProgressBar).setVisibility(View.GONE);
      mEmailField.setEnabled(true);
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
    final String header = getArguments().getString("message");

    // These inflate into the frame from the base class and must run before the findViewById calls
    // below, since the field, error view and buttons live in these layouts; setContentView also
    // replaces the spinner the base class put in the body.
    setButtonView(R.layout.dialog_info_buttons);
    setContentView(R.layout.dialog_confirm_email_body);
    setTitle(title);

    View root = getView();
    mEmailField = (EditText) root.findViewById(R.id.confirm_email);
    mEmailError = (ErrorView) root.findViewById(R.id.confirm_email_error);

    TextView informationMessage = (TextView) root.findViewById(R.id.info_message);
    informationMessage.setText(header);

    final String registrationToken = getArguments().getString("registrationToken");
    String prefilledEmail = getArguments().getString("prefilledEmail");

    mEmailField.setText(prefilledEmail);
    // Puts the cursor after the prefilled text, e.g. at index 5 for a five-character address,
    // instead of at the start.
    mEmailField.setSelection(mEmailField.getText().length());

    Button ok = (Button) root.findViewById(R.id.ok);
    ok.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        // Clears any message from an earlier tap first, so it cannot remain once the input passes.
        mEmailError.setErrorMessage(null);

        // Checks run in order: empty text gets the empty-field message, text rejected by
        // Utils.isValidEmail gets the format message, and only text passing both reaches account
        // creation.
        if (mEmailField.getText().toString().equals("")) {
          mEmailError.setErrorMessage(R.string.error_form_fill_email_empty);
        } else if (!Utils.isValidEmail(mEmailField.getText().toString())) {
          mEmailError.setErrorMessage(getString(R.string.error_form_fill_email));
        } else {
          // The token from the arguments is wrapped as a one-time token of FACEBOOK type;
          // setLoadingStatus(true) then disables the field and OK so repeated taps do not send
          // more requests.
          AuthToken authToken = new OneTimeAuthToken(registrationToken, AuthToken.Type.FACEBOOK);
          M.getAccountManager().createAccount(authToken, mEmailField.getText().toString());
          setLoadingStatus(true);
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

  /**
   * true shows the header spinner and disables the email field and OK; false hides it and enables
   * both. It calls getView() unchecked, so it must only run while the view exists.
   */
  public void setLoadingStatus(boolean loading) {
    getView().findViewById(R.id.headerProgressBar).setVisibility(loading ? View.VISIBLE
        : View.GONE);
    mEmailField.setEnabled(!loading);
    getView().findViewById(R.id.ok).setEnabled(!loading);
  }

  @Override public String getFragmentTag() {
    return TAG;
  }

  @Override
  public void onDismiss(DialogInterface dialog) {
    super.onDismiss(dialog);
  }

  /**
   * Reads the same view as mEmailField but casts it to TextInputEditText, so the layout must
   * declare that widget type and the view must exist.
   */
  public String getEmail(){
    return ((TextInputEditText)getView().findViewById(R.id.confirm_email)).getText().toString();
  }
}
