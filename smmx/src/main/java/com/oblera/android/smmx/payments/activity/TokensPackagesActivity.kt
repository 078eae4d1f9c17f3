/*
 * Shows the token-packages screen. It supplies the view-binding inflater, the
 * TokensPackagesFragment to host and the container view id through overrides that its base
 * activity calls.
 */
package com.oblera.android.smmx.payments.activity

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.MenuItem
import com.oblera.android.smmx.R
import com.oblera.android.smmx.databinding.ActivityPremiumProductsTokensBinding
import com.oblera.android.smmx.framework.DaggerCompatViewBindingActivity
import com.oblera.android.smmx.payments.fragment.TokensPackagesFragment

class TokensPackagesActivity : DaggerCompatViewBindingActivity<ActivityPremiumProductsTokensBinding>() {

    override val bindingInflater: (LayoutInflater) -> ActivityPremiumProductsTokensBinding =
        ActivityPremiumProductsTokensBinding::inflate

    companion object {

        fun newIntent(context: Context) = Intent(context, TokensPackagesActivity::class.java)
    }

    /**
     * Pressing the toolbar home button runs the superclass back handling. False is returned for
     * every item, so no menu event is reported as consumed here, home included.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            super.onBackPressed()
        }
        return false
    }

    override fun fragment() = TokensPackagesFragment.newInstance()

    override fun containerId() = R.id.premium_products_tokens_ad_container
}
