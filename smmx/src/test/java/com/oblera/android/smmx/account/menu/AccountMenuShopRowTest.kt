/*
 * Checks under Robolectric that the account menu adapter shows the title passed to setMyShop. It
 * gives the adapter one main entry, sets a shop, then creates and binds the holder at position 1
 * and reads its title view.
 */
package com.oblera.android.smmx.account.menu

import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import com.oblera.android.smmx.R
import com.oblera.android.smmx.account.menu.adapter.AccountItemMenuAdapter
import com.oblera.android.smmx.account.menu.holder.AccountItemMenuViewHolder
import com.oblera.android.smmx.account.menu.model.AccountItemMenuData
import com.oblera.android.ui.databinding.AccountItemMenuViewBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The account menu's shop row (AccountFragment.setMyShop) shows the user's shop under its own title. */
@RunWith(RobolectricTestRunner::class)
class AccountMenuShopRowTest {

    @Test
    fun shopRowShowsTheShopTitle() {
        // The themed wrapper lets inflated row views resolve the app's theme attributes.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val adapter = AccountItemMenuAdapter(listOf(AccountItemMenuData.AccountItemMainMenu(0, R.string.my_ads, R.drawable.ic_my_ads)))
        adapter.setMyShop(shopIcon = null, shopTitle = "Tienda Sol")

        val parent = FrameLayout(context)
        // The view type comes from position 1, where the test expects the shop row after the
        // single main entry.
        val holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(1)) as AccountItemMenuViewHolder
        adapter.onBindViewHolder(holder, 1)

        // Expected text uses the same format resource, so it holds in any locale.
        assertEquals(context.getString(R.string.my_shop_type, "Tienda Sol"), AccountItemMenuViewBinding.bind(holder.itemView).titleMenuItem.text.toString())
    }
}
