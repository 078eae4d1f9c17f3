/*
 * Holds typed references to the image and title views of the purchase_order_select_ad_item layout
 * and to its LinearLayout root. Both inflate overloads build the tree and pass its root to bind,
 * which finds the two children by ID and hands them to the private constructor. Binding stops with
 * a NullPointerException naming the first ID that is not found.
 */
package com.oblera.android.smmx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblera.android.smmx.R;

public final class PurchaseOrderSelectAdItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView adImageView;

  @NonNull
  public final TextView adTitleTextView;

  private PurchaseOrderSelectAdItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView adImageView, @NonNull TextView adTitleTextView) {
    this.rootView = rootView;
    this.adImageView = adImageView;
    this.adTitleTextView = adTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PurchaseOrderSelectAdItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurchaseOrderSelectAdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params because attach is false; attachToParent true
    // then calls addView on parent, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.purchase_order_select_ad_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchaseOrderSelectAdItemBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so after a break it names the missing child; if
    // ad_image_view is missing, ad_title_text_view is never looked up.
    int id;
    missingId: {
      id = R.id.ad_image_view;
      ImageView adImageView = ViewBindings.findChildViewById(rootView, id);
      if (adImageView == null) {
        break missingId;
      }

      id = R.id.ad_title_text_view;
      TextView adTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (adTitleTextView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout and throws ClassCastException
      // otherwise, after both lookups have succeeded.
      return new PurchaseOrderSelectAdItemBinding((LinearLayout) rootView, adImageView,
          adTitleTextView);
    }
    // getResourceName gives the full package:type/entry name, so the message ends in, for example,
    // id/ad_title_text_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
