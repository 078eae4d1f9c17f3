/*
 * Gives typed access to the range field layout: a FrameLayout root with a disabled view, start and
 * end texts, a range label, an error text, a row and a range bar container. inflate creates the
 * layout and passes it to bind, which resolves the seven children by id in a fixed order. bind
 * either returns a binding with every field set or throws a NullPointerException naming the first
 * id not found.
 */
package com.oblera.formui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblera.formui.R;

public final class FormbuilderFieldRangeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View disabled;

  @NonNull
  public final TextView endRange;

  @NonNull
  public final TextView errorsText;

  @NonNull
  public final LinearLayout fieldRow;

  @NonNull
  public final TextView labelRange;

  @NonNull
  public final LinearLayout rangeBar;

  @NonNull
  public final TextView startRange;

  private FormbuilderFieldRangeBinding(@NonNull FrameLayout rootView, @NonNull View disabled,
      @NonNull TextView endRange, @NonNull TextView errorsText, @NonNull LinearLayout fieldRow,
      @NonNull TextView labelRange, @NonNull LinearLayout rangeBar,
      @NonNull TextView startRange) {
    this.rootView = rootView;
    this.disabled = disabled;
    this.endRange = endRange;
    this.errorsText = errorsText;
    this.fieldRow = fieldRow;
    this.labelRange = labelRange;
    this.rangeBar = rangeBar;
    this.startRange = startRange;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormbuilderFieldRangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormbuilderFieldRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. The view joins the parent below
    // only if attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.formbuilder_field_range, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormbuilderFieldRangeBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // A break leaves this block with id set to the failing lookup and skips the return. For
    // example, if label_range is absent, disabled through field_row are found first, range_bar and
    // startRange are never searched, and the message names label_range.
    missingId: {
      id = R.id.disabled;
      View disabled = ViewBindings.findChildViewById(rootView, id);
      if (disabled == null) {
        break missingId;
      }

      // endRange and startRange are camelCase ids, unlike the snake_case ones around them. The
      // R.id names follow the layout's ids exactly as written.
      id = R.id.endRange;
      TextView endRange = ViewBindings.findChildViewById(rootView, id);
      if (endRange == null) {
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

      id = R.id.label_range;
      TextView labelRange = ViewBindings.findChildViewById(rootView, id);
      if (labelRange == null) {
        break missingId;
      }

      id = R.id.range_bar;
      LinearLayout rangeBar = ViewBindings.findChildViewById(rootView, id);
      if (rangeBar == null) {
        break missingId;
      }

      id = R.id.startRange;
      TextView startRange = ViewBindings.findChildViewById(rootView, id);
      if (startRange == null) {
        break missingId;
      }

      // All lookups come before this cast, so a root that is not a FrameLayout throws
      // ClassCastException only after all seven children were found.
      return new FormbuilderFieldRangeBinding((FrameLayout) rootView, disabled, endRange,
          errorsText, fieldRow, labelRange, rangeBar, startRange);
    }
    // getResourceName turns the failing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
