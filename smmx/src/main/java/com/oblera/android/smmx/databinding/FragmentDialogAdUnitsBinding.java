/*
 * Maps the fragment_dialog_ad_units layout, with a LinearLayout root, onto a RecyclerView and two
 * TextViews. inflate passes the inflated root to bind, which returns an instance only when all
 * three views are found. Otherwise it throws, naming the first missing ID.
 */
package com.oblera.android.smmx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblera.android.smmx.R;

public final class FragmentDialogAdUnitsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView adUnitsRecycler;

  @NonNull
  public final TextView roomsSizeTextView;

  @NonNull
  public final TextView unitSizeTextView;

  private FragmentDialogAdUnitsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView adUnitsRecycler, @NonNull TextView roomsSizeTextView,
      @NonNull TextView unitSizeTextView) {
    this.rootView = rootView;
    this.adUnitsRecycler = adUnitsRecycler;
    this.roomsSizeTextView = roomsSizeTextView;
    this.unitSizeTextView = unitSizeTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogAdUnitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogAdUnitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dialog_ad_units, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the three IDs in order. If ad_units_recycler exists but rooms_size_text_view does not,
   * id stays at R.id.rooms_size_text_view and unit_size_text_view is never looked up.
   */
  @NonNull
  public static FragmentDialogAdUnitsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ad_units_recycler;
      RecyclerView adUnitsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (adUnitsRecycler == null) {
        break missingId;
      }

      id = R.id.rooms_size_text_view;
      TextView roomsSizeTextView = ViewBindings.findChildViewById(rootView, id);
      if (roomsSizeTextView == null) {
        break missingId;
      }

      id = R.id.unit_size_text_view;
      TextView unitSizeTextView = ViewBindings.findChildViewById(rootView, id);
      if (unitSizeTextView == null) {
        break missingId;
      }

      // Reached only with all three views found; the cast assumes the layout's root is a
      // LinearLayout.
      return new FragmentDialogAdUnitsBinding((LinearLayout) rootView, adUnitsRecycler,
          roomsSizeTextView, unitSizeTextView);
    }
    // Converts the stored ID into its resource name so that the NullPointerException message says
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
