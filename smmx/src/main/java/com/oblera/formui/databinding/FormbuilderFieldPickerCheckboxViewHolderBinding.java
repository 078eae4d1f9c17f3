/*
 * Gives typed access to a layout whose root is itself a PickerCheckboxFieldView, for a view
 * holder. The inflate overloads create the view detached, attach it to parent when asked, and
 * finish in bind. bind checks for null and casts the root, and getRoot and fieldContainer return
 * the same view.
 */
package com.oblera.formui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.oblera.formui.R;
import com.oblera.formui.view.picker.PickerCheckboxFieldView;

public final class FormbuilderFieldPickerCheckboxViewHolderBinding implements ViewBinding {
  @NonNull
  private final PickerCheckboxFieldView rootView;

  /**
   * Refers to the same instance as rootView, since bind passes one cast reference for both fields.
   */
  @NonNull
  public final PickerCheckboxFieldView fieldContainer;

  private FormbuilderFieldPickerCheckboxViewHolderBinding(
      @NonNull PickerCheckboxFieldView rootView,
      @NonNull PickerCheckboxFieldView fieldContainer) {
    this.rootView = rootView;
    this.fieldContainer = fieldContainer;
  }

  @Override
  @NonNull
  public PickerCheckboxFieldView getRoot() {
    return rootView;
  }

  @NonNull
  public static FormbuilderFieldPickerCheckboxViewHolderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root that is not a PickerCheckboxFieldView throws ClassCastException; no children are
    // searched for.
    PickerCheckboxFieldView view = (PickerCheckboxFieldView) rootView;
    return new FormbuilderFieldPickerCheckboxViewHolderBinding(
        (PickerCheckboxFieldView) rootView, view);
  }

  @NonNull
  public static FormbuilderFieldPickerCheckboxViewHolderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormbuilderFieldPickerCheckboxViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.formbuilder_field_picker_checkbox_view_holder, parent,
        false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
