/*
 * Binds the developments_ad_sub_detail_header layout: inflate creates the tree, bind finds the
 * unit counter and unit name TextViews under the LinearLayout root, and the holder exposes them as
 * final fields. A missing id ends bind with a NullPointerException naming that id instead of
 * returning a holder.
 */
package com.oblera.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblera.android.ui.R;

public final class DevelopmentsAdSubDetailHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView unitCounterTextView;

  @NonNull
  public final TextView unitNameTextView;

  private DevelopmentsAdSubDetailHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView unitCounterTextView, @NonNull TextView unitNameTextView) {
    this.rootView = rootView;
    this.unitCounterTextView = unitCounterTextView;
    this.unitNameTextView = unitNameTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DevelopmentsAdSubDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DevelopmentsAdSubDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the false flag keeps the returned view the layout
    // root.
    View root = inflater.inflate(R.layout.developments_ad_sub_detail_header, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DevelopmentsAdSubDetailHeaderBinding bind(@NonNull View rootView) {
    // id keeps the id of the last lookup, so a missing view can be reported by name.
    int id;
    // Example: if unit_counter_text_view exists but unit_name_text_view does not, the second break
    // leaves id as R.id.unit_name_text_view and the throw names it.
    missingId: {
      id = R.id.unit_counter_text_view;
      TextView unitCounterTextView = ViewBindings.findChildViewById(rootView, id);
      if (unitCounterTextView == null) {
        break missingId;
      }

      id = R.id.unit_name_text_view;
      TextView unitNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (unitNameTextView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new DevelopmentsAdSubDetailHeaderBinding((LinearLayout) rootView, unitCounterTextView,
          unitNameTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
