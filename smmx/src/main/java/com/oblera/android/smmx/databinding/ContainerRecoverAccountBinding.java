/*
 * Holds the three views of the container_recover_account layout under its LinearLayout root. Both
 * inflate methods pass the inflated view to bind. bind finds each child by ID before building the
 * holder, whose references never change. A missing child ends binding with a NullPointerException
 * that names it.
 */
package com.oblera.android.smmx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.oblera.android.smmx.R;
import com.oblera.android.ui.widget.button.ProgressBarButton;

public final class ContainerRecoverAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText emailEditText;

  /**
   * Looked up under its own ID, separately from emailEditText; each of the two must exist and be
   * found independently.
   */
  @NonNull
  public final TextInputLayout emailEditTextLayout;

  /**
   * Typed as ProgressBarButton, so the view under this ID must be that class or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final ProgressBarButton recoverAccountButton;

  private ContainerRecoverAccountBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText emailEditText, @NonNull TextInputLayout emailEditTextLayout,
      @NonNull ProgressBarButton recoverAccountButton) {
    this.rootView = rootView;
    this.emailEditText = emailEditText;
    this.emailEditTextLayout = emailEditTextLayout;
    this.recoverAccountButton = recoverAccountButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerRecoverAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerRecoverAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attachment happens in the explicit addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.container_recover_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerRecoverAccountBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null result and break out with that ID still in id.
    missingId: {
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

      id = R.id.recover_account_button;
      ProgressBarButton recoverAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (recoverAccountButton == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all three
      // lookups succeeded.
      return new ContainerRecoverAccountBinding((LinearLayout) rootView, emailEditText,
          emailEditTextLayout, recoverAccountButton);
    }
    // Example: if recover_account_button is missing, the message ends in
    // id/recover_account_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
