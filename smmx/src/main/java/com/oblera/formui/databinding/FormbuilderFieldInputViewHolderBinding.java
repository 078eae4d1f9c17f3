/*
 * Wraps a layout whose root is itself an InputFieldView and exposes it both as the root and as
 * fieldContainer. No children are looked up. Either inflate overload passes the inflated root to
 * bind, which null-checks it and then casts it.
 */
package com.oblera.formui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.oblera.formui.R;
import com.oblera.formui.view.text.InputFieldView;

public final class FormbuilderFieldInputViewHolderBinding implements ViewBinding {
  @NonNull
  private final InputFieldView rootView;

  /**
   * This is the same instance as rootView, taken from the single cast in bind.
   */
  @NonNull
  public final InputFieldView fieldContainer;

  private FormbuilderFieldInputViewHolderBinding(@NonNull InputFieldView rootView,
      @NonNull InputFieldView fieldContainer) {
    this.rootView = rootView;
    this.fieldContainer = fieldContainer;
  }

  @Override
  @NonNull
  public InputFieldView getRoot() {
    return rootView;
  }

  @NonNull
  public static FormbuilderFieldInputViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormbuilderFieldInputViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout params only. Attaching happens below so that bind gets the
    // layout root.
    View root = inflater.inflate(R.layout.formbuilder_field_input_view_holder, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormbuilderFieldInputViewHolderBinding bind(@NonNull View rootView) {
    // Casting null would succeed and leave both @NonNull fields null, so null is rejected up
    // front.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    InputFieldView fieldContainer = (InputFieldView) rootView;

    return new FormbuilderFieldInputViewHolderBinding((InputFieldView) rootView, fieldContainer);
  }
}
