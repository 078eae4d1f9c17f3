/*
 * Binds the service_collapsible_list layout, whose root is a LinearLayout, to typed fields for a
 * collapse text view and an inner service container. inflate builds the tree from that layout and
 * hands its root to bind. bind looks up the two child views and also exposes the root itself as
 * serviceCollapsibleContainer. A missing child makes bind throw a NullPointerException that names
 * its id.
 */
package com.oblera.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblera.android.ui.R;

public final class ServiceCollapsibleListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView collapseTextView;

  /**
   * Refers to the same LinearLayout as rootView, because bind takes it from the root rather than
   * from a lookup.
   */
  @NonNull
  public final LinearLayout serviceCollapsibleContainer;

  @NonNull
  public final LinearLayout serviceContainer;

  private ServiceCollapsibleListBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView collapseTextView,
      @NonNull LinearLayout serviceCollapsibleContainer, @NonNull LinearLayout serviceContainer) {
    this.rootView = rootView;
    this.collapseTextView = collapseTextView;
    this.serviceCollapsibleContainer = serviceCollapsibleContainer;
    this.serviceContainer = serviceContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceCollapsibleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceCollapsibleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but the view is not attached here, so inflate returns the
    // layout root for bind. The root is added afterwards only when attachToParent is true, and
    // then parent must be non-null.
    View root = inflater.inflate(R.layout.service_collapsible_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceCollapsibleListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // collapse_text_view is checked before the root is cast. For example, a root that lacks this
      // view raises the missing-view NullPointerException even when the root is not a
      // LinearLayout.
      id = R.id.collapse_text_view;
      AppCompatTextView collapseTextView = ViewBindings.findChildViewById(rootView, id);
      if (collapseTextView == null) {
        break missingId;
      }

      // The root needs no lookup because ViewBindings.findChildViewById searches only beneath the
      // root, never the root itself. A root that is not a LinearLayout fails here with
      // ClassCastException.
      LinearLayout serviceCollapsibleContainer = (LinearLayout) rootView;

      id = R.id.service_container;
      LinearLayout serviceContainer = ViewBindings.findChildViewById(rootView, id);
      if (serviceContainer == null) {
        break missingId;
      }

      return new ServiceCollapsibleListBinding((LinearLayout) rootView, collapseTextView,
          serviceCollapsibleContainer, serviceContainer);
    }
    // id still holds the last id tried, which is the view that was missing, so getResourceName
    // turns it into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
