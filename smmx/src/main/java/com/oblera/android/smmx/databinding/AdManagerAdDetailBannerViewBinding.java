/*
 * Binds the ad_manager_ad_detail_banner_view layout: a FrameLayout root containing a Google Mobile
 * Ads AdManagerAdView under ad_detail_banner_view, exposed as adDetailBannerView. Unlike the item
 * bindings, the single child is stored directly, with no nested binding. Both inflate overloads
 * end in bind, which throws naming that ID if the ad view is absent.
 */
package com.oblera.android.smmx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.oblera.android.smmx.R;

public final class AdManagerAdDetailBannerViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AdManagerAdView adDetailBannerView;

  private AdManagerAdDetailBannerViewBinding(@NonNull FrameLayout rootView, @NonNull AdManagerAdView adDetailBannerView) {
    this.rootView = rootView;
    this.adDetailBannerView = adDetailBannerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdManagerAdDetailBannerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdManagerAdDetailBannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from the parent, while attachment is left to the addView below, run
    // only when attachToParent is true and needing a non-null parent.
    View root = inflater.inflate(R.layout.ad_manager_ad_detail_banner_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdManagerAdDetailBannerViewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before the lookup so the throw after this block can report it; a successful lookup
    // returns from inside the block.
    missingId: {
      id = R.id.ad_detail_banner_view;
      // The generic lookup result is assigned to AdManagerAdView, so a view of another class under
      // this ID fails with a ClassCastException, not the missing-view message.
      AdManagerAdView adDetailBannerView = ViewBindings.findChildViewById(rootView, id);
      if (adDetailBannerView == null) {
        break missingId;
      }

      return new AdManagerAdDetailBannerViewBinding((FrameLayout) rootView, adDetailBannerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
