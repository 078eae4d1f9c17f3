/*
 * Holds direct references to the six child views of the coins package item layout, whose root is a
 * CardView, so callers can fill an item without repeated lookups. Both inflate overloads lead into
 * bind. bind finds each required child by ID, then either builds the binding through the private
 * constructor or throws on the first child that is missing. getRoot returns the card so it can be
 * added to a parent or used as an item view.
 */
package com.oblera.android.smmx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblera.android.smmx.R;

public final class CoinsPackageItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView coinsTextView;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final AppCompatTextView packageLabelBadge;

  @NonNull
  public final TextView priceTextView;

  @NonNull
  public final TextView savingsTextView;

  private CoinsPackageItemBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView coinsTextView, @NonNull ImageView iconImageView,
      @NonNull TextView nameTextView, @NonNull AppCompatTextView packageLabelBadge,
      @NonNull TextView priceTextView, @NonNull TextView savingsTextView) {
    this.rootView = rootView;
    this.coinsTextView = coinsTextView;
    this.iconImageView = iconImageView;
    this.nameTextView = nameTextView;
    this.packageLabelBadge = packageLabelBadge;
    this.priceTextView = priceTextView;
    this.savingsTextView = savingsTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CoinsPackageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated card gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoinsPackageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root here; adding it to the parent is done below by hand. The
    // parent still lets the inflater build layout params for the root, and attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.coins_package_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoinsPackageItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in alphabetical order of field name, and each stores its ID in id first.
    // Breaking out of this block therefore leaves id naming the first missing view.
    missingId: {
      id = R.id.coins_text_view;
      AppCompatTextView coinsTextView = ViewBindings.findChildViewById(rootView, id);
      if (coinsTextView == null) {
        break missingId;
      }

      id = R.id.icon_image_view;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.name_text_view;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.package_label_badge;
      AppCompatTextView packageLabelBadge = ViewBindings.findChildViewById(rootView, id);
      if (packageLabelBadge == null) {
        break missingId;
      }

      id = R.id.price_text_view;
      TextView priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      id = R.id.savings_text_view;
      TextView savingsTextView = ViewBindings.findChildViewById(rootView, id);
      if (savingsTextView == null) {
        break missingId;
      }

      return new CoinsPackageItemBinding((CardView) rootView, coinsTextView, iconImageView,
          nameTextView, packageLabelBadge, priceTextView, savingsTextView);
    }
    // For example, with icon_image_view absent, id still holds that ID, and the message ends in
    // its full package:id/icon_image_view resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
