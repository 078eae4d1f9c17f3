/*
 * Holds typed references to the stepper picker layout: a FrameLayout root holding a disabled view,
 * an error text, a row, previous and next ImageViews and a value text. inflate creates the layout
 * and passes it to bind, which resolves the six children by id in declaration order. The first
 * child not found stops the lookups and is reported by resource name in a NullPointerException.
 * Otherwise bind returns a binding whose fields are all non-null.
 */
package com.oblera.formui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblera.formui.R;

public final class FormbuilderFieldPickerStepperBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View disabled;

  @NonNull
  public final TextView errorsText;

  @NonNull
  public final LinearLayout fieldRow;

  @NonNull
  public final ImageView nextElement;

  @NonNull
  public final ImageView prevElement;

  @NonNull
  public final TextView valueText;

  private FormbuilderFieldPickerStepperBinding(@NonNull FrameLayout rootView,
      @NonNull View disabled, @NonNull TextView errorsText, @NonNull LinearLayout fieldRow,
      @NonNull ImageView nextElement, @NonNull ImageView prevElement,
      @NonNull TextView valueText) {
    this.rootView = rootView;
    this.disabled = disabled;
    this.errorsText = errorsText;
    this.fieldRow = fieldRow;
    this.nextElement = nextElement;
    this.prevElement = prevElement;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormbuilderFieldPickerStepperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormbuilderFieldPickerStepperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument only supplies layout params here. The view is added to the parent
    // afterwards, only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.formbuilder_field_picker_stepper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormbuilderFieldPickerStepperBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Any break jumps past the return at the end of this block to the throw below, carrying the id
    // of the failed lookup. With prev_element missing, the four earlier lookups succeed,
    // value_text is never searched, and the message names prev_element.
    missingId: {
      id = R.id.disabled;
      View disabled = ViewBindings.findChildViewById(rootView, id);
      if (disabled == null) {
        break missingId;
      }

      id = R.id.errors_text;
      TextView errorsText = ViewBindings.findChildViewById(rootView, id);
      if (errorsText == null) {
        break missingId;
      }

      id = R.id.field_row;
      LinearLayout fieldRow = ViewBindings.findChildViewById(rootView, id);
      if (fieldRow == null) {
        break missingId;
      }

      id = R.id.next_element;
      ImageView nextElement = ViewBindings.findChildViewById(rootView, id);
      if (nextElement == null) {
        break missingId;
      }

      id = R.id.prev_element;
      ImageView prevElement = ViewBindings.findChildViewById(rootView, id);
      if (prevElement == null) {
        break missingId;
      }

      id = R.id.value_text;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // The root is cast last, so a root that is not a FrameLayout shows up as ClassCastException,
      // not as a missing-view error.
      return new FormbuilderFieldPickerStepperBinding((FrameLayout) rootView, disabled, errorsText,
          fieldRow, nextElement, prevElement, valueText);
    }
    // id holds the last lookup tried, which is the missing one; its full resource name goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
