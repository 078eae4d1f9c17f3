/*
 * Gives typed access to the activity_packing_guide layout: a ConstraintLayout root with an app
 * bar, a toolbar and an included section whose own binding is exposed as containerNoInternet. bind
 * checks the three ids in order, turning the included view into a ContainerPackingGuideBinding as
 * soon as it is found, and throws a NullPointerException naming the first missing id. The inflate
 * overloads only inflate the layout and hand its root to bind.
 */
package com.oblera.android.smmx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.oblera.android.smmx.R;

public final class ActivityPackingGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a view, so callers reach the included layout's children through
   * it.
   */
  @NonNull
  public final ContainerPackingGuideBinding containerNoInternet;

  @NonNull
  public final AppBarLayout packingGuideAppbar;

  @NonNull
  public final Toolbar toolbar;

  private ActivityPackingGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContainerPackingGuideBinding containerNoInternet,
      @NonNull AppBarLayout packingGuideAppbar, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.containerNoInternet = containerNoInternet;
    this.packingGuideAppbar = packingGuideAppbar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPackingGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPackingGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the returned root is this layout's root; addView below handles
    // attaching when asked.
    View root = inflater.inflate(R.layout.activity_packing_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPackingGuideBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.container_no_internet;
      View containerNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (containerNoInternet == null) {
        break missingId;
      }
      // The nested bind runs before the app bar and toolbar are checked, so an exception thrown
      // inside it propagates out of this method even if those views are also missing.
      ContainerPackingGuideBinding binding_containerNoInternet = ContainerPackingGuideBinding.bind(containerNoInternet);

      id = R.id.packing_guide_appbar;
      AppBarLayout packingGuideAppbar = ViewBindings.findChildViewById(rootView, id);
      if (packingGuideAppbar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityPackingGuideBinding((ConstraintLayout) rootView, binding_containerNoInternet,
          packingGuideAppbar, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
