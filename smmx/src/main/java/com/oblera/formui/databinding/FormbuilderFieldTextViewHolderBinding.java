/*
 * Wraps the formbuilder_field_text_view_holder layout, whose root is a TextFieldView; getRoot and
 * fieldContainer return that same object. bind needs no child lookups: it rejects null and casts.
 */
package com.oblera.formui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.oblera.formui.R;
import com.oblera.formui.view.text.TextFieldView;

public final class FormbuilderFieldTextViewHolderBinding implements ViewBinding {
  @NonNull
  private final TextFieldView rootView;

  @NonNull
  public final TextFieldView fieldContainer;

  private FormbuilderFieldTextViewHolderBinding(@NonNull TextFieldView rootView,
      @NonNull TextFieldView fieldContainer) {
    this.rootView = rootView;
    this.fieldContainer = fieldContainer;
  }

  @Override
  @NonNull
  public TextFieldView getRoot() {
    return rootView;
  }

  @NonNull
  public static FormbuilderFieldTextViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root gets no container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormbuilderFieldTextViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the layout root that bind casts. A true attachToParent then
    // adds it to parent, which must be non-null.
    View root = inflater.inflate(R.layout.formbuilder_field_text_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormbuilderFieldTextViewHolderBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so this check keeps a binding from holding null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextFieldView fieldContainer = (TextFieldView) rootView;

    return new FormbuilderFieldTextViewHolderBinding((TextFieldView) rootView, fieldContainer);
  }
}
