/*
 * Builds a holder of typed references for the sign-in screen. Both inflate() overloads end in
 * bind(), so every instance passes the same per-ID checks before it exists. bind() either returns
 * a fully populated object or throws a NullPointerException naming the first absent view.
 * getRoot() hands back the root for the caller to place or return from a fragment, and the final
 * fields make the holder immutable after construction.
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
import com.oblera.android.ui.widget.button.ProgressBarButton;

/**
 * Typed view references for the sign-in layout; all are non-null after a successful bind().
 */
public final class FragmentSignInBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot(), typed as ConstraintLayout because bind()
   * casts the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up by its own ID rather than through emailEditTextLayout, so the layout must give both
   * the field and its wrapper an ID.
   */
  @NonNull
  public final TextInputEditText emailEditText;

  @NonNull
  public final TextInputLayout emailEditTextLayout;

  @NonNull
  public final TextInputEditText passwordEditText;

  @NonNull
  public final TextInputLayout passwordEditTextLayout;

  @NonNull
  public final AppCompatTextView recoverAccountButton;

  /**
   * Typed as the project's ProgressBarButton, so if sign_in_button is any other view class, the
   * assignment in bind() fails with ClassCastException rather than a missing-view error.
   */
  @NonNull
  public final ProgressBarButton signInButton;

  @NonNull
  public final ConstraintLayout signInContainer;

  @NonNull
  public final AppCompatTextView signInTextView;

  @NonNull
  public final AppCompatTextView signUpButton;

  /**
   * This is the AppCompat Toolbar, so a platform android.widget.Toolbar carrying this ID would
   * fail the cast in bind().
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so every instance comes from bind(), which has already rejected null for each
   * argument.
   */
  private FragmentSignInBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText emailEditText, @NonNull TextInputLayout emailEditTextLayout,
      @NonNull TextInputEditText passwordEditText,
      @NonNull TextInputLayout passwordEditTextLayout,
      @NonNull AppCompatTextView recoverAccountButton, @NonNull ProgressBarButton signInButton,
      @NonNull ConstraintLayout signInContainer, @NonNull AppCompatTextView signInTextView,
      @NonNull AppCompatTextView signUpButton, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.emailEditText = emailEditText;
    this.emailEditTextLayout = emailEditTextLayout;
    this.passwordEditText = passwordEditText;
    this.passwordEditTextLayout = passwordEditTextLayout;
    this.recoverAccountButton = recoverAccountButton;
    this.signInButton = signInButton;
    this.signInContainer = signInContainer;
    this.signInTextView = signInTextView;
    this.signUpButton = signUpButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, attachToParent must stay false, which this overload guarantees; the caller
    // attaches the root itself.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and then adds the root manually, so bind() always receives the
   * layout root itself. A true attachToParent with a null parent throws on addView.
   */
  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is fixed to false here because attaching inside inflate() would make it
    // return the parent instead of the inflated root.
    View root = inflater.inflate(R.layout.fragment_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the ten required views in order and stops at the first absent one. The root must be
   * the ConstraintLayout of this layout, or the final cast throws.
   */
  @NonNull
  public static FragmentSignInBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value survives the break and is still
    // readable by the error path.
    int id;
    // Leaving this block by break keeps id at the failing lookup, which the exception after it
    // reports.
    missingId: {
      // findChildViewById searches the descendants of rootView, not rootView itself, so an ID
      // placed on the root view would count as missing.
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

      id = R.id.recover_account_button;
      AppCompatTextView recoverAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (recoverAccountButton == null) {
        break missingId;
      }

      id = R.id.sign_in_button;
      ProgressBarButton signInButton = ViewBindings.findChildViewById(rootView, id);
      if (signInButton == null) {
        break missingId;
      }

      id = R.id.sign_in_container;
      ConstraintLayout signInContainer = ViewBindings.findChildViewById(rootView, id);
      if (signInContainer == null) {
        break missingId;
      }

      id = R.id.sign_in_text_view;
      AppCompatTextView signInTextView = ViewBindings.findChildViewById(rootView, id);
      if (signInTextView == null) {
        break missingId;
      }

      id = R.id.sign_up_button;
      AppCompatTextView signUpButton = ViewBindings.findChildViewById(rootView, id);
      if (signUpButton == null) {
        break missingId;
      }

      // The checks run in a fixed order, so a layout lacking both email_edit_text and toolbar
      // reports email_edit_text.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed, so a wrong root type that also lacks a child
      // reports the missing ID rather than a ClassCastException.
      return new FragmentSignInBinding((ConstraintLayout) rootView, emailEditText,
          emailEditTextLayout, passwordEditText, passwordEditTextLayout, recoverAccountButton,
          signInButton, signInContainer, signInTextView, signUpButton, toolbar);
    }
    // Converts the failing ID to its resource name so the NullPointerException identifies the view
    // that the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null so callers can rely on the @NonNull result; getResourceName
    // gives the package:id/entry form, such as one ending in id/toolbar.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
