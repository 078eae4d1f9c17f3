/*
 * Binds the two kinds of clickable account menu rows that share one layout. Main rows get a
 * resource icon, a title and an optional count, and the shop row is built from a nullable icon URL
 * and title. Each bind overload sets a debounced click on the row container and then fills the
 * views. Main-row clicks report the item id, while the shop click carries no argument.
 */
package com.oblera.android.smmx.account.menu.holder

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.oblera.android.smmx.R
import com.oblera.android.smmx.account.menu.model.AccountItemMenuData
import com.oblera.android.ui.databinding.AccountItemMenuViewBinding
import com.oblera.android.ui.extension.clickWithDebounce
import com.oblera.android.ui.extension.drawable
import com.oblera.android.ui.extension.getString
import com.oblera.android.ui.extension.gone
import com.oblera.android.ui.extension.setUrl
import com.oblera.android.ui.extension.visible

class AccountItemMenuViewHolder(private val binding: AccountItemMenuViewBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(data: AccountItemMenuData.AccountItemMainMenu, listener: (Int) -> Unit) {
        binding.itemMainContainer.clickWithDebounce {
            listener(data.id)
        }
        with(data) {
            setMainMenuItemData(icon, title, count)
        }
    }

    fun bind(data: AccountItemMenuData.AccountItemShopMenu, listener: () -> Unit) {
        binding.itemMainContainer.clickWithDebounce {
            listener()
        }
        with(data) {
            setAccountItemShopMenuData(this)
        }
    }

    private fun setMainMenuItemData(@DrawableRes icon: Int, @StringRes title: Int, count: Int?) {
        binding.run {
            titleMenuItem.setText(title)
            iconMenuItem.setImageDrawable(ContextCompat.getDrawable(root.context, icon))
            // The count is shown when present and hidden when null, so a recycled row never
            // keeps its old number on screen.
            count?.let {
                countMenuItem.visible()
                countMenuItem.text = it.toString()
            } ?: countMenuItem.gone()
        }
    }

    private fun setAccountItemShopMenuData(menu: AccountItemMenuData.AccountItemShopMenu) {
        binding.apply {
            // A non-null icon is loaded as a URL through setUrl; without one, the bundled
            // ic_my_shop drawable is shown.
            menu.icon?.let {
                iconMenuItem.setUrl(it)
            } ?: kotlin.run {
                iconMenuItem.setImageDrawable(root.context.drawable(R.drawable.ic_my_shop))
            }
            // A non-null title is put into the my_shop_type format string; otherwise the plain
            // my_shop text is used.
            menu.title?.let {
                titleMenuItem.text = root.getString(R.string.my_shop_type, it)
            } ?: kotlin.run {
                titleMenuItem.setText(R.string.my_shop)
            }
            // The shop row never shows a count, and hiding it also clears any count left over from
            // a main row this view held before.
            countMenuItem.gone()
        }
    }
}
