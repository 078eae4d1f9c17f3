/*
 * Wraps an inflated my_unpaid_ad_item layout in an object holding its CardView root and five child
 * views as final fields. Both inflate overloads inflate the layout and pass the result to bind.
 * bind looks up the five ids in order and either builds the instance or throws an exception naming
 * the first missing id.
 */
package com.oblera.android.smmx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblera.android.smmx.R;

public final class MyUnpaidAdItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final View myAdDivider;

  @NonNull
  public final ImageView myAdImage;

  @NonNull
  public final TextView myAdPayTextView;

  @NonNull
  public final TextView myAdPriceTextView;

  @NonNull
  public final TextView myAdTitleTextView;

  /**
   * Private; bind is its sole caller and passes only views that were found.
   */
  private MyUnpaidAdItemBinding(@NonNull CardView rootView, @NonNull View myAdDivider,
      @NonNull ImageView myAdImage, @NonNull TextView myAdPayTextView,
      @NonNull TextView myAdPriceTextView, @NonNull TextView myAdTitleTextView) {
    this.rootView = rootView;
    this.myAdDivider = myAdDivider;
    this.myAdImage = myAdImage;
    this.myAdPayTextView = myAdPayTextView;
    this.myAdPriceTextView = myAdPriceTextView;
    this.myAdTitleTextView = myAdTitleTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MyUnpaidAdItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyUnpaidAdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater, so the value returned and bound is the layout
    // root, not the parent. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.my_unpaid_ad_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyUnpaidAdItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.my_ad_divider;
      // Typed as plain View, so any widget with this id satisfies the check.
      View myAdDivider = ViewBindings.findChildViewById(rootView, id);
      if (myAdDivider == null) {
        break missingId;
      }

      id = R.id.my_ad_image;
      ImageView myAdImage = ViewBindings.findChildViewById(rootView, id);
      if (myAdImage == null) {
        break missingId;
      }

      id = R.id.my_ad_pay_text_view;
      TextView myAdPayTextView = ViewBindings.findChildViewById(rootView, id);
      if (myAdPayTextView == null) {
        break missingId;
      }

      id = R.id.my_ad_price_text_view;
      TextView myAdPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (myAdPriceTextView == null) {
        break missingId;
      }

      id = R.id.my_ad_title_text_view;
      TextView myAdTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (myAdTitleTextView == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The cast throws a ClassCastException if the
      // layout root is not a CardView.
      return new MyUnpaidAdItemBinding((CardView) rootView, myAdDivider, myAdImage, myAdPayTextView,
          myAdPriceTextView, myAdTitleTextView);
    }
    // id still holds the value from the failed check. For example, if my_ad_pay_text_view is
    // absent, the message ends with id/my_ad_pay_text_view, even when later views are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
