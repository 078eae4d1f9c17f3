/*
 * Connects the fragment's five view fields to views in its layout, and clears them again. The
 * constructor looks up each id in the source view and casts the result to the field's type; unbind
 * nulls the same fields. The target reference is the state that lets unbind run only once.
 */
package com.oblera.scm.nextgenapp.insertionfee.presentation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblera.scm.nextgenapp.R;

public class ProfessionalThankYouPageFragment_ViewBinding implements Unbinder {
    private ProfessionalThankYouPageFragment target;

    @UiThread
    public ProfessionalThankYouPageFragment_ViewBinding(ProfessionalThankYouPageFragment target,
            View source) {
        this.target = target;

        // findRequiredViewAsType fails when the id is missing or the view has a different type,
        // and names the quoted field in the error.
        target.textProfessionalThankYou = Utils.findRequiredViewAsType(source,
                R.id.professional_thankyou_page_info, "field 'textProfessionalThankYou'", TextView.class);
        target.buttonProfessionalBuy = Utils.findRequiredViewAsType(source,
                R.id.professional_products_points_button, "field 'buttonProfessionalBuy'", Button.class);
        target.textProfessionalCoinsMessage = Utils.findRequiredViewAsType(source,
                R.id.automart_point_message_view, "field 'textProfessionalCoinsMessage'", TextView.class);
        target.textProfessionalCoins = Utils.findRequiredViewAsType(source,
                R.id.automart_points_info_view, "field 'textProfessionalCoins'", TextView.class);
        target.professionalImage = Utils.findRequiredViewAsType(source,
                R.id.professional_image, "field 'professionalImage'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProfessionalThankYouPageFragment target = this.target;
        // A second unbind throws, because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textProfessionalThankYou = null;
        target.buttonProfessionalBuy = null;
        target.textProfessionalCoinsMessage = null;
        target.textProfessionalCoins = null;
        target.professionalImage = null;
    }
}
