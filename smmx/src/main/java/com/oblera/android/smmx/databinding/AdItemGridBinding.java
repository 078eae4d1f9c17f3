/*
 * Binds the ad_item_grid layout, a CardView root wrapping one ad_item_data_grid_container view
 * that is bound through AdItemDataGridContainerBinding, so the grid entry's fields are reached via
 * adItemDataGridContainer. Each inflate overload ends in bind, which requires that container and
 * throws naming its ID if it is missing.
 */
package com.oblera.android.smmx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.oblera.android.smmx.R;

public final class AdItemGridBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AdItemDataGridContainerBinding adItemDataGridContainer;

  private AdItemGridBinding(@NonNull CardView rootView, @NonNull AdItemDataGridContainerBinding adItemDataGridContainer) {
    this.rootView = rootView;
    this.adItemDataGridContainer = adItemDataGridContainer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdItemGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdItemGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; the inflated root is attached below when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.ad_item_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdItemGridBinding bind(@NonNull View rootView) {
    int id;
    // id is set before the search so the error path after the block can name the ID that failed;
    // the block returns early when the container is found.
    missingId: {
      id = R.id.ad_item_data_grid_container;
      View adItemDataGridContainer = ViewBindings.findChildViewById(rootView, id);
      if (adItemDataGridContainer == null) {
        break missingId;
      }
      // The nested bind checks the container's own required views, and any exception it throws
      // propagates unchanged, naming the inner missing ID.
      AdItemDataGridContainerBinding binding_adItemDataGridContainer = AdItemDataGridContainerBinding.bind(adItemDataGridContainer);

      return new AdItemGridBinding((CardView) rootView, binding_adItemDataGridContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
