/*
 * Holds a divider row in the account menu; with no data to bind, it only wraps the inflated view.
 */
package com.oblera.android.smmx.account.menu.holder

import androidx.recyclerview.widget.RecyclerView
import com.oblera.android.ui.databinding.AccountItemMenuDividerBinding

class AccountItemMenuDividerViewHolder(binding: AccountItemMenuDividerBinding) :
    RecyclerView.ViewHolder(binding.root)
