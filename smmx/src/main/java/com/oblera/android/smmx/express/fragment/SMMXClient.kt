/*
 * Watches navigation inside the checkout WebView. Reaching the purchases page opens
 * MyPurchasesActivity and finishes the host activity, and the account page is blocked by returning
 * true. The WebView loads any other URL itself.
 */
package com.oblera.android.smmx.express.fragment

import android.content.Context
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.FragmentActivity
import com.oblera.android.smmx.express.activity.CheckoutWebActivity
import com.oblera.android.smmx.paymentanddelivery.activity.MyPurchasesActivity

internal class SMMXClient(
    val context: Context,
    val activity: FragmentActivity
) : WebViewClient() {

    override fun shouldOverrideUrlLoading(webView: WebView, url: String): Boolean {
        if (url == CheckoutWebActivity.MY_PURCHASES_URL) {
            context.startActivity(MyPurchasesActivity.newIntent(context))
            activity.finish()
        } else if (url == CheckoutWebActivity.MY_ACCOUNT_URL) {
            return true
        }
        return false
    }
}
