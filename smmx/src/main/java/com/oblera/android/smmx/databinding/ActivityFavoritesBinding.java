/*
 * Gives typed access to the activity_favorites layout: a LinearLayout root with a FrameLayout
 * container and a Toolbar. Both inflate overloads end in bind. bind looks up the two children by
 * ID in order and builds the holder only if both exist; otherwise it throws with the resource name
 * of the first missing one.
 */
package com.oblera.android.smmx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblera.android.smmx.R;

public final class ActivityFavoritesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is a child of the root found by ID, not the root itself.
   */
  @NonNull
  public final FrameLayout favoritesContainer;

  @NonNull
  public final Toolbar toolbar;

  private ActivityFavoritesBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout favoritesContainer, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.favoritesContainer = favoritesContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, because attaching is done by the explicit
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_favorites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFavoritesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it holding the ID that failed. If
    // favorites_container exists but toolbar does not, the message names toolbar.
    missingId: {
      id = R.id.favorites_container;
      FrameLayout favoritesContainer = ViewBindings.findChildViewById(rootView, id);
      if (favoritesContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityFavoritesBinding((LinearLayout) rootView, favoritesContainer, toolbar);
    }
    // getResourceName resolves the failed int ID into a package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
