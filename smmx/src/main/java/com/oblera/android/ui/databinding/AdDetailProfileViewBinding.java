/*
 * Binds the ad_detail_profile_view layout, whose ConstraintLayout root holds a seller image, three
 * seller text views and a StatsProfileView. inflate expands the layout, and bind resolves the five
 * children in order, returning a holder or throwing on the first id it cannot find. Other bindings
 * can call bind on an already inflated subtree, as the seller information binding does for its
 * profile container.
 */
package com.oblera.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlelia.trust.profile.communication.StatsProfileView;
import com.oblera.android.ui.R;

public final class AdDetailProfileViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView sellerImage;

  /**
   * Typed as AppCompatTextView rather than TextView, so the layout must declare a view of that
   * class or a subclass for the assignment in bind to hold.
   */
  @NonNull
  public final AppCompatTextView sellerLocationTextView;

  @NonNull
  public final TextView sellerNameTextView;

  @NonNull
  public final TextView sellerSinceTextView;

  @NonNull
  public final StatsProfileView statsProfileView;

  private AdDetailProfileViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView sellerImage, @NonNull AppCompatTextView sellerLocationTextView,
      @NonNull TextView sellerNameTextView, @NonNull TextView sellerSinceTextView,
      @NonNull StatsProfileView statsProfileView) {
    this.rootView = rootView;
    this.sellerImage = sellerImage;
    this.sellerLocationTextView = sellerLocationTextView;
    this.sellerNameTextView = sellerNameTextView;
    this.sellerSinceTextView = sellerSinceTextView;
    this.statsProfileView = statsProfileView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdDetailProfileViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdDetailProfileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The last argument is false, so the inflater returns the layout root itself rather than the
    // parent; attaching is done separately below.
    View root = inflater.inflate(R.layout.ad_detail_profile_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdDetailProfileViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.seller_image;
      ImageView sellerImage = ViewBindings.findChildViewById(rootView, id);
      if (sellerImage == null) {
        break missingId;
      }

      id = R.id.seller_location_text_view;
      AppCompatTextView sellerLocationTextView = ViewBindings.findChildViewById(rootView, id);
      if (sellerLocationTextView == null) {
        break missingId;
      }

      id = R.id.seller_name_text_view;
      TextView sellerNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (sellerNameTextView == null) {
        break missingId;
      }

      id = R.id.seller_since_text_view;
      TextView sellerSinceTextView = ViewBindings.findChildViewById(rootView, id);
      if (sellerSinceTextView == null) {
        break missingId;
      }

      id = R.id.stats_profile_view;
      // The search is by id only and the type comes from the assignment. An id placed on a view
      // that is not a StatsProfileView therefore fails with ClassCastException, not with the
      // NullPointerException below.
      StatsProfileView statsProfileView = ViewBindings.findChildViewById(rootView, id);
      if (statsProfileView == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded.
      return new AdDetailProfileViewBinding((ConstraintLayout) rootView, sellerImage,
          sellerLocationTextView, sellerNameTextView, sellerSinceTextView, statsProfileView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
