/*
 * Binds the activity_filters layout, whose root is a single FrameLayout that is also exposed as
 * filtersContainer. Both inflate overloads end in bind, which does no child lookups and only
 * checks for null and casts.
 */
package com.oblera.android.smmx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.oblera.android.smmx.R;

public final class ActivityFiltersBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the same instance as rootView, because the root itself is the container.
   */
  @NonNull
  public final FrameLayout filtersContainer;

  private ActivityFiltersBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout filtersContainer) {
    this.rootView = rootView;
    this.filtersContainer = filtersContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_filters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFiltersBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException named rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout throws ClassCastException on this cast.
    FrameLayout filtersContainer = (FrameLayout) rootView;

    return new ActivityFiltersBinding((FrameLayout) rootView, filtersContainer);
  }
}
