/*
 * Binds the children of the fragment_ads layout to typed fields on a ConstraintLayout root. The
 * inflate overloads inflate the layout and hand its root to bind. bind looks up the ten required
 * children in a fixed order and wraps the container_ads_no_result child in a
 * ContainerAdsNoResultBinding. It constructs the binding only if every lookup succeeded; otherwise
 * it throws, naming the first missing id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblera.android.smmx.R;
import com.oblera.android.ui.widget.error.ErrorView;
import com.oblera.android.ui.widget.filters.FiltersInfoListingView;

public final class FragmentAdsBinding implements ViewBinding {
  /**
   * Root view. bind casts its argument to ConstraintLayout, so a layout with a different root type
   * throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from the ads_progress_bar id; progressBar below is a separate view bound from the
   * progressBar id.
   */
  @NonNull
  public final ProgressBar adsProgressBar;

  @NonNull
  public final RecyclerView adsRecyclerView;

  @NonNull
  public final SwipeRefreshLayout adsSwipeRefresh;

  /**
   * Nested binding over the container_ads_no_result child, not the child view itself.
   */
  @NonNull
  public final ContainerAdsNoResultBinding containerAdsNoResult;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final FiltersInfoListingView filtersInfoListingView;

  /**
   * The guideline is a required lookup like the others, so removing it from the layout makes bind
   * throw.
   */
  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  private FragmentAdsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar adsProgressBar, @NonNull RecyclerView adsRecyclerView,
      @NonNull SwipeRefreshLayout adsSwipeRefresh,
      @NonNull ContainerAdsNoResultBinding containerAdsNoResult, @NonNull ErrorView errorView,
      @NonNull FiltersInfoListingView filtersInfoListingView, @NonNull Guideline guideline3,
      @NonNull LinearLayout linearLayout2, @NonNull ProgressBar progressBar,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.adsProgressBar = adsProgressBar;
    this.adsRecyclerView = adsRecyclerView;
    this.adsSwipeRefresh = adsSwipeRefresh;
    this.containerAdsNoResult = containerAdsNoResult;
    this.errorView = errorView;
    this.filtersInfoListingView = filtersInfoListingView;
    this.guideline3 = guideline3;
    this.linearLayout2 = linearLayout2;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflater applies no parent-derived layout params to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is never delegated to the inflater; parent only supplies layout params here, and the
    // manual addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block to the error path, leaving id set to the lookup
    // that failed.
    missingId: {
      id = R.id.ads_progress_bar;
      ProgressBar adsProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (adsProgressBar == null) {
        break missingId;
      }

      id = R.id.ads_recycler_view;
      RecyclerView adsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (adsRecyclerView == null) {
        break missingId;
      }

      id = R.id.ads_swipe_refresh;
      SwipeRefreshLayout adsSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (adsSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.container_ads_no_result;
      View containerAdsNoResult = ViewBindings.findChildViewById(rootView, id);
      if (containerAdsNoResult == null) {
        break missingId;
      }
      // The no-result container is wrapped by its own binding's bind before the error view is
      // looked up; the field stores that wrapper.
      ContainerAdsNoResultBinding binding_containerAdsNoResult = ContainerAdsNoResultBinding.bind(containerAdsNoResult);

      id = R.id.error_view;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.filters_info_listing_view;
      FiltersInfoListingView filtersInfoListingView = ViewBindings.findChildViewById(rootView, id);
      if (filtersInfoListingView == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // findChildViewById searches only beneath rootView, so the same toolbar id used in other
      // layouts does not interfere.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. Argument order must match the constructor's
      // parameter order.
      return new FragmentAdsBinding((ConstraintLayout) rootView, adsProgressBar, adsRecyclerView,
          adsSwipeRefresh, binding_containerAdsNoResult, errorView, filtersInfoListingView,
          guideline3, linearLayout2, progressBar, toolbar);
    }
    // Example: if only guideline3 is missing, the first six lookups succeed, and the seventh sets
    // id to R.id.guideline3 and breaks. The message then ends with the resource name for
    // guideline3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
