/*
 * Binds the layout_ad_highlight_carousel layout: a ConstraintLayout root holding a title, a "learn
 * more" text and a RecyclerView. inflate passes the tree to bind. bind reads the three children in
 * a fixed order and builds the binding only when all are present; otherwise it throws with the
 * first missing id's resource name.
 */
package com.oblera.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblera.android.ui.R;

/**
 * A view binding class for the layout layout_ad_highlight_carousel.xml.
 */
public final class LayoutAdHighlightCarouselBinding implements ViewBinding {

  @NonNull private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, since the root itself is the container, so getRoot and
   * this field are interchangeable.
   */
  @NonNull public final ConstraintLayout adsHighlightContainer;

  @NonNull public final AppCompatTextView adsHighlightLearnMore;

  @NonNull public final RecyclerView adsHighlightRecycler;

  @NonNull public final AppCompatTextView adsHighlightTitle;

  private LayoutAdHighlightCarouselBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout adsHighlightContainer,
      @NonNull AppCompatTextView adsHighlightLearnMore,
      @NonNull RecyclerView adsHighlightRecycler,
      @NonNull AppCompatTextView adsHighlightTitle) {
    this.rootView = rootView;
    this.adsHighlightContainer = adsHighlightContainer;
    this.adsHighlightLearnMore = adsHighlightLearnMore;
    this.adsHighlightRecycler = adsHighlightRecycler;
    this.adsHighlightTitle = adsHighlightTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdHighlightCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdHighlightCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so the parent only supplies layout params during
    // inflation. Passing true with a null parent fails there.
    View root = inflater.inflate(R.layout.layout_ad_highlight_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdHighlightCarouselBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // The container is the root, so it needs no lookup and no id is set for it. The cast throws
      // ClassCastException for a non-ConstraintLayout root before any child is searched.
      ConstraintLayout adsHighlightContainer = (ConstraintLayout) rootView;

      id = R.id.ads_highlight_learn_more;
      AppCompatTextView adsHighlightLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (adsHighlightLearnMore == null) {
        break missingId;
      }

      id = R.id.ads_highlight_recycler;
      RecyclerView adsHighlightRecycler = ViewBindings.findChildViewById(rootView, id);
      if (adsHighlightRecycler == null) {
        break missingId;
      }

      id = R.id.ads_highlight_title;
      AppCompatTextView adsHighlightTitle = ViewBindings.findChildViewById(rootView, id);
      if (adsHighlightTitle == null) {
        break missingId;
      }

      // The cast here repeats the one above and cannot fail at this point.
      return new LayoutAdHighlightCarouselBinding((ConstraintLayout) rootView,
          adsHighlightContainer, adsHighlightLearnMore, adsHighlightRecycler, adsHighlightTitle);
    }
    // Example: if only ads_highlight_title is missing, the first two lookups pass, id ends as
    // R.id.ads_highlight_title, and the message names it as "<package>:id/ads_highlight_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
