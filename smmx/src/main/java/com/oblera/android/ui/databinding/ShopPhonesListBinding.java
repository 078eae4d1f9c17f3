/*
 * Binds the shop_phones_list layout, whose root is a LinearLayout, to typed fields for a phones
 * container and a section image. inflate creates the tree from that layout and passes its root to
 * bind. bind finds both views by id beneath the root and returns a binding that holds them with
 * the root. If either view is missing, bind throws a NullPointerException that names the absent
 * id.
 */
package com.oblera.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblera.android.ui.R;

public final class ShopPhonesListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout shopPhonesContainer;

  @NonNull
  public final ImageView shopSectionImage;

  private ShopPhonesListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout shopPhonesContainer, @NonNull ImageView shopSectionImage) {
    this.rootView = rootView;
    this.shopPhonesContainer = shopPhonesContainer;
    this.shopSectionImage = shopSectionImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopPhonesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopPhonesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shop_phones_list, parent, false);
    // The view is attached only after inflation. This way inflate returns the layout root rather
    // than the parent, and parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopPhonesListBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves its own id in id before breaking out. For example, if
    // shop_phones_container is absent, shop_section_image is never searched, and the message names
    // shop_phones_container.
    missingId: {
      id = R.id.shop_phones_container;
      LinearLayout shopPhonesContainer = ViewBindings.findChildViewById(rootView, id);
      if (shopPhonesContainer == null) {
        break missingId;
      }

      // The same id name is also looked up by ShopSectionItemBinding. Each binding searches only
      // beneath its own root, so each one gets the image from its own inflated tree.
      id = R.id.shop_section_image;
      ImageView shopSectionImage = ViewBindings.findChildViewById(rootView, id);
      if (shopSectionImage == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both lookups succeed. A root of another type
      // therefore fails here with ClassCastException.
      return new ShopPhonesListBinding((LinearLayout) rootView, shopPhonesContainer,
          shopSectionImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
