/*
 * Holds the ad_highlight_item layout's ConstraintLayout root together with its details text, image
 * and price views as final fields. inflate builds the layout and calls bind. bind looks up the
 * three children in a fixed order and either returns a binding with all of them or throws, so a
 * returned instance always has every view set.
 */
package com.oblera.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblera.android.ui.R;

public final class AdHighlightItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView adDetails;

  @NonNull
  public final AppCompatImageView adImage;

  @NonNull
  public final AppCompatTextView adPrice;

  private AdHighlightItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView adDetails, @NonNull AppCompatImageView adImage,
      @NonNull AppCompatTextView adPrice) {
    this.rootView = rootView;
    this.adDetails = adDetails;
    this.adImage = adImage;
    this.adPrice = adPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdHighlightItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflater has no parent to build layout params from, and the
    // root's own layout_ size attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdHighlightItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ad_highlight_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdHighlightItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when a lookup returns null and the break leaves this block,
    // id still holds the first view that was not found. For example, a missing ad_image puts that
    // resource name in the message.
    missingId: {
      id = R.id.ad_details;
      AppCompatTextView adDetails = ViewBindings.findChildViewById(rootView, id);
      if (adDetails == null) {
        break missingId;
      }

      id = R.id.ad_image;
      AppCompatImageView adImage = ViewBindings.findChildViewById(rootView, id);
      if (adImage == null) {
        break missingId;
      }

      id = R.id.ad_price;
      AppCompatTextView adPrice = ViewBindings.findChildViewById(rootView, id);
      if (adPrice == null) {
        break missingId;
      }

      return new AdHighlightItemBinding((ConstraintLayout) rootView, adDetails, adImage, adPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
