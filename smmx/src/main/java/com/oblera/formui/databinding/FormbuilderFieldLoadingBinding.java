/*
 * Inflates a loading layout into a caller-supplied parent and binds the RelativeLayout with id
 * loading found under it. The parent becomes the binding's root, so getRoot() returns the caller's
 * own view. If no loading child is found, bind throws a NullPointerException naming that id.
 */
package com.oblera.formui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblera.formui.R;

public final class FormbuilderFieldLoadingBinding implements ViewBinding {
  /**
   * After inflate this is the parent, because the layout is attached to it and the parent is what
   * gets bound.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RelativeLayout loading;

  private FormbuilderFieldLoadingBinding(@NonNull View rootView,
      @NonNull RelativeLayout loading) {
    this.rootView = rootView;
    this.loading = loading;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FormbuilderFieldLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout is always attached to parent, so a null parent is rejected here before inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.formbuilder_field_loading, parent);
    // Binding parent rather than the inflated view makes getRoot() return the parent.
    return bind(parent);
  }

  @NonNull
  public static FormbuilderFieldLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only lookup, so any failure reports loading.
      id = R.id.loading;
      RelativeLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      return new FormbuilderFieldLoadingBinding(rootView, loading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
