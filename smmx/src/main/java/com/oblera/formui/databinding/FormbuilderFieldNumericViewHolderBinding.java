/*
 * Gives typed access to a layout whose root view is itself a NumericFieldView, for use by a view
 * holder. Both inflate overloads inflate without attaching, add the view to parent only on
 * request, and then pass it to bind. bind casts the root, and getRoot and fieldContainer both
 * return that one instance.
 */
package com.oblera.formui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.oblera.formui.R;
import com.oblera.formui.view.numeric.NumericFieldView;

public final class FormbuilderFieldNumericViewHolderBinding implements ViewBinding {
  @NonNull
  private final NumericFieldView rootView;

  /**
   * Holds the same object as rootView, because bind passes the single cast view for both
   * arguments.
   */
  @NonNull
  public final NumericFieldView fieldContainer;

  private FormbuilderFieldNumericViewHolderBinding(@NonNull NumericFieldView rootView,
      @NonNull NumericFieldView fieldContainer) {
    this.rootView = rootView;
    this.fieldContainer = fieldContainer;
  }

  @Override
  @NonNull
  public NumericFieldView getRoot() {
    return rootView;
  }

  @NonNull
  public static FormbuilderFieldNumericViewHolderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root of any other class throws ClassCastException here; no child lookup is done, so no
    // missing-view error can arise.
    NumericFieldView view = (NumericFieldView) rootView;
    return new FormbuilderFieldNumericViewHolderBinding((NumericFieldView) rootView, view);
  }

  @NonNull
  public static FormbuilderFieldNumericViewHolderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormbuilderFieldNumericViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.formbuilder_field_numeric_view_holder, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException;
    // the single-argument overload always passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
