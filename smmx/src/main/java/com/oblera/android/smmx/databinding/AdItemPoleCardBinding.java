/*
 * Binds the ad_item_pole_card layout: a CardView root that must contain an
 * ad_item_data_card_container view, bound through AdItemDataCardContainerBinding just as
 * AdItemCardBinding does, so both layouts expose the same fields through adItemDataCardContainer.
 * Inflating and binding follow the same path as the other card bindings, ending in bind.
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

public final class AdItemPoleCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AdItemDataCardContainerBinding adItemDataCardContainer;

  private AdItemPoleCardBinding(@NonNull CardView rootView, @NonNull AdItemDataCardContainerBinding adItemDataCardContainer) {
    this.rootView = rootView;
    this.adItemDataCardContainer = adItemDataCardContainer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdItemPoleCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdItemPoleCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout parameters; attachment is a separate step below and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ad_item_pole_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdItemPoleCardBinding bind(@NonNull View rootView) {
    int id;
    // Assigning id before searching keeps the failing ID available to the error path; finding the
    // container returns from inside the block and skips the throw.
    missingId: {
      id = R.id.ad_item_data_card_container;
      View adItemDataCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (adItemDataCardContainer == null) {
        break missingId;
      }
      // Binding the nested container checks its own required children, and an exception raised
      // there propagates unchanged with the inner view's ID.
      AdItemDataCardContainerBinding binding_adItemDataCardContainer = AdItemDataCardContainerBinding.bind(adItemDataCardContainer);

      // The root is cast to CardView only after the container is bound; a layout whose root is
      // another type fails here with a ClassCastException.
      return new AdItemPoleCardBinding((CardView) rootView, binding_adItemDataCardContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
