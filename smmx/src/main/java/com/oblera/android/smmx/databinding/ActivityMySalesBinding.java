/*
 * Gives typed access to the activity_my_sales layout, whose ConstraintLayout root holds an error
 * view, app bar, pager, progress bar, tabs and toolbar. The inflate overloads inflate the layout
 * detached, add it to the parent only on request and pass the root to bind. bind finds the six
 * children by id in order; the first one missing ends the lookups and is reported in a
 * NullPointerException by its resource name, so a returned instance always has all six fields set.
 */
package com.oblera.android.smmx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.oblera.android.smmx.R;
import com.oblera.android.ui.widget.error.ErrorView;

public final class ActivityMySalesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final AppBarLayout mySalesAppbar;

  @NonNull
  public final ViewPager2 mySalesPager;

  @NonNull
  public final ProgressBar mySalesProgressBar;

  @NonNull
  public final TabLayout mySalesTabs;

  @NonNull
  public final Toolbar toolbar;

  private ActivityMySalesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ErrorView errorView, @NonNull AppBarLayout mySalesAppbar,
      @NonNull ViewPager2 mySalesPager, @NonNull ProgressBar mySalesProgressBar,
      @NonNull TabLayout mySalesTabs, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.mySalesAppbar = mySalesAppbar;
    this.mySalesPager = mySalesPager;
    this.mySalesProgressBar = mySalesProgressBar;
    this.mySalesTabs = mySalesTabs;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMySalesBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the caller receives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMySalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach must stay false here: with true the inflater returns the parent, and bind would look
    // for these ids under the wrong view; addView then attaches when attachToParent is true, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_sales, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMySalesBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block with id naming the view that was not found.
    missingId: {
      id = R.id.error_view;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.my_sales_appbar;
      AppBarLayout mySalesAppbar = ViewBindings.findChildViewById(rootView, id);
      if (mySalesAppbar == null) {
        break missingId;
      }

      id = R.id.my_sales_pager;
      ViewPager2 mySalesPager = ViewBindings.findChildViewById(rootView, id);
      if (mySalesPager == null) {
        break missingId;
      }

      id = R.id.my_sales_progress_bar;
      ProgressBar mySalesProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (mySalesProgressBar == null) {
        break missingId;
      }

      id = R.id.my_sales_tabs;
      TabLayout mySalesTabs = ViewBindings.findChildViewById(rootView, id);
      if (mySalesTabs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the ConstraintLayout cast throws
      // ClassCastException if the layout's root is some other type.
      return new ActivityMySalesBinding((ConstraintLayout) rootView, errorView, mySalesAppbar,
          mySalesPager, mySalesProgressBar, mySalesTabs, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
