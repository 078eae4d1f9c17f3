/*
 * Binds the accept_terms_and_policies layout, giving callers its FrameLayout root and one required
 * TextView as typed fields. Both inflate overloads build the view tree and pass it to bind. bind
 * resolves the child by ID and is the only caller of the private constructor.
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

public final class AcceptTermsAndPoliciesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView acceptTermsAndPoliciesText;

  private AcceptTermsAndPoliciesBinding(@NonNull FrameLayout rootView,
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
  public static AcceptTermsAndPoliciesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcceptTermsAndPoliciesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, so parent only supplies layout
    // parameters. When attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.accept_terms_and_policies, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcceptTermsAndPoliciesBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block means a lookup failed, and id still holds the ID that was
    // tried, so the exception below names that view.
    missingId: {
      id = R.id.accept_terms_and_policies_text;
      TextView acceptTermsAndPoliciesText = ViewBindings.findChildViewById(rootView, id);
      if (acceptTermsAndPoliciesText == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a FrameLayout; any other root type makes
      // bind throw ClassCastException.
      return new AcceptTermsAndPoliciesBinding((FrameLayout) rootView, acceptTermsAndPoliciesText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
