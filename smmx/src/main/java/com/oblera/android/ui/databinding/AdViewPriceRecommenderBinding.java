/*
 * Binds the ad_view_price_recommender layout: a ConstraintLayout with a graph ImageView and three
 * TextViews for the help, low and max texts. inflate builds the tree and passes its root to bind,
 * which finds the four children by id one after another and constructs the binding only after all
 * are found. Callers then read the public final fields to fill the views; the binding itself sets
 * no content.
 */
package com.oblera.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblera.android.ui.R;

public final class AdViewPriceRecommenderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgGraphPriceRecommender;

  @NonNull
  public final TextView tvHelpPriceRecommender;

  @NonNull
  public final TextView tvLowPriceRecommender;

  @NonNull
  public final TextView tvMaxPriceRecommender;

  private AdViewPriceRecommenderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgGraphPriceRecommender, @NonNull TextView tvHelpPriceRecommender,
      @NonNull TextView tvLowPriceRecommender, @NonNull TextView tvMaxPriceRecommender) {
    this.rootView = rootView;
    this.imgGraphPriceRecommender = imgGraphPriceRecommender;
    this.tvHelpPriceRecommender = tvHelpPriceRecommender;
    this.tvLowPriceRecommender = tvLowPriceRecommender;
    this.tvMaxPriceRecommender = tvMaxPriceRecommender;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdViewPriceRecommenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdViewPriceRecommenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept out of the inflater call so the return value is the inflated root, which bind
    // expects. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.ad_view_price_recommender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdViewPriceRecommenderBinding bind(@NonNull View rootView) {
    int id;
    // Each break carries control to the throw with id at the failed lookup. For example, a layout
    // lacking tv_low_price_recommender gets past the first two lookups and then reports that id,
    // and tv_max_price_recommender is not searched.
    missingId: {
      id = R.id.img_graph_price_recommender;
      ImageView imgGraphPriceRecommender = ViewBindings.findChildViewById(rootView, id);
      if (imgGraphPriceRecommender == null) {
        break missingId;
      }

      id = R.id.tv_help_price_recommender;
      TextView tvHelpPriceRecommender = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpPriceRecommender == null) {
        break missingId;
      }

      id = R.id.tv_low_price_recommender;
      TextView tvLowPriceRecommender = ViewBindings.findChildViewById(rootView, id);
      if (tvLowPriceRecommender == null) {
        break missingId;
      }

      id = R.id.tv_max_price_recommender;
      TextView tvMaxPriceRecommender = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxPriceRecommender == null) {
        break missingId;
      }

      return new AdViewPriceRecommenderBinding((ConstraintLayout) rootView,
          imgGraphPriceRecommender, tvHelpPriceRecommender, tvLowPriceRecommender,
          tvMaxPriceRecommender);
    }
    // getResourceName maps the numeric id back to its resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
