/*
 * Inflates the fragment_select_ads layout and keeps its ConstraintLayout root with an error view,
 * a progress bar, a recycler, a premium-product bar and a toolbar. Both inflate overloads end in
 * bind. bind finds the five views in that order and calls the private constructor only when all
 * are present. Otherwise it throws with the resource name of the first id it could not find, so no
 * instance holds a null view.
 */
package com.oblera.android.smmx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblera.android.smmx.R;
import com.oblera.android.ui.widget.error.ErrorView;
import com.oblera.android.ui.widget.payments.SelectPremiumProductBar;

public final class FragmentSelectAdsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * ErrorView and SelectPremiumProductBar are only stored here, and this class makes no calls on
   * them.
   */
  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final ProgressBar selectAdsProgressBar;

  @NonNull
  public final RecyclerView selectAdsRecycler;

  @NonNull
  public final SelectPremiumProductBar selectPremiumProductBar;

  @NonNull
  public final Toolbar toolbar;

  private FragmentSelectAdsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ErrorView errorView, @NonNull ProgressBar selectAdsProgressBar,
      @NonNull RecyclerView selectAdsRecycler,
      @NonNull SelectPremiumProductBar selectPremiumProductBar, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.selectAdsProgressBar = selectAdsProgressBar;
    this.selectAdsRecycler = selectAdsRecycler;
    this.selectPremiumProductBar = selectPremiumProductBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectAdsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than parent, while parent still
    // builds its layout params.
    View root = inflater.inflate(R.layout.fragment_select_ads, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectAdsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each null lookup breaks to the throw below, leaving id on the view that failed; views after
    // it are not looked up.
    missingId: {
      id = R.id.error_view;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.select_ads_progress_bar;
      ProgressBar selectAdsProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (selectAdsProgressBar == null) {
        break missingId;
      }

      id = R.id.select_ads_recycler;
      RecyclerView selectAdsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (selectAdsRecycler == null) {
        break missingId;
      }

      id = R.id.select_premium_product_bar;
      // The generic result is cast to the declared type, so a different widget class under this id
      // throws ClassCastException.
      SelectPremiumProductBar selectPremiumProductBar = ViewBindings.findChildViewById(rootView, id);
      if (selectPremiumProductBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all five views were found; the root must be a ConstraintLayout or the
      // cast throws.
      return new FragmentSelectAdsBinding((ConstraintLayout) rootView, errorView,
          selectAdsProgressBar, selectAdsRecycler, selectPremiumProductBar, toolbar);
    }
    // Example: if error_view and select_ads_progress_bar are found but select_ads_recycler is not,
    // id holds R.id.select_ads_recycler, and the message ends with a name of the form
    // package:id/select_ads_recycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
