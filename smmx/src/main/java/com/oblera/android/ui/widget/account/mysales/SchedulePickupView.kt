/*
 * Shows a seller's pickup address and up to three pickup dates as radio buttons, and reports the
 * chosen date when the request button is tapped. Callers fill the address with
 * setSellerInformation and the dates with showDates, and register listeners. The checked button is
 * turned into a zero-based index only at click time.
 */
package com.oblera.android.ui.widget.account.mysales

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.oblera.android.ui.databinding.SchedulePickupViewBinding
import com.oblera.android.ui.extension.visible

class SchedulePickupView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        /**
         * setSellerInformation shows MEXICO_CITY in place of this region value; any other region
         * appears as given.
         */
        const val DF = "DF"
        const val MEXICO_CITY = "Ciudad de México"
    }

    private val binding: SchedulePickupViewBinding

    init {
        val inflater: LayoutInflater = LayoutInflater.from(context)
        binding = SchedulePickupViewBinding.inflate(inflater, this, true)
    }

    /**
     * The listener gets 0, 1 or 2 for the checked date, or -1 when none is checked, read at the
     * moment of the click; a null listener leaves a handler that does nothing.
     */
    fun setOnClickSchedulePickupRequestListener(listener: ((Int) -> Unit)?) {
        binding.schedulePickUpRequestButton.setOnClickListener {
            listener?.invoke(whenRadioButtonClicked())}
    }

    fun setOnClickTermsOfUseListener(listener: (() -> Unit)?) {
        binding.schedulePickUpTermsOfUseMessage.setOnClickListener { listener?.invoke() }
    }

    fun setSellerInformation(
        alias: String,
        contact: String,
        phone: String,
        exteriorInfo: String,
        interiorInfo: String,
        municipality: String,
        region: String,
        zipCode: String,
    ) {
        with(binding) {
            schedulePickUpAliasAddress.text = alias
            schedulePickUpContactAddress.text = contact
            schedulePickUpPhoneAddress.text = phone
            schedulePickUpExteriorInfo.text = exteriorInfo
            // The comma goes after the exterior part only when an interior part follows, so "12"
            // with an empty interior shows no trailing separator.
            if (interiorInfo.isNotEmpty()) {
                schedulePickUpExteriorInfo.append(", ")
            }
            schedulePickUpInteriorInfo.text = interiorInfo
            schedulePickUpMunicipality.text = municipality
            // Municipality and region always end in a comma because the zip code always follows
            // them.
            schedulePickUpMunicipality.append(", ")
            if (region == DF) schedulePickUpRegion.text = MEXICO_CITY
            else schedulePickUpRegion.text = region
            schedulePickUpRegion.append(", ")
            schedulePickUpZipCode.text = zipCode
        }
    }

    /**
     * Buttons take values in the map's key iteration order and only the first three entries are
     * used; buttons are made visible here but never hidden.
     */
    fun showDates(dates: Map<String, String>) {
        with(binding) {
            if (dates.isNotEmpty()) {
                schedulePickUpFirstDateRadioButton.visible()
                schedulePickUpFirstDateRadioButton.text = dates[dates.keys.elementAt(0)]
            }
            if (dates.size >= 2) {
                schedulePickUpSecondDateRadioButton.visible()
                schedulePickUpSecondDateRadioButton.text = dates[dates.keys.elementAt(1)]
            }
            if (dates.size >= 3) {
                schedulePickUpThirdDateRadioButton.visible()
                schedulePickUpThirdDateRadioButton.text = dates[dates.keys.elementAt(2)]
            }
        }
    }

    /**
     * RadioGroup reports -1 when nothing is checked, which falls through to the else branch.
     */
    private fun whenRadioButtonClicked() = with(binding.schedulePickUpDates.checkedRadioButtonId) {
        when (this) {
            binding.schedulePickUpFirstDateRadioButton.id -> 0
            binding.schedulePickUpSecondDateRadioButton.id -> 1
            binding.schedulePickUpThirdDateRadioButton.id -> 2
            else -> -1
        }
    }
}
