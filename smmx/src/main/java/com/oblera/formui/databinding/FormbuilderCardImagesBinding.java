/*
 * Binds the image card layout to typed references: the root row, the card, the image and its error
 * button, two labels, two remove icons and a ViewStub for progress. inflate creates the layout and
 * hands it to bind. bind searches for the eight children by id in a fixed order and throws on the
 * first one missing, naming its resource.
 */
package com.oblera.formui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblera.formui.R;

public final class FormbuilderCardImagesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageButton imageErrorUploaded;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView labelImage;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final ViewStub progressImage;

  @NonNull
  public final ImageView removeImage;

  @NonNull
  public final ImageView removeImageLoading;

  @NonNull
  public final LinearLayout row;

  /**
   * Only bind calls this, once all eight lookups have succeeded; rootView and row are the same
   * view.
   */
  private FormbuilderCardImagesBinding(@NonNull LinearLayout rootView, @NonNull CardView card,
      @NonNull ImageButton imageErrorUploaded, @NonNull ImageView imageView,
      @NonNull TextView labelImage, @NonNull TextView labelText, @NonNull ViewStub progressImage,
      @NonNull ImageView removeImage, @NonNull ImageView removeImageLoading,
      @NonNull LinearLayout row) {
    this.rootView = rootView;
    this.card = card;
    this.imageErrorUploaded = imageErrorUploaded;
    this.imageView = imageView;
    this.labelImage = labelImage;
    this.labelText = labelText;
    this.progressImage = progressImage;
    this.removeImage = removeImage;
    this.removeImageLoading = removeImageLoading;
    this.row = row;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormbuilderCardImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormbuilderCardImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params for the root without attaching it; attaching is done below
    // only when asked. A null parent with attachToParent set to true fails at addView.
    View root = inflater.inflate(R.layout.formbuilder_card_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormbuilderCardImagesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so after a break it holds the id that was not found, and the
    // message below names that view.
    missingId: {
      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.image_error_uploaded;
      ImageButton imageErrorUploaded = ViewBindings.findChildViewById(rootView, id);
      if (imageErrorUploaded == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.label_image;
      TextView labelImage = ViewBindings.findChildViewById(rootView, id);
      if (labelImage == null) {
        break missingId;
      }

      id = R.id.label_text;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      // A ViewStub removes itself from the hierarchy when it is inflated. If bind runs after that,
      // this lookup finds a view only when the inflated view reuses this id.
      id = R.id.progress_image;
      ViewStub progressImage = ViewBindings.findChildViewById(rootView, id);
      if (progressImage == null) {
        break missingId;
      }

      id = R.id.remove_image;
      ImageView removeImage = ViewBindings.findChildViewById(rootView, id);
      if (removeImage == null) {
        break missingId;
      }

      id = R.id.remove_image_loading;
      ImageView removeImageLoading = ViewBindings.findChildViewById(rootView, id);
      if (removeImageLoading == null) {
        break missingId;
      }

      // The row is the root itself, so it needs no lookup, but the layout's root must be a
      // LinearLayout.
      LinearLayout row = (LinearLayout) rootView;

      return new FormbuilderCardImagesBinding((LinearLayout) rootView, card, imageErrorUploaded,
          imageView, labelImage, labelText, progressImage, removeImage, removeImageLoading, row);
    }
    // The resource name of the last id tried becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
