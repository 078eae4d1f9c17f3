/*
 * Binds the ad categories layout. inflate builds R.layout.fragment_ad_categories and passes its
 * root to bind. bind finds the progress bar, the recycler view and the error view by ID and hands
 * them, together with the LinearLayout root, to the private constructor. A binding exists only
 * when all three views are found; otherwise bind throws a NullPointerException naming the absent
 * ID.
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

public final class FragmentAdCategoriesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar adCategoriesProgressBar;

  @NonNull
  public final RecyclerView adCategoriesRecyclerView;

  @NonNull
  public final ErrorView errorView;

  private FragmentAdCategoriesBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar adCategoriesProgressBar,
      @NonNull RecyclerView adCategoriesRecyclerView, @NonNull ErrorView errorView) {
    this.rootView = rootView;
    this.adCategoriesProgressBar = adCategoriesProgressBar;
    this.adCategoriesRecyclerView = adCategoriesRecyclerView;
    this.errorView = errorView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is neither attached nor given container layout params.
   */
  @NonNull
  public static FragmentAdCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching is done by addView, so bind sees the
    // layout's root; a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.fragment_ad_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdCategoriesBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so after a break it names the first missing view in the order
    // progress bar, recycler view, error view.
    int id;
    missingId: {
      id = R.id.ad_categories_progress_bar;
      ProgressBar adCategoriesProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (adCategoriesProgressBar == null) {
        break missingId;
      }

      id = R.id.ad_categories_recycler_view;
      RecyclerView adCategoriesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (adCategoriesRecyclerView == null) {
        break missingId;
      }

      id = R.id.error_view;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. Any other root type fails with a
      // ClassCastException, and this happens only after all three lookups succeed.
      return new FragmentAdCategoriesBinding((LinearLayout) rootView, adCategoriesProgressBar,
          adCategoriesRecyclerView, errorView);
    }
    // getResourceName gives the ID's full name, such as one ending in id/error_view, so the
    // message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
