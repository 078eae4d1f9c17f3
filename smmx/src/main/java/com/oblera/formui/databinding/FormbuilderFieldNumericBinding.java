/*
 * Gives typed access to the numeric field layout: a FrameLayout root, a disabled view, the field
 * row, and a TextInputLayout that holds a TextInputEditText. The inflate overloads build the
 * layout and pass it to bind. bind checks the four children by id in a fixed order and either
 * returns a complete holder or throws naming the first missing id.
 */
package com.oblera.formui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.oblera.formui.R;

public final class FormbuilderFieldNumericBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View disabled;

  @NonNull
  public final LinearLayout fieldRow;

  @NonNull
  public final TextInputLayout inputValueText;

  @NonNull
  public final TextInputEditText valueText;

  private FormbuilderFieldNumericBinding(@NonNull FrameLayout rootView, @NonNull View disabled,
      @NonNull LinearLayout fieldRow, @NonNull TextInputLayout inputValueText,
      @NonNull TextInputEditText valueText) {
    this.rootView = rootView;
    this.disabled = disabled;
    this.fieldRow = fieldRow;
    this.inputValueText = inputValueText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormbuilderFieldNumericBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so no container layout params are applied and the root stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormbuilderFieldNumericBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so it happens only when attachToParent is set; with
    // attachToParent true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.formbuilder_field_numeric, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormbuilderFieldNumericBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each id is stored before its lookup, so after a break id names the missing view. If
    // input_value_text and value_text are both absent, input_value_text is reported, because it is
    // checked first.
    missingId: {
      id = R.id.disabled;
      View disabled = ViewBindings.findChildViewById(rootView, id);
      if (disabled == null) {
        break missingId;
      }

      id = R.id.field_row;
      LinearLayout fieldRow = ViewBindings.findChildViewById(rootView, id);
      if (fieldRow == null) {
        break missingId;
      }

      id = R.id.input_value_text;
      TextInputLayout inputValueText = ViewBindings.findChildViewById(rootView, id);
      if (inputValueText == null) {
        break missingId;
      }

      id = R.id.value_text;
      TextInputEditText valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // Reached only when all four views are found; a root that is not a FrameLayout throws
      // ClassCastException at this cast.
      return new FormbuilderFieldNumericBinding((FrameLayout) rootView, disabled, fieldRow,
          inputValueText, valueText);
    }
    // Turns the numeric id into a package:type/entry resource name, so the message ends, for
    // example, in id/value_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
