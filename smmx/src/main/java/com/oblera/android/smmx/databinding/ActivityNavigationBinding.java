/*
 * Gives typed access to the activity_navigation layout: a ConstraintLayout root holding a bottom
 * navigation view and a fragment container. The inflate overloads inflate the layout without
 * attaching, optionally add it to the parent, and pass the root to bind, which looks up both
 * children by id and throws a NullPointerException naming the first id it cannot find.
 */
package com.oblera.android.smmx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.oblera.android.smmx.R;

public final class ActivityNavigationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView homeBottomMenuNavigation;

  @NonNull
  public final FragmentContainerView homeContainer;

  private ActivityNavigationBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView homeBottomMenuNavigation,
      @NonNull FragmentContainerView homeContainer) {
    this.rootView = rootView;
    this.homeBottomMenuNavigation = homeBottomMenuNavigation;
    this.homeContainer = homeContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root as the layout's root rather than the parent, which
    // bind relies on; addView then attaches it when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNavigationBinding bind(@NonNull View rootView) {
    int id;
    // Both lookups must succeed; a null result jumps past the return with id naming the missing
    // view, for example R.id.home_container when only the navigation view is found.
    missingId: {
      id = R.id.home_bottom_menu_navigation;
      BottomNavigationView homeBottomMenuNavigation = ViewBindings.findChildViewById(rootView, id);
      if (homeBottomMenuNavigation == null) {
        break missingId;
      }

      id = R.id.home_container;
      FragmentContainerView homeContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeContainer == null) {
        break missingId;
      }

      return new ActivityNavigationBinding((ConstraintLayout) rootView, homeBottomMenuNavigation,
          homeContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
