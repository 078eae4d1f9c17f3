/*
 * Binds the ad_param_collapsible_list layout, whose LinearLayout root serves as the collapsible
 * container and holds a parameter container and a text view used as the toggle. bind takes the
 * root as one of the exposed views and looks up the other two by id. Only those two lookups can
 * fail. As in the other inflate paths, the view is created, optionally attached, and then bound.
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

public final class AdParamCollapsibleListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout adParamCollapsibleContainer;

  @NonNull
  public final LinearLayout adParamContainer;

  @NonNull
  public final AppCompatTextView collapsibleButton;

  private AdParamCollapsibleListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout adParamCollapsibleContainer, @NonNull LinearLayout adParamContainer,
      @NonNull AppCompatTextView collapsibleButton) {
    this.rootView = rootView;
    this.adParamCollapsibleContainer = adParamCollapsibleContainer;
    this.adParamContainer = adParamContainer;
    this.collapsibleButton = collapsibleButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdParamCollapsibleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdParamCollapsibleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ad_param_collapsible_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdParamCollapsibleListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container is the root view itself, so it is taken by a cast instead of a lookup and
      // can never be reported missing. As a result, rootView and adParamCollapsibleContainer
      // always refer to the same LinearLayout object.
      LinearLayout adParamCollapsibleContainer = (LinearLayout) rootView;

      // Only the two real children go through the id checks. If ad_param_container is absent, the
      // error names it even when collapsible_button is absent too.
      id = R.id.ad_param_container;
      LinearLayout adParamContainer = ViewBindings.findChildViewById(rootView, id);
      if (adParamContainer == null) {
        break missingId;
      }

      id = R.id.collapsible_button;
      AppCompatTextView collapsibleButton = ViewBindings.findChildViewById(rootView, id);
      if (collapsibleButton == null) {
        break missingId;
      }

      // The root is cast again here for the rootView field. The earlier cast already failed for
      // any non-LinearLayout root, so this one cannot fail.
      return new AdParamCollapsibleListBinding((LinearLayout) rootView, adParamCollapsibleContainer,
          adParamContainer, collapsibleButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
