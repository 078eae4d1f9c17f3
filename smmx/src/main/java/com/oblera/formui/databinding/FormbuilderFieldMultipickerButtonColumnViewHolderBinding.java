/*
 * Wraps a layout whose root is itself a MultiPickerButtonColumnFieldView, so the binding holds
 * that one view twice: as the root and as fieldContainer. No child lookups happen; inflate builds
 * the view from the layout, and bind only null-checks and casts the root.
 */
package com.oblera.formui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.oblera.formui.R;
import com.oblera.formui.view.multipicker.MultiPickerButtonColumnFieldView;

public final class FormbuilderFieldMultipickerButtonColumnViewHolderBinding implements ViewBinding {
  @NonNull
  private final MultiPickerButtonColumnFieldView rootView;

  @NonNull
  public final MultiPickerButtonColumnFieldView fieldContainer;

  private FormbuilderFieldMultipickerButtonColumnViewHolderBinding(
      @NonNull MultiPickerButtonColumnFieldView rootView,
      @NonNull MultiPickerButtonColumnFieldView fieldContainer) {
    this.rootView = rootView;
    this.fieldContainer = fieldContainer;
  }

  @Override
  @NonNull
  public MultiPickerButtonColumnFieldView getRoot() {
    return rootView;
  }

  @NonNull
  public static FormbuilderFieldMultipickerButtonColumnViewHolderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormbuilderFieldMultipickerButtonColumnViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.formbuilder_field_multipicker_button_column_view_holder, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormbuilderFieldMultipickerButtonColumnViewHolderBinding bind(
      @NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would be stored rather than
    // rejected here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the field view itself; any other view type throws ClassCastException here.
    MultiPickerButtonColumnFieldView fieldContainer = (MultiPickerButtonColumnFieldView) rootView;

    return new FormbuilderFieldMultipickerButtonColumnViewHolderBinding(
        (MultiPickerButtonColumnFieldView) rootView, fieldContainer);
  }
}
