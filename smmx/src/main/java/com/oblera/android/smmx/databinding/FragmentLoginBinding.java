/*
 * Binds the login screen: a ConstraintLayout root with a background image, a logo image, a
 * disclaimer text, two ProgressBarImageButton controls, a sign-in button, a sign-up text view and
 * a toolbar. inflate turns fragment_login into a view tree. bind fetches the eight children by id
 * and returns an instance only when all of them are present. Otherwise it throws, naming the first
 * one missing.
 */
package com.oblera.android.smmx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.oblera.android.smmx.R;
import com.oblera.android.ui.widget.button.ProgressBarImageButton;
import com.oblera.android.ui.widget.imageview.BackgroundImageView;

public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BackgroundImageView backgroundImageView;

  @NonNull
  public final AppCompatTextView disclaimerTextView;

  @NonNull
  public final ProgressBarImageButton facebookLoginButton;

  @NonNull
  public final ProgressBarImageButton googleLoginButton;

  @NonNull
  public final AppCompatImageView loginImageView;

  @NonNull
  public final MaterialButton signInButton;

  /**
   * This is a text view, not a MaterialButton like signInButton. Code that treats the two alike
   * must use View-level APIs such as click listeners.
   */
  @NonNull
  public final AppCompatTextView signUpButton;

  @NonNull
  public final Toolbar toolbar;

  private FragmentLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull BackgroundImageView backgroundImageView, @NonNull AppCompatTextView disclaimerTextView,
      @NonNull ProgressBarImageButton facebookLoginButton,
      @NonNull ProgressBarImageButton googleLoginButton, @NonNull AppCompatImageView loginImageView,
      @NonNull MaterialButton signInButton, @NonNull AppCompatTextView signUpButton,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.backgroundImageView = backgroundImageView;
    this.disclaimerTextView = disclaimerTextView;
    this.facebookLoginButton = facebookLoginButton;
    this.googleLoginButton = googleLoginButton;
    this.loginImageView = loginImageView;
    this.signInButton = signInButton;
    this.signUpButton = signUpButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the placement of getRoot() to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching is done below by addView, so
    // attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id before searching, so the break target knows which id failed. For
    // example, a layout without sign_up_button stops with id equal to R.id.sign_up_button and
    // skips the toolbar check.
    missingId: {
      id = R.id.background_image_view;
      BackgroundImageView backgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImageView == null) {
        break missingId;
      }

      id = R.id.disclaimer_text_view;
      AppCompatTextView disclaimerTextView = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerTextView == null) {
        break missingId;
      }

      id = R.id.facebook_login_button;
      ProgressBarImageButton facebookLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (facebookLoginButton == null) {
        break missingId;
      }

      id = R.id.google_login_button;
      ProgressBarImageButton googleLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (googleLoginButton == null) {
        break missingId;
      }

      id = R.id.login_image_view;
      AppCompatImageView loginImageView = ViewBindings.findChildViewById(rootView, id);
      if (loginImageView == null) {
        break missingId;
      }

      id = R.id.sign_in_button;
      MaterialButton signInButton = ViewBindings.findChildViewById(rootView, id);
      if (signInButton == null) {
        break missingId;
      }

      id = R.id.sign_up_button;
      AppCompatTextView signUpButton = ViewBindings.findChildViewById(rootView, id);
      if (signUpButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root. Another root type throws ClassCastException
      // instead of the missing-view error.
      return new FragmentLoginBinding((ConstraintLayout) rootView, backgroundImageView,
          disclaimerTextView, facebookLoginButton, googleLoginButton, loginImageView, signInButton,
          signUpButton, toolbar);
    }
    // The message carries the full resource name, such as one ending in ":id/google_login_button"
    // when that button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
