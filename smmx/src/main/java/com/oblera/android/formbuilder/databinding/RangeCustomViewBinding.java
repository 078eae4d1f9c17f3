/*
 * Binds a layout whose root is a CustomRangeField and exposes that view both as the root and as
 * fieldContainer. Inflate builds the tree and passes it to bind, which only rejects null and
 * casts.
 */
package com.oblera.android.formbuilder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.oblera.android.formbuilder.R;
import com.oblera.android.formbuilder.ui.CustomRangeField;

public final class RangeCustomViewBinding implements ViewBinding {
  @NonNull
  private final CustomRangeField rootView;

  @NonNull
  public final CustomRangeField fieldContainer;

  private RangeCustomViewBinding(@NonNull CustomRangeField rootView,
      @NonNull CustomRangeField fieldContainer) {
    this.rootView = rootView;
    this.fieldContainer = fieldContainer;
  }

  @Override
  @NonNull
  public CustomRangeField getRoot() {
    return rootView;
  }

  @NonNull
  public static RangeCustomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RangeCustomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; the view is added to it solely when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.range_custom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RangeCustomViewBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently, so this check stops a binding that holds nulls.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    CustomRangeField view = (CustomRangeField) rootView;

    // rootView and fieldContainer are one object. A root of another type fails with
    // ClassCastException.
    return new RangeCustomViewBinding((CustomRangeField) rootView, view);
  }
}
