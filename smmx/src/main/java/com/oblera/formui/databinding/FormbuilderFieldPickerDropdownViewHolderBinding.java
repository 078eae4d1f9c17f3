/*
 * Binds a layout whose root is the dropdown picker field view itself, giving callers that view as
 * both getRoot() and fieldContainer. inflate creates it and calls bind, which has no child ids to
 * resolve and so no missing-view error path.
 */
package com.oblera.formui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.oblera.formui.R;
import com.oblera.formui.view.picker.PickerDropDownFieldView;

import java.util.Objects;

public final class FormbuilderFieldPickerDropdownViewHolderBinding implements ViewBinding {
  @NonNull
  private final PickerDropDownFieldView rootView;

  @NonNull
  public final PickerDropDownFieldView fieldContainer;

  private FormbuilderFieldPickerDropdownViewHolderBinding(
      @NonNull PickerDropDownFieldView rootView,
      @NonNull PickerDropDownFieldView fieldContainer) {
    this.rootView = rootView;
    this.fieldContainer = fieldContainer;
  }

  @Override
  @NonNull
  public PickerDropDownFieldView getRoot() {
    return rootView;
  }

  @NonNull
  public static FormbuilderFieldPickerDropdownViewHolderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormbuilderFieldPickerDropdownViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching so the parent's layout params apply. Adding
    // happens only when attachToParent is set, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.formbuilder_field_picker_dropdown_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormbuilderFieldPickerDropdownViewHolderBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView; the casts below would otherwise let null
    // through.
    Objects.requireNonNull(rootView, "rootView");

    // Throws ClassCastException when the root is not a PickerDropDownFieldView; the same object
    // then fills both fields.
    PickerDropDownFieldView fieldContainer = (PickerDropDownFieldView) rootView;

    return new FormbuilderFieldPickerDropdownViewHolderBinding(
        (PickerDropDownFieldView) rootView, fieldContainer);
  }
}
