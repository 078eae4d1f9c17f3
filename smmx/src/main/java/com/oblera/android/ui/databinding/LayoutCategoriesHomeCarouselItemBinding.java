/*
 * Binds a carousel item card that holds a single title text view. inflate builds the layout and
 * passes its root to bind, which finds the title under the card and returns a binding, or throws
 * naming the missing id.
 */
package com.oblera.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblera.android.ui.R;

public final class LayoutCategoriesHomeCarouselItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView adCarouselItemTitle;

  private LayoutCategoriesHomeCarouselItemBinding(@NonNull CardView rootView,
      @NonNull TextView adCarouselItemTitle) {
    this.rootView = rootView;
    this.adCarouselItemTitle = adCarouselItemTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCategoriesHomeCarouselItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCategoriesHomeCarouselItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation; the view is added to it in the next
    // step, and only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_categories_home_carousel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCategoriesHomeCarouselItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // With only one lookup, a break here always reports ad_carousel_item_title as the missing
    // view.
    missingId: {
      id = R.id.ad_carousel_item_title;
      TextView adCarouselItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (adCarouselItemTitle == null) {
        break missingId;
      }

      // The cast succeeds only if the layout root is a CardView; any other root type throws
      // ClassCastException.
      return new LayoutCategoriesHomeCarouselItemBinding((CardView) rootView, adCarouselItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
