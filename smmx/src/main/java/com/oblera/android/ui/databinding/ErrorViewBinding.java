/*
 * Holds typed references to the root and four children of the error_view layout, so callers reach
 * the icon, retry button, message and title without repeated lookups. Both inflate overloads
 * inflate the layout and pass the tree to bind. bind builds the object only after every child is
 * found, and otherwise throws naming the first missing id.
 */
package com.oblera.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblera.android.ui.R;

/**
 * A view binding class for the layout error_view.xml.
 */
public final class ErrorViewBinding implements ViewBinding {

  @NonNull private final ConstraintLayout rootView;

  @NonNull public final AppCompatImageView errorIcon;

  @NonNull public final AppCompatButton errorRetryButton;

  @NonNull public final AppCompatTextView mainMessageError;

  @NonNull public final AppCompatTextView mainTitleError;

  /**
   * Private, so instances come only from bind, after every child lookup has succeeded.
   */
  private ErrorViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView errorIcon, @NonNull AppCompatButton errorRetryButton,
      @NonNull AppCompatTextView mainMessageError, @NonNull AppCompatTextView mainTitleError) {
    this.rootView = rootView;
    this.errorIcon = errorIcon;
    this.errorRetryButton = errorRetryButton;
    this.mainMessageError = mainMessageError;
    this.mainTitleError = mainTitleError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML are not resolved against a container,
    // and the caller attaches the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is always told not to attach, so here the parent only supplies layout params.
    // The adding happens below and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.error_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.error_icon;
      AppCompatImageView errorIcon = ViewBindings.findChildViewById(rootView, id);
      if (errorIcon == null) {
        break missingId;
      }

      id = R.id.error_retry_button;
      AppCompatButton errorRetryButton = ViewBindings.findChildViewById(rootView, id);
      if (errorRetryButton == null) {
        break missingId;
      }

      id = R.id.main_message_error;
      AppCompatTextView mainMessageError = ViewBindings.findChildViewById(rootView, id);
      if (mainMessageError == null) {
        break missingId;
      }

      id = R.id.main_title_error;
      AppCompatTextView mainTitleError = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleError == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout, such as a
      // view from another layout.
      return new ErrorViewBinding((ConstraintLayout) rootView, errorIcon, errorRetryButton,
          mainMessageError, mainTitleError);
    }
    // Example: with no error_retry_button in the tree, id still holds R.id.error_retry_button, and
    // the message ends with its full name, "<package>:id/error_retry_button".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
