/*
 * Gives typed access to a layout whose root is itself a PickerButtonFieldView. The inflate
 * overloads inflate the view detached, add it to parent only on request, and then pass it to bind.
 * bind checks for null and casts the root, so getRoot and fieldContainer share one instance.
 */
package com.oblera.formui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.oblera.formui.R;
import com.oblera.formui.view.picker.PickerButtonFieldView;

public final class FormbuilderFieldPickerButtonViewHolderBinding implements ViewBinding {
  @NonNull
  private final PickerButtonFieldView rootView;

  /**
   * Same object as rootView; bind passes the single cast view twice.
   */
  @NonNull
  public final PickerButtonFieldView fieldContainer;

  private FormbuilderFieldPickerButtonViewHolderBinding(@NonNull PickerButtonFieldView rootView,
      @NonNull PickerButtonFieldView fieldContainer) {
    this.rootView = rootView;
    this.fieldContainer = fieldContainer;
  }

  @Override
  @NonNull
  public PickerButtonFieldView getRoot() {
    return rootView;
  }

  @NonNull
  public static FormbuilderFieldPickerButtonViewHolderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // No child lookup is done here; a root of the wrong class throws ClassCastException.
    PickerButtonFieldView view = (PickerButtonFieldView) rootView;
    return new FormbuilderFieldPickerButtonViewHolderBinding((PickerButtonFieldView) rootView, view);
  }

  @NonNull
  public static FormbuilderFieldPickerButtonViewHolderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormbuilderFieldPickerButtonViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.formbuilder_field_picker_button_view_holder, parent, false);
    // The view is added only after inflation, so bind gets the new root rather than parent; a null
    // parent here throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
