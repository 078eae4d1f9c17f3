/*
 * Wraps the FrameLayout at the root of ad_item_base_listing_view and returns it from getRoot; no
 * child views are looked up, so bind only rejects null and casts the view.
 */
package com.oblera.android.smmx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.oblera.android.smmx.R;

public final class AdItemBaseListingViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private AdItemBaseListingViewBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdItemBaseListingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdItemBaseListingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters and attaching is done just below, so calling
    // with attachToParent true and a null parent fails with a NullPointerException at addView.
    View root = inflater.inflate(R.layout.ad_item_base_listing_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdItemBaseListingViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AdItemBaseListingViewBinding((FrameLayout) rootView);
  }
}
