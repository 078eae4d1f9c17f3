/*
 * Binds the container_my_published_ads_empty layout and exposes its LinearLayout root and one
 * required AppCompatButton. Both inflate overloads pass the new tree to bind, which builds the
 * instance only when that button is found under the root.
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

public final class ContainerMyPublishedAdsEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton myAdInsertAdButton;

  private ContainerMyPublishedAdsEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton myAdInsertAdButton) {
    this.rootView = rootView;
    this.myAdInsertAdButton = myAdInsertAdButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerMyPublishedAdsEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root without container layout parameters and detached
    // until the caller adds getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerMyPublishedAdsEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added afterwards, so bind always receives the layout
    // root itself; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.container_my_published_ads_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerMyPublishedAdsEmptyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // There is a single lookup, so the only way to leave this block without returning is a missing
    // my_ad_insert_ad_button, and the exception always names that id.
    missingId: {
      id = R.id.my_ad_insert_ad_button;
      AppCompatButton myAdInsertAdButton = ViewBindings.findChildViewById(rootView, id);
      if (myAdInsertAdButton == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; a root of any other type throws
      // ClassCastException here.
      return new ContainerMyPublishedAdsEmptyBinding((LinearLayout) rootView, myAdInsertAdButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
