/*
 * Connects the four annotated view fields of CardConfirmationFragment to views in an inflated
 * layout, and clears them again on unbind. The constructor finds each id in the source view and
 * casts it to the field's type. unbind nulls the same fields, so the fragment holds no view
 * references afterwards.
 */
package com.oblera.scm.nextgenapp.premium.payment.card;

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

public class CardConfirmationFragment_ViewBinding implements Unbinder {
    private CardConfirmationFragment target;

    @UiThread
    public CardConfirmationFragment_ViewBinding(CardConfirmationFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails, naming the quoted field, when the id is absent or the view
        // has another type.
        target.acceptTermsPolicy = Utils.findRequiredViewAsType(source, R.id.payment_confirmation_terms_and_conditions,
                "field 'acceptTermsPolicy'", CheckBox.class);
        target.productView = Utils.findRequiredViewAsType(source, R.id.premium_product, "field 'productView'",
                ProductView.class);
        target.adThumbnail = Utils.findRequiredViewAsType(source, R.id.ad_thumbnail, "field 'adThumbnail'",
                ImageView.class);
        target.adTitle = Utils.findRequiredViewAsType(source, R.id.ad_title, "field 'adTitle'",
                TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CardConfirmationFragment target = this.target;
        // A second unbind throws, because the first one set the target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.acceptTermsPolicy = null;
        target.productView = null;
        target.adThumbnail = null;
        target.adTitle = null;
    }
}
