/*
 * Wraps the filled cell of the image gallery grid, with the same two IDs, field types and lookup
 * order as the empty-cell binding; only the inflated layout resource differs. inflate hands the
 * view to bind. bind finds add_image_button and then label beneath the ConstraintLayout root and
 * throws a NullPointerException naming the first one it cannot find.
 */
package com.oblera.formui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblera.formui.R;

public final class FormbuilderImageGalleryGridLabelFilledBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addImageButton;

  @NonNull
  public final TextView label;

  private FormbuilderImageGalleryGridLabelFilledBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addImageButton, @NonNull TextView label) {
    this.rootView = rootView;
    this.addImageButton = addImageButton;
    this.label = label;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormbuilderImageGalleryGridLabelFilledBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormbuilderImageGalleryGridLabelFilledBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so a non-null parent only contributes layout parameters; when
    // attachToParent is true, addView below requires that parent to be non-null.
    View root = inflater.inflate(R.layout.formbuilder_image_gallery_grid_label_filled, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormbuilderImageGalleryGridLabelFilledBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.add_image_button;
      ImageView addImageButton = ViewBindings.findChildViewById(rootView, id);
      if (addImageButton == null) {
        break missingId;
      }

      // This is reached only after add_image_button was found; with neither view present, the
      // error names add_image_button.
      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and happens only after both children are
      // confirmed, so an absent child is reported before a wrong root type.
      return new FormbuilderImageGalleryGridLabelFilledBinding((ConstraintLayout) rootView,
          addImageButton, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
