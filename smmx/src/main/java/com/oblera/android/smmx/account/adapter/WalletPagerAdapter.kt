/*
 * Supplies the wallet pager's pages; the tab list only sets the page count, and each page is a new
 * fragment chosen by position.
 */
package com.oblera.android.smmx.account.adapter

import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.oblera.android.smmx.account.fragment.MyCoinsFragment
import com.oblera.android.smmx.account.fragment.TokensFragment
import com.oblera.android.smmx.framework.DaggerSupportViewBindingFragment

class WalletPagerAdapter(fragmentActivity: FragmentActivity, private val tabsList: List<String>) :
    FragmentStateAdapter(fragmentActivity) {

    override fun getItemCount(): Int = tabsList.size

    override fun createFragment(position: Int): DaggerSupportViewBindingFragment<out ViewBinding> {
        // Position 0 is coins and 1 is tokens; any further tab falls back to another coins page.
        return when (position) {
            0 -> MyCoinsFragment.newInstance()
            1 -> TokensFragment.newInstance()
            else -> MyCoinsFragment.newInstance()
        }
    }
}
