/*
 * Binds the full-screen multimedia layout, exposing a FrameLayout container and a close icon.
 * inflate creates the layout detached and hands its root to bind. bind resolves both children by
 * id and, if either is absent, throws with that id's resource name.
 */
package com.oblera.spain.prado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.oblera.spain.prado.R;

public final class PradoActivityFullscreenMultimediaBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fragmentImageGallery;

  @NonNull
  public final ImageView galleryCloseIcon;

  private PradoActivityFullscreenMultimediaBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fragmentImageGallery, @NonNull ImageView galleryCloseIcon) {
    this.rootView = rootView;
    this.fragmentImageGallery = fragmentImageGallery;
    this.galleryCloseIcon = galleryCloseIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PradoActivityFullscreenMultimediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PradoActivityFullscreenMultimediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied through addView after inflating, not through inflate, so the root
    // handed to bind is always the inflated layout and not the parent.
    View root = inflater.inflate(R.layout.prado_activity_fullscreen_multimedia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PradoActivityFullscreenMultimediaBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up, reported if it is missing
    int id;
    // Lookups run in order, container first, and the first null breaks out with id set to that
    // view. If both views are missing, the error therefore names fragment_image_gallery.
    missingId: {
      id = R.id.fragment_image_gallery;
      FrameLayout fragmentImageGallery = rootView.findViewById(id);
      if (fragmentImageGallery == null) {
        break missingId;
      }

      id = R.id.galleryCloseIcon;
      ImageView galleryCloseIcon = rootView.findViewById(id);
      if (galleryCloseIcon == null) {
        break missingId;
      }

      // Reached only when both views exist; rootView must be a ConstraintLayout or this cast
      // throws ClassCastException.
      return new PradoActivityFullscreenMultimediaBinding((ConstraintLayout) rootView,
          fragmentImageGallery, galleryCloseIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
