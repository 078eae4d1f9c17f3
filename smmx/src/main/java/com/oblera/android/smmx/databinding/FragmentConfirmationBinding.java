/*
 * Binds the confirmation fragment layout to a typed holder for its single order text view, with a
 * LinearLayout root. inflate builds the view tree and hands it to bind, which either returns the
 * holder or throws naming the missing view.
 */
package com.oblera.android.smmx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblera.android.smmx.R;

public final class FragmentConfirmationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView confirmationOrderTextView;

  private FragmentConfirmationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView confirmationOrderTextView) {
    this.rootView = rootView;
    this.confirmationOrderTextView = confirmationOrderTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the view is built detached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent only supplies layout params, and addView does the
    // attach, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfirmationBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // With only one required view, any break here leaves id on the order text view's id.
    missingId: {
      id = R.id.confirmation_order_text_view;
      TextView confirmationOrderTextView = ViewBindings.findChildViewById(rootView, id);
      if (confirmationOrderTextView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout and throws ClassCastException
      // otherwise.
      return new FragmentConfirmationBinding((LinearLayout) rootView, confirmationOrderTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
