/*
 * Turns an inflated image-grid cell layout into one object holding typed references to its views.
 * Both inflate overloads lead to bind. bind looks up each required child by id in a fixed order
 * and returns a fully populated instance, or throws NullPointerException naming the first id it
 * could not find. Instances only hold the final references, and getRoot hands back the cell's
 * top-level view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblera.formui.R;
import com.oblera.formui.utils.SquaredFrameLayout;

/**
 * Binding for one grid cell of formbuilder_field_image_grid_item. All ten child views are
 * required, and thumbnailFrame is the root itself.
 */
public final class FormbuilderFieldImageGridItemBinding implements ViewBinding {
  /**
   * Holds the same object as thumbnailFrame, because bind passes the cast root for both arguments.
   */
  @NonNull
  private final SquaredFrameLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final LinearLayout formbuilderLinearlayout;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ViewStub loading;

  @NonNull
  public final TextView position;

  @NonNull
  public final ImageButton refresh;

  @NonNull
  public final ConstraintLayout reload;

  @NonNull
  public final TextView remove;

  @NonNull
  public final ImageButton removeRefresh;

  @NonNull
  public final SquaredFrameLayout thumbnailFrame;

  /**
   * Private, so only bind creates instances, and it does so only after every lookup has succeeded;
   * no field can end up null.
   */
  private FormbuilderFieldImageGridItemBinding(@NonNull SquaredFrameLayout rootView,
      @NonNull CardView card, @NonNull LinearLayout formbuilderLinearlayout,
      @NonNull ImageView image, @NonNull ViewStub loading, @NonNull TextView position,
      @NonNull ImageButton refresh, @NonNull ConstraintLayout reload, @NonNull TextView remove,
      @NonNull ImageButton removeRefresh, @NonNull SquaredFrameLayout thumbnailFrame) {
    this.rootView = rootView;
    this.card = card;
    this.formbuilderLinearlayout = formbuilderLinearlayout;
    this.image = image;
    this.loading = loading;
    this.position = position;
    this.refresh = refresh;
    this.reload = reload;
    this.remove = remove;
    this.removeRefresh = removeRefresh;
    this.thumbnailFrame = thumbnailFrame;
  }

  @Override
  @NonNull
  public SquaredFrameLayout getRoot() {
    // The return type narrows the View declared by ViewBinding, so callers get the
    // SquaredFrameLayout without a cast.
    return rootView;
  }

  @NonNull
  public static FormbuilderFieldImageGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, and the caller must add the
    // cell to a parent itself.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached so the cell gets layout params from parent; attaching with a null parent
   * throws.
   */
  @NonNull
  public static FormbuilderFieldImageGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false and attaching is done separately. With true, LayoutInflater
    // returns the parent rather than the cell, so bind would search the wrong view and the
    // SquaredFrameLayout cast would fail.
    View root = inflater.inflate(R.layout.formbuilder_field_image_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormbuilderFieldImageGridItemBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so after a break it still holds the id that failed. The
    // labeled block lets every failed check jump past the return to the single throw below.
    int id;
    missingId: {
      id = R.id.card;
      // Checks run in this fixed order and stop at the first miss. If both image and remove were
      // absent, the exception would name image, and remove would never be looked up.
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.formbuilder_linearlayout;
      LinearLayout formbuilderLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (formbuilderLinearlayout == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // loading is a ViewStub; once it is inflated the stub leaves the tree, so binding the same
      // cell again after that fails on this id.
      id = R.id.loading;
      ViewStub loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.position;
      TextView position = ViewBindings.findChildViewById(rootView, id);
      if (position == null) {
        break missingId;
      }

      id = R.id.refresh;
      ImageButton refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.reload;
      ConstraintLayout reload = ViewBindings.findChildViewById(rootView, id);
      if (reload == null) {
        break missingId;
      }

      id = R.id.remove;
      TextView remove = ViewBindings.findChildViewById(rootView, id);
      if (remove == null) {
        break missingId;
      }

      id = R.id.removeRefresh;
      ImageButton removeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (removeRefresh == null) {
        break missingId;
      }

      // thumbnailFrame is taken from the root rather than looked up, so a root that is not a
      // SquaredFrameLayout throws ClassCastException.
      SquaredFrameLayout thumbnailFrame = (SquaredFrameLayout) rootView;

      // The root is cast again here for the rootView parameter, so it reaches both fields as the
      // same object.
      return new FormbuilderFieldImageGridItemBinding((SquaredFrameLayout) rootView, card,
          formbuilderLinearlayout, image, loading, position, refresh, reload, remove,
          removeRefresh, thumbnailFrame);
    }
    // id holds the id that failed, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the full package:id/name form, so the message identifies the layout id
    // exactly rather than showing a bare integer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
