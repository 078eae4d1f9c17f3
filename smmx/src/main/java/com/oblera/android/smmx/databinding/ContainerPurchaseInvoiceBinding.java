/*
 * Holds the views of the container_purchase_invoice layout, whose root CardView doubles as
 * invoiceContainer. The inflate methods funnel into bind. bind casts the root first and then finds
 * four text views by ID, failing with a NullPointerException that names the first missing one. All
 * fields are final and set once in the private constructor.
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

public final class ContainerPurchaseInvoiceBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView, since the invoice card is the layout's top-level view.
   */
  @NonNull
  public final CardView invoiceContainer;

  @NonNull
  public final AppCompatTextView invoiceEditDataTextView;

  @NonNull
  public final AppCompatTextView invoiceNotRequired;

  @NonNull
  public final AppCompatTextView invoiceRfcTextView;

  @NonNull
  public final AppCompatTextView invoiceTextView;

  private ContainerPurchaseInvoiceBinding(@NonNull CardView rootView,
      @NonNull CardView invoiceContainer, @NonNull AppCompatTextView invoiceEditDataTextView,
      @NonNull AppCompatTextView invoiceNotRequired, @NonNull AppCompatTextView invoiceRfcTextView,
      @NonNull AppCompatTextView invoiceTextView) {
    this.rootView = rootView;
    this.invoiceContainer = invoiceContainer;
    this.invoiceEditDataTextView = invoiceEditDataTextView;
    this.invoiceNotRequired = invoiceNotRequired;
    this.invoiceRfcTextView = invoiceRfcTextView;
    this.invoiceTextView = invoiceTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerPurchaseInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerPurchaseInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params during inflation. When attachToParent is true it must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.container_purchase_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerPurchaseInvoiceBinding bind(@NonNull View rootView) {
    // The cast comes before any lookup, so a root that is not a CardView fails at once with
    // ClassCastException instead of the missing-ID message.
    CardView invoiceContainer = (CardView) rootView;

    int id;
    // Each step records its ID before searching. A null result breaks to the error path with that
    // ID, and later views go unchecked.
    missingId: {
      id = R.id.invoice_edit_data_text_view;
      AppCompatTextView invoiceEditDataTextView = ViewBindings.findChildViewById(rootView, id);
      if (invoiceEditDataTextView == null) {
        break missingId;
      }

      id = R.id.invoice_not_required;
      AppCompatTextView invoiceNotRequired = ViewBindings.findChildViewById(rootView, id);
      if (invoiceNotRequired == null) {
        break missingId;
      }

      id = R.id.invoice_rfc_text_view;
      AppCompatTextView invoiceRfcTextView = ViewBindings.findChildViewById(rootView, id);
      if (invoiceRfcTextView == null) {
        break missingId;
      }

      id = R.id.invoice_text_view;
      AppCompatTextView invoiceTextView = ViewBindings.findChildViewById(rootView, id);
      if (invoiceTextView == null) {
        break missingId;
      }

      // Reached only when all four lookups found a view, so every field of the new binding is
      // non-null.
      return new ContainerPurchaseInvoiceBinding((CardView) rootView, invoiceContainer,
          invoiceEditDataTextView, invoiceNotRequired, invoiceRfcTextView, invoiceTextView);
    }
    // Example: if invoice_rfc_text_view is absent, id holds R.id.invoice_rfc_text_view and the
    // message ends in id/invoice_rfc_text_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
