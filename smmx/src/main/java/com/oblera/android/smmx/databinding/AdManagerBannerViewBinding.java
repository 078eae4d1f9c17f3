/*
 * Binds the banner ad layout. inflate builds the view tree from R.layout.ad_manager_banner_view
 * and hands its root to bind. bind looks up the single AdManagerAdView child and wraps it,
 * together with the root, in a holder whose fields are final. Callers either inflate fresh views
 * or pass an already inflated root to bind. That root must be a FrameLayout, or the cast in bind
 * throws ClassCastException.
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

public final class AdManagerBannerViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AdManagerAdView adManagerBannerView;

  private AdManagerBannerViewBinding(@NonNull FrameLayout rootView,
      @NonNull AdManagerAdView adManagerBannerView) {
    this.rootView = rootView;
    this.adManagerBannerView = adManagerBannerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdManagerBannerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdManagerBannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the parent supply layout parameters
    // while the inflated root itself is returned. attachToParent true needs a non-null parent,
    // because the root is then added with parent.addView.
    View root = inflater.inflate(R.layout.ad_manager_banner_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdManagerBannerViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ad_manager_banner_view;
      AdManagerAdView adManagerBannerView = ViewBindings.findChildViewById(rootView, id);
      if (adManagerBannerView == null) {
        break missingId;
      }

      return new AdManagerBannerViewBinding((FrameLayout) rootView, adManagerBannerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
