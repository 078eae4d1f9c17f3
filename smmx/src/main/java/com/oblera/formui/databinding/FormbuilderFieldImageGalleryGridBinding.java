/*
 * Binds the grid gallery field layout, whose root is a RelativeLayout, to its add text, disabled
 * view, images RecyclerView and title FrameLayout. inflate always goes through bind. bind checks
 * the children in a fixed order and throws a NullPointerException naming the first id it cannot
 * find.
 */
package com.oblera.formui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblera.formui.R;

public final class FormbuilderFieldImageGalleryGridBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView add;

  @NonNull
  public final View disabled;

  /**
   * This is the root view itself, assigned in bind, not a child found by id.
   */
  @NonNull
  public final RelativeLayout fieldRow;

  @NonNull
  public final RecyclerView images;

  @NonNull
  public final FrameLayout title;

  private FormbuilderFieldImageGalleryGridBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView add, @NonNull View disabled, @NonNull RelativeLayout fieldRow,
      @NonNull RecyclerView images, @NonNull FrameLayout title) {
    this.rootView = rootView;
    this.add = add;
    this.disabled = disabled;
    this.fieldRow = fieldRow;
    this.images = images;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormbuilderFieldImageGalleryGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormbuilderFieldImageGalleryGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching happens below so that bind receives
    // the layout root and not the parent.
    View root = inflater.inflate(R.layout.formbuilder_field_image_gallery_grid, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormbuilderFieldImageGalleryGridBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order add, disabled, images, title, and id is updated before each
    // one. After a break, id names the first absent view; if images is missing, title is never
    // searched.
    missingId: {
      id = R.id.add;
      TextView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.disabled;
      View disabled = ViewBindings.findChildViewById(rootView, id);
      if (disabled == null) {
        break missingId;
      }

      // The root is cast, so a root that is not a RelativeLayout throws ClassCastException before
      // any later lookup runs.
      RelativeLayout fieldRow = (RelativeLayout) rootView;

      id = R.id.images;
      RecyclerView images = ViewBindings.findChildViewById(rootView, id);
      if (images == null) {
        break missingId;
      }

      id = R.id.title;
      FrameLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FormbuilderFieldImageGalleryGridBinding((RelativeLayout) rootView, add, disabled,
          fieldRow, images, title);
    }
    // The numeric id that failed is converted to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
