/*
 * Binds the coins-packages fragment layout to typed fields for its progress bar, recycler, error
 * view and toolbar under a LinearLayout root. Both inflate overloads build the view tree and pass
 * it to bind. bind either returns a holder with all four views found or throws naming the first
 * one missing.
 */
package com.oblera.android.smmx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblera.android.smmx.R;
import com.oblera.android.ui.widget.error.ErrorView;

public final class FragmentCoinsPackagesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar coinsPackagesProgressBar;

  @NonNull
  public final RecyclerView coinsPackagesRecycler;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final Toolbar toolbar;

  private FragmentCoinsPackagesBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar coinsPackagesProgressBar, @NonNull RecyclerView coinsPackagesRecycler,
      @NonNull ErrorView errorView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.coinsPackagesProgressBar = coinsPackagesProgressBar;
    this.coinsPackagesRecycler = coinsPackagesRecycler;
    this.errorView = errorView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCoinsPackagesBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false builds the tree detached, with no parent to derive layout params
    // from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoinsPackagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so the parent only shapes layout params; the
    // attach is done by addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_coins_packages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCoinsPackagesBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // id is set before each lookup, so a break leaves it on the view that failed; checks run in
    // field order, so if the recycler and toolbar are both absent the recycler's id is reported.
    missingId: {
      id = R.id.coins_packages_progress_bar;
      ProgressBar coinsPackagesProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (coinsPackagesProgressBar == null) {
        break missingId;
      }

      id = R.id.coins_packages_recycler;
      RecyclerView coinsPackagesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (coinsPackagesRecycler == null) {
        break missingId;
      }

      id = R.id.error_view;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentCoinsPackagesBinding((LinearLayout) rootView, coinsPackagesProgressBar,
          coinsPackagesRecycler, errorView, toolbar);
    }
    // Reached only through a break; the numeric id becomes its resource name so the message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
