/*
 * Holds references into the developments_ad_detail_header layout: inflate creates the tree, bind
 * finds the two LinearLayout containers and four TextViews by id, and the private constructor
 * stores them with the LinearLayout root. The lookups run in a fixed order and stop at the first
 * missing view, so a layout lacking several ids reports only the earliest one in that order. Every
 * field is final and non-null once bind returns.
 */
package com.oblera.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblera.android.ui.R;

public final class DevelopmentsAdDetailHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout basicInfoContainer;

  @NonNull
  public final LinearLayout maxPriceContainer;

  @NonNull
  public final TextView maxPriceTextView;

  @NonNull
  public final TextView minPriceTextView;

  @NonNull
  public final TextView timeTextView;

  @NonNull
  public final TextView titleTextView;

  private DevelopmentsAdDetailHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout basicInfoContainer, @NonNull LinearLayout maxPriceContainer,
      @NonNull TextView maxPriceTextView, @NonNull TextView minPriceTextView,
      @NonNull TextView timeTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.basicInfoContainer = basicInfoContainer;
    this.maxPriceContainer = maxPriceContainer;
    this.maxPriceTextView = maxPriceTextView;
    this.minPriceTextView = minPriceTextView;
    this.timeTextView = timeTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DevelopmentsAdDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DevelopmentsAdDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the view returned is the layout root itself; the parent, if any, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.developments_ad_detail_header, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DevelopmentsAdDetailHeaderBinding bind(@NonNull View rootView) {
    // id keeps the id of the last lookup, so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block, skipping the constructor call and falling
    // through to the throw with id still set to the failed lookup.
    missingId: {
      // Example: if basic_info_container is found but max_price_container is not, id is
      // R.id.max_price_container at the break, and that name appears in the message.
      id = R.id.basic_info_container;
      LinearLayout basicInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (basicInfoContainer == null) {
        break missingId;
      }

      id = R.id.max_price_container;
      LinearLayout maxPriceContainer = ViewBindings.findChildViewById(rootView, id);
      if (maxPriceContainer == null) {
        break missingId;
      }

      id = R.id.max_price_text_view;
      TextView maxPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (maxPriceTextView == null) {
        break missingId;
      }

      id = R.id.min_price_text_view;
      TextView minPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (minPriceTextView == null) {
        break missingId;
      }

      id = R.id.time_text_view;
      TextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null views; the cast fails with
      // ClassCastException if the root is not a LinearLayout.
      return new DevelopmentsAdDetailHeaderBinding((LinearLayout) rootView, basicInfoContainer,
          maxPriceContainer, maxPriceTextView, minPriceTextView, timeTextView, titleTextView);
    }
    // getResourceName returns a name of the form package:id/entry, which is appended to the fixed
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
