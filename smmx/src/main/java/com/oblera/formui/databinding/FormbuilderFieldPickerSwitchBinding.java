/*
 * Binds the switch picker layout, whose root is a LinearLayout, exposing the error and hint texts,
 * the root as fieldRow, and a SwitchCompat. bind looks up three children by id in order and throws
 * a NullPointerException naming the first one missing. The row needs no lookup because it is the
 * root itself, so a returned binding has every field non-null.
 */
package com.oblera.formui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblera.formui.R;

public final class FormbuilderFieldPickerSwitchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView errorsText;

  @NonNull
  public final LinearLayout fieldRow;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final SwitchCompat valueSwitch;

  private FormbuilderFieldPickerSwitchBinding(@NonNull LinearLayout rootView,
      @NonNull TextView errorsText, @NonNull LinearLayout fieldRow, @NonNull TextView hintText,
      @NonNull SwitchCompat valueSwitch) {
    this.rootView = rootView;
    this.errorsText = errorsText;
    this.fieldRow = fieldRow;
    this.hintText = hintText;
    this.valueSwitch = valueSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormbuilderFieldPickerSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormbuilderFieldPickerSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only. The addView that follows runs only when
    // attachToParent is true and then requires a non-null parent.
    View root = inflater.inflate(R.layout.formbuilder_field_picker_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormbuilderFieldPickerSwitchBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.errors_text;
      TextView errorsText = ViewBindings.findChildViewById(rootView, id);
      if (errorsText == null) {
        break missingId;
      }

      // fieldRow is the root view, not a child, so it has no id to check and is the same object
      // that getRoot() returns. A root that is not a LinearLayout throws ClassCastException here,
      // after errors_text was already found.
      LinearLayout fieldRow = (LinearLayout) rootView;

      id = R.id.hint_text;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.value_switch;
      SwitchCompat valueSwitch = ViewBindings.findChildViewById(rootView, id);
      if (valueSwitch == null) {
        break missingId;
      }

      return new FormbuilderFieldPickerSwitchBinding((LinearLayout) rootView, errorsText, fieldRow,
          hintText, valueSwitch);
    }
    // id still holds the last lookup tried, so the message names exactly the view that was
    // missing. For example, it names value_switch when errors_text and hint_text were both found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
