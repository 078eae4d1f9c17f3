/*
 * Binds a pending-ad list item, a CardView root with image, price and title, to typed fields.
 * inflate creates the layout and calls bind. bind resolves the three children in order, then
 * returns the binding or throws naming the first missing ID.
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

public final class MyPendingAdItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView myAdImage;

  @NonNull
  public final TextView myAdPriceTextView;

  @NonNull
  public final TextView myAdTitleTextView;

  /**
   * Private, so instances come only from bind, after all three lookups succeed.
   */
  private MyPendingAdItemBinding(@NonNull CardView rootView, @NonNull ImageView myAdImage,
      @NonNull TextView myAdPriceTextView, @NonNull TextView myAdTitleTextView) {
    this.rootView = rootView;
    this.myAdImage = myAdImage;
    this.myAdPriceTextView = myAdPriceTextView;
    this.myAdTitleTextView = myAdTitleTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MyPendingAdItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyPendingAdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; a requested attach goes through parent.addView, so parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.my_pending_ad_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyPendingAdItemBinding bind(@NonNull View rootView) {
    int id;
    // Order is image, price, title; if image and title are both missing, my_ad_image is reported,
    // because the block exits at the first null.
    missingId: {
      id = R.id.my_ad_image;
      ImageView myAdImage = ViewBindings.findChildViewById(rootView, id);
      if (myAdImage == null) {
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

      // The cast requires the layout root to be a CardView.
      return new MyPendingAdItemBinding((CardView) rootView, myAdImage, myAdPriceTextView,
          myAdTitleTextView);
    }
    // getResourceName turns the remaining id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
