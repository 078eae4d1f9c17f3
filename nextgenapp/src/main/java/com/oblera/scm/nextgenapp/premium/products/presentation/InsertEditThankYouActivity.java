/*
 * Reuses the premium products screen with its own title. The load-and-buy flow is inherited; only
 * the launched class and the title differ.
 */
package com.oblera.scm.nextgenapp.premium.products.presentation;

import android.content.Context;
import android.content.Intent;

import com.oblera.scm.nextgenapp.R;
import com.oblera.scm.nextgenapp.payments.domain.model.Ad;

/**
 * The page after an ad is inserted (channel 6) or edited (channel 5): thanks, and the premium
 * products the ad can still be given.
 */
public class InsertEditThankYouActivity extends PremiumProductsActivity {

    /**
     * Uses the parent's extra keys because the inherited onCreate reads AD and CHANNEL_ID. The
     * channel id goes on to the payment methods screen.
     */
    public static Intent newIntent(Context context, Ad ad, int channelId) {
        return new Intent(context, InsertEditThankYouActivity.class).putExtra(AD, ad).putExtra(CHANNEL_ID, channelId);
    }

    @Override
    protected int getTitleResId() {
        return R.string.insert_edit_thank_you_title;
    }
}
