/*
 * Connects the four annotated view fields of OXXOConfirmationFragment to the views in its inflated
 * layout and later releases them. The constructor looks up each id in source and casts it to the
 * field's type, and it fails when a view is missing or has another type. unbind sets those fields
 * back to null and can succeed only once.
 */
package com.oblera.scm.nextgenapp.premium.payment.oxxo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblera.scm.nextgenapp.R;

import mx.dorlenor.android.payments.library.view.widgets.ProductView;

public class OXXOConfirmationFragment_ViewBinding implements Unbinder {
    private OXXOConfirmationFragment target;

    @UiThread
    public OXXOConfirmationFragment_ViewBinding(OXXOConfirmationFragment target, View source) {
        this.target = target;

        target.acceptTermsPolicy = Utils.findRequiredViewAsType(source, R.id.oxxo_confirmation_terms_and_conditions, "field 'acceptTermsPolicy'", CheckBox.class);
        target.productView = Utils.findRequiredViewAsType(source, R.id.premium_product, "field 'productView'", ProductView.class);
        target.adThumbnail = Utils.findRequiredViewAsType(source, R.id.ad_thumbnail, "field 'adThumbnail'", ImageView.class);
        target.adTitle = Utils.findRequiredViewAsType(source, R.id.ad_title, "field 'adTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OXXOConfirmationFragment target = this.target;
        // A second unbind call finds target already cleared and throws instead of clearing the
        // fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fragment's bound fields are null from here on, so they must not be used after
        // unbind.
        target.acceptTermsPolicy = null;
        target.productView = null;
        target.adThumbnail = null;
        target.adTitle = null;
    }
}
