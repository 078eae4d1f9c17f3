/*
 * Binding for the switch view-holder layout, whose root is a PickerSwitchFieldView. Both inflate
 * overloads end in bind. bind only null-checks and casts the root, storing it as both getRoot()
 * and fieldContainer, so no child ids are involved and no missing-view error can occur.
 */
package com.oblera.formui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.oblera.formui.R;
import com.oblera.formui.view.picker.PickerSwitchFieldView;

public final class FormbuilderFieldPickerSwitchViewHolderBinding implements ViewBinding {
  @NonNull
  private final PickerSwitchFieldView rootView;

  @NonNull
  public final PickerSwitchFieldView fieldContainer;

  private FormbuilderFieldPickerSwitchViewHolderBinding(
      @NonNull PickerSwitchFieldView rootView,
      @NonNull PickerSwitchFieldView fieldContainer) {
    this.rootView = rootView;
    this.fieldContainer = fieldContainer;
  }

  @Override
  @NonNull
  public PickerSwitchFieldView getRoot() {
    return rootView;
  }

  @NonNull
  public static FormbuilderFieldPickerSwitchViewHolderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormbuilderFieldPickerSwitchViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false limits the parent to layout params during inflation. When attachToParent is
    // true the view is added here, and parent must be non-null.
    View root = inflater.inflate(R.layout.formbuilder_field_picker_switch_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormbuilderFieldPickerSwitchViewHolderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another class throws ClassCastException; one view object backs both fields.
    PickerSwitchFieldView fieldContainer = (PickerSwitchFieldView) rootView;

    return new FormbuilderFieldPickerSwitchViewHolderBinding((PickerSwitchFieldView) rootView, fieldContainer);
  }
}
