/*
 * Inflates AccountSectionViewBinding into this layout and exposes its recycler and version text.
 * The recycler's adapter and layout manager are left to the caller.
 */
package com.oblera.android.ui.widget.account

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.oblera.android.ui.databinding.AccountSectionViewBinding

/**
 * The account screen's menu list, with the app version under it.
 */
class AccountSectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = AccountSectionViewBinding.inflate(LayoutInflater.from(context), this, true)

    val itemMenuRecycler: RecyclerView
        get() = binding.accountMenuRecycler

    /**
     * Reads back whatever the text view shows, so text set on that view by other code is returned
     * too.
     */
    var version: String
        get() = binding.versionTextView.text.toString()
        set(value) {
            binding.versionTextView.text = value
        }
}
