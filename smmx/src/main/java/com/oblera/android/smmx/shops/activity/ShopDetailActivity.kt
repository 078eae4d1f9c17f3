/*
 * Screen that hosts ShopDetailFragment inside shop_detail_container, with its layout inflated
 * through ActivityShopDetailBinding. Callers build the launch Intent with newIntent. fragment()
 * and containerId() supply the base class with the fragment to show and the container to place it
 * in.
 */
package com.oblera.android.smmx.shops.activity

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.MenuItem
import com.oblera.android.smmx.R
import com.oblera.android.smmx.databinding.ActivityShopDetailBinding
import com.oblera.android.smmx.framework.DaggerCompatViewBindingActivity
import com.oblera.android.smmx.shops.fragment.ShopDetailFragment

/**
 * Hosts the shop detail screen.
 * Use [newIntent] to pass the required shop id parameter.
 */
class ShopDetailActivity : DaggerCompatViewBindingActivity<ActivityShopDetailBinding>() {

    override val bindingInflater: (LayoutInflater) -> ActivityShopDetailBinding =
        ActivityShopDetailBinding::inflate

    /**
     * Tapping the toolbar home item goes back through super.onBackPressed. The method returns
     * false for every item, home included.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            super.onBackPressed()
        }
        return false
    }

    companion object {
        const val SHOP_ID = "shop_id"

        /**
         * context may be null and is passed to the Intent constructor unchanged. The id is stored
         * as a String extra under SHOP_ID, so a reader must use getStringExtra with that key.
         */
        fun newIntent(context: Context?, shopId: String): Intent {
            return Intent(context, ShopDetailActivity::class.java)
                .putExtra(SHOP_ID, shopId)
        }
    }

    override fun fragment() = ShopDetailFragment.newInstance()

    override fun containerId() = R.id.shop_detail_container
}
