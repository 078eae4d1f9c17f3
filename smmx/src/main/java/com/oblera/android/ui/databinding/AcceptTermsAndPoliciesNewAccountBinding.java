/*
 * Binds the accept_terms_and_policies_new_account layout, exposing its FrameLayout root and a
 * required AppCompatTextView. It uses the same child ID as the plain terms binding but inflates a
 * different layout, so the two types are not interchangeable. Both inflate overloads end in bind,
 * which checks the child and constructs the instance.
 */
package com.oblera.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblera.android.ui.R;

public final class AcceptTermsAndPoliciesNewAccountBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView acceptTermsAndPoliciesText;

  private AcceptTermsAndPoliciesNewAccountBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView acceptTermsAndPoliciesText) {
    this.rootView = rootView;
    this.acceptTermsAndPoliciesText = acceptTermsAndPoliciesText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcceptTermsAndPoliciesNewAccountBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcceptTermsAndPoliciesNewAccountBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, and parent is used only for layout parameters. Attaching
    // happens below, so a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.accept_terms_and_policies_new_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcceptTermsAndPoliciesNewAccountBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one shared failure path; break skips construction and falls through
    // to the exception, with id set to the missing view's ID.
    missingId: {
      id = R.id.accept_terms_and_policies_text;
      AppCompatTextView acceptTermsAndPoliciesText = ViewBindings.findChildViewById(rootView, id);
      if (acceptTermsAndPoliciesText == null) {
        break missingId;
      }

      // The root must be a FrameLayout and the found child an AppCompatTextView; a different
      // element type in the layout fails here at runtime.
      return new AcceptTermsAndPoliciesNewAccountBinding((FrameLayout) rootView,
          acceptTermsAndPoliciesText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
