/*
 * Binding for the picker view-holder layout, whose root is a PickerFieldView. The inflate
 * overloads inflate that layout and pass the root to bind. bind rejects null, casts the root and
 * stores it twice, as getRoot() and fieldContainer, without any child lookups.
 */
package com.oblera.formui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.oblera.formui.R;
import com.oblera.formui.view.picker.PickerFieldView;

public final class FormbuilderFieldPickerViewHolderBinding implements ViewBinding {
  @NonNull
  private final PickerFieldView rootView;

  @NonNull
  public final PickerFieldView fieldContainer;

  private FormbuilderFieldPickerViewHolderBinding(
      @NonNull PickerFieldView rootView,
      @NonNull PickerFieldView fieldContainer) {
    this.rootView = rootView;
    this.fieldContainer = fieldContainer;
  }

  @Override
  @NonNull
  public PickerFieldView getRoot() {
    return rootView;
  }

  @NonNull
  public static FormbuilderFieldPickerViewHolderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormbuilderFieldPickerViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the check below, so the parent only provides layout params.
    // attachToParent true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.formbuilder_field_picker_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormbuilderFieldPickerViewHolderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a PickerFieldView.
    PickerFieldView fieldContainer = (PickerFieldView) rootView;

    return new FormbuilderFieldPickerViewHolderBinding((PickerFieldView) rootView, fieldContainer);
  }
}
