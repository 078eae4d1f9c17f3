/*
 * Gives typed access to the ad-editing layout's LinearLayout root, its FrameLayout container and
 * its Toolbar. Instances come only from bind, called directly or through either inflate overload.
 * The private constructor just stores views that bind has already found and checked.
 */
package com.oblera.android.smmx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblera.android.smmx.R;

public final class ActivityAdEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adEditContainer;

  @NonNull
  public final Toolbar toolbar;

  private ActivityAdEditBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adEditContainer, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.adEditContainer = adEditContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's own root, which bind needs; the optional
    // parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_ad_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdEditBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets both lookups share one error path: break leaves id at the view that
    // was not found, checking the container first and the toolbar second.
    missingId: {
      id = R.id.ad_edit_container;
      FrameLayout adEditContainer = ViewBindings.findChildViewById(rootView, id);
      if (adEditContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityAdEditBinding((LinearLayout) rootView, adEditContainer, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException names the missing resource, for example the toolbar's full resource
    // name when only the toolbar is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
