/*
 * Wraps the formbuilder_field_set_inline_view_holder layout, whose root is itself a
 * FieldSetInlineView exposed both through getRoot and as fieldContainer. inflate builds the layout
 * and passes the root to bind. bind only checks for null and casts, with no child lookups.
 */
package com.oblera.formui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.oblera.formui.R;
import com.oblera.formui.view.set.FieldSetInlineView;

public final class FormbuilderFieldSetInlineViewHolderBinding implements ViewBinding {
  @NonNull
  private final FieldSetInlineView rootView;

  @NonNull
  public final FieldSetInlineView fieldContainer;

  private FormbuilderFieldSetInlineViewHolderBinding(@NonNull FieldSetInlineView rootView,
      @NonNull FieldSetInlineView fieldContainer) {
    this.rootView = rootView;
    this.fieldContainer = fieldContainer;
  }

  @Override
  @NonNull
  public FieldSetInlineView getRoot() {
    return rootView;
  }

  @NonNull
  public static FormbuilderFieldSetInlineViewHolderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormbuilderFieldSetInlineViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout root. A true attachToParent then adds
    // it to parent, which must be non-null.
    View root = inflater.inflate(R.layout.formbuilder_field_set_inline_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormbuilderFieldSetInlineViewHolderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is any other view type; both fields then hold
    // this one object.
    FieldSetInlineView fieldContainer = (FieldSetInlineView) rootView;

    return new FormbuilderFieldSetInlineViewHolderBinding((FieldSetInlineView) rootView,
        fieldContainer);
  }
}
