/*
 * Butter Knife binding for PaymentInvoiceFragment: the constructor looks up each required view in
 * the inflated layout and assigns it to the fragment's matching field. It also wires the next_step
 * view to validateFields. unbind reverses this, nulling every field and removing the click
 * listener. It works only once, since the target is cleared on the first call. The ids used here
 * must match the @BindView ids on the fragment, because the fragment reads these fields directly.
 */
package com.oblera.scm.nextgenapp.premium.coins.sell.invoice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblera.scm.nextgenapp.R;

import mx.dorlenor.phoenix.view.phoenixswitch.MultiStateToggleButton;

public class PaymentInvoiceFragment_ViewBinding implements Unbinder {

    private PaymentInvoiceFragment target;

    private View nextStepView;

    @UiThread
    public PaymentInvoiceFragment_ViewBinding(final PaymentInvoiceFragment target, View source) {
        this.target = target;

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

        View view = Utils.findRequiredView(source, R.id.next_step, "method 'validateFields'");
        nextStepView = view;
        // DebouncingOnClickListener ignores clicks that follow one another before the main thread
        // resets it, so a quick double tap does not run validateFields twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.validateFields();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PaymentInvoiceFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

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

        // Removing the listener drops the view's reference to the anonymous class, which holds the
        // fragment.
        nextStepView.setOnClickListener(null);
        nextStepView = null;
    }
}
