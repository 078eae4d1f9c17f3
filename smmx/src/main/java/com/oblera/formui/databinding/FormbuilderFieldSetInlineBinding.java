/*
 * Gives typed access to the formbuilder_field_set_inline layout: label, hint and errors texts and
 * a help button under a ConstraintLayout root. inflate creates the views and hands the root to
 * bind. bind looks up each required child in turn and throws on the first one absent, so every
 * binding it builds holds non-null views.
 */
package com.oblera.formui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblera.formui.R;

public final class FormbuilderFieldSetInlineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView errorsText;

  /**
   * Same object as the root: bind takes it by casting rootView, not from a child lookup.
   */
  @NonNull
  public final ConstraintLayout fieldRow;

  @NonNull
  public final ImageButton helpButton;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView labelText;

  private FormbuilderFieldSetInlineBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView errorsText, @NonNull ConstraintLayout fieldRow,
      @NonNull ImageButton helpButton, @NonNull TextView hintText, @NonNull TextView labelText) {
    this.rootView = rootView;
    this.errorsText = errorsText;
    this.fieldRow = fieldRow;
    this.helpButton = helpButton;
    this.hintText = hintText;
    this.labelText = labelText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormbuilderFieldSetInlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormbuilderFieldSetInlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the layout root itself, which bind needs, and not
    // parent; parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.formbuilder_field_set_inline, parent, false);
    // A true flag needs a non-null parent, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormbuilderFieldSetInlineBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run errors, help, hint, label; if help_button and label_text are both absent, the
    // exception names help_button.
    missingId: {
      id = R.id.errors_text;
      TextView errorsText = ViewBindings.findChildViewById(rootView, id);
      if (errorsText == null) {
        break missingId;
      }

      ConstraintLayout fieldRow = (ConstraintLayout) rootView;

      id = R.id.help_button;
      ImageButton helpButton = ViewBindings.findChildViewById(rootView, id);
      if (helpButton == null) {
        break missingId;
      }

      id = R.id.hint_text;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.label_text;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      return new FormbuilderFieldSetInlineBinding((ConstraintLayout) rootView, errorsText, 
          fieldRow, helpButton, hintText, labelText);
    }
    // getResourceName returns the full package:id/entry name for the id assigned just before the
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
