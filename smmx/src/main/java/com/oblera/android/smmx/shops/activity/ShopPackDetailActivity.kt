/*
 * Screen that hosts ShopPackDetailFragment inside shop_pack_detail_container, with its layout
 * inflated through ActivityShopPackDetailBinding. It is launched with an Intent from newIntent,
 * which carries the shop id. fragment() and containerId() tell the base class what to show and
 * where to place it.
 */
package com.oblera.android.smmx.shops.activity

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.MenuItem
import com.oblera.android.smmx.R
import com.oblera.android.smmx.databinding.ActivityShopPackDetailBinding
import com.oblera.android.smmx.framework.DaggerCompatViewBindingActivity
import com.oblera.android.smmx.shops.fragment.ShopPackDetailFragment

class ShopPackDetailActivity : DaggerCompatViewBindingActivity<ActivityShopPackDetailBinding>() {

    override val bindingInflater: (LayoutInflater) -> ActivityShopPackDetailBinding =
        ActivityShopPackDetailBinding::inflate

    /**
     * The home (Up) item triggers back navigation, yet false is returned for every item.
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
         * Same key string as ShopDetailActivity.SHOP_ID. The id is stored as a String extra on an
         * Intent that targets this activity.
         */
        fun newIntent(context: Context?, shopId: String): Intent {
            return Intent(context, ShopPackDetailActivity::class.java)
                .putExtra(SHOP_ID, shopId)
        }
    }

    override fun fragment() = ShopPackDetailFragment.newInstance()

    override fun containerId() = R.id.shop_pack_detail_container
}
