/*
 * Wraps the inflated fragment_premium_products layout and keeps typed references to its toolbar,
 * title and description texts, product list, progress bar, error view, product container, and a
 * nested binding for the coins thank-you insert. Both inflate overloads build the view tree and
 * pass it to bind. bind looks up each required child once and either returns an instance with
 * every field set or throws. Callers read the public fields instead of searching the tree again,
 * and getRoot supplies the LinearLayout that the fragment shows as its view.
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

public final class FragmentPremiumProductsBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it receives to LinearLayout, so a layout
   * whose root is another type fails with a ClassCastException, not with the missing-view error.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding rather than a raw view. The included container goes through that
   * binding's own bind, so its inner children are reached through this field.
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
   * The constructor is private, so bind is the only way to get an instance, and every field is
   * non-null once it returns.
   */
  private FragmentPremiumProductsBinding(@NonNull LinearLayout rootView,
      @NonNull CoinsAdInsertThankYouPageBinding coinsAdInsertThankYouPageContainer,
      @NonNull LinearLayout containerPremiumProducts, @NonNull ErrorView errorView,
      @NonNull AppCompatTextView premiumDescriptionTextView,
      @NonNull ProgressBar premiumProductsProgressBar, @NonNull RecyclerView premiumProductsRecycler,
      @NonNull AppCompatTextView premiumTitleTextView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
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
  public static FragmentPremiumProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so the layout's parameters can be resolved; the
   * inflater never attaches the view. When attachToParent is true the view is added by hand, so
   * parent must then be non-null or addView throws a NullPointerException.
   */
  @NonNull
  public static FragmentPremiumProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_premium_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPremiumProductsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the failure message can name the missing view.
    int id;
    // A failed lookup breaks out of this labelled block to the throw below and skips the later
    // lookups. Only the first missing view, in this order, is reported.
    missingId: {
      id = R.id.coins_ad_insert_thank_you_page_container;
      // findChildViewById searches below the root, not the root itself. If rootView is not a
      // ViewGroup, every lookup returns null and the coins container is the id reported.
      View coinsAdInsertThankYouPageContainer = ViewBindings.findChildViewById(rootView, id);
      if (coinsAdInsertThankYouPageContainer == null) {
        break missingId;
      }
      // The nested binding runs its own lookups at once, so a problem inside the included layout
      // surfaces here, before the rest of this layout is checked.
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

      return new FragmentPremiumProductsBinding((LinearLayout) rootView,
          binding_coinsAdInsertThankYouPageContainer, containerPremiumProducts, errorView,
          premiumDescriptionTextView, premiumProductsProgressBar, premiumProductsRecycler,
          premiumTitleTextView, toolbar);
    }
    // Converts the last assigned id into its full resource name. If only the toolbar is missing,
    // the message reads "Missing required view with ID: " followed by the app package and
    // ":id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
