/*
 * Binds the reload layout, which is inflated straight into a parent the caller supplies instead of
 * producing a root of its own. The binding's root is that parent, and its single required child is
 * the reload ImageView. Because inflation attaches at once, there is no detached inflate form
 * here.
 */
package com.oblera.formui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblera.formui.R;

public final class FormbuilderFieldReloadBinding implements ViewBinding {
  /**
   * A plain View rather than a specific layout type, because the root is whatever parent the
   * caller supplied.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView reload;

  private FormbuilderFieldReloadBinding(@NonNull View rootView, @NonNull ImageView reload) {
    this.rootView = rootView;
    this.reload = reload;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FormbuilderFieldReloadBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required since the layout is added directly to it; null is rejected before
    // inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, so parent is the view that
    // gets bound and searched for the reload view.
    inflater.inflate(R.layout.formbuilder_field_reload, parent);
    return bind(parent);
  }

  @NonNull
  public static FormbuilderFieldReloadBinding bind(@NonNull View rootView) {
    // Holds the looked-up ID so that, if the view is missing, the error message can name it.
    int id;
    missingId: {
      id = R.id.reload;
      ImageView reload = ViewBindings.findChildViewById(rootView, id);
      if (reload == null) {
        break missingId;
      }

      // No cast on rootView, so any container can host this layout.
      return new FormbuilderFieldReloadBinding(rootView, reload);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
