/*
 * Binds the twelve EditText fields and two toggles of the invoice form into a
 * PaymentInvoiceFragment when constructed, and nulls all fourteen in unbind. This releases the
 * fragment's hold on the inflated view tree. Each lookup requires its id to be present in the
 * source view with the stated type, or construction fails with an error naming the field. unbind
 * works once: it clears target at the end, so a second call throws.
 */
package com.oblera.scm.nextgenapp.ui.fragments;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblera.scm.nextgenapp.R;

import mx.dorlenor.phoenix.view.phoenixswitch.MultiStateToggleButton;

public class PaymentInvoiceFragment_ViewBinding<T extends PaymentInvoiceFragment> implements Unbinder {
  protected T target;

  /**
   * Runs during ButterKnife.bind in the fragment's onCreateView. It assigns the fragment's
   * package-private fields directly, which is why it sits in the same package.
   */
  public PaymentInvoiceFragment_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted field name appears in the exception ButterKnife raises when this id is missing or
    // its view is not an EditText.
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
  }

  @Override public void unbind() {
    T target = this.target;
    // target is set to null only at the end of unbind, so this check turns a repeated unbind into
    // an immediate exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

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

    this.target = null;
  }
}
