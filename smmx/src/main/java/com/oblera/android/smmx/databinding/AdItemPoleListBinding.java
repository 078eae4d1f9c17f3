/*
 * Binds the ad_item_pole_list layout, a CardView root whose only required child is an
 * ad_item_data_list_container view bound through AdItemDataListContainerBinding, the same
 * container type AdItemListViewBinding uses. Callers reach the entry's views via
 * adItemDataListContainer; bind either returns a full binding or throws naming the first missing
 * ID.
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

public final class AdItemPoleListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AdItemDataListContainerBinding adItemDataListContainer;

  private AdItemPoleListBinding(@NonNull CardView rootView, @NonNull AdItemDataListContainerBinding adItemDataListContainer) {
    this.rootView = rootView;
    this.adItemDataListContainer = adItemDataListContainer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdItemPoleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdItemPoleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets the parent's layout parameters without being attached; the addView below
    // attaches it on request, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.ad_item_pole_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdItemPoleListBinding bind(@NonNull View rootView) {
    int id;
    // When the lookup returns null the break leaves id set to the container's ID, which the code
    // after the block converts to a resource name for the exception.
    missingId: {
      id = R.id.ad_item_data_list_container;
      View adItemDataListContainer = ViewBindings.findChildViewById(rootView, id);
      if (adItemDataListContainer == null) {
        break missingId;
      }
      // Any view missing inside the container raises its own exception in the nested bind, which
      // passes through here unchanged.
      AdItemDataListContainerBinding binding_adItemDataListContainer = AdItemDataListContainerBinding.bind(adItemDataListContainer);

      // The CardView cast runs after the lookup and the nested bind both succeed, so a root of
      // another type fails here with a ClassCastException.
      return new AdItemPoleListBinding((CardView) rootView, binding_adItemDataListContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
