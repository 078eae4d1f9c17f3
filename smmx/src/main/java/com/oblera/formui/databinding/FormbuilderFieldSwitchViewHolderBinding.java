/*
 * Wraps the formbuilder_field_switch_view_holder layout, whose root is a SwitchFieldView returned
 * both by getRoot and as fieldContainer. bind checks only that the root is non-null and of that
 * type.
 */
package com.oblera.formui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.oblera.formui.R;
import com.oblera.formui.view.switchfield.SwitchFieldView;

public final class FormbuilderFieldSwitchViewHolderBinding implements ViewBinding {
  @NonNull
  private final SwitchFieldView rootView;

  @NonNull
  public final SwitchFieldView fieldContainer;

  private FormbuilderFieldSwitchViewHolderBinding(@NonNull SwitchFieldView rootView,
      @NonNull SwitchFieldView fieldContainer) {
    this.rootView = rootView;
    this.fieldContainer = fieldContainer;
  }

  @Override
  @NonNull
  public SwitchFieldView getRoot() {
    return rootView;
  }

  @NonNull
  public static FormbuilderFieldSwitchViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormbuilderFieldSwitchViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root, which bind needs. When attachToParent is true
    // the root is then added to parent, so parent must not be null.
    View root = inflater.inflate(R.layout.formbuilder_field_switch_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormbuilderFieldSwitchViewHolderBinding bind(@NonNull View rootView) {
    // Enforces the @NonNull contract at run time, since casting null would pass silently.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    SwitchFieldView fieldContainer = (SwitchFieldView) rootView;

    return new FormbuilderFieldSwitchViewHolderBinding((SwitchFieldView) rootView, fieldContainer);
  }
}
