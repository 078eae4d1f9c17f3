/*
 * Binds the home login card, which holds an image, price and title text, and a login button.
 * inflate builds the layout from resources, and bind resolves all four children once; callers then
 * read or change them through the public final fields. A binding exists only when every child was
 * found, because bind throws on the first one missing.
 */
package com.oblera.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblera.android.ui.R;

public final class LayoutHomeLoginCardViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView adHomeCardItemImage;

  @NonNull
  public final TextView adHomeCardItemPrice;

  @NonNull
  public final TextView adHomeCardItemTitle;

  @NonNull
  public final Button homeLoginButton;

  private LayoutHomeLoginCardViewBinding(@NonNull CardView rootView,
      @NonNull ImageView adHomeCardItemImage, @NonNull TextView adHomeCardItemPrice,
      @NonNull TextView adHomeCardItemTitle, @NonNull Button homeLoginButton) {
    this.rootView = rootView;
    this.adHomeCardItemImage = adHomeCardItemImage;
    this.adHomeCardItemPrice = adHomeCardItemPrice;
    this.adHomeCardItemTitle = adHomeCardItemTitle;
    this.homeLoginButton = homeLoginButton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeLoginCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeLoginCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; adding to parent is a separate step
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_home_login_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeLoginCardViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookups run in the order image, price, title, button, and the first null stops the search,
    // so views after it are not checked.
    missingId: {
      id = R.id.ad_home_card_item_image;
      ImageView adHomeCardItemImage = ViewBindings.findChildViewById(rootView, id);
      if (adHomeCardItemImage == null) {
        break missingId;
      }

      id = R.id.ad_home_card_item_price;
      TextView adHomeCardItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (adHomeCardItemPrice == null) {
        break missingId;
      }

      id = R.id.ad_home_card_item_title;
      TextView adHomeCardItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (adHomeCardItemTitle == null) {
        break missingId;
      }

      id = R.id.home_login_button;
      // The lookup matches by id alone, so a view with this id that is not a Button fails the
      // assignment with ClassCastException.
      Button homeLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (homeLoginButton == null) {
        break missingId;
      }

      return new LayoutHomeLoginCardViewBinding((CardView) rootView, adHomeCardItemImage,
          adHomeCardItemPrice, adHomeCardItemTitle, homeLoginButton);
    }
    // Example: a layout lacking only the title view leaves id at R.id.ad_home_card_item_title, so
    // the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
