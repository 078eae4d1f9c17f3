/*
 * Binds the developments_ad_location_map layout, which holds an address TextView and two MapView
 * types, one from com.google.android.gms.maps and one from com.huawei.hms.maps, under a
 * LinearLayout root. bind requires all three views to be present. Both map views are kept as
 * fields, and nothing here chooses between them.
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

import com.google.android.gms.maps.MapView;
import com.oblera.android.ui.R;

public final class DevelopmentsAdLocationMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressTextView;

  @NonNull
  public final MapView mapView;

  /**
   * Fully qualified because the imported name MapView already refers to the
   * com.google.android.gms.maps class.
   */
  @NonNull
  public final com.huawei.hms.maps.MapView mapViewHms;

  private DevelopmentsAdLocationMapBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addressTextView, @NonNull MapView mapView,
      @NonNull com.huawei.hms.maps.MapView mapViewHms) {
    this.rootView = rootView;
    this.addressTextView = addressTextView;
    this.mapView = mapView;
    this.mapViewHms = mapViewHms;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DevelopmentsAdLocationMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DevelopmentsAdLocationMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root; the parent only provides layout
    // params.
    View root = inflater.inflate(R.layout.developments_ad_location_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DevelopmentsAdLocationMapBinding bind(@NonNull View rootView) {
    // id keeps the id of the last lookup, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.address_text_view;
      TextView addressTextView = ViewBindings.findChildViewById(rootView, id);
      if (addressTextView == null) {
        break missingId;
      }

      // Both map lookups must succeed, so a layout that includes only one of the map views makes
      // bind throw.
      id = R.id.map_view;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.map_view_hms;
      com.huawei.hms.maps.MapView mapViewHms = ViewBindings.findChildViewById(rootView, id);
      if (mapViewHms == null) {
        break missingId;
      }

      // Cast fails with ClassCastException if the root is not a LinearLayout.
      return new DevelopmentsAdLocationMapBinding((LinearLayout) rootView, addressTextView, mapView,
          mapViewHms);
    }
    // id holds whichever of the three lookups failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
