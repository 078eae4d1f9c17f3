/*
 * Connects three view fields of OXXOConfirmationMultipleFragment to its layout: a RecyclerView
 * list, the terms checkbox and the product widget. The constructor looks up each id in source and
 * casts it, and it fails if any view is missing or has the wrong type. unbind clears the three
 * fields and throws if the bindings were already cleared.
 */
package com.oblera.scm.nextgenapp.premium.payment.oxxo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblera.scm.nextgenapp.R;

import mx.dorlenor.android.payments.library.view.widgets.ProductView;

public class OXXOConfirmationMultipleFragment_ViewBinding implements Unbinder {
    private OXXOConfirmationMultipleFragment target;

    @UiThread
    public OXXOConfirmationMultipleFragment_ViewBinding(OXXOConfirmationMultipleFragment target, View source) {
        this.target = target;

        // The checkbox and product widget use the same ids as the single-ad screen; only the list
        // is specific to this layout.
        target.list_ads = Utils.findRequiredViewAsType(source, R.id.oxxo_confirmation_list_ads, "field 'list_ads'", RecyclerView.class);
        target.acceptTermsPolicy = Utils.findRequiredViewAsType(source, R.id.oxxo_confirmation_terms_and_conditions, "field 'acceptTermsPolicy'", CheckBox.class);
        target.productView = Utils.findRequiredViewAsType(source, R.id.premium_product, "field 'productView'", ProductView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OXXOConfirmationMultipleFragment target = this.target;
        // Clearing target first makes a repeated unbind fail here rather than touch the fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.list_ads = null;
        target.acceptTermsPolicy = null;
        target.productView = null;
    }
}
