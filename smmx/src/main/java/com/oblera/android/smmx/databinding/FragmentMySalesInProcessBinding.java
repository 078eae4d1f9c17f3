/*
 * Collects the required views of the fragment_my_sales_in_process layout into typed fields.
 * inflate produces the view tree and passes its root to bind. bind finds five children under that
 * root in a set order, turning the empty-state child into its own binding on the way. The
 * constructor runs only when every child is present. The first absent one ends bind with a
 * NullPointerException that carries the child's resource name.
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

public final class FragmentMySalesInProcessBinding implements ViewBinding {
  /**
   * Kept private. getRoot returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A binding created from the empty-state child by that binding's bind, not the bare view.
   */
  @NonNull
  public final ContainerMySalesInProcessEmptyBinding containerMySalesInProcessEmpty;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final ProgressBar mySalesInProcessProgressBar;

  @NonNull
  public final RecyclerView mySalesInProcessRecyclerView;

  @NonNull
  public final SwipeRefreshLayout mySalesInProcessSwipeRefresh;

  /**
   * Private, so instances exist only after bind has found all five children.
   */
  private FragmentMySalesInProcessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContainerMySalesInProcessEmptyBinding containerMySalesInProcessEmpty,
      @NonNull ErrorView errorView, @NonNull ProgressBar mySalesInProcessProgressBar,
      @NonNull RecyclerView mySalesInProcessRecyclerView,
      @NonNull SwipeRefreshLayout mySalesInProcessSwipeRefresh) {
    this.rootView = rootView;
    this.containerMySalesInProcessEmpty = containerMySalesInProcessEmpty;
    this.errorView = errorView;
    this.mySalesInProcessProgressBar = mySalesInProcessProgressBar;
    this.mySalesInProcessRecyclerView = mySalesInProcessRecyclerView;
    this.mySalesInProcessSwipeRefresh = mySalesInProcessSwipeRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMySalesInProcessBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root is returned unattached, without layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMySalesInProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. The parent supplies layout params, and addView
    // below attaches if asked. true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_my_sales_in_process, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMySalesInProcessBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // A null lookup breaks out here with id holding the missing view's ID, bypassing the return.
    missingId: {
      id = R.id.container_my_sales_in_process_empty;
      View containerMySalesInProcessEmpty = ViewBindings.findChildViewById(rootView, id);
      if (containerMySalesInProcessEmpty == null) {
        break missingId;
      }
      // The nested binding exists before the remaining four lookups run.
      ContainerMySalesInProcessEmptyBinding binding_containerMySalesInProcessEmpty = ContainerMySalesInProcessEmptyBinding.bind(containerMySalesInProcessEmpty);

      id = R.id.error_view;
      // Cast to ErrorView on assignment. A differently typed view with this ID throws
      // ClassCastException.
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.my_sales_in_process_progress_bar;
      ProgressBar mySalesInProcessProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (mySalesInProcessProgressBar == null) {
        break missingId;
      }

      id = R.id.my_sales_in_process_recycler_view;
      RecyclerView mySalesInProcessRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mySalesInProcessRecyclerView == null) {
        break missingId;
      }

      id = R.id.my_sales_in_process_swipe_refresh;
      SwipeRefreshLayout mySalesInProcessSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (mySalesInProcessSwipeRefresh == null) {
        break missingId;
      }

      // Casts the root rather than finding it, so a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new FragmentMySalesInProcessBinding((ConstraintLayout) rootView,
          binding_containerMySalesInProcessEmpty, errorView, mySalesInProcessProgressBar,
          mySalesInProcessRecyclerView, mySalesInProcessSwipeRefresh);
    }
    // Reached only through a break. If the recycler view is missing, the message ends in
    // ":id/my_sales_in_process_recycler_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
