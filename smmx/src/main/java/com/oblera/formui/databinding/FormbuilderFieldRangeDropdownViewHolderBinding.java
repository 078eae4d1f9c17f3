/*
 * Binds the view-holder layout whose root is a RangeFieldDropdownView and exposes that root under
 * two names: rootView through getRoot, and the public fieldContainer. inflate builds the view from
 * the layout and hands it to bind, which checks it for null and casts it; no child views are
 * searched.
 */
package com.oblera.formui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.oblera.formui.R;
import com.oblera.formui.view.range.RangeFieldDropdownView;

public final class FormbuilderFieldRangeDropdownViewHolderBinding implements ViewBinding {
  @NonNull
  private final RangeFieldDropdownView rootView;

  /**
   * Refers to the same instance as rootView, since bind passes the one cast root for both
   * parameters.
   */
  @NonNull
  public final RangeFieldDropdownView fieldContainer;

  private FormbuilderFieldRangeDropdownViewHolderBinding(@NonNull RangeFieldDropdownView rootView,
      @NonNull RangeFieldDropdownView fieldContainer) {
    this.rootView = rootView;
    this.fieldContainer = fieldContainer;
  }

  @Override
  @NonNull
  public RangeFieldDropdownView getRoot() {
    return rootView;
  }

  @NonNull
  public static FormbuilderFieldRangeDropdownViewHolderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormbuilderFieldRangeDropdownViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only supplies layout params; attachment follows separately,
    // and only when attachToParent is true.
    View root = inflater.inflate(R.layout.formbuilder_field_range_dropdown_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormbuilderFieldRangeDropdownViewHolderBinding bind(@NonNull View rootView) {
    // Guards the annotated parameter at runtime; a root of some other view type passes this check
    // and throws ClassCastException at the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RangeFieldDropdownView fieldContainer = (RangeFieldDropdownView) rootView;

    return new FormbuilderFieldRangeDropdownViewHolderBinding((RangeFieldDropdownView) rootView, fieldContainer);
  }
}
