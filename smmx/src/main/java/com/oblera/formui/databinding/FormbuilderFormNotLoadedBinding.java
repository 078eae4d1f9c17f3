/*
 * Wraps the layout shown when a form fails to load: a RelativeLayout root with an ImageView found
 * under error_form_img. inflate always routes through bind, so a returned binding holds non-null
 * views or a NullPointerException carrying the resource name is thrown instead. errorPanel is the
 * root itself, not a child.
 */
package com.oblera.formui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblera.formui.R;

public final class FormbuilderFormNotLoadedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView errorFormImg;

  @NonNull
  public final RelativeLayout errorPanel;

  private FormbuilderFormNotLoadedBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView errorFormImg, @NonNull RelativeLayout errorPanel) {
    this.rootView = rootView;
    this.errorFormImg = errorFormImg;
    this.errorPanel = errorPanel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormbuilderFormNotLoadedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormbuilderFormNotLoadedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only shapes layout parameters here; when attachToParent is true, the parent
    // must be non-null for the addView below.
    View root = inflater.inflate(R.layout.formbuilder_form_not_loaded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormbuilderFormNotLoadedBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.error_form_img;
      ImageView errorFormImg = ViewBindings.findChildViewById(rootView, id);
      if (errorFormImg == null) {
        break missingId;
      }

      // The root is cast only after the image lookup, so an absent image is reported before any
      // ClassCastException from a root of the wrong type.
      RelativeLayout errorPanel = (RelativeLayout) rootView;

      return new FormbuilderFormNotLoadedBinding((RelativeLayout) rootView, errorFormImg,
          errorPanel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
