/*
 * Gives typed access to a layout whose root is itself a PickerButtonColumnFieldView, for use in a
 * view holder. inflate creates the view detached, optionally adds it to parent, and always
 * finishes in bind. bind only checks for null and casts the root; getRoot and fieldContainer
 * expose that same instance.
 */
package com.oblera.formui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.oblera.formui.R;
import com.oblera.formui.view.picker.PickerButtonColumnFieldView;

public final class FormbuilderFieldPickerButtonColumnViewHolderBinding implements ViewBinding {
  @NonNull
  private final PickerButtonColumnFieldView rootView;

  /**
   * The same object as rootView, since bind passes one cast reference for both arguments.
   */
  @NonNull
  public final PickerButtonColumnFieldView fieldContainer;

  private FormbuilderFieldPickerButtonColumnViewHolderBinding(
      @NonNull PickerButtonColumnFieldView rootView,
      @NonNull PickerButtonColumnFieldView fieldContainer) {
    this.rootView = rootView;
    this.fieldContainer = fieldContainer;
  }

  @Override
  @NonNull
  public PickerButtonColumnFieldView getRoot() {
    return rootView;
  }

  @NonNull
  public static FormbuilderFieldPickerButtonColumnViewHolderBinding bind(
      @NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // No children are looked up; a root that is not a PickerButtonColumnFieldView throws
    // ClassCastException here.
    PickerButtonColumnFieldView view = (PickerButtonColumnFieldView) rootView;
    return new FormbuilderFieldPickerButtonColumnViewHolderBinding(
        (PickerButtonColumnFieldView) rootView, view);
  }

  @NonNull
  public static FormbuilderFieldPickerButtonColumnViewHolderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormbuilderFieldPickerButtonColumnViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.formbuilder_field_picker_button_column_view_holder,
        parent, false);
    // Adding happens after inflation with attachToRoot false, so bind always receives the new root
    // and not parent; a null parent here throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
