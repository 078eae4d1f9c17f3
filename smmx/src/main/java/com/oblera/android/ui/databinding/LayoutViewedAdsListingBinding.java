/*
 * Binds a layout with a ConstraintLayout root that holds one RecyclerView for viewed ads. inflate
 * builds the tree and passes its root to bind, which finds the list beneath the root once. It
 * returns a binding only when the list exists and throws, naming its id, otherwise.
 */
package com.oblera.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblera.android.ui.R;

public final class LayoutViewedAdsListingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView viewedAdsRecyclerview;

  private LayoutViewedAdsListingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView viewedAdsRecyclerview) {
    this.rootView = rootView;
    this.viewedAdsRecyclerview = viewedAdsRecyclerview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewedAdsListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewedAdsListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the ConstraintLayout itself rather than parent,
    // which bind relies on for its cast.
    View root = inflater.inflate(R.layout.layout_viewed_ads_listing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewedAdsListingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The single lookup means a break always reports viewed_ads_recyclerview as missing.
    missingId: {
      id = R.id.viewed_ads_recyclerview;
      RecyclerView viewedAdsRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (viewedAdsRecyclerview == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout for this cast to succeed; any other type throws
      // ClassCastException.
      return new LayoutViewedAdsListingBinding((ConstraintLayout) rootView, viewedAdsRecyclerview);
    }
    // Example: a layout without the list reaches here with id equal to
    // R.id.viewed_ads_recyclerview, and the message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
