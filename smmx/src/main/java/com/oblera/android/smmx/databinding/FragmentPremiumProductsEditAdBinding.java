/*
 * Binds the fragment_premium_products_edit_ad layout. Compared with the plain products screen, it
 * adds an account navigation label, an empty-state image and a purchase offer banner, and it has
 * no description text. Either inflate overload produces the view tree and hands it to bind. bind
 * resolves all ten children plus the nested coins insert in one pass and returns a fully populated
 * instance or throws naming the first absent view. The public final fields then give direct access
 * to each view for as long as the binding is kept.
 */
package com.oblera.android.smmx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblera.android.smmx.R;
import com.oblera.android.ui.widget.ads.offers.PurchaseOfferBannerView;
import com.oblera.android.ui.widget.error.ErrorView;

public final class FragmentPremiumProductsEditAdBinding implements ViewBinding {
  /**
   * bind casts the root it is given to LinearLayout, so this layout must keep a LinearLayout at
   * its top.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This layout checks the account label first, so a root that yields no children at all is
   * reported under this id.
   */
  @NonNull
  public final AppCompatTextView accountLabelNavigation;

  /**
   * Exposed as the included layout's binding, so its inner views are reached through this object
   * rather than as a plain View.
   */
  @NonNull
  public final CoinsAdInsertThankYouPageBinding coinsAdInsertThankYouPageContainer;

  @NonNull
  public final LinearLayout containerPremiumProducts;

  @NonNull
  public final ErrorView errorView;

  /**
   * Required like every other child: a variant of the layout without this image makes bind throw,
   * even if the screen never shows an empty state.
   */
  @NonNull
  public final AppCompatImageView premiumProductEmptyImage;

  @NonNull
  public final ProgressBar premiumProductsProgressBar;

  @NonNull
  public final RecyclerView premiumProductsRecycler;

  @NonNull
  public final AppCompatTextView premiumTitleTextView;

  /**
   * Typed as the project's banner widget, so the view with this id must be that class or a
   * subclass, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final PurchaseOfferBannerView purchaseOfferBanner;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so only bind can build an instance, after every lookup has succeeded.
   */
  private FragmentPremiumProductsEditAdBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView accountLabelNavigation,
      @NonNull CoinsAdInsertThankYouPageBinding coinsAdInsertThankYouPageContainer,
      @NonNull LinearLayout containerPremiumProducts, @NonNull ErrorView errorView,
      @NonNull AppCompatImageView premiumProductEmptyImage,
      @NonNull ProgressBar premiumProductsProgressBar, @NonNull RecyclerView premiumProductsRecycler,
      @NonNull AppCompatTextView premiumTitleTextView,
      @NonNull PurchaseOfferBannerView purchaseOfferBanner, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.accountLabelNavigation = accountLabelNavigation;
    this.coinsAdInsertThankYouPageContainer = coinsAdInsertThankYouPageContainer;
    this.containerPremiumProducts = containerPremiumProducts;
    this.errorView = errorView;
    this.premiumProductEmptyImage = premiumProductEmptyImage;
    this.premiumProductsProgressBar = premiumProductsProgressBar;
    this.premiumProductsRecycler = premiumProductsRecycler;
    this.premiumTitleTextView = premiumTitleTextView;
    this.purchaseOfferBanner = purchaseOfferBanner;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPremiumProductsEditAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against the parent for layout parameters but never lets the inflater attach.
   * Attachment happens only through the addView below, which needs a non-null parent whenever
   * attachToParent is true.
   */
  @NonNull
  public static FragmentPremiumProductsEditAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_premium_products_edit_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPremiumProductsEditAdBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the failure message can name the missing view.
    int id;
    // Every null check breaks out of this block to the throw after it. The lookups run in field
    // order and stop at the first failure, so later missing views go unreported until that one is
    // restored.
    missingId: {
      id = R.id.account_label_navigation;
      AppCompatTextView accountLabelNavigation = ViewBindings.findChildViewById(rootView, id);
      if (accountLabelNavigation == null) {
        break missingId;
      }

      id = R.id.coins_ad_insert_thank_you_page_container;
      View coinsAdInsertThankYouPageContainer = ViewBindings.findChildViewById(rootView, id);
      if (coinsAdInsertThankYouPageContainer == null) {
        break missingId;
      }
      // Binding the include here runs its own required-view checks before the remaining views of
      // this layout are looked up.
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

      id = R.id.premium_product_empty_image;
      AppCompatImageView premiumProductEmptyImage = ViewBindings.findChildViewById(rootView, id);
      if (premiumProductEmptyImage == null) {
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

      id = R.id.purchase_offer_banner;
      PurchaseOfferBannerView purchaseOfferBanner = ViewBindings.findChildViewById(rootView, id);
      if (purchaseOfferBanner == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The root is cast to LinearLayout at this point,
      // after the children have been verified.
      return new FragmentPremiumProductsEditAdBinding((LinearLayout) rootView,
          accountLabelNavigation, binding_coinsAdInsertThankYouPageContainer,
          containerPremiumProducts, errorView, premiumProductEmptyImage, premiumProductsProgressBar,
          premiumProductsRecycler, premiumTitleTextView, purchaseOfferBanner, toolbar);
    }
    // Turns the id left by the failed step into its resource name; a missing banner, for example,
    // yields a message ending in ":id/purchase_offer_banner".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
