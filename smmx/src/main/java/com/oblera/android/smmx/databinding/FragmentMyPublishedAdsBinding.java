/*
 * Binds the my_published_ads fragment layout. It shares the error view, progress bar, list and
 * swipe-refresh ids used by the pending-ads binding and adds a premium products bar. Inflation
 * hands the root to bind, which looks up the nested empty-state container first and the premium
 * bar last, six views in all. It builds the instance only if every one is present; otherwise it
 * throws with the first missing resource name.
 */
package com.oblera.android.smmx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblera.android.smmx.R;
import com.oblera.android.ui.widget.error.ErrorView;
import com.oblera.android.ui.widget.payments.PremiumProductsBar;

public final class FragmentMyPublishedAdsBinding implements ViewBinding {
  /**
   * Returned by getRoot; typed as ConstraintLayout because bind casts the root it receives.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding of the included empty-state layout, built by that type's own bind.
   */
  @NonNull
  public final ContainerMyPublishedAdsEmptyBinding containerMyPublishedAdsEmpty;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final ProgressBar myAdsProgressBar;

  @NonNull
  public final RecyclerView myAdsRecyclerView;

  @NonNull
  public final SwipeRefreshLayout myAdsSwipeRefresh;

  @NonNull
  public final PremiumProductsBar premiumProductsBar;

  /**
   * Private, so instances come only from bind, with every view found.
   */
  private FragmentMyPublishedAdsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContainerMyPublishedAdsEmptyBinding containerMyPublishedAdsEmpty,
      @NonNull ErrorView errorView, @NonNull ProgressBar myAdsProgressBar,
      @NonNull RecyclerView myAdsRecyclerView, @NonNull SwipeRefreshLayout myAdsSwipeRefresh,
      @NonNull PremiumProductsBar premiumProductsBar) {
    this.rootView = rootView;
    this.containerMyPublishedAdsEmpty = containerMyPublishedAdsEmpty;
    this.errorView = errorView;
    this.myAdsProgressBar = myAdsProgressBar;
    this.myAdsRecyclerView = myAdsRecyclerView;
    this.myAdsSwipeRefresh = myAdsSwipeRefresh;
    this.premiumProductsBar = premiumProductsBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyPublishedAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyPublishedAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view below keeps the inflated root as the value that is
    // handed to bind and returned.
    View root = inflater.inflate(R.layout.fragment_my_published_ads, parent, false);
    // When this is true, parent must not be null, as addView runs on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyPublishedAdsBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that a break leaves it naming the view not found.
    int id;
    missingId: {
      id = R.id.container_my_published_ads_empty;
      View containerMyPublishedAdsEmpty = ViewBindings.findChildViewById(rootView, id);
      if (containerMyPublishedAdsEmpty == null) {
        break missingId;
      }
      // May throw from the nested bind before the later views are checked.
      ContainerMyPublishedAdsEmptyBinding binding_containerMyPublishedAdsEmpty = ContainerMyPublishedAdsEmptyBinding.bind(containerMyPublishedAdsEmpty);

      id = R.id.error_view;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.my_ads_progress_bar;
      ProgressBar myAdsProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (myAdsProgressBar == null) {
        break missingId;
      }

      id = R.id.my_ads_recycler_view;
      RecyclerView myAdsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (myAdsRecyclerView == null) {
        break missingId;
      }

      id = R.id.my_ads_swipe_refresh;
      SwipeRefreshLayout myAdsSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (myAdsSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.premium_products_bar;
      PremiumProductsBar premiumProductsBar = ViewBindings.findChildViewById(rootView, id);
      if (premiumProductsBar == null) {
        break missingId;
      }

      // Reached only if all six views exist; the cast assumes the root is a ConstraintLayout.
      return new FragmentMyPublishedAdsBinding((ConstraintLayout) rootView, binding_containerMyPublishedAdsEmpty,
          errorView, myAdsProgressBar, myAdsRecyclerView, myAdsSwipeRefresh, premiumProductsBar);
    }
    // With every view present except premium_products_bar, the sixth check breaks and the message
    // ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
