/*
 * Holds typed references to the favorite-ads screen's views: the LinearLayout root, a nested
 * binding for the empty-state container, an error view, a progress bar and a recycler. Either
 * inflate overload turns the fragment_favorite_ads layout into a view tree and passes it to bind.
 * bind can also be called directly on a tree that is already inflated. It looks up each required
 * child by id and builds the instance. A missing child stops binding with an exception that names
 * the first absent id, so the layout and this class must change together.
 */
package com.oblera.android.smmx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblera.android.smmx.R;
import com.oblera.android.ui.widget.error.ErrorView;

public final class FragmentFavoriteAdsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Wraps the empty-state container in its own binding, so the container's children are reached
   * through that object rather than through this one.
   */
  @NonNull
  public final ContainerFavoriteAdsEmptyBinding containerFavoriteAdsEmpty;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final ProgressBar favoriteAdsProgressBar;

  @NonNull
  public final RecyclerView favoriteAdsRecycler;

  private FragmentFavoriteAdsBinding(@NonNull LinearLayout rootView,
      @NonNull ContainerFavoriteAdsEmptyBinding containerFavoriteAdsEmpty,
      @NonNull ErrorView errorView, @NonNull ProgressBar favoriteAdsProgressBar,
      @NonNull RecyclerView favoriteAdsRecycler) {
    this.rootView = rootView;
    this.containerFavoriteAdsEmpty = containerFavoriteAdsEmpty;
    this.errorView = errorView;
    this.favoriteAdsProgressBar = favoriteAdsProgressBar;
    this.favoriteAdsRecycler = favoriteAdsRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavoriteAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavoriteAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters that suit it. Attaching is done
    // by hand below, so attachToParent true needs a non-null parent or addView fails.
    View root = inflater.inflate(R.layout.fragment_favorite_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavoriteAdsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so after a break it holds the id of the view that was not
    // found. For example, a layout without favorite_ads_recycler passes the first three checks and
    // breaks with id equal to R.id.favorite_ads_recycler.
    missingId: {
      id = R.id.container_favorite_ads_empty;
      View containerFavoriteAdsEmpty = ViewBindings.findChildViewById(rootView, id);
      if (containerFavoriteAdsEmpty == null) {
        break missingId;
      }
      ContainerFavoriteAdsEmptyBinding binding_containerFavoriteAdsEmpty = ContainerFavoriteAdsEmptyBinding.bind(containerFavoriteAdsEmpty);

      id = R.id.error_view;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.favorite_ads_progress_bar;
      ProgressBar favoriteAdsProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (favoriteAdsProgressBar == null) {
        break missingId;
      }

      id = R.id.favorite_ads_recycler;
      RecyclerView favoriteAdsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (favoriteAdsRecycler == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new FragmentFavoriteAdsBinding((LinearLayout) rootView, binding_containerFavoriteAdsEmpty,
          errorView, favoriteAdsProgressBar, favoriteAdsRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
