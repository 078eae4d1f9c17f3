/*
 * Wraps the premium_product_bottom_bar layout: a ConstraintLayout root with a next button and a
 * product name text view. inflate builds the tree and passes it to bind. bind looks up each child
 * in turn, stops at the first one missing, and otherwise returns a binding holding the root and
 * both children.
 */
package com.oblera.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblera.android.ui.R;

public final class PremiumProductBottomBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button nextButton;

  /**
   * Holds the same object as rootView, because bind assigns the cast root here rather than
   * searching for a child.
   */
  @NonNull
  public final ConstraintLayout premiumProductBottomBar;

  @NonNull
  public final TextView productNameTextView;

  private PremiumProductBottomBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button nextButton, @NonNull ConstraintLayout premiumProductBottomBar,
      @NonNull TextView productNameTextView) {
    this.rootView = rootView;
    this.nextButton = nextButton;
    this.premiumProductBottomBar = premiumProductBottomBar;
    this.productNameTextView = productNameTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PremiumProductBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremiumProductBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.premium_product_bottom_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PremiumProductBottomBarBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so when a break leaves this block, id names the view that
    // was missing; with next_button present but product_name_text_view absent, the message ends
    // with product_name_text_view.
    missingId: {
      id = R.id.next_button;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      // No lookup is made for this field, so it cannot fail on a missing id; a root that is not a
      // ConstraintLayout throws ClassCastException here instead.
      ConstraintLayout premiumProductBottomBar = (ConstraintLayout) rootView;

      id = R.id.product_name_text_view;
      TextView productNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (productNameTextView == null) {
        break missingId;
      }

      return new PremiumProductBottomBarBinding((ConstraintLayout) rootView, nextButton,
          premiumProductBottomBar, productNameTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
