/*
 * Binds the container_packing_guide_section layout: a LinearLayout root that holds one required
 * TextView. Each inflate overload passes the new tree to bind. bind looks the TextView up by ID
 * and either builds the binding or throws with the absent ID, so callers can read
 * packingGuideTextView without checking it for null.
 */
package com.oblera.android.smmx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblera.android.smmx.R;

public final class ContainerPackingGuideSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView packingGuideTextView;

  private ContainerPackingGuideSectionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView packingGuideTextView) {
    this.rootView = rootView;
    this.packingGuideTextView = packingGuideTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerPackingGuideSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerPackingGuideSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation. When attachToParent is true it is added with
    // addView just below, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.container_packing_guide_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerPackingGuideSectionBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its ID for the error message.
    int id;
    missingId: {
      id = R.id.packing_guide_text_view;
      // findChildViewById searches the root's descendants, not the root itself. A null result
      // means no view under the root carries this ID.
      TextView packingGuideTextView = ViewBindings.findChildViewById(rootView, id);
      if (packingGuideTextView == null) {
        break missingId;
      }

      return new ContainerPackingGuideSectionBinding((LinearLayout) rootView, packingGuideTextView
          );
    }
    // This line is reached only through the break, so id still holds the ID that failed.
    // getResourceName turns it into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
