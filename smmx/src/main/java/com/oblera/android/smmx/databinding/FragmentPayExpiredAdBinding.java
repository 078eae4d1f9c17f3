/*
 * Binds the fragment_pay_expired_ad layout, whose required children are four TextViews, to an
 * object with one final field per view plus the ConstraintLayout root. Callers inflate through
 * either overload or pass an existing root to bind; bind checks each ID in turn and throws on the
 * first absent view, so a returned instance never holds a null reference.
 */
package com.oblera.android.smmx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblera.android.smmx.R;

public final class FragmentPayExpiredAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelExpiredAdTextView;

  @NonNull
  public final TextView payExpiredAdMessageTextView;

  @NonNull
  public final TextView payExpiredAdTextView;

  @NonNull
  public final TextView payExpiredAdTitleTextView;

  /**
   * Reached only from bind, after all four TextViews were resolved.
   */
  private FragmentPayExpiredAdBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelExpiredAdTextView, @NonNull TextView payExpiredAdMessageTextView,
      @NonNull TextView payExpiredAdTextView, @NonNull TextView payExpiredAdTitleTextView) {
    this.rootView = rootView;
    this.cancelExpiredAdTextView = cancelExpiredAdTextView;
    this.payExpiredAdMessageTextView = payExpiredAdMessageTextView;
    this.payExpiredAdTextView = payExpiredAdTextView;
    this.payExpiredAdTitleTextView = payExpiredAdTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPayExpiredAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPayExpiredAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here; attaching happens in the next
    // step and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_pay_expired_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPayExpiredAdBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run cancel, message, pay, title; the first null stops the search, so when two views
    // are absent only the earlier ID appears in the error.
    missingId: {
      id = R.id.cancel_expired_ad_text_view;
      // Any TextView subclass fits; a view with this ID of an unrelated class fails the implicit
      // cast with ClassCastException.
      TextView cancelExpiredAdTextView = ViewBindings.findChildViewById(rootView, id);
      if (cancelExpiredAdTextView == null) {
        break missingId;
      }

      id = R.id.pay_expired_ad_message_text_view;
      TextView payExpiredAdMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (payExpiredAdMessageTextView == null) {
        break missingId;
      }

      id = R.id.pay_expired_ad_text_view;
      TextView payExpiredAdTextView = ViewBindings.findChildViewById(rootView, id);
      if (payExpiredAdTextView == null) {
        break missingId;
      }

      id = R.id.pay_expired_ad_title_text_view;
      TextView payExpiredAdTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (payExpiredAdTitleTextView == null) {
        break missingId;
      }

      // ClassCastException here if the root is not a ConstraintLayout.
      return new FragmentPayExpiredAdBinding((ConstraintLayout) rootView,
          cancelExpiredAdTextView, payExpiredAdMessageTextView, payExpiredAdTextView,
          payExpiredAdTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException whose message carries the resource name of the first
    // missing ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
