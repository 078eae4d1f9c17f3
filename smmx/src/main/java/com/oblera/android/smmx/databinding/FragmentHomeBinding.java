/*
 * Gives the home screen typed handles on its LinearLayout root and five children: an error view, a
 * progress bar, a sections view, a swipe-refresh layout and a toolbar. The inflate overloads
 * create the fragment_home tree and pass it to bind. bind resolves each child by id. If any lookup
 * comes back null, it throws and names the first missing id.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblera.android.smmx.R;
import com.oblera.android.ui.widget.error.ErrorView;
import com.oblera.android.ui.widget.home.sections.HomeSectionsView;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final ProgressBar homeProgressBar;

  @NonNull
  public final HomeSectionsView homeSections;

  @NonNull
  public final SwipeRefreshLayout homeSwipeRefresh;

  @NonNull
  public final Toolbar toolbar;

  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull ErrorView errorView,
      @NonNull ProgressBar homeProgressBar, @NonNull HomeSectionsView homeSections,
      @NonNull SwipeRefreshLayout homeSwipeRefresh, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.homeProgressBar = homeProgressBar;
    this.homeSections = homeSections;
    this.homeSwipeRefresh = homeSwipeRefresh;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no parent-derived layout parameters and stays
    // unattached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // error_view is checked first and toolbar last, so a layout lacking both reports error_view.
    missingId: {
      id = R.id.error_view;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.home_progress_bar;
      ProgressBar homeProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (homeProgressBar == null) {
        break missingId;
      }

      id = R.id.home_sections;
      HomeSectionsView homeSections = ViewBindings.findChildViewById(rootView, id);
      if (homeSections == null) {
        break missingId;
      }

      id = R.id.home_swipe_refresh;
      SwipeRefreshLayout homeSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (homeSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root. Another root type throws ClassCastException rather
      // than reaching the missing-view error.
      return new FragmentHomeBinding((LinearLayout) rootView, errorView, homeProgressBar,
          homeSections, homeSwipeRefresh, toolbar);
    }
    // A layout without the sections view, for example, produces a message ending in
    // ":id/home_sections".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
