/*
 * Turns the stepper view-holder layout, whose root is a PickerStepperFieldView, into a binding.
 * inflate hands the root to bind, which does not search children. After a null check, bind stores
 * the cast root under both getRoot() and fieldContainer, so the two always refer to one view.
 */
package com.oblera.formui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.oblera.formui.R;
import com.oblera.formui.view.picker.PickerStepperFieldView;

public final class FormbuilderFieldPickerStepperViewHolderBinding implements ViewBinding {
  @NonNull
  private final PickerStepperFieldView rootView;

  @NonNull
  public final PickerStepperFieldView fieldContainer;

  private FormbuilderFieldPickerStepperViewHolderBinding(
      @NonNull PickerStepperFieldView rootView,
      @NonNull PickerStepperFieldView fieldContainer) {
    this.rootView = rootView;
    this.fieldContainer = fieldContainer;
  }

  @Override
  @NonNull
  public PickerStepperFieldView getRoot() {
    return rootView;
  }

  @NonNull
  public static FormbuilderFieldPickerStepperViewHolderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormbuilderFieldPickerStepperViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the parent serves only for layout params. Attaching is done by
    // hand below and fails if parent is null.
    View root = inflater.inflate(R.layout.formbuilder_field_picker_stepper_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormbuilderFieldPickerStepperViewHolderBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast and be stored, since casting null does
    // not throw.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another class throws ClassCastException here.
    PickerStepperFieldView fieldContainer = (PickerStepperFieldView) rootView;

    return new FormbuilderFieldPickerStepperViewHolderBinding((PickerStepperFieldView) rootView, fieldContainer);
  }
}
