/*
 * Binds the color item row layout to typed fields for its text, its shape container and the row
 * itself. inflate creates the view and defers to bind, which resolves the two child ids and fails
 * with a NullPointerException naming the first absent one.
 */
package com.oblera.formui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblera.formui.R;

public final class FormbuilderFieldPickerColorItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView colorText;

  /**
   * Same object as the root view; bind assigns the cast root to both.
   */
  @NonNull
  public final LinearLayout item;

  @NonNull
  public final FrameLayout shape;

  private FormbuilderFieldPickerColorItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView colorText, @NonNull LinearLayout item, @NonNull FrameLayout shape) {
    this.rootView = rootView;
    this.colorText = colorText;
    this.item = item;
    this.shape = shape;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormbuilderFieldPickerColorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormbuilderFieldPickerColorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.formbuilder_field_picker_color_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormbuilderFieldPickerColorItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.color_text;
      TextView colorText = ViewBindings.findChildViewById(rootView, id);
      if (colorText == null) {
        break missingId;
      }

      // The item field needs no lookup because it is the root. A root that is not a LinearLayout
      // throws ClassCastException here, before shape is checked.
      LinearLayout item = (LinearLayout) rootView;

      id = R.id.shape;
      FrameLayout shape = ViewBindings.findChildViewById(rootView, id);
      if (shape == null) {
        break missingId;
      }

      return new FormbuilderFieldPickerColorItemBinding((LinearLayout) rootView, colorText, item,
          shape);
    }
    // id holds whichever of color_text or shape broke out of the block, since it is set just
    // before each lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
