/*
 * Wraps the agree_terms_and_policies layout: inflate builds the view tree, and bind looks up its
 * one text view by id and keeps it with the FrameLayout root in an immutable holder.
 */
package com.oblera.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblera.android.ui.R;

public final class AgreeTermsAndPoliciesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView acceptTermsAndPoliciesText;

  private AgreeTermsAndPoliciesBinding(@NonNull FrameLayout rootView,
      @NonNull TextView acceptTermsAndPoliciesText) {
    this.rootView = rootView;
    this.acceptTermsAndPoliciesText = acceptTermsAndPoliciesText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgreeTermsAndPoliciesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgreeTermsAndPoliciesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater make layout params for the root, while false keeps the
    // return value the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.agree_terms_and_policies, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true; parent must then be non-null or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgreeTermsAndPoliciesBinding bind(@NonNull View rootView) {
    // id keeps the id of the last lookup, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.accept_terms_and_policies_text;
      TextView acceptTermsAndPoliciesText = ViewBindings.findChildViewById(rootView, id);
      if (acceptTermsAndPoliciesText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the bound view is not a FrameLayout.
      return new AgreeTermsAndPoliciesBinding((FrameLayout) rootView, acceptTermsAndPoliciesText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only from the break, so the message names the id that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
