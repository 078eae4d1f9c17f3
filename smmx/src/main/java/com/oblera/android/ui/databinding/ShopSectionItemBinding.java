/*
 * Binds the shop_section_item layout, a LinearLayout with an image and a text view, to typed
 * fields. The inflate overloads create the tree from that layout and pass its root to bind. bind
 * finds the two views beneath the root and returns a binding that holds them with the root. If
 * either view is missing, bind throws a NullPointerException carrying the resource name of the
 * missing id.
 */
package com.oblera.android.ui.databinding;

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

import com.oblera.android.ui.R;

public final class ShopSectionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView shopSectionImage;

  @NonNull
  public final TextView shopSectionTextView;

  private ShopSectionItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView shopSectionImage, @NonNull TextView shopSectionTextView) {
    this.rootView = rootView;
    this.shopSectionImage = shopSectionImage;
    this.shopSectionTextView = shopSectionTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopSectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopSectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent supply layout params while inflate still returns
    // the layout root for bind. When attachToParent is true, addView needs a non-null parent.
    View root = inflater.inflate(R.layout.shop_section_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopSectionItemBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order and stop at the first failure. For example, if only
    // shop_section_text_view is absent, the image is found first, id then holds the text view's
    // id, and the message names it.
    missingId: {
      id = R.id.shop_section_image;
      ImageView shopSectionImage = ViewBindings.findChildViewById(rootView, id);
      if (shopSectionImage == null) {
        break missingId;
      }

      id = R.id.shop_section_text_view;
      TextView shopSectionTextView = ViewBindings.findChildViewById(rootView, id);
      if (shopSectionTextView == null) {
        break missingId;
      }

      return new ShopSectionItemBinding((LinearLayout) rootView, shopSectionImage,
          shopSectionTextView);
    }
    // getResourceName converts the failing id into its package:type/entry name, so the message
    // identifies the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
