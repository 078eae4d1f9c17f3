/*
 * Gives typed access to the eight child views of the multipicker field layout and to its
 * FrameLayout root. Callers either inflate the layout through one of the inflate overloads, which
 * both end in bind, or pass an already inflated root straight to bind. bind looks up each child by
 * id in a fixed order and builds the holder only when every lookup succeeds; otherwise it throws
 * an exception that names the first missing id. The fields are final and set once in the private
 * constructor, so a returned instance never holds a null view.
 */
package com.oblera.formui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblera.formui.R;
import com.oblera.formui.tagview.TagsView;

public final class FormbuilderFieldMultipickerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View disabled;

  @NonNull
  public final TextView errorsText;

  @NonNull
  public final LinearLayout fieldRow;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final AppCompatButton multipickerAddElement;

  @NonNull
  public final LinearLayout multipickerDivider;

  @NonNull
  public final TagsView tagGroup;

  private FormbuilderFieldMultipickerBinding(@NonNull FrameLayout rootView,
      @NonNull View disabled, @NonNull TextView errorsText, @NonNull LinearLayout fieldRow,
      @NonNull TextView labelText, @NonNull ProgressBar loading,
      @NonNull AppCompatButton multipickerAddElement, @NonNull LinearLayout multipickerDivider,
      @NonNull TagsView tagGroup) {
    this.rootView = rootView;
    this.disabled = disabled;
    this.errorsText = errorsText;
    this.fieldRow = fieldRow;
    this.labelText = labelText;
    this.loading = loading;
    this.multipickerAddElement = multipickerAddElement;
    this.multipickerDivider = multipickerDivider;
    this.tagGroup = tagGroup;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormbuilderFieldMultipickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormbuilderFieldMultipickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and attaching by hand below still lets the parent supply layout params,
    // while attaching only when attachToParent is set; if attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.formbuilder_field_multipicker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormbuilderFieldMultipickerBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each step stores its id before the lookup, so a break leaves id on the view that was
    // missing. The checks run in field order, so if errors_text and tag_group are both absent, the
    // message names errors_text.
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

      id = R.id.label_text;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.multipicker_add_element;
      AppCompatButton multipickerAddElement = ViewBindings.findChildViewById(rootView, id);
      if (multipickerAddElement == null) {
        break missingId;
      }

      id = R.id.multipicker_divider;
      LinearLayout multipickerDivider = ViewBindings.findChildViewById(rootView, id);
      if (multipickerDivider == null) {
        break missingId;
      }

      id = R.id.tag_group;
      TagsView tagGroup = ViewBindings.findChildViewById(rootView, id);
      if (tagGroup == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast throws ClassCastException if the
      // layout root is not a FrameLayout.
      return new FormbuilderFieldMultipickerBinding((FrameLayout) rootView, disabled, errorsText,
          fieldRow, labelText, loading, multipickerAddElement, multipickerDivider, tagGroup);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message ends
    // in a form such as id/tag_group.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
