/*
 * Binds the radio-button picker view-holder layout, whose root is itself a
 * PickerRadioButtonFieldView, to a typed holder. Both inflate overloads end in bind. bind casts
 * the root once and stores it as both the root and fieldContainer, so there are no child lookups
 * and no view can be reported missing.
 */
package com.oblera.formui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.oblera.formui.R;
import com.oblera.formui.view.picker.PickerRadioButtonFieldView;

public final class FormbuilderFieldPickerRadioButtonViewHolderBinding implements ViewBinding {
  @NonNull
  private final PickerRadioButtonFieldView rootView;

  @NonNull
  public final PickerRadioButtonFieldView fieldContainer;

  private FormbuilderFieldPickerRadioButtonViewHolderBinding(
      @NonNull PickerRadioButtonFieldView rootView,
      @NonNull PickerRadioButtonFieldView fieldContainer) {
    this.rootView = rootView;
    this.fieldContainer = fieldContainer;
  }

  @Override
  @NonNull
  public PickerRadioButtonFieldView getRoot() {
    return rootView;
  }

  @NonNull
  public static FormbuilderFieldPickerRadioButtonViewHolderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormbuilderFieldPickerRadioButtonViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the parent only supplies layout params and bind
    // always sees the layout's own root. Passing attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.formbuilder_field_picker_radio_button_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormbuilderFieldPickerRadioButtonViewHolderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException here; rootView and fieldContainer
    // end up as the same object.
    PickerRadioButtonFieldView fieldContainer = (PickerRadioButtonFieldView) rootView;

    return new FormbuilderFieldPickerRadioButtonViewHolderBinding((PickerRadioButtonFieldView) rootView, fieldContainer);
  }
}
