/*
 * Binds the fragment_premium_products_unpaid_ad layout. It has the same views as the plain
 * products screen plus an account navigation label. The two inflate overloads create the view tree
 * and delegate to bind. bind finds every required child in one pass, wraps the included coins
 * insert in its own binding, and constructs the instance only when all are present. If any view is
 * absent, bind throws with that view's resource name, so the public fields are never observed
 * null.
 */
package com.oblera.android.smmx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblera.android.smmx.R;
import com.oblera.android.ui.widget.error.ErrorView;

public final class FragmentPremiumProductsUnpaidAdBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so this layout's top element must stay a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Checked first in bind, so a root with no findable children is reported under this id.
   */
  @NonNull
  public final AppCompatTextView accountLabelNavigation;

  /**
   * Holds the included layout's binding, built by that binding's own bind, rather than the bare
   * container view.
   */
  @NonNull
  public final CoinsAdInsertThankYouPageBinding coinsAdInsertThankYouPageContainer;

  @NonNull
  public final LinearLayout containerPremiumProducts;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final AppCompatTextView premiumDescriptionTextView;

  @NonNull
  public final ProgressBar premiumProductsProgressBar;

  @NonNull
  public final RecyclerView premiumProductsRecycler;

  @NonNull
  public final AppCompatTextView premiumTitleTextView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so each instance comes from bind after all ten references were resolved.
   */
  private FragmentPremiumProductsUnpaidAdBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView accountLabelNavigation,
      @NonNull CoinsAdInsertThankYouPageBinding coinsAdInsertThankYouPageContainer,
      @NonNull LinearLayout containerPremiumProducts, @NonNull ErrorView errorView,
      @NonNull AppCompatTextView premiumDescriptionTextView,
      @NonNull ProgressBar premiumProductsProgressBar, @NonNull RecyclerView premiumProductsRecycler,
      @NonNull AppCompatTextView premiumTitleTextView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.accountLabelNavigation = accountLabelNavigation;
    this.coinsAdInsertThankYouPageContainer = coinsAdInsertThankYouPageContainer;
    this.containerPremiumProducts = containerPremiumProducts;
    this.errorView = errorView;
    this.premiumDescriptionTextView = premiumDescriptionTextView;
    this.premiumProductsProgressBar = premiumProductsProgressBar;
    this.premiumProductsRecycler = premiumProductsRecycler;
    this.premiumTitleTextView = premiumTitleTextView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPremiumProductsUnpaidAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Uses the parent only for layout parameters during inflation and attaches afterwards through
   * addView. Passing attachToParent true with a null parent throws a NullPointerException there.
   */
  @NonNull
  public static FragmentPremiumProductsUnpaidAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here prevents the inflater from attaching on its own, which keeps the addView
    // below the only attach and avoids adding the view twice.
    View root = inflater.inflate(R.layout.fragment_premium_products_unpaid_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPremiumProductsUnpaidAdBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the failure message can name the missing view.
    int id;
    // Any failed null check jumps past the return to the throw below. Lookups are strictly
    // ordered, so only the earliest missing view is named.
    missingId: {
      id = R.id.account_label_navigation;
      AppCompatTextView accountLabelNavigation = ViewBindings.findChildViewById(rootView, id);
      if (accountLabelNavigation == null) {
        break missingId;
      }

      id = R.id.coins_ad_insert_thank_you_page_container;
      // A plain View is enough here, because the nested binding casts and checks the container's
      // own children.
      View coinsAdInsertThankYouPageContainer = ViewBindings.findChildViewById(rootView, id);
      if (coinsAdInsertThankYouPageContainer == null) {
        break missingId;
      }
      // Running the nested bind at this point means a fault inside the included layout stops
      // binding before the remaining views are looked up.
      CoinsAdInsertThankYouPageBinding binding_coinsAdInsertThankYouPageContainer = CoinsAdInsertThankYouPageBinding.bind(coinsAdInsertThankYouPageContainer);

      id = R.id.container_premium_products;
      LinearLayout containerPremiumProducts = ViewBindings.findChildViewById(rootView, id);
      if (containerPremiumProducts == null) {
        break missingId;
      }

      id = R.id.error_view;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.premium_description_text_view;
      AppCompatTextView premiumDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (premiumDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.premium_products_progress_bar;
      ProgressBar premiumProductsProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (premiumProductsProgressBar == null) {
        break missingId;
      }

      id = R.id.premium_products_recycler;
      RecyclerView premiumProductsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (premiumProductsRecycler == null) {
        break missingId;
      }

      id = R.id.premium_title_text_view;
      AppCompatTextView premiumTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (premiumTitleTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Only reached when no lookup broke out. The root cast happens here, so a wrong root type is
      // detected only after all children were found.
      return new FragmentPremiumProductsUnpaidAdBinding((LinearLayout) rootView,
          accountLabelNavigation, binding_coinsAdInsertThankYouPageContainer,
          containerPremiumProducts, errorView, premiumDescriptionTextView,
          premiumProductsProgressBar, premiumProductsRecycler, premiumTitleTextView, toolbar);
    }
    // Converts the id from the failing step to its resource name; for a missing account label the
    // message ends in ":id/account_label_navigation".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
