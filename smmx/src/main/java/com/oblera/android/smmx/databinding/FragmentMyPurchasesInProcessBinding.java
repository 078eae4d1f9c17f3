/*
 * Binds the views of the fragment_my_purchases_in_process layout into one object with a typed
 * field for each required child. inflate builds the tree from that layout and always ends in bind.
 * bind finds the empty-state container, error view, progress bar, list and swipe-refresh layout in
 * that order, and only then calls the private constructor. The first missing child stops the
 * search and is reported by resource name in a NullPointerException.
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

public final class FragmentMyPurchasesInProcessBinding implements ViewBinding {
  /**
   * The layout root is not a public field. ViewBinding callers reach it through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a binding over the empty-state child, made by that binding's bind from the view found
   * under the root.
   */
  @NonNull
  public final ContainerMyPurchasesInProcessEmptyBinding containerMyPurchasesInProcessEmpty;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final ProgressBar myPurchasesInProcessProgressBar;

  @NonNull
  public final RecyclerView myPurchasesInProcessRecyclerView;

  @NonNull
  public final SwipeRefreshLayout myPurchasesInProcessSwipeRefresh;

  /**
   * Only bind calls this, so each field is set to a view that was actually found.
   */
  private FragmentMyPurchasesInProcessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContainerMyPurchasesInProcessEmptyBinding containerMyPurchasesInProcessEmpty,
      @NonNull ErrorView errorView, @NonNull ProgressBar myPurchasesInProcessProgressBar,
      @NonNull RecyclerView myPurchasesInProcessRecyclerView,
      @NonNull SwipeRefreshLayout myPurchasesInProcessSwipeRefresh) {
    this.rootView = rootView;
    this.containerMyPurchasesInProcessEmpty = containerMyPurchasesInProcessEmpty;
    this.errorView = errorView;
    this.myPurchasesInProcessProgressBar = myPurchasesInProcessProgressBar;
    this.myPurchasesInProcessRecyclerView = myPurchasesInProcessRecyclerView;
    this.myPurchasesInProcessSwipeRefresh = myPurchasesInProcessSwipeRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyPurchasesInProcessBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root has no layout params from any container
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyPurchasesInProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the view is added separately below. A true
    // attachToParent with a null parent fails at parent.addView with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_my_purchases_in_process, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyPurchasesInProcessBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // A break from this labeled block leaves id set to the ID that was not found and jumps past
    // the return to the error path.
    missingId: {
      id = R.id.container_my_purchases_in_process_empty;
      View containerMyPurchasesInProcessEmpty = ViewBindings.findChildViewById(rootView, id);
      if (containerMyPurchasesInProcessEmpty == null) {
        break missingId;
      }
      // Runs right after its lookup and before the other children are checked.
      ContainerMyPurchasesInProcessEmptyBinding binding_containerMyPurchasesInProcessEmpty = ContainerMyPurchasesInProcessEmptyBinding.bind(containerMyPurchasesInProcessEmpty);

      id = R.id.error_view;
      // The generic lookup is cast to ErrorView on assignment. A view with this ID of another
      // class throws ClassCastException instead of taking the missing-ID path.
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.my_purchases_in_process_progress_bar;
      ProgressBar myPurchasesInProcessProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (myPurchasesInProcessProgressBar == null) {
        break missingId;
      }

      id = R.id.my_purchases_in_process_recycler_view;
      RecyclerView myPurchasesInProcessRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (myPurchasesInProcessRecyclerView == null) {
        break missingId;
      }

      id = R.id.my_purchases_in_process_swipe_refresh;
      SwipeRefreshLayout myPurchasesInProcessSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (myPurchasesInProcessSwipeRefresh == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. Any other root type throws
      // ClassCastException.
      return new FragmentMyPurchasesInProcessBinding((ConstraintLayout) rootView,
          binding_containerMyPurchasesInProcessEmpty, errorView, myPurchasesInProcessProgressBar,
          myPurchasesInProcessRecyclerView, myPurchasesInProcessSwipeRefresh);
    }
    // For example, if the progress bar is missing, id is my_purchases_in_process_progress_bar, and
    // the message ends with its ":id/" entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
