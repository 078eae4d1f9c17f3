/*
 * Binds the shop ads screen layout to typed fields: a LinearLayout root holding a pull-to-refresh
 * list, a progress bar, an error view and an included no-result block. Callers either call
 * inflate, which builds the view tree and hands its root to bind, or call bind on a tree they
 * already hold. bind resolves every child before the private constructor runs, so a returned
 * instance never holds a null field. The included no-result block gets its own binding, and its
 * children are reached through that object.
 */
package com.oblera.android.smmx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblera.android.smmx.R;
import com.oblera.android.ui.widget.error.ErrorView;

public final class FragmentShopAdsBinding implements ViewBinding {
  /**
   * Private so that callers reach the root only through getRoot, typed as the layout's actual root
   * class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Wraps the included no-result layout; that binding's own bind resolves its children, not this
   * class.
   */
  @NonNull
  public final ContainerShopAdsNoResultBinding containerShopAdsNoResult;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final RecyclerView shopAdsRecycler;

  @NonNull
  public final SwipeRefreshLayout shopAdsRefresh;

  @NonNull
  public final ProgressBar shopProgressBar;

  private FragmentShopAdsBinding(@NonNull LinearLayout rootView,
      @NonNull ContainerShopAdsNoResultBinding containerShopAdsNoResult,
      @NonNull ErrorView errorView, @NonNull RecyclerView shopAdsRecycler,
      @NonNull SwipeRefreshLayout shopAdsRefresh, @NonNull ProgressBar shopProgressBar) {
    this.rootView = rootView;
    this.containerShopAdsNoResult = containerShopAdsNoResult;
    this.errorView = errorView;
    this.shopAdsRecycler = shopAdsRecycler;
    this.shopAdsRefresh = shopAdsRefresh;
    this.shopProgressBar = shopProgressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets parent supply layout params, and inflate then returns the inflated
    // root rather than parent, so bind gets the right view; a true attachToParent with a null
    // parent fails at addView below.
    View root = inflater.inflate(R.layout.fragment_shop_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopAdsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Each break leaves id holding the lookup that just failed, so the code after the block can
    // name it; when several views are absent, the order below decides which id is reported.
    missingId: {
      id = R.id.container_shop_ads_no_result;
      View containerShopAdsNoResult = ViewBindings.findChildViewById(rootView, id);
      if (containerShopAdsNoResult == null) {
        break missingId;
      }
      // Bound right away, so a fault inside the included layout surfaces before the remaining
      // lookups in this block run.
      ContainerShopAdsNoResultBinding binding_containerShopAdsNoResult = ContainerShopAdsNoResultBinding.bind(containerShopAdsNoResult);

      id = R.id.error_view;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.shop_ads_recycler;
      RecyclerView shopAdsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (shopAdsRecycler == null) {
        break missingId;
      }

      id = R.id.shop_ads_refresh;
      SwipeRefreshLayout shopAdsRefresh = ViewBindings.findChildViewById(rootView, id);
      if (shopAdsRefresh == null) {
        break missingId;
      }

      id = R.id.shop_progress_bar;
      ProgressBar shopProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (shopProgressBar == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentShopAdsBinding((LinearLayout) rootView, binding_containerShopAdsNoResult,
          errorView, shopAdsRecycler, shopAdsRefresh, shopProgressBar);
    }
    // Reached only through a break; getResourceName turns the int id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
