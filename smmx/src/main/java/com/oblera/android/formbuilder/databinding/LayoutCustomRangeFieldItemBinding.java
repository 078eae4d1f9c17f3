/*
 * Binds a layout made of a single TextView and exposes it both as the root and as spinnerHintText.
 * bind does no child lookups: it rejects null, then casts the root.
 */
package com.oblera.android.formbuilder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.oblera.android.formbuilder.R;

public final class LayoutCustomRangeFieldItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView spinnerHintText;

  private LayoutCustomRangeFieldItemBinding(@NonNull TextView rootView,
      @NonNull TextView spinnerHintText) {
    this.rootView = rootView;
    this.spinnerHintText = spinnerHintText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomRangeFieldItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomRangeFieldItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_custom_range_field_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomRangeFieldItemBinding bind(@NonNull View rootView) {
    // A null root would cast without error, so this check is what turns a null root into an
    // exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView view = (TextView) rootView;

    // Both fields refer to the same TextView. A root of another type throws ClassCastException at
    // the cast.
    return new LayoutCustomRangeFieldItemBinding((TextView) rootView, view);
  }
}
