/*
 * Binds the layout_ad_home_carousel layout, a CardView root with a RecyclerView, a title TextView
 * and a "see more" Button. inflate hands the tree to bind, which checks the three children in
 * order and returns a binding only when each is present.
 */
package com.oblera.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblera.android.ui.R;

/**
 * A view binding class for the layout layout_ad_home_carousel.xml.
 */
public final class LayoutAdHomeCarouselBinding implements ViewBinding {

  /**
   * Typed as CardView, so getRoot returns the card without callers needing a cast.
   */
  @NonNull private final CardView rootView;

  @NonNull public final RecyclerView adHomeCarouselRecyclerview;

  @NonNull public final TextView homeCarouselTitle;

  @NonNull public final Button seeMoreButton;

  private LayoutAdHomeCarouselBinding(@NonNull CardView rootView,
      @NonNull RecyclerView adHomeCarouselRecyclerview, @NonNull TextView homeCarouselTitle,
      @NonNull Button seeMoreButton) {
    this.rootView = rootView;
    this.adHomeCarouselRecyclerview = adHomeCarouselRecyclerview;
    this.homeCarouselTitle = homeCarouselTitle;
    this.seeMoreButton = seeMoreButton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdHomeCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root's XML layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdHomeCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below, so the parent only supplies layout params. Passing true
    // with a null parent fails there.
    View root = inflater.inflate(R.layout.layout_ad_home_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdHomeCarouselBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.ad_home_carousel_recyclerview;
      RecyclerView adHomeCarouselRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (adHomeCarouselRecyclerview == null) {
        break missingId;
      }

      id = R.id.home_carousel_title;
      // A view with this id that is not a TextView causes a ClassCastException at this assignment,
      // not a null result.
      TextView homeCarouselTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeCarouselTitle == null) {
        break missingId;
      }

      id = R.id.see_more_button;
      Button seeMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (seeMoreButton == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the root is not a CardView, and it runs only
      // after all three children are found.
      return new LayoutAdHomeCarouselBinding((CardView) rootView, adHomeCarouselRecyclerview,
          homeCarouselTitle, seeMoreButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
