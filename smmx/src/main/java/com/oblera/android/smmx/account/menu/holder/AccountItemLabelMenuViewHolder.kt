/*
 * Binds a label-style menu row: a title from a string resource, an optional text colour and an
 * optional redirection icon, with clicks reporting the item's id to the given callback.
 */
package com.oblera.android.smmx.account.menu.holder

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.oblera.android.core.extension.orDefault
import com.oblera.android.smmx.R
import com.oblera.android.smmx.account.menu.model.AccountItemMenuData
import com.oblera.android.ui.databinding.AccountItemLabelMenuViewBinding
import com.oblera.android.ui.extension.clickWithDebounce
import com.oblera.android.ui.extension.visible

class AccountItemLabelMenuViewHolder(private val binding: AccountItemLabelMenuViewBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(data: AccountItemMenuData.AccountItemLabelMenu, listener: (Int) -> Unit) {
        // Set again on each bind, so a recycled row reports the id of the item it now shows.
        binding.itemMainContainer.clickWithDebounce {
            listener(data.id)
        }
        with(data) {
            setLabelMenuItemData(title, color, isRedirection.orDefault())
        }
    }

    private fun setLabelMenuItemData(@StringRes title: Int, @ColorRes color: Int?, redirection: Boolean) {
        binding.run {
            titleMenuItem.setText(title)
            // Without a colour, the text keeps whatever colour the view already has.
            color?.let {
                titleMenuItem.setTextColor(ContextCompat.getColor(root.context, color))
            }
            // When the flag is true, the redirection icon is made visible and given the
            // ic_safety_guide drawable.
            if (redirection) {
                redirectionMenuItem.visible()
                redirectionMenuItem.setImageDrawable(ContextCompat.getDrawable(root.context, R.drawable.ic_safety_guide))
            }
        }
    }
}
