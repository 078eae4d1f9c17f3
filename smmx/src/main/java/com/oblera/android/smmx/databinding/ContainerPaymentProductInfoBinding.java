/*
 * Binds the container_payment_product_info layout: a CardView root and six required
 * AppCompatTextViews. Either inflate overload creates the views and passes them through bind. bind
 * finds each child by ID in declaration order and throws on the first one that is absent, so every
 * field of a returned binding is set.
 */
package com.oblera.android.smmx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblera.android.smmx.R;

/**
 * The fields are final and assigned once in the private constructor. A binding keeps pointing at
 * the same views for as long as it is held.
 */
public final class ContainerPaymentProductInfoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView adsLabelTextView;

  @NonNull
  public final AppCompatTextView adsTextView;

  @NonNull
  public final AppCompatTextView nameTextView;

  @NonNull
  public final AppCompatTextView productTextView;

  @NonNull
  public final AppCompatTextView totalLabelTextView;

  @NonNull
  public final AppCompatTextView totalTextView;

  private ContainerPaymentProductInfoBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView adsLabelTextView, @NonNull AppCompatTextView adsTextView,
      @NonNull AppCompatTextView nameTextView, @NonNull AppCompatTextView productTextView,
      @NonNull AppCompatTextView totalLabelTextView, @NonNull AppCompatTextView totalTextView) {
    this.rootView = rootView;
    this.adsLabelTextView = adsLabelTextView;
    this.adsTextView = adsTextView;
    this.nameTextView = nameTextView;
    this.productTextView = productTextView;
    this.totalLabelTextView = totalLabelTextView;
    this.totalTextView = totalTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerPaymentProductInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerPaymentProductInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout parameters during inflation. When attachToParent is true,
    // parent must be non-null because the view is added explicitly on the next step.
    View root = inflater.inflate(R.layout.container_payment_product_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerPaymentProductInfoBinding bind(@NonNull View rootView) {
    // The first missing required view breaks out with its ID for the error message.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the view that failed. For
    // example, a layout without name_text_view exits after two successful lookups with id equal to
    // R.id.name_text_view.
    missingId: {
      id = R.id.ads_label_text_view;
      AppCompatTextView adsLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (adsLabelTextView == null) {
        break missingId;
      }

      id = R.id.ads_text_view;
      AppCompatTextView adsTextView = ViewBindings.findChildViewById(rootView, id);
      if (adsTextView == null) {
        break missingId;
      }

      id = R.id.name_text_view;
      AppCompatTextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.product_text_view;
      AppCompatTextView productTextView = ViewBindings.findChildViewById(rootView, id);
      if (productTextView == null) {
        break missingId;
      }

      id = R.id.total_label_text_view;
      AppCompatTextView totalLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalLabelTextView == null) {
        break missingId;
      }

      id = R.id.total_text_view;
      AppCompatTextView totalTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalTextView == null) {
        break missingId;
      }

      // This line runs only when all six lookups succeeded. The cast requires the layout's root
      // element to be a CardView.
      return new ContainerPaymentProductInfoBinding((CardView) rootView, adsLabelTextView,
          adsTextView, nameTextView, productTextView, totalLabelTextView, totalTextView);
    }
    // getResourceName expands the failed ID into its full resource name, and that name becomes
    // part of the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
