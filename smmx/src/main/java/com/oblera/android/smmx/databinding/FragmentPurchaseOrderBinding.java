/*
 * Inflates the fragment_purchase_order layout and exposes its LinearLayout root plus ten views.
 * These are a terms widget, a progress bar, four included containers held as their own bindings,
 * two buttons, a scroll view and a toolbar. Callers use either inflate overload, and both end in
 * bind. bind resolves the ids one by one in a fixed order and calls the private constructor only
 * once all ten are found. Any missing id stops the sequence with an exception naming that id, so
 * an instance never carries a null field.
 */
package com.oblera.android.smmx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblera.android.smmx.R;
import com.oblera.android.ui.widget.ads.AgreeTermsAndPolicies;

public final class FragmentPurchaseOrderBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AgreeTermsAndPolicies acceptTermsAndPoliciesTextView;

  @NonNull
  public final ProgressBar confirmLoading;

  /**
   * The four container fields hold bindings of included layouts, not views; their inner views are
   * reached through those bindings.
   */
  @NonNull
  public final ContainerPurchaseAdsDetailBinding containerPurchaseAdsDetailContainer;

  @NonNull
  public final ContainerPurchaseInformationBinding containerPurchaseInformationContainer;

  @NonNull
  public final ContainerPurchaseInvoiceBinding containerPurchaseInvoiceContainer;

  @NonNull
  public final ContainerPurchasePaymentMethodBinding containerPurchasePaymentMethodContainer;

  @NonNull
  public final AppCompatButton invoiceAddDataButton;

  @NonNull
  public final NestedScrollView purchaseOrderNestedScroll;

  @NonNull
  public final AppCompatButton purchaseOrderPayBottomBar;

  @NonNull
  public final Toolbar toolbar;

  private FragmentPurchaseOrderBinding(@NonNull LinearLayout rootView,
      @NonNull AgreeTermsAndPolicies acceptTermsAndPoliciesTextView,
      @NonNull ProgressBar confirmLoading,
      @NonNull ContainerPurchaseAdsDetailBinding containerPurchaseAdsDetailContainer,
      @NonNull ContainerPurchaseInformationBinding containerPurchaseInformationContainer,
      @NonNull ContainerPurchaseInvoiceBinding containerPurchaseInvoiceContainer,
      @NonNull ContainerPurchasePaymentMethodBinding containerPurchasePaymentMethodContainer,
      @NonNull AppCompatButton invoiceAddDataButton,
      @NonNull NestedScrollView purchaseOrderNestedScroll,
      @NonNull AppCompatButton purchaseOrderPayBottomBar, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.acceptTermsAndPoliciesTextView = acceptTermsAndPoliciesTextView;
    this.confirmLoading = confirmLoading;
    this.containerPurchaseAdsDetailContainer = containerPurchaseAdsDetailContainer;
    this.containerPurchaseInformationContainer = containerPurchaseInformationContainer;
    this.containerPurchaseInvoiceContainer = containerPurchaseInvoiceContainer;
    this.containerPurchasePaymentMethodContainer = containerPurchasePaymentMethodContainer;
    this.invoiceAddDataButton = invoiceAddDataButton;
    this.purchaseOrderNestedScroll = purchaseOrderNestedScroll;
    this.purchaseOrderPayBottomBar = purchaseOrderPayBottomBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPurchaseOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachToParent false, so the caller must
    // add getRoot to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPurchaseOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false. This way the returned view is the layout root
    // rather than parent, and parent still supplies its layout params.
    View root = inflater.inflate(R.layout.fragment_purchase_order, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPurchaseOrderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block to the throw below, with id left on the
    // view that was missing. Later views are then not looked up at all.
    missingId: {
      id = R.id.accept_terms_and_policies_text_view;
      // The declared type on the left decides the cast applied to the generic result, so a view of
      // another class under this id fails with ClassCastException.
      AgreeTermsAndPolicies acceptTermsAndPoliciesTextView = ViewBindings.findChildViewById(rootView, id);
      if (acceptTermsAndPoliciesTextView == null) {
        break missingId;
      }

      id = R.id.confirm_loading;
      ProgressBar confirmLoading = ViewBindings.findChildViewById(rootView, id);
      if (confirmLoading == null) {
        break missingId;
      }

      id = R.id.container_purchase_ads_detail_container;
      // Found as a plain View and then passed to the container binding's bind. The null check
      // comes first, so a missing container is reported under its own id.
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

      id = R.id.container_purchase_invoice_container;
      View containerPurchaseInvoiceContainer = ViewBindings.findChildViewById(rootView, id);
      if (containerPurchaseInvoiceContainer == null) {
        break missingId;
      }
      ContainerPurchaseInvoiceBinding binding_containerPurchaseInvoiceContainer = ContainerPurchaseInvoiceBinding.bind(containerPurchaseInvoiceContainer);

      id = R.id.container_purchase_payment_method_container;
      View containerPurchasePaymentMethodContainer = ViewBindings.findChildViewById(rootView, id);
      if (containerPurchasePaymentMethodContainer == null) {
        break missingId;
      }
      ContainerPurchasePaymentMethodBinding binding_containerPurchasePaymentMethodContainer = ContainerPurchasePaymentMethodBinding.bind(containerPurchasePaymentMethodContainer);

      id = R.id.invoice_add_data_button;
      AppCompatButton invoiceAddDataButton = ViewBindings.findChildViewById(rootView, id);
      if (invoiceAddDataButton == null) {
        break missingId;
      }

      id = R.id.purchase_order_nested_scroll;
      NestedScrollView purchaseOrderNestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (purchaseOrderNestedScroll == null) {
        break missingId;
      }

      id = R.id.purchase_order_pay_bottom_bar;
      AppCompatButton purchaseOrderPayBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (purchaseOrderPayBottomBar == null) {
        break missingId;
      }

      // Other layouts use the same toolbar id, but the lookup searches only within rootView, so it
      // resolves to this layout's toolbar.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all ten lookups pass. The arguments must stay
      // in the constructor's parameter order, because the two AppCompatButton parameters share a
      // type and a swap would still compile.
      return new FragmentPurchaseOrderBinding((LinearLayout) rootView, acceptTermsAndPoliciesTextView, confirmLoading, binding_containerPurchaseAdsDetailContainer, binding_containerPurchaseInformationContainer, binding_containerPurchaseInvoiceContainer, binding_containerPurchasePaymentMethodContainer, invoiceAddDataButton, purchaseOrderNestedScroll, purchaseOrderPayBottomBar, toolbar);
    }
    // Example: if the terms widget is found but confirm_loading is not, id holds
    // R.id.confirm_loading, and the message ends with a name of the form
    // package:id/confirm_loading.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException so that no partly bound object escapes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
