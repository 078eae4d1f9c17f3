/*
 * Wraps the inflated range-dropdown layout, whose root is a FrameLayout, and exposes its nine
 * required child views as final fields so callers need no repeated lookups. Callers either call
 * inflate, which inflates the layout and passes the result to bind, or call bind directly on a
 * view they already have; both paths end in the private constructor. bind fails fast with a
 * NullPointerException that names the first required ID it cannot find, so a layout edit that
 * drops one of these views shows up at binding time rather than later.
 */
package com.oblera.formui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblera.formui.R;

public final class FormbuilderFieldRangeDropdownBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot typed as FrameLayout, the type bind casts the layout root
   * to.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Declared as a plain View, so any widget type with this ID satisfies the lookup in bind.
   */
  @NonNull
  public final View disabled;

  @NonNull
  public final Spinner dropDownFrom;

  @NonNull
  public final ProgressBar dropDownLoading;

  @NonNull
  public final Spinner dropDownTo;

  @NonNull
  public final TextView errorsText;

  @NonNull
  public final LinearLayout fieldRow;

  @NonNull
  public final TextView labelDropdownFrom;

  @NonNull
  public final TextView labelDropdownTo;

  @NonNull
  public final TextView labelText;

  private FormbuilderFieldRangeDropdownBinding(@NonNull FrameLayout rootView,
      @NonNull View disabled, @NonNull Spinner dropDownFrom, @NonNull ProgressBar dropDownLoading,
      @NonNull Spinner dropDownTo, @NonNull TextView errorsText, @NonNull LinearLayout fieldRow,
      @NonNull TextView labelDropdownFrom, @NonNull TextView labelDropdownTo,
      @NonNull TextView labelText) {
    this.rootView = rootView;
    this.disabled = disabled;
    this.dropDownFrom = dropDownFrom;
    this.dropDownLoading = dropDownLoading;
    this.dropDownTo = dropDownTo;
    this.errorsText = errorsText;
    this.fieldRow = fieldRow;
    this.labelDropdownFrom = labelDropdownFrom;
    this.labelDropdownTo = labelDropdownTo;
    this.labelText = labelText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormbuilderFieldRangeDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's root gets no layout params generated from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormbuilderFieldRangeDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the root's layout params are built for that
    // parent, then attaches explicitly only when asked; parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.formbuilder_field_range_dropdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormbuilderFieldRangeDropdownBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a break it holds the ID of the view that was not
    // found.
    int id;
    // Lookups run in a fixed order and the first null breaks out of this block; success returns
    // from inside it, so the code after the block only runs when a view is missing.
    missingId: {
      id = R.id.disabled;
      View disabled = ViewBindings.findChildViewById(rootView, id);
      if (disabled == null) {
        break missingId;
      }

      id = R.id.drop_down_from;
      // The lookup is generic, so assigning to Spinner casts the found view and a view of another
      // type with this ID throws ClassCastException.
      Spinner dropDownFrom = ViewBindings.findChildViewById(rootView, id);
      if (dropDownFrom == null) {
        break missingId;
      }

      id = R.id.drop_down_loading;
      ProgressBar dropDownLoading = ViewBindings.findChildViewById(rootView, id);
      if (dropDownLoading == null) {
        break missingId;
      }

      id = R.id.drop_down_to;
      Spinner dropDownTo = ViewBindings.findChildViewById(rootView, id);
      if (dropDownTo == null) {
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

      id = R.id.label_dropdown_from;
      TextView labelDropdownFrom = ViewBindings.findChildViewById(rootView, id);
      if (labelDropdownFrom == null) {
        break missingId;
      }

      id = R.id.label_dropdown_to;
      TextView labelDropdownTo = ViewBindings.findChildViewById(rootView, id);
      if (labelDropdownTo == null) {
        break missingId;
      }

      id = R.id.label_text;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      // Reaching here means all nine views were found; the cast throws ClassCastException if the
      // layout root is not a FrameLayout.
      return new FormbuilderFieldRangeDropdownBinding((FrameLayout) rootView, disabled,
          dropDownFrom, dropDownLoading, dropDownTo, errorsText, fieldRow, labelDropdownFrom,
          labelDropdownTo, labelText);
    }
    // Turns the numeric ID into its resource name, so a missing drop_down_to view gives a message
    // ending in a name of the form package:id/drop_down_to.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
