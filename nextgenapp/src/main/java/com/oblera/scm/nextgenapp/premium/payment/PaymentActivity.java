package com.oblera.scm.nextgenapp.premium.payment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.oblera.scm.nextgenapp.M;
import com.oblera.scm.nextgenapp.activities.SingleFragmentActivity;
import com.oblera.scm.nextgenapp.backend.bus.messages.PaymentThankYouMessage;
import com.oblera.scm.nextgenapp.models.submodels.Ad;
import com.oblera.scm.nextgenapp.premium.payment.multipleads.MultipleAdsSelectionFragment;
import com.oblera.scm.nextgenapp.premium.payment.paymethod.SelectPaymentMethodFragment;
import com.squareup.otto.Subscribe;

import mx.dorlenor.android.payments.library.domain.models.PremiumProduct;

/**
 * The bump and insertion-fee payment funnel. Its input is the bundle under the "Ad" extra: the
 * product ("premium_product"), the ad ("ad", or "privateAd" for an ad just inserted), the
 * funnel's flags. A product with no ad starts with the choice of the ads to bump; otherwise the
 * funnel starts with the ways to pay. The thank-you page's button ends it with RESULT_OK.
 */
public class PaymentActivity extends SingleFragmentActivity {

    public static Intent newIntent(Context context) {
        return new Intent(context, PaymentActivity.class);
    }

    @Override
    protected Fragment createFragment() {
        Bundle args = getIntent().getBundleExtra("Ad");
        if (args == null) {
            args = new Bundle();
        }
        PremiumProduct premiumProduct = args.getParcelable("premium_product");
        Ad ad = args.getParcelable("ad");
        if (ad == null && !args.containsKey("privateAd")) {
            return MultipleAdsSelectionFragment.newInstance(premiumProduct);
        }
        boolean insertionFee = args.getBoolean("insertion_fee");
        return SelectPaymentMethodFragment.newInstance(ad, premiumProduct, null,
                insertionFee ? "adinsertionfee" : "myads", null, 0, insertionFee,
                args.getString("automart_package_name"), args.getString("professional_type"));
    }

    @Override
    protected void onResume() {
        super.onResume();
        M.getMessageBus().register(this);
    }

    @Override
    protected void onPause() {
        M.getMessageBus().unregister(this);
        super.onPause();
    }

    @Subscribe
    public void onThankYouDone(PaymentThankYouMessage message) {
        setResult(RESULT_OK);
        finish();
    }
}
