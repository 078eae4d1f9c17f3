/*
 * Clears the purchase cache held by AutoReplyDaysOfTheWeekUtil, but only once the billing library
 * class is found and the enabled flag is set. trackPurchases picks how the clearing is scheduled:
 * flushWhenReady when ConversationDao.isAvailable() is true, flushOnFallback otherwise, both under
 * the key "inapp". Both callbacks lead to clearPurchaseCache. Every entry point first checks
 * CrashGuard.isDisabled and passes any Throwable to CrashGuard.handleThrowable instead of
 * rethrowing it.
 */
package billing

import android.content.Context
import androidx.annotation.RestrictTo
import crashguard.CrashGuard

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
object PurchaseTracker {
    @JvmStatic
    fun trackPurchases(context: Context) {
        if (CrashGuard.isDisabled(PurchaseTracker::class.java)) {
            return
        }
        try {
            // The billing library is optional; nothing to track without it
            if (IntegrationClickUi.findClass("com.android.billingclient.api.Purchase") == null) {
                return
            }

            val autoReplyDaysOfTheWeekUtil2 =
                AutoReplyDaysOfTheWeekUtil.getInstance(context)
            if (autoReplyDaysOfTheWeekUtil2 == null) {
                return
            }
            // With the enabled flag false, nothing is scheduled and the call just returns.
            if (AutoReplyDaysOfTheWeekUtil.getEnabledFlag().get()) {
                if (ConversationDao.isAvailable()) {
                    autoReplyDaysOfTheWeekUtil2.flushWhenReady(
                        "inapp",
                        ::flushPurchasesWhenReady
                    )
                } else {
                    autoReplyDaysOfTheWeekUtil2.flushOnFallback(
                        "inapp",
                        ::flushPurchasesOnFallback
                    )
                }
            }
        } catch (th: Throwable) {
            CrashGuard.handleThrowable(th, PurchaseTracker::class.java)
        }
    }

    private fun flushPurchasesWhenReady() {
        if (CrashGuard.isDisabled(PurchaseTracker::class.java)) {
            return
        }
        try {
            clearPurchaseCache()
        } catch (th: Throwable) {
            CrashGuard.handleThrowable(th, PurchaseTracker::class.java)
        }
    }

    private fun flushPurchasesOnFallback() {
        if (CrashGuard.isDisabled(PurchaseTracker::class.java)) {
            return
        }
        try {
            clearPurchaseCache()
        } catch (th: Throwable) {
            CrashGuard.handleThrowable(th, PurchaseTracker::class.java)
        }
    }

    private fun clearPurchaseCache() {
        if (CrashGuard.isDisabled(this)) {
            return
        }
        try {
            // Filtering runs before the clear so it sees the cached purchases; if it throws, the
            // clear is skipped and the cache keeps its entries.
            ConversationDao.filterPurchases(
                AutoReplyDaysOfTheWeekUtil.getPurchaseCache(),
                AutoReplyDaysOfTheWeekUtil.getCacheKey()
            )
            AutoReplyDaysOfTheWeekUtil.getPurchaseCache().clear()
        } catch (th: Throwable) {
            CrashGuard.handleThrowable(th, this)
        }
    }
}
