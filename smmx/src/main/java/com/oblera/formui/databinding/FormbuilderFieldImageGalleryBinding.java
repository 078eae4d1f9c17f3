/*
 * Binds the image gallery field layout, whose root is a FrameLayout, to typed references: the
 * add-image button and its container, a disabled view, error and message texts, the images
 * RecyclerView and the no-more-images text. Both inflate overloads end in bind, which looks up
 * each child by id and builds the instance. If a child is absent, bind throws a
 * NullPointerException naming the missing resource.
 */
package com.oblera.formui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblera.formui.R;

public final class FormbuilderFieldImageGalleryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView addImageButton;

  @NonNull
  public final LinearLayout addImageContainer;

  @NonNull
  public final View disabled;

  @NonNull
  public final TextView errorsText;

  /**
   * bind does not look this up as a separate child; it assigns the root view here, so fieldRow and
   * getRoot() return the same FrameLayout.
   */
  @NonNull
  public final FrameLayout fieldRow;

  @NonNull
  public final RecyclerView imagesList;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView noMoreImages;

  private FormbuilderFieldImageGalleryBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView addImageButton, @NonNull LinearLayout addImageContainer,
      @NonNull View disabled, @NonNull TextView errorsText, @NonNull FrameLayout fieldRow,
      @NonNull RecyclerView imagesList, @NonNull TextView messageText,
      @NonNull TextView noMoreImages) {
    this.rootView = rootView;
    this.addImageButton = addImageButton;
    this.addImageContainer = addImageContainer;
    this.disabled = disabled;
    this.errorsText = errorsText;
    this.fieldRow = fieldRow;
    this.imagesList = imagesList;
    this.messageText = messageText;
    this.noMoreImages = noMoreImages;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormbuilderFieldImageGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent to take layout params from, and the root stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormbuilderFieldImageGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets a non-null parent supply layout params for the root. Attaching is
    // done by hand below because inflate(..., true) would return the parent instead of the layout
    // root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.formbuilder_field_image_gallery, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormbuilderFieldImageGalleryBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so breaking out of this labeled block leaves id holding
    // the first missing view in the listed order. For example, if add_image_button is found but
    // add_image_container is not, the message names add_image_container.
    missingId: {
      id = R.id.add_image_button;
      ImageView addImageButton = ViewBindings.findChildViewById(rootView, id);
      if (addImageButton == null) {
        break missingId;
      }

      id = R.id.add_image_container;
      LinearLayout addImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (addImageContainer == null) {
        break missingId;
      }

      id = R.id.disabled;
      View disabled = ViewBindings.findChildViewById(rootView, id);
      if (disabled == null) {
        break missingId;
      }

      id = R.id.errors_text;
      TextView errorsText = ViewBindings.findChildViewById(rootView, id);
      if (errorsText == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so a root that is not a FrameLayout throws
      // ClassCastException here.
      FrameLayout fieldRow = (FrameLayout) rootView;

      id = R.id.images_list;
      RecyclerView imagesList = ViewBindings.findChildViewById(rootView, id);
      if (imagesList == null) {
        break missingId;
      }

      id = R.id.message_text;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.no_more_images;
      TextView noMoreImages = ViewBindings.findChildViewById(rootView, id);
      if (noMoreImages == null) {
        break missingId;
      }

      return new FormbuilderFieldImageGalleryBinding((FrameLayout) rootView, addImageButton,
          addImageContainer, disabled, errorsText, fieldRow, imagesList, messageText,
          noMoreImages);
    }
    // getResourceName turns the numeric id left by the failed step into its resource name, which
    // keeps the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
