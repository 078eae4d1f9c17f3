/*
 * Holds typed references to the required views of the fragment_my_sales_closed layout. Both
 * inflate overloads build the tree and then call bind. bind searches under the root for each of
 * five IDs in a fixed order, wraps the empty-state child in its own binding, and calls the private
 * constructor only when all are found. Otherwise it throws a NullPointerException naming the first
 * ID it could not find.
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

public final class FragmentMySalesClosedBinding implements ViewBinding {
  /**
   * Private, and returned by getRoot as the layout's root view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Wraps the empty-state child, found by ID under the root, in that child's own binding type.
   */
  @NonNull
  public final ContainerMySalesClosedEmptyBinding containerMySalesClosedEmpty;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final ProgressBar mySalesClosedProgressBar;

  @NonNull
  public final RecyclerView mySalesClosedRecyclerView;

  @NonNull
  public final SwipeRefreshLayout mySalesClosedSwipeRefresh;

  /**
   * Only bind calls this, after every required view has been found.
   */
  private FragmentMySalesClosedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContainerMySalesClosedEmptyBinding containerMySalesClosedEmpty,
      @NonNull ErrorView errorView, @NonNull ProgressBar mySalesClosedProgressBar,
      @NonNull RecyclerView mySalesClosedRecyclerView,
      @NonNull SwipeRefreshLayout mySalesClosedSwipeRefresh) {
    this.rootView = rootView;
    this.containerMySalesClosedEmpty = containerMySalesClosedEmpty;
    this.errorView = errorView;
    this.mySalesClosedProgressBar = mySalesClosedProgressBar;
    this.mySalesClosedRecyclerView = mySalesClosedRecyclerView;
    this.mySalesClosedSwipeRefresh = mySalesClosedSwipeRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMySalesClosedBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false: the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMySalesClosedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching, so the parent only shapes layout params, and
    // addView below attaches when requested. Passing true with a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_my_sales_closed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMySalesClosedBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Breaking out of this labeled block keeps id at the ID whose lookup returned null and skips
    // the return.
    missingId: {
      id = R.id.container_my_sales_closed_empty;
      View containerMySalesClosedEmpty = ViewBindings.findChildViewById(rootView, id);
      if (containerMySalesClosedEmpty == null) {
        break missingId;
      }
      // Built right away, before the error view and later children are checked.
      ContainerMySalesClosedEmptyBinding binding_containerMySalesClosedEmpty = ContainerMySalesClosedEmptyBinding.bind(containerMySalesClosedEmpty);

      id = R.id.error_view;
      // The generic lookup is cast on assignment. A view with this ID of a different class throws
      // ClassCastException.
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.my_sales_closed_progress_bar;
      ProgressBar mySalesClosedProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (mySalesClosedProgressBar == null) {
        break missingId;
      }

      id = R.id.my_sales_closed_recycler_view;
      RecyclerView mySalesClosedRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mySalesClosedRecyclerView == null) {
        break missingId;
      }

      id = R.id.my_sales_closed_swipe_refresh;
      SwipeRefreshLayout mySalesClosedSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (mySalesClosedSwipeRefresh == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout and throws ClassCastException if it is any other
      // type.
      return new FragmentMySalesClosedBinding((ConstraintLayout) rootView,
          binding_containerMySalesClosedEmpty, errorView, mySalesClosedProgressBar,
          mySalesClosedRecyclerView, mySalesClosedSwipeRefresh);
    }
    // For example, a missing my_sales_closed_swipe_refresh yields a resource name ending in
    // ":id/my_sales_closed_swipe_refresh" in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
