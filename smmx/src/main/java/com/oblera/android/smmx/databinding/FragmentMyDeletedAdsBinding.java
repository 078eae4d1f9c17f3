/*
 * Binds the my_deleted_ads fragment layout: an error view, a progress bar, a list and its
 * swipe-refresh container. Each inflate path feeds the new root to bind, which finds the four
 * children in that order and builds the instance. If one is absent, it throws naming the first
 * missing id, and no partial binding is returned.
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

public final class FragmentMyDeletedAdsBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, typed as ConstraintLayout through the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final ProgressBar myDeletedAdsProgressBar;

  @NonNull
  public final RecyclerView myDeletedAdsRecyclerView;

  @NonNull
  public final SwipeRefreshLayout myDeletedAdsSwipeRefresh;

  /**
   * Private; bind is the only caller and passes only views it has found.
   */
  private FragmentMyDeletedAdsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ErrorView errorView, @NonNull ProgressBar myDeletedAdsProgressBar,
      @NonNull RecyclerView myDeletedAdsRecyclerView,
      @NonNull SwipeRefreshLayout myDeletedAdsSwipeRefresh) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.myDeletedAdsProgressBar = myDeletedAdsProgressBar;
    this.myDeletedAdsRecyclerView = myDeletedAdsRecyclerView;
    this.myDeletedAdsSwipeRefresh = myDeletedAdsSwipeRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyDeletedAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyDeletedAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied afterwards by hand, so the method returns the inflated root and
    // not the parent.
    View root = inflater.inflate(R.layout.fragment_my_deleted_ads, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyDeletedAdsBinding bind(@NonNull View rootView) {
    // Set before each lookup so the failure path can report which id was missing.
    int id;
    missingId: {
      id = R.id.error_view;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.my_deleted_ads_progress_bar;
      ProgressBar myDeletedAdsProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (myDeletedAdsProgressBar == null) {
        break missingId;
      }

      id = R.id.my_deleted_ads_recycler_view;
      RecyclerView myDeletedAdsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (myDeletedAdsRecyclerView == null) {
        break missingId;
      }

      id = R.id.my_deleted_ads_swipe_refresh;
      SwipeRefreshLayout myDeletedAdsSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (myDeletedAdsSwipeRefresh == null) {
        break missingId;
      }

      // Only reached when all four views were found; the cast requires a ConstraintLayout root.
      return new FragmentMyDeletedAdsBinding((ConstraintLayout) rootView, errorView,
          myDeletedAdsProgressBar, myDeletedAdsRecyclerView, myDeletedAdsSwipeRefresh);
    }
    // For example, a layout without my_deleted_ads_swipe_refresh passes the first three checks and
    // breaks on the fourth, so the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
