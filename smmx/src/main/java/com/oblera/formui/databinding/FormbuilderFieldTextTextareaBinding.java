/*
 * Gives typed access to the formbuilder_field_text_textarea layout, which has the same four
 * required ids as formbuilder_field_text: disabled, field_row, input_value_text and value_text,
 * under a FrameLayout root. bind finds them in order and throws with the full resource name of the
 * first one absent.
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

public final class FormbuilderFieldTextTextareaBinding implements ViewBinding {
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

  /**
   * Private, so instances come only from bind, after each view has been found.
   */
  private FormbuilderFieldTextTextareaBinding(@NonNull FrameLayout rootView,
      @NonNull View disabled, @NonNull LinearLayout fieldRow,
      @NonNull TextInputLayout inputValueText, @NonNull TextInputEditText valueText) {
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
  public static FormbuilderFieldTextTextareaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormbuilderFieldTextTextareaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the layout root itself; parent, if given, only supplies layout
    // params here.
    View root = inflater.inflate(R.layout.formbuilder_field_text_textarea, parent, false);
    // Needs a non-null parent whenever true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormbuilderFieldTextTextareaBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Order is disabled, field_row, input_value_text, value_text; if disabled and value_text are
      // both absent the message names disabled.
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

      // value_text is searched from the root, not from inside inputValueText, so it is found
      // wherever it sits below the root.
      id = R.id.value_text;
      TextInputEditText valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      return new FormbuilderFieldTextTextareaBinding((FrameLayout) rootView, disabled, fieldRow,
          inputValueText, valueText);
    }
    // Reached only through a break, so id holds the last id assigned, the one whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
