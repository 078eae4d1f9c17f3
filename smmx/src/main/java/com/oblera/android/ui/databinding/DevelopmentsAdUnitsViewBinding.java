/*
 * Binds the developments_ad_units_view layout, holding its LinearLayout root and one RecyclerView;
 * inflate builds the tree and bind resolves the recycler by id.
 */
package com.oblera.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblera.android.ui.R;

public final class DevelopmentsAdUnitsViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView adUnitsGroupRecycler;

  private DevelopmentsAdUnitsViewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView adUnitsGroupRecycler) {
    this.rootView = rootView;
    this.adUnitsGroupRecycler = adUnitsGroupRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DevelopmentsAdUnitsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DevelopmentsAdUnitsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the layout root is returned; the parent, if given, still sets
    // its layout params.
    View root = inflater.inflate(R.layout.developments_ad_units_view, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must not be null, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DevelopmentsAdUnitsViewBinding bind(@NonNull View rootView) {
    // id keeps the id of the last lookup, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ad_units_group_recycler;
      RecyclerView adUnitsGroupRecycler = ViewBindings.findChildViewById(rootView, id);
      // With a single lookup, a break here always leaves id as R.id.ad_units_group_recycler.
      if (adUnitsGroupRecycler == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new DevelopmentsAdUnitsViewBinding((LinearLayout) rootView, adUnitsGroupRecycler);
    }
    // Resolves the id to its package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
