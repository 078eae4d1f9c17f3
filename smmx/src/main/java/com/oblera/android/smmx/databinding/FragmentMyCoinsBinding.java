/*
 * Binds the my_coins fragment layout to typed fields, among them a wallet bar, a premium products
 * bar, a transaction list and a nested binding for the empty state. inflate builds the view tree
 * and hands its root to bind. bind resolves the six children in order and stops at the first
 * missing one, throwing with its name. The fields are final and nothing is looked up again after
 * construction, so they stay tied to the one tree that was bound.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblera.android.smmx.R;
import com.oblera.android.ui.widget.error.ErrorView;
import com.oblera.android.ui.widget.payments.PremiumProductsBar;
import com.oblera.android.ui.widget.payments.WalletBar;

public final class FragmentMyCoinsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed binding over the included empty-state layout; its own bind checked that layout's
   * children before this object was built.
   */
  @NonNull
  public final CoinsTransactionEmptyBinding emptyCoinsView;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final WalletBar myCoinsBar;

  @NonNull
  public final ProgressBar myCoinsProgressBar;

  @NonNull
  public final RecyclerView myCoinsTransactionsRecycler;

  @NonNull
  public final PremiumProductsBar premiumProductsBar;

  private FragmentMyCoinsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CoinsTransactionEmptyBinding emptyCoinsView, @NonNull ErrorView errorView,
      @NonNull WalletBar myCoinsBar, @NonNull ProgressBar myCoinsProgressBar,
      @NonNull RecyclerView myCoinsTransactionsRecycler,
      @NonNull PremiumProductsBar premiumProductsBar) {
    this.rootView = rootView;
    this.emptyCoinsView = emptyCoinsView;
    this.errorView = errorView;
    this.myCoinsBar = myCoinsBar;
    this.myCoinsProgressBar = myCoinsProgressBar;
    this.myCoinsTransactionsRecycler = myCoinsTransactionsRecycler;
    this.premiumProductsBar = premiumProductsBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyCoinsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyCoinsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the inflated root as the returned view; the parent,
    // if any, only provides layout params here.
    View root = inflater.inflate(R.layout.fragment_my_coins, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyCoinsBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: every break jumps past the return to the throw below, with id still set to
    // the lookup that failed.
    missingId: {
      id = R.id.empty_coins_view;
      View emptyCoinsView = ViewBindings.findChildViewById(rootView, id);
      if (emptyCoinsView == null) {
        break missingId;
      }
      // May throw from the nested bind if the included layout lacks a required child.
      CoinsTransactionEmptyBinding binding_emptyCoinsView = CoinsTransactionEmptyBinding.bind(emptyCoinsView);

      id = R.id.error_view;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.my_coins_bar;
      WalletBar myCoinsBar = ViewBindings.findChildViewById(rootView, id);
      if (myCoinsBar == null) {
        break missingId;
      }

      id = R.id.my_coins_progress_bar;
      ProgressBar myCoinsProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (myCoinsProgressBar == null) {
        break missingId;
      }

      id = R.id.my_coins_transactions_recycler;
      RecyclerView myCoinsTransactionsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (myCoinsTransactionsRecycler == null) {
        break missingId;
      }

      id = R.id.premium_products_bar;
      PremiumProductsBar premiumProductsBar = ViewBindings.findChildViewById(rootView, id);
      if (premiumProductsBar == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast fails if the root is not a
      // ConstraintLayout.
      return new FragmentMyCoinsBinding((ConstraintLayout) rootView, binding_emptyCoinsView,
          errorView, myCoinsBar, myCoinsProgressBar, myCoinsTransactionsRecycler,
          premiumProductsBar);
    }
    // getResourceName turns the int id back into a readable name; a failure on the last lookup
    // gives a name ending in id/premium_products_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
