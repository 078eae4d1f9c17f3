/*
 * Binds the my_pending_ads fragment layout to typed fields: a nested binding for the empty-state
 * container, an error view, a progress bar, a list and its swipe-refresh wrapper. Both inflate
 * methods route through bind, which resolves the five children in order. It either returns a fully
 * populated binding or throws naming the first child that is missing.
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

public final class FragmentMyPendingAdsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding; bind creates it from the included container's root before looking up the
   * remaining views.
   */
  @NonNull
  public final ContainerMyPendingAdsEmptyBinding containerMyPendingAdsEmpty;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final ProgressBar myAdsProgressBar;

  @NonNull
  public final RecyclerView myAdsRecyclerView;

  @NonNull
  public final SwipeRefreshLayout myAdsSwipeRefresh;

  /**
   * Private, so only bind, after its null checks, can build instances.
   */
  private FragmentMyPendingAdsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContainerMyPendingAdsEmptyBinding containerMyPendingAdsEmpty,
      @NonNull ErrorView errorView, @NonNull ProgressBar myAdsProgressBar,
      @NonNull RecyclerView myAdsRecyclerView, @NonNull SwipeRefreshLayout myAdsSwipeRefresh) {
    this.rootView = rootView;
    this.containerMyPendingAdsEmpty = containerMyPendingAdsEmpty;
    this.errorView = errorView;
    this.myAdsProgressBar = myAdsProgressBar;
    this.myAdsRecyclerView = myAdsRecyclerView;
    this.myAdsSwipeRefresh = myAdsSwipeRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyPendingAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyPendingAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call so that the returned view is the layout root
    // rather than the parent passed in.
    View root = inflater.inflate(R.layout.fragment_my_pending_ads, parent, false);
    // Callers passing true must also pass a parent, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyPendingAdsBinding bind(@NonNull View rootView) {
    int id;
    // A break from anywhere inside skips the return and falls through to the throw, with id left
    // at the failed lookup.
    missingId: {
      id = R.id.container_my_pending_ads_empty;
      View containerMyPendingAdsEmpty = ViewBindings.findChildViewById(rootView, id);
      if (containerMyPendingAdsEmpty == null) {
        break missingId;
      }
      // Binding the included layout may throw on its own if one of its children is missing.
      ContainerMyPendingAdsEmptyBinding binding_containerMyPendingAdsEmpty = ContainerMyPendingAdsEmptyBinding.bind(containerMyPendingAdsEmpty);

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

      return new FragmentMyPendingAdsBinding((ConstraintLayout) rootView, binding_containerMyPendingAdsEmpty,
          errorView, myAdsProgressBar, myAdsRecyclerView, myAdsSwipeRefresh);
    }
    // If the container is present but my_ads_progress_bar is not, the third check breaks and the
    // message carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
