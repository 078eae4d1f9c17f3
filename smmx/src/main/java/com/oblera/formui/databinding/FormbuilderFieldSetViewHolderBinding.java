/*
 * Wraps the formbuilder_field_set_view_holder layout, whose root is a FieldSetView exposed both
 * through getRoot and as fieldContainer. bind does no child lookups: it rejects a null root and
 * casts it.
 */
package com.oblera.formui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.oblera.formui.R;
import com.oblera.formui.view.set.FieldSetView;

public final class FormbuilderFieldSetViewHolderBinding implements ViewBinding {
  @NonNull
  private final FieldSetView rootView;

  @NonNull
  public final FieldSetView fieldContainer;

  private FormbuilderFieldSetViewHolderBinding(@NonNull FieldSetView rootView,
      @NonNull FieldSetView fieldContainer) {
    this.rootView = rootView;
    this.fieldContainer = fieldContainer;
  }

  @Override
  @NonNull
  public FieldSetView getRoot() {
    return rootView;
  }

  @NonNull
  public static FormbuilderFieldSetViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormbuilderFieldSetViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root even when parent is given. parent then
    // only shapes its layout params until addView, which needs parent non-null.
    View root = inflater.inflate(R.layout.formbuilder_field_set_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormbuilderFieldSetViewHolderBinding bind(@NonNull View rootView) {
    // Casting null would not throw, so without this check a binding with null fields could be
    // built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FieldSetView fieldContainer = (FieldSetView) rootView;

    return new FormbuilderFieldSetViewHolderBinding((FieldSetView) rootView, fieldContainer);
  }
}
