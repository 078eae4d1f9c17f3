/*
 * Holds typed references to the slider picker layout's views: a FrameLayout root with a disabled
 * view, a loading ProgressBar, error and label texts, a row container, a SeekBar and a value text.
 * inflate builds the layout and hands it to bind. bind looks up each required child by id in a
 * fixed order. It either returns a complete binding or throws, naming the first id that was not
 * found, so a returned binding never holds a null field.
 */
package com.oblera.formui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblera.formui.R;

public final class FormbuilderFieldPickerSliderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View disabled;

  @NonNull
  public final ProgressBar dropDownLoading;

  @NonNull
  public final TextView errorsText;

  @NonNull
  public final LinearLayout fieldRow;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final SeekBar seekBarValue;

  @NonNull
  public final TextView valueSlider;

  private FormbuilderFieldPickerSliderBinding(@NonNull FrameLayout rootView,
      @NonNull View disabled, @NonNull ProgressBar dropDownLoading,
      @NonNull TextView errorsText, @NonNull LinearLayout fieldRow, @NonNull TextView labelText,
      @NonNull SeekBar seekBarValue, @NonNull TextView valueSlider) {
    this.rootView = rootView;
    this.disabled = disabled;
    this.dropDownLoading = dropDownLoading;
    this.errorsText = errorsText;
    this.fieldRow = fieldRow;
    this.labelText = labelText;
    this.seekBarValue = seekBarValue;
    this.valueSlider = valueSlider;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormbuilderFieldPickerSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormbuilderFieldPickerSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it is used only for layout params during inflation. The view is
    // added afterwards only if attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.formbuilder_field_picker_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormbuilderFieldPickerSliderBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Leaving this block by break skips the return below, so control reaches the error path with
    // id still set to the lookup that failed. For example, if disabled is found but
    // drop_down_loading is not, the message names drop_down_loading and the later ids are never
    // checked.
    missingId: {
      id = R.id.disabled;
      View disabled = ViewBindings.findChildViewById(rootView, id);
      if (disabled == null) {
        break missingId;
      }

      id = R.id.drop_down_loading;
      ProgressBar dropDownLoading = ViewBindings.findChildViewById(rootView, id);
      if (dropDownLoading == null) {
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

      id = R.id.label_text;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.seek_bar_value;
      SeekBar seekBarValue = ViewBindings.findChildViewById(rootView, id);
      if (seekBarValue == null) {
        break missingId;
      }

      id = R.id.value_slider;
      TextView valueSlider = ViewBindings.findChildViewById(rootView, id);
      if (valueSlider == null) {
        break missingId;
      }

      // The root is cast only after all lookups, so a layout whose root is not a FrameLayout
      // throws ClassCastException once every child has been found.
      return new FormbuilderFieldPickerSliderBinding((FrameLayout) rootView, disabled,
          dropDownLoading, errorsText, fieldRow, labelText, seekBarValue, valueSlider);
    }
    // getResourceName gives the full resource name, with package, type and entry, which makes the
    // message readable. It throws NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
