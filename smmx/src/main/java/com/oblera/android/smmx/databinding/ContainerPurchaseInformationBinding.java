/*
 * Holds the text views of the container_purchase_information layout together with its CardView
 * root. Either inflate method hands the inflated view to bind. bind looks up five text views by ID
 * in a fixed order and then reuses the root itself as purchaseOrderContainer. A missing view
 * aborts with a NullPointerException naming its ID, so a returned binding always has every field
 * filled.
 */
package com.oblera.android.smmx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblera.android.smmx.R;

public final class ContainerPurchaseInformationBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView productDescriptionTextView;

  @NonNull
  public final AppCompatTextView productLabelTextView;

  @NonNull
  public final AppCompatTextView productNameTextView;

  @NonNull
  public final AppCompatTextView productPriceLabelTextView;

  @NonNull
  public final AppCompatTextView productPriceTextView;

  /**
   * Refers to the same CardView as rootView, because the container is the layout's root rather
   * than a child.
   */
  @NonNull
  public final CardView purchaseOrderContainer;

  private ContainerPurchaseInformationBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView productDescriptionTextView,
      @NonNull AppCompatTextView productLabelTextView,
      @NonNull AppCompatTextView productNameTextView,
      @NonNull AppCompatTextView productPriceLabelTextView,
      @NonNull AppCompatTextView productPriceTextView, @NonNull CardView purchaseOrderContainer) {
    this.rootView = rootView;
    this.productDescriptionTextView = productDescriptionTextView;
    this.productLabelTextView = productLabelTextView;
    this.productNameTextView = productNameTextView;
    this.productPriceLabelTextView = productPriceLabelTextView;
    this.productPriceTextView = productPriceTextView;
    this.purchaseOrderContainer = purchaseOrderContainer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerPurchaseInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller must place getRoot into a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerPurchaseInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. The parent only supplies layout params, and the addView below
    // attaches when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.container_purchase_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any attachment happens before binding, so a lookup failure leaves the view already added to
    // the parent.
    return bind(root);
  }

  @NonNull
  public static ContainerPurchaseInformationBinding bind(@NonNull View rootView) {
    int id;
    // The first lookup that returns null breaks out with its ID still in id. Later views are not
    // checked, so only that first miss is reported.
    missingId: {
      id = R.id.product_description_text_view;
      AppCompatTextView productDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (productDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.product_label_text_view;
      AppCompatTextView productLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (productLabelTextView == null) {
        break missingId;
      }

      id = R.id.product_name_text_view;
      AppCompatTextView productNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (productNameTextView == null) {
        break missingId;
      }

      id = R.id.product_price_label_text_view;
      AppCompatTextView productPriceLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (productPriceLabelTextView == null) {
        break missingId;
      }

      id = R.id.product_price_text_view;
      AppCompatTextView productPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (productPriceTextView == null) {
        break missingId;
      }

      // Assigned from the root only after all five lookups succeed, because findChildViewById
      // never matches the root itself. A non-CardView root throws ClassCastException.
      CardView purchaseOrderContainer = (CardView) rootView;

      return new ContainerPurchaseInformationBinding((CardView) rootView,
          productDescriptionTextView, productLabelTextView, productNameTextView,
          productPriceLabelTextView, productPriceTextView, purchaseOrderContainer);
    }
    // Example: with product_price_text_view absent, id holds R.id.product_price_text_view and the
    // message ends in id/product_price_text_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
