/*
 * Hosts the checkout web flow. The activity inflates its view binding and places a
 * CheckoutWebFragment in the checkout container. Its companion holds the URLs and cookie names
 * that the fragment and SMMXClient read.
 */
package com.oblera.android.smmx.express.activity

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import androidx.annotation.IdRes
import com.oblera.android.smmx.R
import com.oblera.android.smmx.databinding.CheckoutWebActivityBinding
import com.oblera.android.smmx.express.fragment.CheckoutWebFragment
import com.oblera.android.smmx.framework.DaggerCompatViewBindingActivity

class CheckoutWebActivity :
    DaggerCompatViewBindingActivity<CheckoutWebActivityBinding>() {

    override val bindingInflater: (LayoutInflater) -> CheckoutWebActivityBinding =
        CheckoutWebActivityBinding::inflate

    override fun fragment(): CheckoutWebFragment = CheckoutWebFragment.newInstance()

    @IdRes
    override fun containerId(): Int = R.id.checkout_web_container

    companion object {
        /**
         * SMMXClient compares loaded URLs against these two by exact string equality, so a query
         * string or trailing slash makes them not match.
         */
        const val MY_PURCHASES_URL = "https://www.classifieds.example/mi-cuenta/mis-compras"
        const val MY_ACCOUNT_URL = "https://www.classifieds.example/mi-cuenta/mis-anuncios"
        const val USERNAME_KEY = "usrnm"
        const val UUID_KEY = "uuid"
        const val TOKEN_TYPE_KEY = "tokenType"
        const val SESSION_HTTP_KEY = "session_http"
        const val SESSION_ID_KEY = "session_id"
        const val TOKEN_TYPE_WITH_SPACE = "tag:coordination.example,2013:api "
        const val TOKEN_TYPE = "tag:coordination.example,2013:api"
        const val ACCOUNT_ID = "accountId"
        const val AD_ID = "adId"

        /**
         * The ad id stored here under AD_ID is read back by CheckoutWebFragment to build the
         * checkout address.
         */
        fun newIntent(context: Context?, adId: String): Intent =
            Intent(context, CheckoutWebActivity::class.java)
                .putExtra(AD_ID, adId)
    }
}
