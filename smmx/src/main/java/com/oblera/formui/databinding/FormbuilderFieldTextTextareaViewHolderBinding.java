/*
 * Wraps the formbuilder_field_text_textarea_view_holder layout, whose root is a TextAreaFieldView
 * exposed both through getRoot and as fieldContainer. inflate creates the layout and passes it to
 * bind. bind rejects a null root and casts it, with no child lookups.
 */
package com.oblera.formui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.oblera.formui.R;
import com.oblera.formui.view.text.TextAreaFieldView;

public final class FormbuilderFieldTextTextareaViewHolderBinding implements ViewBinding {
  @NonNull
  private final TextAreaFieldView rootView;

  @NonNull
  public final TextAreaFieldView fieldContainer;

  private FormbuilderFieldTextTextareaViewHolderBinding(@NonNull TextAreaFieldView rootView,
      @NonNull TextAreaFieldView fieldContainer) {
    this.rootView = rootView;
    this.fieldContainer = fieldContainer;
  }

  @Override
  @NonNull
  public TextAreaFieldView getRoot() {
    return rootView;
  }

  @NonNull
  public static FormbuilderFieldTextTextareaViewHolderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormbuilderFieldTextTextareaViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the TextAreaFieldView root, not parent; parent
    // still provides layout params.
    View root = inflater.inflate(R.layout.formbuilder_field_text_textarea_view_holder, parent,
        false);
    // A true flag requires parent to be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormbuilderFieldTextTextareaViewHolderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is some other view type.
    TextAreaFieldView fieldContainer = (TextAreaFieldView) rootView;

    return new FormbuilderFieldTextTextareaViewHolderBinding((TextAreaFieldView) rootView,
        fieldContainer);
  }
}
