/*
 * Gives typed access to the views of the activity_my_purchases layout: a ConstraintLayout root
 * with an error view, an app bar, a pager, a progress bar, tabs and a toolbar. Both inflate
 * overloads end in bind, and bind can also be called on a root that was inflated elsewhere. bind
 * looks up the six required children in a fixed order and stops at the first one it cannot find,
 * throwing a NullPointerException that names that id's resource name. Every field is final, so an
 * instance does not change after bind returns it.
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

public final class ActivityMyPurchasesBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as ConstraintLayout because bind casts
   * the root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final AppBarLayout myPurchasesAppbar;

  @NonNull
  public final ViewPager2 myPurchasesPager;

  @NonNull
  public final ProgressBar myPurchasesProgressBar;

  @NonNull
  public final TabLayout myPurchasesTabs;

  @NonNull
  public final Toolbar toolbar;

  private ActivityMyPurchasesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ErrorView errorView, @NonNull AppBarLayout myPurchasesAppbar,
      @NonNull ViewPager2 myPurchasesPager, @NonNull ProgressBar myPurchasesProgressBar,
      @NonNull TabLayout myPurchasesTabs, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.myPurchasesAppbar = myPurchasesAppbar;
    this.myPurchasesPager = myPurchasesPager;
    this.myPurchasesProgressBar = myPurchasesProgressBar;
    this.myPurchasesTabs = myPurchasesTabs;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyPurchasesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given layout params from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyPurchasesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and then adds the view by hand, so root stays the layout's own
    // root; inflating with true would return the parent, which bind would then search and cast
    // instead.
    View root = inflater.inflate(R.layout.activity_my_purchases, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyPurchasesBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still set to the missing view's
    // id, which the code after the block reports.
    missingId: {
      id = R.id.error_view;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.my_purchases_appbar;
      AppBarLayout myPurchasesAppbar = ViewBindings.findChildViewById(rootView, id);
      if (myPurchasesAppbar == null) {
        break missingId;
      }

      id = R.id.my_purchases_pager;
      ViewPager2 myPurchasesPager = ViewBindings.findChildViewById(rootView, id);
      if (myPurchasesPager == null) {
        break missingId;
      }

      id = R.id.my_purchases_progress_bar;
      ProgressBar myPurchasesProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (myPurchasesProgressBar == null) {
        break missingId;
      }

      id = R.id.my_purchases_tabs;
      TabLayout myPurchasesTabs = ViewBindings.findChildViewById(rootView, id);
      if (myPurchasesTabs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityMyPurchasesBinding((ConstraintLayout) rootView, errorView,
          myPurchasesAppbar, myPurchasesPager, myPurchasesProgressBar, myPurchasesTabs, toolbar);
    }
    // For example, if the tabs are absent the checks stop at R.id.my_purchases_tabs, and the
    // message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
