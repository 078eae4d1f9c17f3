/*
 * Wraps a layout whose root is a lone TextView and exposes it only through getRoot. inflate passes
 * the inflated view to bind, which throws NullPointerException for a null root and otherwise casts
 * it, so a root of any other type ends in ClassCastException.
 */
package com.oblera.formui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.oblera.formui.R;

public final class FormbuilderSpinnerItemDropdownBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private FormbuilderSpinnerItemDropdownBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FormbuilderSpinnerItemDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormbuilderSpinnerItemDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.formbuilder_spinner_item_dropdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormbuilderSpinnerItemDropdownBinding bind(@NonNull View rootView) {
    // Casting null to TextView would succeed, so this check is what keeps getRoot from ever
    // returning null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FormbuilderSpinnerItemDropdownBinding((TextView) rootView);
  }
}
