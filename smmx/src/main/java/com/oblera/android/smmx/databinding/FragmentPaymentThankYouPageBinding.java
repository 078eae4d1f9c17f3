/*
 * Binds fragment_payment_thank_you_page, rooted in a LinearLayout, to one object holding seven
 * direct view references and nested bindings for four included containers. inflate builds the tree
 * and passes its root to bind; bind resolves eleven IDs in a fixed order, wrapping each include in
 * its own binding class as soon as it is found, and throws at the first absent ID. All fields are
 * final and assigned once in the private constructor.
 */
package com.oblera.android.smmx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblera.android.smmx.R;
import com.oblera.android.ui.widget.ads.offers.PurchaseOfferBannerView;

public final class FragmentPaymentThankYouPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LinearLayoutCompat; the lookup in bind fails with ClassCastException if the view with
   * this ID has an unrelated class.
   */
  @NonNull
  public final LinearLayoutCompat containerInfo;

  /**
   * This and the next three fields are bindings, not views: each wraps the root of an included
   * layout, and that layout's inner views are reached through it.
   */
  @NonNull
  public final ContainerPaymentMethodSuccessBinding containerPaymentMethodSuccessContainer;

  @NonNull
  public final ContainerPurchaseAdsDetailBinding containerPurchaseAdsDetailContainer;

  @NonNull
  public final ContainerPurchaseInformationBinding containerPurchaseInformationContainer;

  @NonNull
  public final ContainerTokensUseInfoBinding containerTokensUseInfoContainer;

  @NonNull
  public final AppCompatButton navigateMyAccountButton;

  @NonNull
  public final AppCompatTextView paymentHelpTextView;

  /**
   * Custom widget; the layout must use this class or a subclass under purchase_offer_banner.
   */
  @NonNull
  public final PurchaseOfferBannerView purchaseOfferBanner;

  @NonNull
  public final AppCompatTextView successDescriptionTextView;

  @NonNull
  public final AppCompatTextView successTextView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Twelve parameters in field order; bind passes them in the same order, so adding a view means
   * changing both the parameter list and the call.
   */
  private FragmentPaymentThankYouPageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutCompat containerInfo,
      @NonNull ContainerPaymentMethodSuccessBinding containerPaymentMethodSuccessContainer,
      @NonNull ContainerPurchaseAdsDetailBinding containerPurchaseAdsDetailContainer,
      @NonNull ContainerPurchaseInformationBinding containerPurchaseInformationContainer,
      @NonNull ContainerTokensUseInfoBinding containerTokensUseInfoContainer,
      @NonNull AppCompatButton navigateMyAccountButton,
      @NonNull AppCompatTextView paymentHelpTextView,
      @NonNull PurchaseOfferBannerView purchaseOfferBanner,
      @NonNull AppCompatTextView successDescriptionTextView,
      @NonNull AppCompatTextView successTextView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.containerInfo = containerInfo;
    this.containerPaymentMethodSuccessContainer = containerPaymentMethodSuccessContainer;
    this.containerPurchaseAdsDetailContainer = containerPurchaseAdsDetailContainer;
    this.containerPurchaseInformationContainer = containerPurchaseInformationContainer;
    this.containerTokensUseInfoContainer = containerTokensUseInfoContainer;
    this.navigateMyAccountButton = navigateMyAccountButton;
    this.paymentHelpTextView = paymentHelpTextView;
    this.purchaseOfferBanner = purchaseOfferBanner;
    this.successDescriptionTextView = successDescriptionTextView;
    this.successTextView = successTextView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentThankYouPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentThankYouPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false; when attachToParent is true the root is added below, which needs
    // a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_payment_thank_you_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentThankYouPageBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id first and breaks out of this block on null, so the code
    // after the block knows which view was absent; only a complete pass returns.
    missingId: {
      id = R.id.container_info;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // if the root is not a ViewGroup, which would make this first ID the one reported.
      LinearLayoutCompat containerInfo = ViewBindings.findChildViewById(rootView, id);
      if (containerInfo == null) {
        break missingId;
      }

      id = R.id.container_payment_method_success_container;
      View containerPaymentMethodSuccessContainer = ViewBindings.findChildViewById(rootView, id);
      if (containerPaymentMethodSuccessContainer == null) {
        break missingId;
      }
      // The nested binding is created right after its include is found, so if a later lookup
      // fails, the bindings already built are dropped with the exception.
      ContainerPaymentMethodSuccessBinding binding_containerPaymentMethodSuccessContainer = ContainerPaymentMethodSuccessBinding.bind(containerPaymentMethodSuccessContainer);

      id = R.id.container_purchase_ads_detail_container;
      View containerPurchaseAdsDetailContainer = ViewBindings.findChildViewById(rootView, id);
      if (containerPurchaseAdsDetailContainer == null) {
        break missingId;
      }
      ContainerPurchaseAdsDetailBinding binding_containerPurchaseAdsDetailContainer = ContainerPurchaseAdsDetailBinding.bind(containerPurchaseAdsDetailContainer);

      id = R.id.container_purchase_information_container;
      View containerPurchaseInformationContainer = ViewBindings.findChildViewById(rootView, id);
      if (containerPurchaseInformationContainer == null) {
        break missingId;
      }
      ContainerPurchaseInformationBinding binding_containerPurchaseInformationContainer = ContainerPurchaseInformationBinding.bind(containerPurchaseInformationContainer);

      id = R.id.container_tokens_use_info_container;
      View containerTokensUseInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (containerTokensUseInfoContainer == null) {
        break missingId;
      }
      ContainerTokensUseInfoBinding binding_containerTokensUseInfoContainer = ContainerTokensUseInfoBinding.bind(containerTokensUseInfoContainer);

      id = R.id.navigate_my_account_button;
      AppCompatButton navigateMyAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (navigateMyAccountButton == null) {
        break missingId;
      }

      id = R.id.payment_help_text_view;
      AppCompatTextView paymentHelpTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentHelpTextView == null) {
        break missingId;
      }

      id = R.id.purchase_offer_banner;
      PurchaseOfferBannerView purchaseOfferBanner = ViewBindings.findChildViewById(rootView, id);
      if (purchaseOfferBanner == null) {
        break missingId;
      }

      id = R.id.success_description_text_view;
      AppCompatTextView successDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (successDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.success_text_view;
      AppCompatTextView successTextView = ViewBindings.findChildViewById(rootView, id);
      if (successTextView == null) {
        break missingId;
      }

      // R.id.toolbar is also looked up by the payment methods binding; the search covers only this
      // root's subtree, so a toolbar outside it is never matched.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Cast to LinearLayout; another root class fails here even after all eleven children were
      // found.
      return new FragmentPaymentThankYouPageBinding((LinearLayout) rootView, containerInfo,
          binding_containerPaymentMethodSuccessContainer,
          binding_containerPurchaseAdsDetailContainer,
          binding_containerPurchaseInformationContainer,
          binding_containerTokensUseInfoContainer, navigateMyAccountButton, paymentHelpTextView,
          purchaseOfferBanner, successDescriptionTextView, successTextView, toolbar);
    }
    // Example: with success_text_view absent, the nine earlier lookups succeed and toolbar is
    // never searched, so id holds R.id.success_text_view and the NullPointerException message ends
    // in its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
