/*
 * Binds the my_addresses fragment layout to typed fields so callers reach its views without
 * repeated lookups. Both inflate methods end in bind, which finds six required children in a fixed
 * order and passes them to the private constructor. If a child is missing, bind stops at the first
 * one absent and throws with its resource name, so a returned binding has every field set.
 */
package com.oblera.android.smmx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class FragmentMyAddressesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a binding for an included layout, not a bare view, so that layout's children are reached
   * through it.
   */
  @NonNull
  public final ContainerMyAddressesEmptyBinding containerMyAddressesEmpty;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final Button myAddressesAddAddressButton;

  @NonNull
  public final ProgressBar myAddressesProgressBar;

  @NonNull
  public final RecyclerView myAddressesRecyclerView;

  @NonNull
  public final SwipeRefreshLayout myAddressesSwipeRefresh;

  /**
   * Private, so instances come only from bind, after every argument has been found.
   */
  private FragmentMyAddressesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContainerMyAddressesEmptyBinding containerMyAddressesEmpty,
      @NonNull ErrorView errorView, @NonNull Button myAddressesAddAddressButton,
      @NonNull ProgressBar myAddressesProgressBar, @NonNull RecyclerView myAddressesRecyclerView,
      @NonNull SwipeRefreshLayout myAddressesSwipeRefresh) {
    this.rootView = rootView;
    this.containerMyAddressesEmpty = containerMyAddressesEmpty;
    this.errorView = errorView;
    this.myAddressesAddAddressButton = myAddressesAddAddressButton;
    this.myAddressesProgressBar = myAddressesProgressBar;
    this.myAddressesRecyclerView = myAddressesRecyclerView;
    this.myAddressesSwipeRefresh = myAddressesSwipeRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyAddressesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyAddressesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then adding the view by hand keeps the return value as the inflated root.
    // Passing true would make LayoutInflater return the parent instead; the parent still supplies
    // layout params either way.
    View root = inflater.inflate(R.layout.fragment_my_addresses, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyAddressesBinding bind(@NonNull View rootView) {
    // Each lookup stores its id here first, so after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.container_my_addresses_empty;
      View containerMyAddressesEmpty = ViewBindings.findChildViewById(rootView, id);
      if (containerMyAddressesEmpty == null) {
        break missingId;
      }
      // The included layout's own bind runs here and may throw for a child missing inside it.
      ContainerMyAddressesEmptyBinding binding_containerMyAddressesEmpty = ContainerMyAddressesEmptyBinding.bind(containerMyAddressesEmpty);

      id = R.id.error_view;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.my_addresses_add_address_button;
      Button myAddressesAddAddressButton = ViewBindings.findChildViewById(rootView, id);
      if (myAddressesAddAddressButton == null) {
        break missingId;
      }

      id = R.id.my_addresses_progress_bar;
      ProgressBar myAddressesProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (myAddressesProgressBar == null) {
        break missingId;
      }

      id = R.id.my_addresses_recycler_view;
      RecyclerView myAddressesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (myAddressesRecyclerView == null) {
        break missingId;
      }

      id = R.id.my_addresses_swipe_refresh;
      SwipeRefreshLayout myAddressesSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (myAddressesSwipeRefresh == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a ConstraintLayout.
      return new FragmentMyAddressesBinding((ConstraintLayout) rootView, binding_containerMyAddressesEmpty,
          errorView, myAddressesAddAddressButton, myAddressesProgressBar, myAddressesRecyclerView,
          myAddressesSwipeRefresh);
    }
    // If my_addresses_recycler_view is absent, id still holds R.id.my_addresses_recycler_view, and
    // the message ends with its full name of the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
