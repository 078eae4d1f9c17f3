/*
 * Binds the layout whose single root view is a MultiPickerButtonFieldView, exposing it both as the
 * root and as fieldContainer, which are the same object. Both inflate overloads end in bind, which
 * null-checks and casts the root without searching any children.
 */
package com.oblera.formui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.oblera.formui.R;
import com.oblera.formui.view.multipicker.MultiPickerButtonFieldView;

public final class FormbuilderFieldMultipickerButtonViewHolderBinding implements ViewBinding {
  @NonNull
  private final MultiPickerButtonFieldView rootView;

  @NonNull
  public final MultiPickerButtonFieldView fieldContainer;

  private FormbuilderFieldMultipickerButtonViewHolderBinding(
      @NonNull MultiPickerButtonFieldView rootView,
      @NonNull MultiPickerButtonFieldView fieldContainer) {
    this.rootView = rootView;
    this.fieldContainer = fieldContainer;
  }

  @Override
  @NonNull
  public MultiPickerButtonFieldView getRoot() {
    return rootView;
  }

  @NonNull
  public static FormbuilderFieldMultipickerButtonViewHolderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormbuilderFieldMultipickerButtonViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.formbuilder_field_multipicker_button_view_holder, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormbuilderFieldMultipickerButtonViewHolderBinding bind(@NonNull View rootView) {
    // Without this check, a null root would pass the cast, because a cast of null succeeds, and
    // end up stored in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    MultiPickerButtonFieldView fieldContainer = (MultiPickerButtonFieldView) rootView;

    return new FormbuilderFieldMultipickerButtonViewHolderBinding(
        (MultiPickerButtonFieldView) rootView, fieldContainer);
  }
}
