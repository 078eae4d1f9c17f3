/*
 * Gives typed access to a range field layout. The layout holds a label, a from dropdown and a to
 * dropdown, each with its own label and its own RelativeLayout wrapper, plus an error text and a
 * view named disabled. Inflate builds the view tree and hands it to bind. Bind looks up all nine
 * children by ID in a fixed order and fails on the first one that is missing. The binding keeps
 * those references and the ConstraintLayout root for callers to fill in and read.
 */
package com.oblera.android.formbuilder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblera.android.formbuilder.R;

public final class LayoutCustomRangeFieldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so callers get View methods here without a cast.
   */
  @NonNull
  public final View disabled;

  /**
   * Held apart from its wrapper dropDownFromLayout, so callers can reach either the spinner or its
   * container directly.
   */
  @NonNull
  public final Spinner dropDownFrom;

  @NonNull
  public final RelativeLayout dropDownFromLayout;

  @NonNull
  public final Spinner dropDownTo;

  @NonNull
  public final RelativeLayout dropDownToLayout;

  @NonNull
  public final TextView errorsText;

  @NonNull
  public final TextView labelDropdownFrom;

  @NonNull
  public final TextView labelDropdownTo;

  @NonNull
  public final TextView labelText;

  private LayoutCustomRangeFieldBinding(@NonNull ConstraintLayout rootView,
      @NonNull View disabled, @NonNull Spinner dropDownFrom,
      @NonNull RelativeLayout dropDownFromLayout, @NonNull Spinner dropDownTo,
      @NonNull RelativeLayout dropDownToLayout, @NonNull TextView errorsText,
      @NonNull TextView labelDropdownFrom, @NonNull TextView labelDropdownTo,
      @NonNull TextView labelText) {
    this.rootView = rootView;
    this.disabled = disabled;
    this.dropDownFrom = dropDownFrom;
    this.dropDownFromLayout = dropDownFromLayout;
    this.dropDownTo = dropDownTo;
    this.dropDownToLayout = dropDownToLayout;
    this.errorsText = errorsText;
    this.labelDropdownFrom = labelDropdownFrom;
    this.labelDropdownTo = labelDropdownTo;
    this.labelText = labelText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomRangeFieldBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomRangeFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards keeps attaching under the
    // caller's flag.
    View root = inflater.inflate(R.layout.layout_custom_range_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomRangeFieldBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order only decides which ID the error reports: the first missing view in this
    // order is named, even if later views are also absent.
    missingId: {
      id = R.id.disabled;
      View disabled = ViewBindings.findChildViewById(rootView, id);
      if (disabled == null) {
        break missingId;
      }

      id = R.id.drop_down_from;
      Spinner dropDownFrom = ViewBindings.findChildViewById(rootView, id);
      if (dropDownFrom == null) {
        break missingId;
      }

      id = R.id.drop_down_from_layout;
      RelativeLayout dropDownFromLayout = ViewBindings.findChildViewById(rootView, id);
      if (dropDownFromLayout == null) {
        break missingId;
      }

      id = R.id.drop_down_to;
      Spinner dropDownTo = ViewBindings.findChildViewById(rootView, id);
      if (dropDownTo == null) {
        break missingId;
      }

      id = R.id.drop_down_to_layout;
      RelativeLayout dropDownToLayout = ViewBindings.findChildViewById(rootView, id);
      if (dropDownToLayout == null) {
        break missingId;
      }

      id = R.id.errors_text;
      TextView errorsText = ViewBindings.findChildViewById(rootView, id);
      if (errorsText == null) {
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

      // Every lookup succeeded. The cast assumes the root is a ConstraintLayout and throws
      // ClassCastException otherwise.
      return new LayoutCustomRangeFieldBinding((ConstraintLayout) rootView, disabled, dropDownFrom,
          dropDownFromLayout, dropDownTo, dropDownToLayout, errorsText, labelDropdownFrom,
          labelDropdownTo, labelText);
    }
    // For example, a layout without both label_dropdown_to and label_text reports only
    // label_dropdown_to, because the block stops at the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
