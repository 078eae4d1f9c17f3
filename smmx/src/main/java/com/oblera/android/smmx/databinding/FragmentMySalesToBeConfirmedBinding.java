/*
 * Binds the views of the fragment_my_sales_to_be_confirmed layout to typed final fields, so
 * fragment code reaches them without repeated lookups. Both inflate overloads end in bind, and
 * bind also accepts a root inflated elsewhere. bind resolves six required children by ID and wraps
 * the two included containers in their own binding classes. It builds the object only when every
 * child is present; otherwise it throws naming the first absent ID, so a returned instance never
 * holds a null field.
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

public final class FragmentMySalesToBeConfirmedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding for the included container, produced by that binding's own bind from the child with ID
   * container_my_sales_to_be_confirmed_empty, so its inner views are reached through this field
   * rather than directly from here.
   */
  @NonNull
  public final ContainerMySalesToBeConfirmedEmptyBinding containerMySalesToBeConfirmedEmpty;

  @NonNull
  public final ContainerPackingGuideSectionBinding containerPackingGuideSection;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final ProgressBar mySalesToBeConfirmedProgressBar;

  @NonNull
  public final RecyclerView mySalesToBeConfirmedRecyclerView;

  @NonNull
  public final SwipeRefreshLayout mySalesToBeConfirmedSwipeRefresh;

  /**
   * Private, so instances come only from bind after each reference has passed its null check.
   */
  private FragmentMySalesToBeConfirmedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContainerMySalesToBeConfirmedEmptyBinding containerMySalesToBeConfirmedEmpty,
      @NonNull ContainerPackingGuideSectionBinding containerPackingGuideSection,
      @NonNull ErrorView errorView, @NonNull ProgressBar mySalesToBeConfirmedProgressBar,
      @NonNull RecyclerView mySalesToBeConfirmedRecyclerView,
      @NonNull SwipeRefreshLayout mySalesToBeConfirmedSwipeRefresh) {
    this.rootView = rootView;
    this.containerMySalesToBeConfirmedEmpty = containerMySalesToBeConfirmedEmpty;
    this.containerPackingGuideSection = containerPackingGuideSection;
    this.errorView = errorView;
    this.mySalesToBeConfirmedProgressBar = mySalesToBeConfirmedProgressBar;
    this.mySalesToBeConfirmedRecyclerView = mySalesToBeConfirmedRecyclerView;
    this.mySalesToBeConfirmedSwipeRefresh = mySalesToBeConfirmedSwipeRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMySalesToBeConfirmedBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root gets no layout parameters from a parent and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMySalesToBeConfirmedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when attachToParent is true, then adds the root itself, while the
    // parent still supplies layout parameters. With attachToParent true the parent must be
    // non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_my_sales_to_be_confirmed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMySalesToBeConfirmedBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup stores its ID in id before searching and breaks out on null, so after the block
    // id names the first absent view; only a pass that finds all six returns from inside.
    missingId: {
      id = R.id.container_my_sales_to_be_confirmed_empty;
      // findChildViewById searches below the root's children, not the root itself, and yields null
      // when the root is not a ViewGroup, which sends bind straight to the exception naming this
      // first ID.
      View containerMySalesToBeConfirmedEmpty = ViewBindings.findChildViewById(rootView, id);
      if (containerMySalesToBeConfirmedEmpty == null) {
        break missingId;
      }
      ContainerMySalesToBeConfirmedEmptyBinding binding_containerMySalesToBeConfirmedEmpty = ContainerMySalesToBeConfirmedEmptyBinding.bind(containerMySalesToBeConfirmedEmpty);

      id = R.id.container_packing_guide_section;
      View containerPackingGuideSection = ViewBindings.findChildViewById(rootView, id);
      if (containerPackingGuideSection == null) {
        break missingId;
      }
      ContainerPackingGuideSectionBinding binding_containerPackingGuideSection = ContainerPackingGuideSectionBinding.bind(containerPackingGuideSection);

      id = R.id.error_view;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.my_sales_to_be_confirmed_progress_bar;
      ProgressBar mySalesToBeConfirmedProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (mySalesToBeConfirmedProgressBar == null) {
        break missingId;
      }

      id = R.id.my_sales_to_be_confirmed_recycler_view;
      RecyclerView mySalesToBeConfirmedRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mySalesToBeConfirmedRecyclerView == null) {
        break missingId;
      }

      id = R.id.my_sales_to_be_confirmed_swipe_refresh;
      SwipeRefreshLayout mySalesToBeConfirmedSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (mySalesToBeConfirmedSwipeRefresh == null) {
        break missingId;
      }

      // A root of another class fails here with ClassCastException even after every child was
      // found.
      return new FragmentMySalesToBeConfirmedBinding((ConstraintLayout) rootView,
          binding_containerMySalesToBeConfirmedEmpty, binding_containerPackingGuideSection,
          errorView, mySalesToBeConfirmedProgressBar, mySalesToBeConfirmedRecyclerView,
          mySalesToBeConfirmedSwipeRefresh);
    }
    // Example: with error_view absent, id still holds R.id.error_view; getResourceName turns it
    // into a name like package:id/error_view, and the message is the fixed prefix followed by that
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
