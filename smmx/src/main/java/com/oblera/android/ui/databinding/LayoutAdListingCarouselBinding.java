/*
 * Binds the layout_ad_listing_carousel layout, a LinearLayout root whose single required child is
 * a RecyclerView. inflate passes the tree to bind, which throws with the id's resource name if
 * that child is absent.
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

/**
 * A view binding class for the layout layout_ad_listing_carousel.xml.
 */
public final class LayoutAdListingCarouselBinding implements ViewBinding {

  @NonNull private final LinearLayout rootView;

  @NonNull public final RecyclerView adListingCarouselRecyclerview;

  private LayoutAdListingCarouselBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView adListingCarouselRecyclerview) {
    this.rootView = rootView;
    this.adListingCarouselRecyclerview = adListingCarouselRecyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdListingCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout params are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdListingCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below, not by the inflater. Passing true with a null parent
    // fails there.
    View root = inflater.inflate(R.layout.layout_ad_listing_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdListingCarouselBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup the break skips the return and leaves id holding the missing child's id
    // for the message below.
    missingId: {
      id = R.id.ad_listing_carousel_recyclerview;
      RecyclerView adListingCarouselRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (adListingCarouselRecyclerview == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after the child is found, and it throws ClassCastException
      // for any other root type.
      return new LayoutAdListingCarouselBinding((LinearLayout) rootView,
          adListingCarouselRecyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
