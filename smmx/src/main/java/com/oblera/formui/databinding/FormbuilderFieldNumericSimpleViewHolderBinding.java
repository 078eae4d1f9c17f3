/*
 * Binds the layout whose root is a NumericSimpleFieldView, exposing that one view both as the root
 * and as fieldContainer. Both inflate overloads end in bind, which null-checks and casts the root
 * and performs no child lookups.
 */
package com.oblera.formui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.oblera.formui.R;
import com.oblera.formui.view.numeric.NumericSimpleFieldView;

public final class FormbuilderFieldNumericSimpleViewHolderBinding implements ViewBinding {
  @NonNull
  private final NumericSimpleFieldView rootView;

  @NonNull
  public final NumericSimpleFieldView fieldContainer;

  private FormbuilderFieldNumericSimpleViewHolderBinding(@NonNull NumericSimpleFieldView rootView,
      @NonNull NumericSimpleFieldView fieldContainer) {
    this.rootView = rootView;
    this.fieldContainer = fieldContainer;
  }

  @Override
  @NonNull
  public NumericSimpleFieldView getRoot() {
    return rootView;
  }

  @NonNull
  public static FormbuilderFieldNumericSimpleViewHolderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormbuilderFieldNumericSimpleViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.formbuilder_field_numeric_simple_view_holder, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent makes addView throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormbuilderFieldNumericSimpleViewHolderBinding bind(@NonNull View rootView) {
    // Without this check, a null root would pass the cast, because casting null succeeds, and be
    // stored in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must itself be a NumericSimpleFieldView; any other type throws ClassCastException
    // here.
    NumericSimpleFieldView fieldContainer = (NumericSimpleFieldView) rootView;

    return new FormbuilderFieldNumericSimpleViewHolderBinding((NumericSimpleFieldView) rootView,
        fieldContainer);
  }
}
