/*
 * Binds the ad_units_group_item layout, a ConstraintLayout with the price, rooms and units text
 * views. inflate produces the view tree, and bind looks the three children up by id, returning a
 * binding only when all are present.
 */
package com.oblera.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblera.android.ui.R;

public final class AdUnitsGroupItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView priceTextView;

  @NonNull
  public final TextView roomsTextView;

  @NonNull
  public final TextView unitsTextView;

  private AdUnitsGroupItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView priceTextView, @NonNull TextView roomsTextView,
      @NonNull TextView unitsTextView) {
    this.rootView = rootView;
    this.priceTextView = priceTextView;
    this.roomsTextView = roomsTextView;
    this.unitsTextView = unitsTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdUnitsGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdUnitsGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so the inflater returns this layout's root, not parent.
    // attachToParent true therefore requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.ad_units_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdUnitsGroupItemBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id left at the id being searched. For example,
    // a missing rooms_text_view skips units_text_view and the constructor, and the exception
    // reports the resource name of rooms_text_view.
    missingId: {
      id = R.id.price_text_view;
      TextView priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      id = R.id.rooms_text_view;
      TextView roomsTextView = ViewBindings.findChildViewById(rootView, id);
      if (roomsTextView == null) {
        break missingId;
      }

      id = R.id.units_text_view;
      TextView unitsTextView = ViewBindings.findChildViewById(rootView, id);
      if (unitsTextView == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; the found views themselves are stored
      // in the binding.
      return new AdUnitsGroupItemBinding((ConstraintLayout) rootView, priceTextView, roomsTextView,
          unitsTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
