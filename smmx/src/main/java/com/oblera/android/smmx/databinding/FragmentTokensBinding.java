/*
 * Binds the fragment_tokens layout to typed references: two recycler views, a WalletBar, a
 * progress bar, an ErrorView and an included empty-state container. inflate builds the view tree
 * and hands it to bind. bind looks each id up in order and throws on the first one it cannot find.
 * The empty-state container is exposed as its own nested binding object rather than as a bare
 * view.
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
import com.oblera.android.ui.widget.payments.WalletBar;

public final class FragmentTokensBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding for the included container, not a View; callers reach that container's
   * content through this object.
   */
  @NonNull
  public final ContainerTokensEmptyBinding containerTokensEmpty;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final RecyclerView tokenBalanceRecycler;

  @NonNull
  public final RecyclerView tokenTransactionRecycler;

  @NonNull
  public final WalletBar tokensBar;

  @NonNull
  public final ProgressBar tokensProgressBar;

  private FragmentTokensBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContainerTokensEmptyBinding containerTokensEmpty, @NonNull ErrorView errorView,
      @NonNull RecyclerView tokenBalanceRecycler,
      @NonNull RecyclerView tokenTransactionRecycler, @NonNull WalletBar tokensBar,
      @NonNull ProgressBar tokensProgressBar) {
    this.rootView = rootView;
    this.containerTokensEmpty = containerTokensEmpty;
    this.errorView = errorView;
    this.tokenBalanceRecycler = tokenBalanceRecycler;
    this.tokenTransactionRecycler = tokenTransactionRecycler;
    this.tokensBar = tokensBar;
    this.tokensProgressBar = tokensProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is used and nothing is attached, so the caller must place the returned root itself.
   */
  @NonNull
  public static FragmentTokensBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTokensBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root is the layout's top view rather than the parent; attaching, if
    // requested, happens just below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_tokens, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTokensBinding bind(@NonNull View rootView) {
    int id;
    // A break from any failed lookup lands after this block with id set to the missing view's id.
    missingId: {
      id = R.id.container_tokens_empty;
      // Fetched as a plain View because only the nested binding needs a specific type; checking
      // for null first means a missing container is reported under this id.
      View containerTokensEmpty = ViewBindings.findChildViewById(rootView, id);
      if (containerTokensEmpty == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so the included container is bound even when a later id
      // is missing and the whole call ends up throwing.
      ContainerTokensEmptyBinding binding_containerTokensEmpty = ContainerTokensEmptyBinding.bind(containerTokensEmpty);

      id = R.id.error_view;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.token_balance_recycler;
      RecyclerView tokenBalanceRecycler = ViewBindings.findChildViewById(rootView, id);
      if (tokenBalanceRecycler == null) {
        break missingId;
      }

      id = R.id.token_transaction_recycler;
      RecyclerView tokenTransactionRecycler = ViewBindings.findChildViewById(rootView, id);
      if (tokenTransactionRecycler == null) {
        break missingId;
      }

      id = R.id.tokens_bar;
      WalletBar tokensBar = ViewBindings.findChildViewById(rootView, id);
      if (tokensBar == null) {
        break missingId;
      }

      id = R.id.tokens_progress_bar;
      ProgressBar tokensProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (tokensProgressBar == null) {
        break missingId;
      }

      // All six lookups succeeded; the cast requires the root passed to bind to be a
      // ConstraintLayout, otherwise ClassCastException.
      return new FragmentTokensBinding((ConstraintLayout) rootView, binding_containerTokensEmpty,
          errorView, tokenBalanceRecycler, tokenTransactionRecycler, tokensBar, tokensProgressBar);
    }
    // Turns the id left by the failed step into its package:id/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
