/*
 * Wraps a layout whose root is itself an ImageFieldGalleryView and exposes that view as both the
 * root and fieldContainer. No children are searched. inflate passes the root to bind, which
 * rejects null and then casts.
 */
package com.oblera.formui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.oblera.formui.R;
import com.oblera.formui.view.image.ImageFieldGalleryView;

public final class FormbuilderFieldImageGalleryViewHolderBinding implements ViewBinding {
  @NonNull
  private final ImageFieldGalleryView rootView;

  /**
   * This holds the same instance as rootView, because both come from one cast of the root in bind.
   */
  @NonNull
  public final ImageFieldGalleryView fieldContainer;

  private FormbuilderFieldImageGalleryViewHolderBinding(@NonNull ImageFieldGalleryView rootView,
      @NonNull ImageFieldGalleryView fieldContainer) {
    this.rootView = rootView;
    this.fieldContainer = fieldContainer;
  }

  @Override
  @NonNull
  public ImageFieldGalleryView getRoot() {
    return rootView;
  }

  @NonNull
  public static FormbuilderFieldImageGalleryViewHolderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormbuilderFieldImageGalleryViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by hand afterwards so that
    // the layout root, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.formbuilder_field_image_gallery_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormbuilderFieldImageGalleryViewHolderBinding bind(@NonNull View rootView) {
    // Without this check, a null root would pass the cast and produce a binding whose @NonNull
    // fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an ImageFieldGalleryView throws ClassCastException.
    ImageFieldGalleryView fieldContainer = (ImageFieldGalleryView) rootView;

    return new FormbuilderFieldImageGalleryViewHolderBinding((ImageFieldGalleryView) rootView, fieldContainer);
  }
}
