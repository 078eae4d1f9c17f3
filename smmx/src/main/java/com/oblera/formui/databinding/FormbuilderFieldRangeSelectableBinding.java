/*
 * Wraps the range-selectable layout, a FrameLayout root holding from and to boxes with their
 * labels and values, an error text, a loading bar and a disabled view. inflate inflates the layout
 * and calls bind, and bind looks up all eleven required children by ID in a fixed order before
 * calling the private constructor. The first ID that cannot be found ends the lookup and is
 * reported by name in a NullPointerException.
 */
package com.oblera.formui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblera.formui.R;

public final class FormbuilderFieldRangeSelectableBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as FrameLayout, matching the cast applied in bind.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Required to be a RelativeLayout; the generic lookup casts on assignment, so a different
   * container with this ID throws ClassCastException in bind.
   */
  @NonNull
  public final RelativeLayout boxSelectableFrom;

  @NonNull
  public final RelativeLayout boxSelectableTo;

  @NonNull
  public final View disabled;

  /**
   * Uses the drop_down_loading ID, the same ID the dropdown range binding looks up for its
   * progress bar.
   */
  @NonNull
  public final ProgressBar dropDownLoading;

  @NonNull
  public final TextView errorsText;

  @NonNull
  public final LinearLayout fieldRow;

  /**
   * Bound from label_dropdown_to, while the matching from label comes from label_selectable_from,
   * so the two labels use differently prefixed IDs.
   */
  @NonNull
  public final TextView labelDropdownTo;

  @NonNull
  public final TextView labelSelectableFrom;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView valueSelectableFrom;

  @NonNull
  public final TextView valueSelectableTo;

  private FormbuilderFieldRangeSelectableBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout boxSelectableFrom, @NonNull RelativeLayout boxSelectableTo,
      @NonNull View disabled, @NonNull ProgressBar dropDownLoading, @NonNull TextView errorsText,
      @NonNull LinearLayout fieldRow, @NonNull TextView labelDropdownTo,
      @NonNull TextView labelSelectableFrom, @NonNull TextView labelText,
      @NonNull TextView valueSelectableFrom, @NonNull TextView valueSelectableTo) {
    this.rootView = rootView;
    this.boxSelectableFrom = boxSelectableFrom;
    this.boxSelectableTo = boxSelectableTo;
    this.disabled = disabled;
    this.dropDownLoading = dropDownLoading;
    this.errorsText = errorsText;
    this.fieldRow = fieldRow;
    this.labelDropdownTo = labelDropdownTo;
    this.labelSelectableFrom = labelSelectableFrom;
    this.labelText = labelText;
    this.valueSelectableFrom = valueSelectableFrom;
    this.valueSelectableTo = valueSelectableTo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormbuilderFieldRangeSelectableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormbuilderFieldRangeSelectableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching so layout params fit that parent, then adds the
    // view only when attachToParent is true; parent must then be non-null.
    View root = inflater.inflate(R.layout.formbuilder_field_range_selectable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormbuilderFieldRangeSelectableBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after a break it names the view that was missing.
    int id;
    // Each null result breaks out of this block; the only normal exit is the return inside it, so
    // code after the block handles a missing view.
    missingId: {
      id = R.id.box_selectable_from;
      RelativeLayout boxSelectableFrom = ViewBindings.findChildViewById(rootView, id);
      if (boxSelectableFrom == null) {
        break missingId;
      }

      id = R.id.box_selectable_to;
      RelativeLayout boxSelectableTo = ViewBindings.findChildViewById(rootView, id);
      if (boxSelectableTo == null) {
        break missingId;
      }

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

      id = R.id.label_dropdown_to;
      TextView labelDropdownTo = ViewBindings.findChildViewById(rootView, id);
      if (labelDropdownTo == null) {
        break missingId;
      }

      id = R.id.label_selectable_from;
      TextView labelSelectableFrom = ViewBindings.findChildViewById(rootView, id);
      if (labelSelectableFrom == null) {
        break missingId;
      }

      id = R.id.label_text;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.value_selectable_from;
      TextView valueSelectableFrom = ViewBindings.findChildViewById(rootView, id);
      if (valueSelectableFrom == null) {
        break missingId;
      }

      id = R.id.value_selectable_to;
      TextView valueSelectableTo = ViewBindings.findChildViewById(rootView, id);
      if (valueSelectableTo == null) {
        break missingId;
      }

      // All eleven views were found; the root cast throws ClassCastException if the layout root is
      // not a FrameLayout.
      return new FormbuilderFieldRangeSelectableBinding((FrameLayout) rootView, boxSelectableFrom,
          boxSelectableTo, disabled, dropDownLoading, errorsText, fieldRow, labelDropdownTo,
          labelSelectableFrom, labelText, valueSelectableFrom, valueSelectableTo);
    }
    // Turns the recorded ID into its resource name, so a missing value_selectable_to gives a
    // message ending in a name of the form package:id/value_selectable_to.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
