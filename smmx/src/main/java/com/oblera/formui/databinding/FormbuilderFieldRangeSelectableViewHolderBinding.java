/*
 * Binds the view-holder layout whose root is a RangeSelectableFieldView, exposing that one view
 * both through getRoot and as the public fieldContainer. inflate inflates the layout and passes
 * the result to bind, which checks for null and casts without searching any children.
 */
package com.oblera.formui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.oblera.formui.R;
import com.oblera.formui.view.range.RangeSelectableFieldView;

public final class FormbuilderFieldRangeSelectableViewHolderBinding implements ViewBinding {
  @NonNull
  private final RangeSelectableFieldView rootView;

  /**
   * Same instance as rootView, since bind passes the single cast root for both parameters.
   */
  @NonNull
  public final RangeSelectableFieldView fieldContainer;

  private FormbuilderFieldRangeSelectableViewHolderBinding(@NonNull RangeSelectableFieldView rootView,
      @NonNull RangeSelectableFieldView fieldContainer) {
    this.rootView = rootView;
    this.fieldContainer = fieldContainer;
  }

  @Override
  @NonNull
  public RangeSelectableFieldView getRoot() {
    return rootView;
  }

  @NonNull
  public static FormbuilderFieldRangeSelectableViewHolderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormbuilderFieldRangeSelectableViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only contributes layout params; the view is added to parent
    // afterwards only when attachToParent is true.
    View root = inflater.inflate(R.layout.formbuilder_field_range_selectable_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormbuilderFieldRangeSelectableViewHolderBinding bind(@NonNull View rootView) {
    // Runtime null guard behind the annotation; a non-null root of another view type fails the
    // cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RangeSelectableFieldView fieldContainer = (RangeSelectableFieldView) rootView;

    return new FormbuilderFieldRangeSelectableViewHolderBinding((RangeSelectableFieldView) rootView, fieldContainer);
  }
}
