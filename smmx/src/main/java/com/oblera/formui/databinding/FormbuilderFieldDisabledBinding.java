/*
 * Binds a layout whose only required view has the id disabled. Unlike the other bindings, this one
 * inflates the layout straight into a required parent, and that parent becomes the binding's root.
 */
package com.oblera.formui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblera.formui.R;

import java.util.Objects;

public final class FormbuilderFieldDisabledBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View disabled;

  private FormbuilderFieldDisabledBinding(@NonNull View rootView, @NonNull View disabled) {
    this.rootView = rootView;
    this.disabled = disabled;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FormbuilderFieldDisabledBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here, before anything is inflated.
    Objects.requireNonNull(parent, "parent");
    // With a non-null parent, this two-argument inflate attaches the new views to parent. That is
    // why there is no attach flag, and why bind then searches parent.
    inflater.inflate(R.layout.formbuilder_field_disabled, parent);
    return bind(parent);
  }

  @NonNull
  public static FormbuilderFieldDisabledBinding bind(@NonNull View rootView) {
    // The only required child; if it is absent, its resource name goes into the exception.
    int id = R.id.disabled;
    View disabled = ViewBindings.findChildViewById(rootView, id);
    if (disabled == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new FormbuilderFieldDisabledBinding(rootView, disabled);
  }
}
