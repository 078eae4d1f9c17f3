/*
 * Wraps the container_packing_guide layout as a ViewBinding that holds only its NestedScrollView
 * root. Both inflate overloads finish in bind, so a binding built by inflating and one built from
 * an existing view are made the same way.
 */
package com.oblera.android.smmx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.oblera.android.smmx.R;

public final class ContainerPackingGuideBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  private ContainerPackingGuideBinding(@NonNull NestedScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerPackingGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerPackingGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed here only for layout parameters, and the view is added on the next step
    // if asked. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.container_packing_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerPackingGuideBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ContainerPackingGuideBinding((NestedScrollView) rootView);
  }
}
