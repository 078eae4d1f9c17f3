/*
 * Fills five total and change pairs of text views through one shared show helper, and reveals two
 * optional rows on request. Each setter takes the total as already formatted text and the change
 * as a number that show turns into a percentage with a sign.
 */
package com.oblera.android.ui.widget.account

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.oblera.android.core.extension.formatTwoDecimalsPrefix
import com.oblera.android.ui.databinding.AccountStatisticsViewBinding
import com.oblera.android.ui.extension.visible

/**
 * The last seven days of the account's ads: views, phone views, messages, calls and phone leads,
 * each with its change in percent.
 */
class AccountStatisticsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = AccountStatisticsViewBinding.inflate(LayoutInflater.from(context), this, true)

    private fun show(total: TextView, change: TextView, totalValue: String, changeValue: Double) {
        total.text = totalValue
        // Only a positive change gets an explicit plus. A negative or zero change gets no added
        // sign, so any minus comes from formatTwoDecimalsPrefix's own text. For example, 12.5
        // becomes a plus, then formatTwoDecimalsPrefix's text for 12.5, then %.
        change.text = "${if (changeValue > 0) "+" else ""}${changeValue.formatTwoDecimalsPrefix()}%"
    }

    /**
     * Each setter differs only in which pair of text views it passes to show, so a row with a new
     * statistic needs one more setter of the same form.
     */
    fun setAdsViews(totalViews: String, changeViews: Double) =
        show(binding.totalViewsTextView, binding.changeTotalViewsTextView, totalViews, changeViews)

    fun setPhoneViews(totalPhoneViews: String, changePhoneViews: Double) =
        show(binding.totalPhoneViewsTextView, binding.changeTotalPhoneViewsTextView, totalPhoneViews, changePhoneViews)

    fun setSentMessages(totalMails: String, changeMails: Double) =
        show(binding.totalMailsTextView, binding.changeTotalMailsTextView, totalMails, changeMails)

    fun setIncomingCalls(totalIncomingPhoneCalls: String, changeIncomingPhoneCalls: Double) =
        show(binding.totalCallViewsTextView, binding.changeTotalCallViewsTextView, totalIncomingPhoneCalls, changeIncomingPhoneCalls)

    /**
     * This setter writes the phoneMailClick views. Neither optional row has a hide method in this
     * class, so once a row is shown it stays shown for the life of the view.
     */
    fun setPhoneViewsLeads(totalPhoneViewsLeads: String, changePhoneViewsLeads: Double) =
        show(binding.totalPhoneMailClickTextView, binding.changeTotalPhoneMailClickMailsTextView, totalPhoneViewsLeads, changePhoneViewsLeads)

    /**
     * The incoming calls row, shown only to accounts that receive calls.
     */
    fun setVisibleAccountStaticsView() = binding.callViewStatisticsContainer.visible()

    /**
     * The phone leads row, shown only to shops.
     */
    fun setVisiblePhoneViewLeadContainer() = binding.phoneMailClickViewStatisticsContainer.visible()
}
