/*
 * Binds the ad-categories layout and exposes its LinearLayout root, a FrameLayout container and a
 * Toolbar as final fields. The one-argument inflate delegates with no parent and no attaching. The
 * three-argument form inflates the layout and can add the root to the parent. Both end in bind,
 * which finds the children by id in order and rejects layouts missing either one.
 */
package com.oblera.android.smmx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblera.android.smmx.R;

public final class ActivityAdCategoriesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adCategoriesContainer;

  @NonNull
  public final Toolbar toolbar;

  private ActivityAdCategoriesBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adCategoriesContainer, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.adCategoriesContainer = adCategoriesContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ad_categories, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdCategoriesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ad_categories_container;
      FrameLayout adCategoriesContainer = ViewBindings.findChildViewById(rootView, id);
      if (adCategoriesContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast without a check, so binding a view whose root is not a LinearLayout
      // throws ClassCastException.
      return new ActivityAdCategoriesBinding((LinearLayout) rootView, adCategoriesContainer,
          toolbar);
    }
    // getResourceName gives the full package:type/entry name for the id left by the failing
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
