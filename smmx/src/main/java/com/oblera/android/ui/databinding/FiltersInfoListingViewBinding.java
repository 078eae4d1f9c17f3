/*
 * Binds the filters_info_listing_view layout, exposing its ad-count text and filters button as
 * final fields. inflate creates the tree and hands it to bind. bind looks up both children and
 * either builds the binding or throws naming the absent one.
 */
package com.oblera.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblera.android.ui.R;

/**
 * A view binding class for the layout filters_info_listing_view.xml.
 */
public final class FiltersInfoListingViewBinding implements ViewBinding {

  @NonNull private final ConstraintLayout rootView;

  @NonNull public final AppCompatTextView totalAds;

  @NonNull public final AppCompatButton totalFilters;

  /**
   * Only bind calls this, after both lookups returned non-null views.
   */
  private FiltersInfoListingViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView totalAds, @NonNull AppCompatButton totalFilters) {
    this.rootView = rootView;
    this.totalAds = totalAds;
    this.totalFilters = totalFilters;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FiltersInfoListingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FiltersInfoListingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView below rather than by the inflater, so the root is first
    // given the parent's layout params. A null parent with true would fail at addView.
    View root = inflater.inflate(R.layout.filters_info_listing_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FiltersInfoListingViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.total_ads;
      // Lookup order matters only for the error: if both children are missing, total_ads is the
      // one reported.
      AppCompatTextView totalAds = ViewBindings.findChildViewById(rootView, id);
      if (totalAds == null) {
        break missingId;
      }

      id = R.id.total_filters;
      AppCompatButton totalFilters = ViewBindings.findChildViewById(rootView, id);
      if (totalFilters == null) {
        break missingId;
      }

      // Throws ClassCastException when the root view is not a ConstraintLayout.
      return new FiltersInfoListingViewBinding((ConstraintLayout) rootView, totalAds,
          totalFilters);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
