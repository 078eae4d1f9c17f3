/*
 * Binds the empty favorite-ads container layout: its LinearLayout root and one required Button.
 * Callers either inflate the layout through this class or pass an already inflated view to bind.
 * Both routes return a binding only if the button id is found below the root.
 */
package com.oblera.android.smmx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblera.android.smmx.R;

public final class ContainerFavoriteAdsEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button searchFavoriteAdsButton;

  private ContainerFavoriteAdsEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull Button searchFavoriteAdsButton) {
    this.rootView = rootView;
    this.searchFavoriteAdsButton = searchFavoriteAdsButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerFavoriteAdsEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerFavoriteAdsEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater apply the parent's layout params and
    // still return this layout's own root for bind.
    View root = inflater.inflate(R.layout.container_favorite_ads_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerFavoriteAdsEmptyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.search_favorite_ads_button;
      Button searchFavoriteAdsButton = ViewBindings.findChildViewById(rootView, id);
      if (searchFavoriteAdsButton == null) {
        break missingId;
      }

      return new ContainerFavoriteAdsEmptyBinding((LinearLayout) rootView, searchFavoriteAdsButton);
    }
    // Reached only through the break. The message carries the full resource name of the missing
    // id, which getResourceName builds in the form package:id/search_favorite_ads_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
