/*
 * Holds typed references to the views of the profile_ad_item layout, whose root is a CardView.
 * Both inflate overloads build the tree and pass its root to bind, which finds each child by ID
 * and hands them to the private constructor. addressItemContainer is not looked up: it is the root
 * itself, so the binding keeps that CardView twice. Binding stops with a NullPointerException
 * naming the first ID that is not found.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblera.android.smmx.R;

public final class ProfileAdItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView addressItemContainer;

  @NonNull
  public final ConstraintLayout profileAdItemContainer;

  @NonNull
  public final TextView profileAdItemDate;

  @NonNull
  public final ImageView profileAdItemImage;

  @NonNull
  public final TextView profileAdItemParameters;

  @NonNull
  public final TextView profileAdItemPriceTextView;

  @NonNull
  public final TextView profileAdItemTitleTextView;

  private ProfileAdItemBinding(@NonNull CardView rootView, @NonNull CardView addressItemContainer,
      @NonNull ConstraintLayout profileAdItemContainer, @NonNull TextView profileAdItemDate,
      @NonNull ImageView profileAdItemImage, @NonNull TextView profileAdItemParameters,
      @NonNull TextView profileAdItemPriceTextView, @NonNull TextView profileAdItemTitleTextView) {
    this.rootView = rootView;
    this.addressItemContainer = addressItemContainer;
    this.profileAdItemContainer = profileAdItemContainer;
    this.profileAdItemDate = profileAdItemDate;
    this.profileAdItemImage = profileAdItemImage;
    this.profileAdItemParameters = profileAdItemParameters;
    this.profileAdItemPriceTextView = profileAdItemPriceTextView;
    this.profileAdItemTitleTextView = profileAdItemTitleTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileAdItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileAdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params because attach is false; attachToParent true
    // then calls addView on parent, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.profile_ad_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileAdItemBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up; it is set before every break, so after one it names
    // the first missing child.
    int id;
    missingId: {
      // The container is the root, taken by cast before any lookup, so a root that is not a
      // CardView throws ClassCastException before any ID is checked.
      CardView addressItemContainer = (CardView) rootView;

      // Example: if profile_ad_item_container is missing, id stays at
      // R.id.profile_ad_item_container and none of the five later lookups run.
      id = R.id.profile_ad_item_container;
      ConstraintLayout profileAdItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (profileAdItemContainer == null) {
        break missingId;
      }

      id = R.id.profile_ad_item_date;
      TextView profileAdItemDate = ViewBindings.findChildViewById(rootView, id);
      if (profileAdItemDate == null) {
        break missingId;
      }

      id = R.id.profile_ad_item_image;
      ImageView profileAdItemImage = ViewBindings.findChildViewById(rootView, id);
      if (profileAdItemImage == null) {
        break missingId;
      }

      id = R.id.profile_ad_item_parameters;
      TextView profileAdItemParameters = ViewBindings.findChildViewById(rootView, id);
      if (profileAdItemParameters == null) {
        break missingId;
      }

      id = R.id.profile_ad_item_price_text_view;
      TextView profileAdItemPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (profileAdItemPriceTextView == null) {
        break missingId;
      }

      id = R.id.profile_ad_item_title_text_view;
      TextView profileAdItemTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (profileAdItemTitleTextView == null) {
        break missingId;
      }

      // rootView is cast again and passed alongside addressItemContainer, so both constructor
      // arguments refer to the same view.
      return new ProfileAdItemBinding((CardView) rootView, addressItemContainer,
          profileAdItemContainer, profileAdItemDate, profileAdItemImage, profileAdItemParameters,
          profileAdItemPriceTextView, profileAdItemTitleTextView);
    }
    // getResourceName gives the full package:type/entry name, so the message ends in, for example,
    // id/profile_ad_item_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
