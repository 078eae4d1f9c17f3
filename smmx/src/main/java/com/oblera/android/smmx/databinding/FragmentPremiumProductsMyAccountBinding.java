/*
 * Binds the fragment_premium_products_my_account layout. It has the same views as the plain
 * products screen plus a see-more text button. The inflate overloads create the tree and delegate
 * to bind. bind fetches each child by id in a fixed order, wraps the included coins insert in its
 * own binding, and builds the instance only if nothing is missing. A missing view makes bind throw
 * with that view's resource name instead of returning a partly filled object, so code using the
 * public fields can rely on none being null.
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

public final class FragmentPremiumProductsMyAccountBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout. bind enforces this with a cast, so changing the
   * layout's root element type breaks binding at run time.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Built from the container view by the included layout's binding, so its children are reached
   * through this field, not by searching this root.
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

  /**
   * Declared as a text view, not a Button. The view with this id must be an AppCompatTextView or a
   * subclass, or bind fails with a ClassCastException.
   */
  @NonNull
  public final AppCompatTextView seeMoreButton;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so an instance exists only after bind has found every view.
   */
  private FragmentPremiumProductsMyAccountBinding(@NonNull LinearLayout rootView,
      @NonNull CoinsAdInsertThankYouPageBinding coinsAdInsertThankYouPageContainer,
      @NonNull LinearLayout containerPremiumProducts, @NonNull ErrorView errorView,
      @NonNull AppCompatTextView premiumDescriptionTextView,
      @NonNull ProgressBar premiumProductsProgressBar, @NonNull RecyclerView premiumProductsRecycler,
      @NonNull AppCompatTextView premiumTitleTextView, @NonNull AppCompatTextView seeMoreButton,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.coinsAdInsertThankYouPageContainer = coinsAdInsertThankYouPageContainer;
    this.containerPremiumProducts = containerPremiumProducts;
    this.errorView = errorView;
    this.premiumDescriptionTextView = premiumDescriptionTextView;
    this.premiumProductsProgressBar = premiumProductsProgressBar;
    this.premiumProductsRecycler = premiumProductsRecycler;
    this.premiumTitleTextView = premiumTitleTextView;
    this.seeMoreButton = seeMoreButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPremiumProductsMyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed only so the inflater can resolve layout parameters; the inflater never
   * attaches. With attachToParent true the parent must be non-null, because the addView below runs
   * on it directly.
   */
  @NonNull
  public static FragmentPremiumProductsMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_premium_products_my_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPremiumProductsMyAccountBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the failure message can name the missing view.
    int id;
    // A null lookup breaks out of this labelled block straight to the throw. Since the lookups
    // stop there, fixing one missing view can reveal another one further down the list.
    missingId: {
      id = R.id.coins_ad_insert_thank_you_page_container;
      // findChildViewById searches the root's descendants, not the root itself, so a root that is
      // not a ViewGroup fails on this first lookup.
      View coinsAdInsertThankYouPageContainer = ViewBindings.findChildViewById(rootView, id);
      if (coinsAdInsertThankYouPageContainer == null) {
        break missingId;
      }
      // Binding the include immediately applies its own required-view checks before the rest of
      // this layout is examined.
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

      // Looked up after the title and before the toolbar, so when both are absent the see-more
      // button is the one named in the error.
      id = R.id.see_more_button;
      AppCompatTextView seeMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (seeMoreButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view, which is what backs the non-null
      // annotations on the fields.
      return new FragmentPremiumProductsMyAccountBinding((LinearLayout) rootView,
          binding_coinsAdInsertThankYouPageContainer, containerPremiumProducts, errorView,
          premiumDescriptionTextView, premiumProductsProgressBar, premiumProductsRecycler,
          premiumTitleTextView, seeMoreButton, toolbar);
    }
    // The id still holds the value from the step that failed; its resource name is appended to the
    // message, for example one ending ":id/see_more_button".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
