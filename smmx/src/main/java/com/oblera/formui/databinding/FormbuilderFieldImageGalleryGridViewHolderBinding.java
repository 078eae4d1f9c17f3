/*
 * Wraps a layout whose root is itself an ImageFieldGridGalleryView and exposes that one view both
 * as the root and as fieldContainer. No children are looked up. inflate hands the detached or
 * manually attached root to bind, which null-checks it and then casts it.
 */
package com.oblera.formui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.oblera.formui.R;
import com.oblera.formui.view.image.grid.ImageFieldGridGalleryView;

public final class FormbuilderFieldImageGalleryGridViewHolderBinding implements ViewBinding {
  @NonNull
  private final ImageFieldGridGalleryView rootView;

  /**
   * This is the same object as rootView; bind casts one view and stores it in both fields.
   */
  @NonNull
  public final ImageFieldGridGalleryView fieldContainer;

  private FormbuilderFieldImageGalleryGridViewHolderBinding(
      @NonNull ImageFieldGridGalleryView rootView,
      @NonNull ImageFieldGridGalleryView fieldContainer) {
    this.rootView = rootView;
    this.fieldContainer = fieldContainer;
  }

  @Override
  @NonNull
  public ImageFieldGridGalleryView getRoot() {
    return rootView;
  }

  @NonNull
  public static FormbuilderFieldImageGalleryGridViewHolderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormbuilderFieldImageGalleryGridViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.formbuilder_field_image_gallery_grid_view_holder, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormbuilderFieldImageGalleryGridViewHolderBinding bind(@NonNull View rootView) {
    // Casting null would succeed and leave both @NonNull fields null, so null is rejected first
    // with an exception naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    ImageFieldGridGalleryView fieldContainer = (ImageFieldGridGalleryView) rootView;

    return new FormbuilderFieldImageGalleryGridViewHolderBinding((ImageFieldGridGalleryView) rootView, fieldContainer);
  }
}
