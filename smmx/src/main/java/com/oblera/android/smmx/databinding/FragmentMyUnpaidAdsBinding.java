/*
 * Binds the fragment_my_unpaid_ads layout's four required children, an ErrorView, a ProgressBar, a
 * RecyclerView and a SwipeRefreshLayout, to final fields of one object. Both inflate overloads
 * hand the inflated root to bind, which looks each child up by ID in a fixed order and returns an
 * instance only when all four are found; otherwise it throws, naming the first ID it missed.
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

public final class FragmentMyUnpaidAdsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final ProgressBar myAdsProgressBar;

  @NonNull
  public final RecyclerView myAdsRecyclerView;

  @NonNull
  public final SwipeRefreshLayout myAdsSwipeRefresh;

  private FragmentMyUnpaidAdsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ErrorView errorView, @NonNull ProgressBar myAdsProgressBar,
      @NonNull RecyclerView myAdsRecyclerView, @NonNull SwipeRefreshLayout myAdsSwipeRefresh) {
    this.rootView = rootView;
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
  public static FragmentMyUnpaidAdsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent: no parent layout parameters and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyUnpaidAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root manually if asked; attachToParent true with a null
    // parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_my_unpaid_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyUnpaidAdsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so a break leaves the failing ID in it, e.g.
    // R.id.my_ads_recycler_view when the RecyclerView is absent even though error_view and
    // my_ads_progress_bar were found.
    missingId: {
      id = R.id.error_view;
      // findChildViewById is generic, so a child with this ID that is not an ErrorView fails with
      // ClassCastException at this assignment instead of producing null.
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

      // Requires a ConstraintLayout root.
      return new FragmentMyUnpaidAdsBinding((ConstraintLayout) rootView, errorView,
          myAdsProgressBar, myAdsRecyclerView, myAdsSwipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
