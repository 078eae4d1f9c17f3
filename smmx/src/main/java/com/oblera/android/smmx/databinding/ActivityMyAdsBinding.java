/*
 * Gives typed access to the six child views of the activity_my_ads layout, whose root is a
 * ConstraintLayout. The six views are an ErrorView, an AppBarLayout, a ViewPager2, a ProgressBar,
 * a TabLayout and a Toolbar. Both inflate overloads end in bind. bind looks up the six children by
 * ID in a fixed order and constructs the holder only when every lookup succeeds; otherwise it
 * throws a NullPointerException with the resource name of the first missing ID. The holder's
 * fields are final and set once in the constructor.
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

public final class ActivityMyAdsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is an ErrorView found by the error_view ID under the root.
   */
  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final AppBarLayout myAdsAppbar;

  @NonNull
  public final ViewPager2 myAdsPager;

  @NonNull
  public final ProgressBar myAdsProgressBar;

  @NonNull
  public final TabLayout myAdsTabs;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The constructor is private, so instances come only from bind, after every view has been found.
   */
  private ActivityMyAdsBinding(@NonNull ConstraintLayout rootView, @NonNull ErrorView errorView,
      @NonNull AppBarLayout myAdsAppbar, @NonNull ViewPager2 myAdsPager,
      @NonNull ProgressBar myAdsProgressBar, @NonNull TabLayout myAdsTabs,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.myAdsAppbar = myAdsAppbar;
    this.myAdsPager = myAdsPager;
    this.myAdsProgressBar = myAdsProgressBar;
    this.myAdsTabs = myAdsTabs;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it; attaching is done by the
    // explicit addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyAdsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in this order: error_view, my_ads_appbar, my_ads_pager, my_ads_progress_bar,
    // my_ads_tabs, toolbar. If only my_ads_tabs is absent, the first four succeed, id is set to
    // my_ads_tabs, and the break leads to a message naming my_ads_tabs. The toolbar is not checked
    // in that case.
    missingId: {
      id = R.id.error_view;
      // Each lookup's type is inferred from its variable, so a view of the wrong type throws
      // ClassCastException instead of producing the missing-ID message.
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.my_ads_appbar;
      AppBarLayout myAdsAppbar = ViewBindings.findChildViewById(rootView, id);
      if (myAdsAppbar == null) {
        break missingId;
      }

      id = R.id.my_ads_pager;
      ViewPager2 myAdsPager = ViewBindings.findChildViewById(rootView, id);
      if (myAdsPager == null) {
        break missingId;
      }

      id = R.id.my_ads_progress_bar;
      ProgressBar myAdsProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (myAdsProgressBar == null) {
        break missingId;
      }

      id = R.id.my_ads_tabs;
      TabLayout myAdsTabs = ViewBindings.findChildViewById(rootView, id);
      if (myAdsTabs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityMyAdsBinding((ConstraintLayout) rootView, errorView, myAdsAppbar,
          myAdsPager, myAdsProgressBar, myAdsTabs, toolbar);
    }
    // This line is reached only through a break; getResourceName turns the int ID into a readable
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
