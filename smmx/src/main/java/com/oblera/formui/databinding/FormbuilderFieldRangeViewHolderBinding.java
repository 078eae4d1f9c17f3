/*
 * Binds the view-holder layout whose root is a RangeFieldView, exposing it as both the binding
 * root and the public fieldContainer. inflate inflates the layout and hands it to bind, which
 * rejects null and casts the root without any child lookups.
 */
package com.oblera.formui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.oblera.formui.R;
import com.oblera.formui.view.range.RangeFieldView;

public final class FormbuilderFieldRangeViewHolderBinding implements ViewBinding {
  @NonNull
  private final RangeFieldView rootView;

  /**
   * Holds the same object as rootView, because bind passes the one cast root for both.
   */
  @NonNull
  public final RangeFieldView fieldContainer;

  private FormbuilderFieldRangeViewHolderBinding(@NonNull RangeFieldView rootView,
      @NonNull RangeFieldView fieldContainer) {
    this.rootView = rootView;
    this.fieldContainer = fieldContainer;
  }

  @Override
  @NonNull
  public RangeFieldView getRoot() {
    return rootView;
  }

  @NonNull
  public static FormbuilderFieldRangeViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormbuilderFieldRangeViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent only supplies layout params, then attaches only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.formbuilder_field_range_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormbuilderFieldRangeViewHolderBinding bind(@NonNull View rootView) {
    // Explicit null check behind the annotation; a root that is not a RangeFieldView throws
    // ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RangeFieldView fieldContainer = (RangeFieldView) rootView;

    return new FormbuilderFieldRangeViewHolderBinding((RangeFieldView) rootView, fieldContainer);
  }
}
