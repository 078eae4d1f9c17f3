/*
 * Inflates or wraps the empty-alerts container layout and keeps typed references to its
 * LinearLayout root and its search button. Both inflate overloads end in bind. bind looks the
 * button up by id and builds the binding only when it is found; otherwise it throws a
 * NullPointerException naming the missing id.
 */
package com.oblera.android.smmx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblera.android.smmx.R;

public final class ContainerAlertsEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton searchAlertsButton;

  private ContainerAlertsEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton searchAlertsButton) {
    this.rootView = rootView;
    this.searchAlertsButton = searchAlertsButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerAlertsEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated view gets no layout params from a container and is never
    // attached, so placing getRoot() is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerAlertsEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the inflater return the layout's own root, which bind
    // needs, while a non-null parent still supplies layout params. A true attachToParent therefore
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.container_alerts_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerAlertsEmptyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.search_alerts_button;
      AppCompatButton searchAlertsButton = ViewBindings.findChildViewById(rootView, id);
      if (searchAlertsButton == null) {
        break missingId;
      }

      return new ContainerAlertsEmptyBinding((LinearLayout) rootView, searchAlertsButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
