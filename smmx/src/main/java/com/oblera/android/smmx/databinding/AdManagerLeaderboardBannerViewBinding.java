/*
 * Binds the leaderboard banner layout in the same way. inflate creates views from
 * R.layout.ad_manager_leaderboard_banner_view and passes the root to bind. bind finds the
 * AdManagerAdView with id ad_manager_leaderboard_view and wraps it with the FrameLayout root. The
 * lookup happens once, so later access through adManagerLeaderboardView needs no further search.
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

public final class AdManagerLeaderboardBannerViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AdManagerAdView adManagerLeaderboardView;

  private AdManagerLeaderboardBannerViewBinding(@NonNull FrameLayout rootView,
      @NonNull AdManagerAdView adManagerLeaderboardView) {
    this.rootView = rootView;
    this.adManagerLeaderboardView = adManagerLeaderboardView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdManagerLeaderboardBannerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdManagerLeaderboardBannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ad_manager_leaderboard_banner_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdManagerLeaderboardBannerViewBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labeled block through break skips the return and reaches the throw below, with
    // id still naming the view that could not be found.
    missingId: {
      id = R.id.ad_manager_leaderboard_view;
      AdManagerAdView adManagerLeaderboardView = ViewBindings.findChildViewById(rootView, id);
      if (adManagerLeaderboardView == null) {
        break missingId;
      }

      return new AdManagerLeaderboardBannerViewBinding((FrameLayout) rootView, adManagerLeaderboardView);
    }
    // getResourceName turns the integer id into its readable resource name, so the exception
    // message names the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
