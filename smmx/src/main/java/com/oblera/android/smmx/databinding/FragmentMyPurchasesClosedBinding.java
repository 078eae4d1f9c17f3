/*
 * Gives typed access to the views of the fragment_my_purchases_closed layout. Both inflate
 * overloads build the view tree and then hand it to bind. bind looks up five required children
 * under the root in a fixed order and passes them to the private constructor. The empty-state
 * child is wrapped at once in its own binding. If any lookup fails, no object is returned and a
 * NullPointerException names the missing ID.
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

public final class FragmentMyPurchasesClosedBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns it as the layout's root
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not the raw child view: bind wraps the child it finds under this ID in its own binding type.
   */
  @NonNull
  public final ContainerMyPurchasesClosedEmptyBinding containerMyPurchasesClosedEmpty;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final ProgressBar myPurchasesClosedProgressBar;

  @NonNull
  public final RecyclerView myPurchasesClosedRecyclerView;

  @NonNull
  public final SwipeRefreshLayout myPurchasesClosedSwipeRefresh;

  /**
   * Private, so every instance comes from bind, which calls this only after all five lookups have
   * succeeded.
   */
  private FragmentMyPurchasesClosedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContainerMyPurchasesClosedEmptyBinding containerMyPurchasesClosedEmpty,
      @NonNull ErrorView errorView, @NonNull ProgressBar myPurchasesClosedProgressBar,
      @NonNull RecyclerView myPurchasesClosedRecyclerView,
      @NonNull SwipeRefreshLayout myPurchasesClosedSwipeRefresh) {
    this.rootView = rootView;
    this.containerMyPurchasesClosedEmpty = containerMyPurchasesClosedEmpty;
    this.errorView = errorView;
    this.myPurchasesClosedProgressBar = myPurchasesClosedProgressBar;
    this.myPurchasesClosedRecyclerView = myPurchasesClosedRecyclerView;
    this.myPurchasesClosedSwipeRefresh = myPurchasesClosedSwipeRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyPurchasesClosedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyPurchasesClosedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater: the parent only supplies layout params, and
    // the view is added by hand below. A true flag with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_my_purchases_closed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyPurchasesClosedBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID that was
    // not found, which skips the return.
    missingId: {
      id = R.id.container_my_purchases_closed_empty;
      View containerMyPurchasesClosedEmpty = ViewBindings.findChildViewById(rootView, id);
      if (containerMyPurchasesClosedEmpty == null) {
        break missingId;
      }
      // The nested binding is built before error_view is looked up, so it exists before the
      // remaining checks run.
      ContainerMyPurchasesClosedEmptyBinding binding_containerMyPurchasesClosedEmpty = ContainerMyPurchasesClosedEmptyBinding.bind(containerMyPurchasesClosedEmpty);

      id = R.id.error_view;
      // findChildViewById is generic, so the result is cast to the declared type on assignment. A
      // view with this ID but another class throws ClassCastException.
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.my_purchases_closed_progress_bar;
      ProgressBar myPurchasesClosedProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (myPurchasesClosedProgressBar == null) {
        break missingId;
      }

      id = R.id.my_purchases_closed_recycler_view;
      RecyclerView myPurchasesClosedRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (myPurchasesClosedRecyclerView == null) {
        break missingId;
      }

      id = R.id.my_purchases_closed_swipe_refresh;
      SwipeRefreshLayout myPurchasesClosedSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (myPurchasesClosedSwipeRefresh == null) {
        break missingId;
      }

      // The root is only cast, not looked up. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new FragmentMyPurchasesClosedBinding((ConstraintLayout) rootView,
          binding_containerMyPurchasesClosedEmpty, errorView, myPurchasesClosedProgressBar,
          myPurchasesClosedRecyclerView, myPurchasesClosedSwipeRefresh);
    }
    // Reached only after a break. getResourceName returns package:type/entry, so a missing
    // error_view gives a message ending in ":id/error_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
