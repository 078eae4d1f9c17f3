/*
 * Binds the ad subcategories screen, a linear layout with a progress bar, a recycler view for the
 * list and an error view. Both inflate overloads end in bind, which looks up these three children
 * by id and either returns an instance holding them or throws, naming the first one absent.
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

public final class FragmentAdSubcategoriesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar adSubcategoriesProgressBar;

  /**
   * Only the view is bound here; its adapter and layout manager are not set by this class and are
   * left to the caller.
   */
  @NonNull
  public final RecyclerView adSubcategoriesRecyclerView;

  @NonNull
  public final ErrorView errorView;

  private FragmentAdSubcategoriesBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar adSubcategoriesProgressBar,
      @NonNull RecyclerView adSubcategoriesRecyclerView, @NonNull ErrorView errorView) {
    this.rootView = rootView;
    this.adSubcategoriesProgressBar = adSubcategoriesProgressBar;
    this.adSubcategoriesRecyclerView = adSubcategoriesRecyclerView;
    this.errorView = errorView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdSubcategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdSubcategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToRoot stays false so the inflated root, not
    // the parent, comes back for bind.
    View root = inflater.inflate(R.layout.fragment_ad_subcategories, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdSubcategoriesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // For example, if the progress bar is present but the recycler view is missing, id holds
    // ad_subcategories_recycler_view when the block is left, and that name goes into the
    // exception.
    missingId: {
      id = R.id.ad_subcategories_progress_bar;
      ProgressBar adSubcategoriesProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (adSubcategoriesProgressBar == null) {
        break missingId;
      }

      id = R.id.ad_subcategories_recycler_view;
      RecyclerView adSubcategoriesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (adSubcategoriesRecyclerView == null) {
        break missingId;
      }

      id = R.id.error_view;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root, or it throws.
      return new FragmentAdSubcategoriesBinding((LinearLayout) rootView,
          adSubcategoriesProgressBar, adSubcategoriesRecyclerView, errorView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
