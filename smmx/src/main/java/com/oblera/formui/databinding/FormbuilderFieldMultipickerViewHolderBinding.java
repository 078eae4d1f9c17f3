/*
 * Binds a layout whose root is a MultiPickerFieldView and exposes that same object as both the
 * root and fieldContainer. The inflate overloads build the view and pass it to bind, which only
 * null-checks and casts it and looks up no children.
 */
package com.oblera.formui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.oblera.formui.R;
import com.oblera.formui.view.multipicker.MultiPickerFieldView;

public final class FormbuilderFieldMultipickerViewHolderBinding implements ViewBinding {
  @NonNull
  private final MultiPickerFieldView rootView;

  @NonNull
  public final MultiPickerFieldView fieldContainer;

  private FormbuilderFieldMultipickerViewHolderBinding(@NonNull MultiPickerFieldView rootView,
      @NonNull MultiPickerFieldView fieldContainer) {
    this.rootView = rootView;
    this.fieldContainer = fieldContainer;
  }

  @Override
  @NonNull
  public MultiPickerFieldView getRoot() {
    return rootView;
  }

  @NonNull
  public static FormbuilderFieldMultipickerViewHolderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormbuilderFieldMultipickerViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.formbuilder_field_multipicker_view_holder, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormbuilderFieldMultipickerViewHolderBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so this check is what stops a null root from being stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root other than a MultiPickerFieldView throws ClassCastException here.
    MultiPickerFieldView fieldContainer = (MultiPickerFieldView) rootView;

    return new FormbuilderFieldMultipickerViewHolderBinding((MultiPickerFieldView) rootView,
        fieldContainer);
  }
}
