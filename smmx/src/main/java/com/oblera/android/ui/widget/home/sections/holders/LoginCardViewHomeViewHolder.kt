/*
 * Makes the login button call the given listener when tapped. With a null listener, the tap does
 * nothing.
 */
package com.oblera.android.ui.widget.home.sections.holders

import androidx.recyclerview.widget.RecyclerView
import com.oblera.android.ui.widget.home.LoginHomeCardView

public class LoginCardViewHomeViewHolder(private val loginHomeCardView: LoginHomeCardView) :
    RecyclerView.ViewHolder(loginHomeCardView) {
    public fun bind(listener: (() -> Unit)?) {
        loginHomeCardView.setLoginButtonListener {
            listener?.invoke()
        }
    }
}
