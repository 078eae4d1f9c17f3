/*
 * Feeds a RecyclerView with a mixed menu list of dividers, label rows, main rows and an optional
 * shop row, choosing a view type for each item and a matching holder for it. getItemViewType sorts
 * each entry into one of three type codes, onCreateViewHolder inflates the holder for that code,
 * and onBindViewHolder hands the item plus a click callback to the holder. Click callbacks live in
 * two nullable fields that the host sets. A shop row added later through setMyShop, and counts
 * changed through updateItemCount, are pushed to the list with item-level notifications.
 */
package com.oblera.android.smmx.account.menu.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.oblera.android.smmx.account.menu.holder.AccountItemLabelMenuViewHolder
import com.oblera.android.smmx.account.menu.holder.AccountItemMenuDividerViewHolder
import com.oblera.android.smmx.account.menu.holder.AccountItemMenuViewHolder
import com.oblera.android.smmx.account.menu.model.AccountItemMenuData
import com.oblera.android.smmx.account.menu.model.MY_SHOP
import com.oblera.android.ui.databinding.AccountItemLabelMenuViewBinding
import com.oblera.android.ui.databinding.AccountItemMenuDividerBinding
import com.oblera.android.ui.databinding.AccountItemMenuViewBinding

/**
 * Items arrive as Any; an entry that is none of the known AccountItemMenuData kinds gets the
 * main-row view type and is never bound.
 */
class AccountItemMenuAdapter(menuList: List<Any>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * A new list, so inserts here leave the caller's list untouched, but it holds the same item
     * objects, which updateItemCount changes in place.
     */
    private val itemMenuMutableList = menuList.toMutableList()
    /**
     * Read when a row is clicked, not when it is bound, so a listener set after rows are on screen
     * still takes effect; while null, clicks do nothing.
     */
    private var itemMenuClickListener: ((Int) -> Unit)? = null

    private var myShopItemClickListener: (() -> Unit)? = null

    override fun getItemCount(): Int = itemMenuMutableList.size

    /**
     * Inserts the shop row right after the first entry at index 1; the list must already hold at
     * least one item or add throws, and each call adds one more row.
     */
    fun setMyShop(shopIcon: String?, shopTitle: String?) {
        itemMenuMutableList.add(SHOP_POSITION, AccountItemMenuData.AccountItemShopMenu(MY_SHOP, shopTitle, shopIcon))
        notifyItemInserted(SHOP_POSITION)
    }

    fun setOnItemClickListener(listener: (Int) -> Unit) {
        this.itemMenuClickListener = listener
    }

    fun setOnMyShopItemClickListener(listener: () -> Unit) {
        this.myShopItemClickListener = listener
    }

    /**
     * Shop and main rows share ITEM_MENU and the same holder; onBindViewHolder tells them apart by
     * the item's class.
     */
    override fun getItemViewType(position: Int): Int {
        val item = itemMenuMutableList[position]
        return when {
            item is AccountItemMenuData.Divider -> DIVIDER
            item is AccountItemMenuData.AccountItemLabelMenu -> ITEM_LABEL_MENU
            else -> ITEM_MENU
        }
    }

    /**
     * Divider holders get no bind call, since their layout carries no data.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is AccountItemMenuViewHolder -> {
                val menuItem = itemMenuMutableList[position]
                when {
                    menuItem is AccountItemMenuData.AccountItemMainMenu -> {
                        holder.bind(menuItem) {
                            itemMenuClickListener?.invoke(it)
                        }
                    }
                    menuItem is AccountItemMenuData.AccountItemShopMenu -> {
                        holder.bind(menuItem) {
                            myShopItemClickListener?.invoke()
                        }
                    }
                }
            }
            is AccountItemLabelMenuViewHolder -> {
                val menuItem = itemMenuMutableList[position]
                // The cast holds because getItemViewType gives ITEM_LABEL_MENU only to label
                // items.
                with(menuItem as AccountItemMenuData.AccountItemLabelMenu) {
                    holder.bind(this) {
                        itemMenuClickListener?.invoke(it)
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            DIVIDER -> {
                AccountItemMenuDividerViewHolder(
                    AccountItemMenuDividerBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            ITEM_LABEL_MENU -> {
                AccountItemLabelMenuViewHolder(
                    AccountItemLabelMenuViewBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            else -> {
                AccountItemMenuViewHolder(
                    AccountItemMenuViewBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
        }
    }

    /**
     * Scans the whole list and updates every main row whose id matches. For example, menuId 3 with
     * itemCount 5 sets count 5 on each row with id 3 and redraws those rows. If no row matches,
     * nothing changes.
     */
    fun updateItemCount(menuId: Int, itemCount: Int) {
        for ((position, _) in itemMenuMutableList.withIndex()) {
            val menuItem = itemMenuMutableList[position]
            if (menuItem is AccountItemMenuData.AccountItemMainMenu && menuItem.id == menuId) {
                (itemMenuMutableList[position] as AccountItemMenuData.AccountItemMainMenu).count = itemCount
                notifyItemChanged(position)
            }
        }
    }

    companion object {
        private const val DIVIDER = 0
        private const val ITEM_MENU = 1
        private const val ITEM_LABEL_MENU = 2

        /**
         * Index just after the first entry, where setMyShop places the shop row.
         */
        private const val SHOP_POSITION = 1
    }
}
