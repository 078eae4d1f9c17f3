/*
 * Wraps an inflated payment_method_item layout in an object holding its CardView root and six
 * child views: three AppCompatImageView, two AppCompatTextView and one RelativeLayout. Both
 * inflate overloads end in bind, which checks the six ids in order. It builds the instance only
 * when all six are found; otherwise it throws a NullPointerException naming the first missing one.
 * The fields are final and are set only in the private constructor.
 */
package com.oblera.android.smmx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblera.android.smmx.R;

public final class PaymentMethodItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView arrowImageView;

  @NonNull
  public final AppCompatTextView balanceLabelTextView;

  @NonNull
  public final AppCompatImageView helpImageView;

  @NonNull
  public final AppCompatImageView iconImageView;

  @NonNull
  public final RelativeLayout imageContainer;

  @NonNull
  public final AppCompatTextView nameTextView;

  private PaymentMethodItemBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView arrowImageView,
      @NonNull AppCompatTextView balanceLabelTextView, @NonNull AppCompatImageView helpImageView,
      @NonNull AppCompatImageView iconImageView, @NonNull RelativeLayout imageContainer,
      @NonNull AppCompatTextView nameTextView) {
    this.rootView = rootView;
    this.arrowImageView = arrowImageView;
    this.balanceLabelTextView = balanceLabelTextView;
    this.helpImageView = helpImageView;
    this.iconImageView = iconImageView;
    this.imageContainer = imageContainer;
    this.nameTextView = nameTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentMethodItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent, so the root receives no LayoutParams from a container and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentMethodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater size the root for that parent
    // while still returning the root itself for bind.
    View root = inflater.inflate(R.layout.payment_method_item, parent, false);
    // Requires a non-null parent when true; calling addView on null throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentMethodItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.arrow_image_view;
      // The assignment casts to AppCompatImageView, so a view with this id of a different class
      // throws a ClassCastException here instead of breaking to the missing-id path.
      AppCompatImageView arrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (arrowImageView == null) {
        break missingId;
      }

      id = R.id.balance_label_text_view;
      AppCompatTextView balanceLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (balanceLabelTextView == null) {
        break missingId;
      }

      id = R.id.help_image_view;
      AppCompatImageView helpImageView = ViewBindings.findChildViewById(rootView, id);
      if (helpImageView == null) {
        break missingId;
      }

      id = R.id.icon_image_view;
      AppCompatImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.image_container;
      RelativeLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.name_text_view;
      AppCompatTextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      // All six views were found. Casting rootView to CardView fails with a ClassCastException if
      // the layout root is some other kind of view.
      return new PaymentMethodItemBinding((CardView) rootView, arrowImageView, balanceLabelTextView,
          helpImageView, iconImageView, imageContainer, nameTextView);
    }
    // For example, if image_container and name_text_view are both absent, the break happens at
    // image_container, so only that resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
