/*
 * Binds the container_my_purchases_returns_empty layout, keeping its LinearLayout root, a required
 * Button and a required TextView in final fields. The inflate overloads create the view tree and
 * hand it to bind. bind checks the button and then the text view, and builds the object only when
 * both are found. If either is missing, it throws with that view's resource name.
 */
package com.oblera.android.smmx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblera.android.smmx.R;

public final class ContainerMyPurchasesReturnsEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button myPurchasesReturnsEmptyButton;

  @NonNull
  public final TextView myPurchasesReturnsEmptyTextView;

  /**
   * Private constructor; bind is the sole caller and supplies only non-null views.
   */
  private ContainerMyPurchasesReturnsEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull Button myPurchasesReturnsEmptyButton,
      @NonNull TextView myPurchasesReturnsEmptyTextView) {
    this.rootView = rootView;
    this.myPurchasesReturnsEmptyButton = myPurchasesReturnsEmptyButton;
    this.myPurchasesReturnsEmptyTextView = myPurchasesReturnsEmptyTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerMyPurchasesReturnsEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so it gets no parent layout parameters and the caller
    // must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerMyPurchasesReturnsEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is done detached so the returned view is the layout root; when attachToParent is
    // true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.container_my_purchases_returns_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerMyPurchasesReturnsEmptyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // When the button lookup fails, the text view is never searched, so a single exception reports
    // only the first missing view.
    missingId: {
      id = R.id.my_purchases_returns_empty_button;
      Button myPurchasesReturnsEmptyButton = ViewBindings.findChildViewById(rootView, id);
      if (myPurchasesReturnsEmptyButton == null) {
        break missingId;
      }

      id = R.id.my_purchases_returns_empty_text_view;
      TextView myPurchasesReturnsEmptyTextView = ViewBindings.findChildViewById(rootView, id);
      if (myPurchasesReturnsEmptyTextView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a tree with a different root type fails here with
      // ClassCastException.
      return new ContainerMyPurchasesReturnsEmptyBinding((LinearLayout) rootView,
          myPurchasesReturnsEmptyButton, myPurchasesReturnsEmptyTextView);
    }
    // The int id from the failed lookup is converted with getResourceName, giving the full
    // resource name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
