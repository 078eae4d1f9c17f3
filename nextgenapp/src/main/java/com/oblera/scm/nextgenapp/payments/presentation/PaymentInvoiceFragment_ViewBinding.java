/*
 * Connects each view field of PaymentInvoiceFragment to its view in an inflated layout, and clears
 * those fields again. The constructor looks up every field by resource id inside the source view
 * and stores it on the target. unbind nulls the same fields and drops the target reference. The
 * fields are usable only between construction and unbind, and a second unbind throws.
 */
package com.oblera.scm.nextgenapp.payments.presentation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblera.scm.nextgenapp.R;

import mx.dorlenor.phoenix.view.phoenixswitch.MultiStateToggleButton;

public class PaymentInvoiceFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value here marks the binding as already cleared.
   */
  private PaymentInvoiceFragment target;

  @UiThread
  public PaymentInvoiceFragment_ViewBinding(PaymentInvoiceFragment target, View source) {
    this.target = target;

    // Each lookup is required and typed; the description string names the field in the error
    // raised when the id is absent or the view is of another type.
    target.name = Utils.findRequiredViewAsType(source, R.id.payment_invoice_name, "field 'name'", EditText.class);
    target.rfc = Utils.findRequiredViewAsType(source, R.id.payment_invoice_rfc, "field 'rfc'", EditText.class);
    target.street = Utils.findRequiredViewAsType(source, R.id.payment_invoice_street, "field 'street'", EditText.class);
    target.extnum = Utils.findRequiredViewAsType(source, R.id.payment_invoice_ext, "field 'extnum'", EditText.class);
    target.intnum = Utils.findRequiredViewAsType(source, R.id.payment_invoice_int, "field 'intnum'", EditText.class);
    target.zip = Utils.findRequiredViewAsType(source, R.id.payment_invoice_postal_code, "field 'zip'", EditText.class);
    target.suburb = Utils.findRequiredViewAsType(source, R.id.payment_invoice_suburb, "field 'suburb'", EditText.class);
    target.city = Utils.findRequiredViewAsType(source, R.id.payment_invoice_city, "field 'city'", EditText.class);
    target.municipality = Utils.findRequiredViewAsType(source, R.id.payment_invoice_municipality, "field 'municipality'", EditText.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.payment_invoice_state, "field 'state'", EditText.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.payment_invoice_email, "field 'email'", EditText.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.payment_invoice_phone_number, "field 'phone'", EditText.class);
    target.personType = Utils.findRequiredViewAsType(source, R.id.payment_invoice_person, "field 'personType'", MultiStateToggleButton.class);
    target.nationality = Utils.findRequiredViewAsType(source, R.id.payment_invoice_nationality, "field 'nationality'", MultiStateToggleButton.class);
    target.invoiceUsage = Utils.findRequiredViewAsType(source, R.id.payment_invoice_usage, "field 'invoiceUsage'", MultiStateToggleButton.class);
    target.nextButton = Utils.findRequiredViewAsType(source, R.id.next_step, "field 'nextButton'", Button.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentInvoiceFragment target = this.target;
    // Stops a second unbind, which would have no target left to clear.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the guard above trips on any later call.
    this.target = null;

    // Nulling the fields lets the views be released while the fragment object lives on, and any
    // later use of a field fails with NullPointerException.
    target.name = null;
    target.rfc = null;
    target.street = null;
    target.extnum = null;
    target.intnum = null;
    target.zip = null;
    target.suburb = null;
    target.city = null;
    target.municipality = null;
    target.state = null;
    target.email = null;
    target.phone = null;
    target.personType = null;
    target.nationality = null;
    target.invoiceUsage = null;
    target.nextButton = null;
    target.toolbar = null;
  }
}
