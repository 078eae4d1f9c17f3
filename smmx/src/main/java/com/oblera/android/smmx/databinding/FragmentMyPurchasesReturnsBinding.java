/*
 * Wraps the fragment_my_purchases_returns layout in an object whose fields hold the five views
 * that the layout must contain. inflate creates the view tree and delegates to bind. bind checks
 * each required ID under the root in turn, wraps the empty-state child in its own binding, and
 * builds the instance only once all five are present. A missing view ends bind with a
 * NullPointerException carrying that view's resource name.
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

public final class FragmentMyPurchasesReturnsBinding implements ViewBinding {
  /**
   * Reached by callers only through getRoot. It is the same view that was passed into bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A binding object rather than a view: bind wraps the child found under this ID in it.
   */
  @NonNull
  public final ContainerMyPurchasesReturnsEmptyBinding containerMyPurchasesReturnsEmpty;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final ProgressBar myPurchasesReturnsProgressBar;

  @NonNull
  public final RecyclerView myPurchasesReturnsRecyclerView;

  @NonNull
  public final SwipeRefreshLayout myPurchasesReturnsSwipeRefresh;

  /**
   * Private, so bind is the only path in, and it calls this after every lookup has returned
   * non-null.
   */
  private FragmentMyPurchasesReturnsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContainerMyPurchasesReturnsEmptyBinding containerMyPurchasesReturnsEmpty,
      @NonNull ErrorView errorView, @NonNull ProgressBar myPurchasesReturnsProgressBar,
      @NonNull RecyclerView myPurchasesReturnsRecyclerView,
      @NonNull SwipeRefreshLayout myPurchasesReturnsSwipeRefresh) {
    this.rootView = rootView;
    this.containerMyPurchasesReturnsEmpty = containerMyPurchasesReturnsEmpty;
    this.errorView = errorView;
    this.myPurchasesReturnsProgressBar = myPurchasesReturnsProgressBar;
    this.myPurchasesReturnsRecyclerView = myPurchasesReturnsRecyclerView;
    this.myPurchasesReturnsSwipeRefresh = myPurchasesReturnsSwipeRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyPurchasesReturnsBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null and attaching is false, so nothing is added to any container and no
    // parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyPurchasesReturnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed through. The view is inflated unattached, with the parent used
    // only for layout params, then attached by hand if asked. A null parent with true throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_my_purchases_returns, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyPurchasesReturnsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // On each failed lookup, break leaves this labeled block with id naming the missing view, and
    // control skips to the throw.
    missingId: {
      id = R.id.container_my_purchases_returns_empty;
      View containerMyPurchasesReturnsEmpty = ViewBindings.findChildViewById(rootView, id);
      if (containerMyPurchasesReturnsEmpty == null) {
        break missingId;
      }
      // The nested binding is made before any other lookup, so later failures still occur after
      // this step has run.
      ContainerMyPurchasesReturnsEmptyBinding binding_containerMyPurchasesReturnsEmpty = ContainerMyPurchasesReturnsEmptyBinding.bind(containerMyPurchasesReturnsEmpty);

      id = R.id.error_view;
      // The generic result is cast on assignment. A view under this ID that is not an ErrorView
      // throws ClassCastException.
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.my_purchases_returns_progress_bar;
      ProgressBar myPurchasesReturnsProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (myPurchasesReturnsProgressBar == null) {
        break missingId;
      }

      id = R.id.my_purchases_returns_recycler_view;
      RecyclerView myPurchasesReturnsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (myPurchasesReturnsRecyclerView == null) {
        break missingId;
      }

      id = R.id.my_purchases_returns_swipe_refresh;
      SwipeRefreshLayout myPurchasesReturnsSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (myPurchasesReturnsSwipeRefresh == null) {
        break missingId;
      }

      // rootView is cast, not searched. A non-ConstraintLayout root throws ClassCastException
      // here.
      return new FragmentMyPurchasesReturnsBinding((ConstraintLayout) rootView,
          binding_containerMyPurchasesReturnsEmpty, errorView, myPurchasesReturnsProgressBar,
          myPurchasesReturnsRecyclerView, myPurchasesReturnsSwipeRefresh);
    }
    // Only the break path gets here. With my_purchases_returns_recycler_view missing,
    // getResourceName gives a package:type/entry name ending in
    // ":id/my_purchases_returns_recycler_view", which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
