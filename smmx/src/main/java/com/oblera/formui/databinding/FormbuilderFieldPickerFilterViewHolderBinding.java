/*
 * Binds a layout whose root is the filter picker field view, exposing that single view through
 * getRoot() and fieldContainer. bind performs no id lookups, only a null check and a cast, so it
 * can be applied to any PickerFilterFieldView however it was inflated.
 */
package com.oblera.formui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.oblera.formui.R;
import com.oblera.formui.view.picker.PickerFilterFieldView;

import java.util.Objects;

public final class FormbuilderFieldPickerFilterViewHolderBinding implements ViewBinding {
  @NonNull
  private final PickerFilterFieldView rootView;

  /**
   * Same instance as rootView, assigned from the same cast root in bind.
   */
  @NonNull
  public final PickerFilterFieldView fieldContainer;

  private FormbuilderFieldPickerFilterViewHolderBinding(@NonNull PickerFilterFieldView rootView,
      @NonNull PickerFilterFieldView fieldContainer) {
    this.rootView = rootView;
    this.fieldContainer = fieldContainer;
  }

  @Override
  @NonNull
  public PickerFilterFieldView getRoot() {
    return rootView;
  }

  @NonNull
  public static FormbuilderFieldPickerFilterViewHolderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormbuilderFieldPickerFilterViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.formbuilder_field_picker_filter_view_holder, parent, false);
    // Attaching is done here rather than by the inflater, so attachToParent true requires a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormbuilderFieldPickerFilterViewHolderBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    // Throws ClassCastException when the inflated root is another view type.
    PickerFilterFieldView fieldContainer = (PickerFilterFieldView) rootView;

    return new FormbuilderFieldPickerFilterViewHolderBinding((PickerFilterFieldView) rootView,
        fieldContainer);
  }
}
