/*
 * Wraps a layout whose root is itself the picker color field view, exposing it both as getRoot()
 * and as fieldContainer. inflate builds the layout and calls bind, which does no child lookups: it
 * only checks for null and casts.
 */
package com.oblera.formui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.oblera.formui.R;
import com.oblera.formui.view.picker.PickerColorFieldView;

import java.util.Objects;

public final class FormbuilderFieldPickerColorViewHolderBinding implements ViewBinding {
  @NonNull
  private final PickerColorFieldView rootView;

  @NonNull
  public final PickerColorFieldView fieldContainer;

  private FormbuilderFieldPickerColorViewHolderBinding(@NonNull PickerColorFieldView rootView,
      @NonNull PickerColorFieldView fieldContainer) {
    this.rootView = rootView;
    this.fieldContainer = fieldContainer;
  }

  @Override
  @NonNull
  public PickerColorFieldView getRoot() {
    return rootView;
  }

  @NonNull
  public static FormbuilderFieldPickerColorViewHolderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormbuilderFieldPickerColorViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.formbuilder_field_picker_color_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormbuilderFieldPickerColorViewHolderBinding bind(@NonNull View rootView) {
    // Rejects a null root with a NullPointerException carrying the message rootView; without this
    // check a null root would pass the casts and be stored.
    Objects.requireNonNull(rootView, "rootView");

    // Throws ClassCastException if the root is some other view type; fieldContainer and rootView
    // end up as the same instance.
    PickerColorFieldView fieldContainer = (PickerColorFieldView) rootView;

    return new FormbuilderFieldPickerColorViewHolderBinding((PickerColorFieldView) rootView,
        fieldContainer);
  }
}
