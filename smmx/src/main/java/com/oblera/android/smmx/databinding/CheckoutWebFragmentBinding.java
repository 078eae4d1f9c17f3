/*
 * Binds a ConstraintLayout screen holding a WebView. inflate creates it from
 * R.layout.checkout_web_fragment, and bind finds the WebView by id. bind exposes the root both
 * through getRoot() and as checkoutweb. A layout without checkout_web_view makes bind throw a
 * NullPointerException carrying that id's resource name.
 */
package com.oblera.android.smmx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblera.android.smmx.R;

public final class CheckoutWebFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView checkoutWebView;

  @NonNull
  public final ConstraintLayout checkoutweb;

  private CheckoutWebFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView checkoutWebView, @NonNull ConstraintLayout checkoutweb) {
    this.rootView = rootView;
    this.checkoutWebView = checkoutWebView;
    this.checkoutweb = checkoutweb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutWebFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutWebFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the ConstraintLayout itself because attach is false. When
    // attachToParent is true, the layout is then added to parent, which must not be null.
    View root = inflater.inflate(R.layout.checkout_web_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutWebFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.checkout_web_view;
      WebView checkoutWebView = ViewBindings.findChildViewById(rootView, id);
      if (checkoutWebView == null) {
        break missingId;
      }

      // This field needs no lookup: it is the root cast to ConstraintLayout, so the same instance
      // is passed twice to the constructor.
      ConstraintLayout checkoutweb = (ConstraintLayout) rootView;

      return new CheckoutWebFragmentBinding((ConstraintLayout) rootView, checkoutWebView,
          checkoutweb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
