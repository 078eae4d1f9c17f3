/*
 * Wraps the highlight-ads item layout in a binding with one typed field for the carousel widget.
 * inflate creates the layout and hands it to bind. bind either finds the carousel under the
 * ConstraintLayout root or throws naming its ID.
 */
package com.oblera.android.smmx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblera.android.smmx.R;
import com.oblera.android.ui.widget.ads.AdsHighlightCarouselView;

public final class HighlightAdsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdsHighlightCarouselView adsHighlightCarouselView;

  private HighlightAdsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AdsHighlightCarouselView adsHighlightCarouselView) {
    this.rootView = rootView;
    this.adsHighlightCarouselView = adsHighlightCarouselView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HighlightAdsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HighlightAdsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; when attaching is requested it happens through parent.addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.highlight_ads_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HighlightAdsItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ads_highlight_carousel_view;
      AdsHighlightCarouselView adsHighlightCarouselView = ViewBindings.findChildViewById(rootView, id);
      if (adsHighlightCarouselView == null) {
        break missingId;
      }

      // Reached only after the carousel was found; the cast fails if the layout root is not a
      // ConstraintLayout.
      return new HighlightAdsItemBinding((ConstraintLayout) rootView, adsHighlightCarouselView);
    }
    // With a single lookup, id can only be ads_highlight_carousel_view at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
