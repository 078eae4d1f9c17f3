/*
 * Builds an object whose typed fields point at the viewed-ads listing fragment layout: a
 * LinearLayout root holding the listing widget and a toolbar. Both inflate overloads end in bind.
 * bind looks up the listing first and then the toolbar, and either returns a complete binding or
 * throws naming the first missing ID.
 */
package com.oblera.android.smmx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblera.android.smmx.R;
import com.oblera.android.ui.widget.viewedads.ViewedAdsListing;

public final class FragmentViewedAdsListingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewedAdsListing viewedAdsListing;

  @NonNull
  public final Toolbar viewedAdsToolbar;

  private FragmentViewedAdsListingBinding(@NonNull LinearLayout rootView,
      @NonNull ViewedAdsListing viewedAdsListing, @NonNull Toolbar viewedAdsToolbar) {
    this.rootView = rootView;
    this.viewedAdsListing = viewedAdsListing;
    this.viewedAdsToolbar = viewedAdsToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentViewedAdsListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentViewedAdsListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that parent only supplies layout params; if attachToParent is true,
    // parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.fragment_viewed_ads_listing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentViewedAdsListingBinding bind(@NonNull View rootView) {
    int id;
    // If both views are missing, only viewed_ads_listing is reported, because the block exits at
    // the first failed lookup and id keeps that value.
    missingId: {
      id = R.id.viewed_ads_listing;
      ViewedAdsListing viewedAdsListing = ViewBindings.findChildViewById(rootView, id);
      if (viewedAdsListing == null) {
        break missingId;
      }

      id = R.id.viewed_ads_toolbar;
      Toolbar viewedAdsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (viewedAdsToolbar == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentViewedAdsListingBinding((LinearLayout) rootView, viewedAdsListing,
          viewedAdsToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
