/*
 * Binds a layout whose root is itself a RecyclerView and exposes that one view both as the root
 * and as the carousel list field. inflate builds the tree, and bind only checks and casts the
 * root, since no child lookup is needed.
 */
package com.oblera.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.oblera.android.ui.R;

public final class LayoutCategoriesHomeCarouselBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView adHomeCarouselRecyclerview;

  private LayoutCategoriesHomeCarouselBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView adHomeCarouselRecyclerview) {
    this.rootView = rootView;
    this.adHomeCarouselRecyclerview = adHomeCarouselRecyclerview;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCategoriesHomeCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCategoriesHomeCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; attaching happens next, when requested, and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_categories_home_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCategoriesHomeCarouselBinding bind(@NonNull View rootView) {
    // A null root is rejected by name, because casting null would succeed and leave the binding
    // holding null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The list field and rootView are the same object; the cast throws ClassCastException if the
    // layout root is not a RecyclerView.
    RecyclerView adHomeCarouselRecyclerview = (RecyclerView) rootView;

    return new LayoutCategoriesHomeCarouselBinding((RecyclerView) rootView,
        adHomeCarouselRecyclerview);
  }
}
