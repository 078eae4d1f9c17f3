/*
 * Binds one selectable ad item, a CardView holding an image, price, title and checkbox, to typed
 * fields. inflate creates the layout and calls bind. bind resolves the four children in turn and
 * returns a binding only when all are present. Otherwise it throws with the resource name of the
 * first one missing, so no field of a returned binding is null.
 */
package com.oblera.android.smmx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblera.android.smmx.R;

public final class MultipleSelectAdItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView adImageView;

  @NonNull
  public final TextView adPriceTextView;

  @NonNull
  public final TextView adTitleTextView;

  @NonNull
  public final CheckBox multiSelectCheckBox;

  /**
   * Private, so only bind constructs it, and only after every lookup has succeeded.
   */
  private MultipleSelectAdItemBinding(@NonNull CardView rootView, @NonNull ImageView adImageView,
      @NonNull TextView adPriceTextView, @NonNull TextView adTitleTextView,
      @NonNull CheckBox multiSelectCheckBox) {
    this.rootView = rootView;
    this.adImageView = adImageView;
    this.adPriceTextView = adPriceTextView;
    this.adTitleTextView = adTitleTextView;
    this.multiSelectCheckBox = multiSelectCheckBox;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MultipleSelectAdItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultipleSelectAdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so parent only supplies layout params; a true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.multiple_select_ad_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultipleSelectAdItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run image, price, title, checkbox; if both price and checkbox are absent, the
    // message names ad_price_text_view, because the block exits at the first failure.
    missingId: {
      id = R.id.ad_image_view;
      ImageView adImageView = ViewBindings.findChildViewById(rootView, id);
      if (adImageView == null) {
        break missingId;
      }

      id = R.id.ad_price_text_view;
      TextView adPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (adPriceTextView == null) {
        break missingId;
      }

      id = R.id.ad_title_text_view;
      TextView adTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (adTitleTextView == null) {
        break missingId;
      }

      id = R.id.multi_select_check_box;
      CheckBox multiSelectCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (multiSelectCheckBox == null) {
        break missingId;
      }

      // The layout root must be a CardView for this cast to succeed.
      return new MultipleSelectAdItemBinding((CardView) rootView, adImageView, adPriceTextView,
          adTitleTextView, multiSelectCheckBox);
    }
    // id keeps the value set just before the failed lookup, and getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
