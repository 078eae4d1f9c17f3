/*
 * Binds an input field's counter, error, label and tooltip texts, its icon, the EditText value and
 * a LinearLayout fieldRow. The layout is inflated directly into a caller-supplied parent. Unlike
 * the view-holder bindings, inflate attaches the layout and then binds the parent itself, so
 * getRoot() returns that parent and every child is found beneath it. bind checks the seven views
 * in a fixed order and throws a NullPointerException naming the first absent id.
 */
package com.oblera.formui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblera.formui.R;

public final class FormbuilderFieldInputBinding implements ViewBinding {
  /**
   * This holds whatever view was passed to bind. Through inflate that view is the caller's parent,
   * not a view from this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView counter;

  @NonNull
  public final TextView error;

  @NonNull
  public final LinearLayout fieldRow;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView tooltip;

  @NonNull
  public final EditText value;

  private FormbuilderFieldInputBinding(@NonNull View rootView,
      @NonNull TextView counter, @NonNull TextView error, @NonNull LinearLayout fieldRow,
      @NonNull ImageView icon, @NonNull TextView label, @NonNull TextView tooltip,
      @NonNull EditText value) {
    this.rootView = rootView;
    this.counter = counter;
    this.error = error;
    this.fieldRow = fieldRow;
    this.icon = icon;
    this.label = label;
    this.tooltip = tooltip;
    this.value = value;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FormbuilderFieldInputBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout is added straight into parent, so a null parent fails fast here with the
    // parameter name.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to a non-null parent and returns that parent, so no
    // reference to the layout's own top view is kept.
    inflater.inflate(R.layout.formbuilder_field_input, parent);
    // Binding parent rather than the inflated view is what makes getRoot() return parent.
    return bind(parent);
  }

  @NonNull
  public static FormbuilderFieldInputBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup in the order counter, error, field_row, icon, label, tooltip,
    // value. A break therefore leaves id naming the first missing one; for example, a missing icon
    // is reported even if label is also missing.
    missingId: {
      id = R.id.counter;
      TextView counter = ViewBindings.findChildViewById(rootView, id);
      if (counter == null) {
        break missingId;
      }

      id = R.id.error;
      TextView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      // Unlike in the gallery bindings, fieldRow here is a separate child found by id, not the
      // root.
      id = R.id.field_row;
      LinearLayout fieldRow = ViewBindings.findChildViewById(rootView, id);
      if (fieldRow == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.tooltip;
      TextView tooltip = ViewBindings.findChildViewById(rootView, id);
      if (tooltip == null) {
        break missingId;
      }

      id = R.id.value;
      EditText value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      return new FormbuilderFieldInputBinding(rootView, counter, error, fieldRow, icon, label,
          tooltip, value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
