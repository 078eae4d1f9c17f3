/*
 * Models each row of the account menu as one closed set of variants, so a `when` over them can be
 * exhaustive. Main entries use resource title and icon ids, shop entries use nullable strings, and
 * the divider has no data.
 */
package com.oblera.android.smmx.account.menu.model

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

sealed class AccountItemMenuData {

    data class AccountItemMainMenu(
            @AccountItemMenu val id: Int,
            @StringRes val title: Int,
            @DrawableRes val icon: Int,
            var count: Int? = null
    ) : AccountItemMenuData()

    data class AccountItemLabelMenu(
            @AccountItemMenu val id: Int,
            @StringRes val title: Int,
            @ColorRes val color: Int? = null,
            val isRedirection: Boolean? = null
    ) : AccountItemMenuData()

    data class AccountItemShopMenu(
            @AccountItemMenu val id: Int,
            val title: String?,
            val icon: String?
    ) : AccountItemMenuData()

    /**
     * This is a single shared instance because a divider carries no fields.
     */
    object Divider : AccountItemMenuData()
}
