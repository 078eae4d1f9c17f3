/*
 * Binds a gallery item layout whose root is itself a BigImageView, so there are no children to
 * look up. bind casts the root once and exposes it both as the root and as itemImage. inflate
 * creates the view detached and then adds it to parent when asked.
 */
package com.oblera.spain.prado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.piasy.biv.view.BigImageView;
import com.oblera.spain.prado.R;

public final class PradoItemGalleryBinding implements ViewBinding {

  @NonNull
  private final BigImageView rootView;

  @NonNull
  public final BigImageView itemImage;

  private PradoItemGalleryBinding(@NonNull BigImageView rootView, @NonNull BigImageView itemImage) {
    this.rootView = rootView;
    this.itemImage = itemImage;
  }

  @Override
  @NonNull
  public BigImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static PradoItemGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PradoItemGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.prado_item_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PradoItemGalleryBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout root is the image view itself, so itemImage and rootView are the same object. A
    // root of any other type throws ClassCastException here.
    BigImageView itemImage = (BigImageView) rootView;

    return new PradoItemGalleryBinding((BigImageView) rootView, itemImage);
  }
}
