/*
 * Binds a layout whose root view is itself a CustomContactPhoneView and exposes that one view both
 * through getRoot and as fieldContainer. There are no child lookups, so bind only rejects null and
 * casts.
 */
package com.oblera.android.formbuilder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.oblera.android.formbuilder.R;
import com.oblera.android.formbuilder.view.CustomContactPhoneView;

public final class CustomContactPhoneViewBinding implements ViewBinding {
  @NonNull
  private final CustomContactPhoneView rootView;

  @NonNull
  public final CustomContactPhoneView fieldContainer;

  private CustomContactPhoneViewBinding(@NonNull CustomContactPhoneView rootView,
      @NonNull CustomContactPhoneView fieldContainer) {
    this.rootView = rootView;
    this.fieldContainer = fieldContainer;
  }

  @Override
  @NonNull
  public CustomContactPhoneView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomContactPhoneViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomContactPhoneViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_contact_phone_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomContactPhoneViewBinding bind(@NonNull View rootView) {
    // Casting null raises no error, so without this check a null root would produce a binding that
    // holds nulls.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    CustomContactPhoneView view = (CustomContactPhoneView) rootView;

    // rootView and fieldContainer are the same object. A root of another type fails at the cast
    // with ClassCastException.
    return new CustomContactPhoneViewBinding((CustomContactPhoneView) rootView, view);
  }
}
