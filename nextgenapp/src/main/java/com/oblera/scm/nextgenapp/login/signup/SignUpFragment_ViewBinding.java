/*
 * Connects SignUpFragment's annotated fields to the views of its inflated layout and wires the
 * sign-up button to the fragment's signUp method. The constructor looks up every view in source by
 * id and assigns it straight to the target's fields; unbind reverses this, nulling each field and
 * detaching the click listener. A binding is released once: after unbind, a second call throws.
 */
package com.oblera.scm.nextgenapp.login.signup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblera.scm.nextgenapp.R;
import com.oblera.scm.nextgenapp.ui.views.TypeFaceEditText;

import mx.dorlenor.phoenix.view.phoenixprogress.PhoenixProgress;

public class SignUpFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private SignUpFragment target;

  /**
   * Keeps the sign-up button so unbind can remove its click listener.
   */
  private View view2131296402;

  @UiThread
  public SignUpFragment_ViewBinding(final SignUpFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field if the id is missing from the
    // layout or the view has another type.
    target.textInputEmail = Utils.findRequiredViewAsType(source, R.id.text_input_email, "field 'textInputEmail'", TextInputLayout.class);
    target.textInputPassword = Utils.findRequiredViewAsType(source, R.id.text_input_password, "field 'textInputPassword'", TextInputLayout.class);
    target.textInputVerifyPassword = Utils.findRequiredViewAsType(source, R.id.text_input_verify_password, "field 'textInputVerifyPassword'", TextInputLayout.class);
    target.editEmail = Utils.findRequiredViewAsType(source, R.id.edit_email, "field 'editEmail'", TypeFaceEditText.class);
    target.editPassword = Utils.findRequiredViewAsType(source, R.id.edit_password, "field 'editPassword'", TypeFaceEditText.class);
    target.editVerifyPassword = Utils.findRequiredViewAsType(source, R.id.edit_verify_password, "field 'editVerifyPassword'", TypeFaceEditText.class);
    target.checkBoxTermsOfUse = Utils.findRequiredViewAsType(source, R.id.check_terms, "field 'checkBoxTermsOfUse'", CheckBox.class);
    target.phoenixProgress = Utils.findRequiredViewAsType(source, R.id.phoenix_progress, "field 'phoenixProgress'", PhoenixProgress.class);
    // The button is looked up once and serves both the buttonSignUp field and the click handler,
    // as the description string says.
    view = Utils.findRequiredView(source, R.id.button_sign_up, "field 'buttonSignUp' and method 'signUp'");
    target.buttonSignUp = Utils.castView(view, R.id.button_sign_up, "field 'buttonSignUp'", Button.class);
    view2131296402 = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been dispatched,
    // so a quick double tap calls signUp only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.signUp();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SignUpFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields, so a repeat call fails the check above.
    this.target = null;

    target.textInputEmail = null;
    target.textInputPassword = null;
    target.textInputVerifyPassword = null;
    target.editEmail = null;
    target.editPassword = null;
    target.editVerifyPassword = null;
    target.checkBoxTermsOfUse = null;
    target.phoenixProgress = null;
    target.buttonSignUp = null;

    // Removing the listener drops the button's reference back to the fragment.
    view2131296402.setOnClickListener(null);
    view2131296402 = null;
  }
}
