/*
 * Gives the sign-up screen typed, non-null references to twelve views of the fragment_sign_up
 * layout, plus its ConstraintLayout root. inflate creates the view tree and passes it to bind.
 * bind looks each id up in a fixed sequence and either returns a fully populated instance or
 * throws naming the first id it could not find. Once built, the object only hands out the
 * references it stored, so it stays valid for as long as that view tree does.
 */
package com.oblera.android.smmx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.oblera.android.smmx.R;
import com.oblera.android.ui.widget.ads.AcceptTermsAndPoliciesNewAccount;
import com.oblera.android.ui.widget.button.ProgressBarButton;

public final class FragmentSignUpBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind requires the top view of the layout to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AcceptTermsAndPoliciesNewAccount acceptTermsAndPoliciesTextView;

  /**
   * Each text field and its TextInputLayout wrapper are held separately: the inner field carries
   * the typed text, while the wrapper is the view that displays hints and errors.
   */
  @NonNull
  public final TextInputEditText emailEditText;

  @NonNull
  public final TextInputLayout emailEditTextLayout;

  @NonNull
  public final TextInputEditText passwordConfirmEditText;

  @NonNull
  public final TextInputLayout passwordConfirmEditTextLayout;

  @NonNull
  public final TextInputEditText passwordEditText;

  @NonNull
  public final TextInputLayout passwordEditTextLayout;

  @NonNull
  public final AppCompatTextView signInButton;

  @NonNull
  public final ProgressBarButton signUpButton;

  @NonNull
  public final ConstraintLayout signUpContainer;

  @NonNull
  public final AppCompatTextView signUpTextView;

  @NonNull
  public final Toolbar toolbar;

  private FragmentSignUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull AcceptTermsAndPoliciesNewAccount acceptTermsAndPoliciesTextView,
      @NonNull TextInputEditText emailEditText, @NonNull TextInputLayout emailEditTextLayout,
      @NonNull TextInputEditText passwordConfirmEditText,
      @NonNull TextInputLayout passwordConfirmEditTextLayout,
      @NonNull TextInputEditText passwordEditText,
      @NonNull TextInputLayout passwordEditTextLayout, @NonNull AppCompatTextView signInButton,
      @NonNull ProgressBarButton signUpButton, @NonNull ConstraintLayout signUpContainer,
      @NonNull AppCompatTextView signUpTextView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.acceptTermsAndPoliciesTextView = acceptTermsAndPoliciesTextView;
    this.emailEditText = emailEditText;
    this.emailEditTextLayout = emailEditTextLayout;
    this.passwordConfirmEditText = passwordConfirmEditText;
    this.passwordConfirmEditTextLayout = passwordConfirmEditTextLayout;
    this.passwordEditText = passwordEditText;
    this.passwordEditTextLayout = passwordEditTextLayout;
    this.signInButton = signInButton;
    this.signUpButton = signUpButton;
    this.signUpContainer = signUpContainer;
    this.signUpTextView = signUpTextView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching, so the returned root has
   * no parent layout params.
   */
  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when a parent is given, so root is always the layout's own top view
    // and not the parent; it is added by hand afterwards if requested.
    View root = inflater.inflate(R.layout.fragment_sign_up, parent, false);
    // If attachToParent is true, parent must not be null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignUpBinding bind(@NonNull View rootView) {
    int id;
    // Falling out of this labelled block only happens through a break, so the lines after it run
    // only when a view is missing.
    missingId: {
      id = R.id.accept_terms_and_policies_text_view;
      // Custom widgets are found the same way as platform ones; the view under this id must be an
      // AcceptTermsAndPoliciesNewAccount or the assignment throws ClassCastException.
      AcceptTermsAndPoliciesNewAccount acceptTermsAndPoliciesTextView = ViewBindings.findChildViewById(rootView, id);
      if (acceptTermsAndPoliciesTextView == null) {
        break missingId;
      }

      id = R.id.email_edit_text;
      TextInputEditText emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.email_edit_text_layout;
      TextInputLayout emailEditTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailEditTextLayout == null) {
        break missingId;
      }

      id = R.id.password_confirm_edit_text;
      TextInputEditText passwordConfirmEditText = ViewBindings.findChildViewById(rootView, id);
      if (passwordConfirmEditText == null) {
        break missingId;
      }

      id = R.id.password_confirm_edit_text_layout;
      TextInputLayout passwordConfirmEditTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordConfirmEditTextLayout == null) {
        break missingId;
      }

      id = R.id.password_edit_text;
      TextInputEditText passwordEditText = ViewBindings.findChildViewById(rootView, id);
      if (passwordEditText == null) {
        break missingId;
      }

      id = R.id.password_edit_text_layout;
      TextInputLayout passwordEditTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordEditTextLayout == null) {
        break missingId;
      }

      id = R.id.sign_in_button;
      AppCompatTextView signInButton = ViewBindings.findChildViewById(rootView, id);
      if (signInButton == null) {
        break missingId;
      }

      id = R.id.sign_up_button;
      ProgressBarButton signUpButton = ViewBindings.findChildViewById(rootView, id);
      if (signUpButton == null) {
        break missingId;
      }

      id = R.id.sign_up_container;
      ConstraintLayout signUpContainer = ViewBindings.findChildViewById(rootView, id);
      if (signUpContainer == null) {
        break missingId;
      }

      id = R.id.sign_up_text_view;
      AppCompatTextView signUpTextView = ViewBindings.findChildViewById(rootView, id);
      if (signUpTextView == null) {
        break missingId;
      }

      // The declared type is the androidx Toolbar, so the view under this id must be that class,
      // not the platform android.widget.Toolbar.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the cast throws ClassCastException if the
      // root passed to bind is not a ConstraintLayout.
      return new FragmentSignUpBinding((ConstraintLayout) rootView, acceptTermsAndPoliciesTextView,
          emailEditText, emailEditTextLayout, passwordConfirmEditText,
          passwordConfirmEditTextLayout, passwordEditText, passwordEditTextLayout, signInButton,
          signUpButton, signUpContainer, signUpTextView, toolbar);
    }
    // id still holds the value from the failed step, so the message names the first missing view
    // in lookup order, as package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
