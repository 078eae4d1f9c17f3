/*
 * Gives typed access to a layout whose root is itself a PickerButtonInlineFieldView, for use in a
 * view holder. The inflate overloads inflate detached, add the view to parent if asked, and end in
 * bind. bind rejects null and casts the root, and both getRoot and fieldContainer return that one
 * view.
 */
package com.oblera.formui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.oblera.formui.R;
import com.oblera.formui.view.picker.PickerButtonInlineFieldView;

public final class FormbuilderFieldPickerButtonInlineViewHolderBinding implements ViewBinding {
  @NonNull
  private final PickerButtonInlineFieldView rootView;

  /**
   * Holds the same instance as rootView, because bind uses the one cast view for both fields.
   */
  @NonNull
  public final PickerButtonInlineFieldView fieldContainer;

  private FormbuilderFieldPickerButtonInlineViewHolderBinding(
      @NonNull PickerButtonInlineFieldView rootView,
      @NonNull PickerButtonInlineFieldView fieldContainer) {
    this.rootView = rootView;
    this.fieldContainer = fieldContainer;
  }

  @Override
  @NonNull
  public PickerButtonInlineFieldView getRoot() {
    return rootView;
  }

  @NonNull
  public static FormbuilderFieldPickerButtonInlineViewHolderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root of any other class throws ClassCastException; no child views are searched for.
    PickerButtonInlineFieldView view = (PickerButtonInlineFieldView) rootView;
    return new FormbuilderFieldPickerButtonInlineViewHolderBinding(
        (PickerButtonInlineFieldView) rootView, view);
  }

  @NonNull
  public static FormbuilderFieldPickerButtonInlineViewHolderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormbuilderFieldPickerButtonInlineViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.formbuilder_field_picker_button_inline_view_holder,
        parent, false);
    // parent must be non-null whenever attachToParent is true; the single-argument overload avoids
    // this by passing null and false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
