/*
 * Gives typed access to the picker button field layout, a FrameLayout root with seven required
 * children: a disabled view, a loading ProgressBar, an errors text, a field row, a label, a reload
 * ImageView and a SingleTagSelectorAutoArrangeView tag group. Both inflate overloads create the
 * layout detached, add it to parent only when asked, and then hand it to bind. bind looks the
 * children up in a fixed order and throws with the resource name of the first one that is missing.
 * Otherwise it builds the binding around the root cast to FrameLayout.
 */
package com.oblera.formui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblera.formui.R;
import com.oblera.formui.tagview.SingleTagSelectorAutoArrangeView;

public final class FormbuilderFieldPickerButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed only as View, so a view of any class that carries the disabled id satisfies the lookup.
   */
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
  public final ImageView reload;

  /**
   * A view of another class under tag_group fails at the assignment in bind with
   * ClassCastException, not with the missing-view exception.
   */
  @NonNull
  public final SingleTagSelectorAutoArrangeView tagGroup;

  private FormbuilderFieldPickerButtonBinding(@NonNull FrameLayout rootView,
      @NonNull View disabled, @NonNull ProgressBar dropDownLoading, @NonNull TextView errorsText,
      @NonNull LinearLayout fieldRow, @NonNull TextView labelText, @NonNull ImageView reload,
      @NonNull SingleTagSelectorAutoArrangeView tagGroup) {
    this.rootView = rootView;
    this.disabled = disabled;
    this.dropDownLoading = dropDownLoading;
    this.errorsText = errorsText;
    this.fieldRow = fieldRow;
    this.labelText = labelText;
    this.reload = reload;
    this.tagGroup = tagGroup;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormbuilderFieldPickerButtonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the listed order, so when several ids are absent only the first one in this
    // order is reported.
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

      id = R.id.reload;
      ImageView reload = ViewBindings.findChildViewById(rootView, id);
      if (reload == null) {
        break missingId;
      }

      id = R.id.tag_group;
      SingleTagSelectorAutoArrangeView tagGroup = ViewBindings.findChildViewById(rootView, id);
      if (tagGroup == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after every child is found, so a root of another
      // class throws ClassCastException here.
      return new FormbuilderFieldPickerButtonBinding((FrameLayout) rootView, disabled,
          dropDownLoading, errorsText, fieldRow, labelText, reload, tagGroup);
    }
    // id still holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FormbuilderFieldPickerButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a root that is not in any hierarchy; the caller has to add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormbuilderFieldPickerButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets the parent supply the root's layout
    // params without adding the root yet.
    View root = inflater.inflate(R.layout.formbuilder_field_picker_button, parent, false);
    // When attachToParent is true with a null parent, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
