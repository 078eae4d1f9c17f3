/*
 * Binds the ad statistics screen, a linear layout holding a progress bar, an error view, a custom
 * bottom bar, a toolbar and three included sub-layouts. Unlike the plain views, each included
 * sub-layout is found as a View and then wrapped by its own binding class, so the matching fields
 * expose those nested bindings. Both inflate overloads end in bind, which returns a filled
 * instance only once every lookup has succeeded and otherwise throws with the first missing id.
 */
package com.oblera.android.smmx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblera.android.smmx.R;
import com.oblera.android.ui.widget.ads.AdStatisticsBottomBar;
import com.oblera.android.ui.widget.error.ErrorView;

public final class FragmentAdStatisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AdStatisticsBottomBar adDetailBottomBar;

  @NonNull
  public final ProgressBar adStatisticsProgressBar;

  /**
   * Holds a nested binding rather than a View; the container view itself is reachable through that
   * binding's getRoot.
   */
  @NonNull
  public final ContainerAdDetailBinding containerAdDetailContainer;

  /**
   * Wraps the view found at container_ad_statics_container.
   */
  @NonNull
  public final ContainerAdStatisticsBinding containerAdStaticsContainer;

  @NonNull
  public final ContainerPremiumProductRecordBinding containerPremiumProductRecordContainer;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Called only from bind, with the three nested bindings already built.
   */
  private FragmentAdStatisticsBinding(@NonNull LinearLayout rootView,
      @NonNull AdStatisticsBottomBar adDetailBottomBar,
      @NonNull ProgressBar adStatisticsProgressBar,
      @NonNull ContainerAdDetailBinding containerAdDetailContainer,
      @NonNull ContainerAdStatisticsBinding containerAdStaticsContainer,
      @NonNull ContainerPremiumProductRecordBinding containerPremiumProductRecordContainer,
      @NonNull ErrorView errorView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.adDetailBottomBar = adDetailBottomBar;
    this.adStatisticsProgressBar = adStatisticsProgressBar;
    this.containerAdDetailContainer = containerAdDetailContainer;
    this.containerAdStaticsContainer = containerAdStaticsContainer;
    this.containerPremiumProductRecordContainer = containerPremiumProductRecordContainer;
    this.errorView = errorView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attachToRoot stays false so the returned view is
    // the new root that bind needs.
    View root = inflater.inflate(R.layout.fragment_ad_statistics, parent, false);
    // Passing true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdStatisticsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run top to bottom and each sets id first, so a break carries the id of the first
    // view that was not found.
    missingId: {
      id = R.id.ad_detail_bottom_bar;
      AdStatisticsBottomBar adDetailBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (adDetailBottomBar == null) {
        break missingId;
      }

      id = R.id.ad_statistics_progress_bar;
      ProgressBar adStatisticsProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (adStatisticsProgressBar == null) {
        break missingId;
      }

      id = R.id.container_ad_detail_container;
      // Kept as a plain View because the included layout's root is handed to its own binding class
      // instead of being stored directly.
      View containerAdDetailContainer = ViewBindings.findChildViewById(rootView, id);
      if (containerAdDetailContainer == null) {
        break missingId;
      }
      // Built only after its container was found, and before the later containers, the error view
      // and the toolbar are checked.
      ContainerAdDetailBinding binding_containerAdDetailContainer = ContainerAdDetailBinding.bind(containerAdDetailContainer);

      id = R.id.container_ad_statics_container;
      View containerAdStaticsContainer = ViewBindings.findChildViewById(rootView, id);
      if (containerAdStaticsContainer == null) {
        break missingId;
      }
      ContainerAdStatisticsBinding binding_containerAdStaticsContainer = ContainerAdStatisticsBinding.bind(containerAdStaticsContainer);

      id = R.id.container_premium_product_record_container;
      View containerPremiumProductRecordContainer = ViewBindings.findChildViewById(rootView, id);
      if (containerPremiumProductRecordContainer == null) {
        break missingId;
      }
      ContainerPremiumProductRecordBinding binding_containerPremiumProductRecordContainer = ContainerPremiumProductRecordBinding.bind(containerPremiumProductRecordContainer);

      id = R.id.error_view;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws.
      return new FragmentAdStatisticsBinding((LinearLayout) rootView, adDetailBottomBar,
          adStatisticsProgressBar, binding_containerAdDetailContainer,
          binding_containerAdStaticsContainer, binding_containerPremiumProductRecordContainer,
          errorView, toolbar);
    }
    // Resolves the numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
