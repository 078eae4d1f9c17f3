/*
 * Binds one ProfileAd to a list row: bind first fills the image, title, price, parameter line and
 * date, then attaches the click callback to the row container. The parameter line is built in a
 * StringBuilder from the ad's detail map, using vehicle or real-estate keys chosen by category
 * code. That block is joined to the location with SEPARATOR, and the view is hidden when the
 * result is empty.
 */
package com.oblera.android.smmx.trust.adapter

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.oblera.android.core.categories.Ranges
import com.oblera.android.smmx.R
import com.oblera.android.smmx.databinding.ProfileAdItemBinding
import com.oblera.android.ui.extension.gone
import com.oblera.android.ui.extension.listTime
import com.oblera.android.ui.extension.setUrl
import com.oblera.android.ui.extension.visible
import com.oblera.android.user.trust.data.model.Ad
import com.oblera.android.user.trust.data.model.AdDetail
import com.oblera.android.user.trust.data.model.ProfileAd
import com.oblera.android.user.trust.data.model.getImageUrl

class ProfileHolder(private val binding: ProfileAdItemBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Both steps run on every bind because the holder is recycled across positions; skipping the
     * second would leave the click listener pointing at the previously bound ad.
     */
    fun bind(profileAd: ProfileAd, onClick: ((ProfileAd) -> Unit)?) {
        bindProfileAd(profileAd)
        bindProfileAdActions(profileAd, onClick)
    }

    private fun bindProfileAd(ad: ProfileAd) {
        with(binding) {
            profileAdItemImage.setUrl(ad.ad.thumbnail.getImageUrl("android_card_list"))
            profileAdItemTitleTextView.text = ad.ad.subject
            profileAdItemPriceTextView.text = ad.ad.adPrice.label
            showAdParameters(ad.ad)
            profileAdItemDate.text = root.context.listTime(ad.ad.listTime.value)
        }
    }

    private fun bindProfileAdActions(ad: ProfileAd, onClick: ((ProfileAd) -> Unit)?) {
        with(binding) {
            profileAdItemContainer.setOnClickListener(onMyAdClickListener(onClick, ad))
        }
    }

    /**
     * The listener captures this ad and callback; with a null callback the container still gets a
     * listener, so taps are consumed but do nothing.
     */
    private fun onMyAdClickListener(onClick: ((ProfileAd) -> Unit)?, profileAd: ProfileAd) =
        View.OnClickListener {
            onClick?.invoke(profileAd)
        }

    private fun showAdParameters(ad: Ad) {
        // Inside this block, context, visible() and gone() all refer to the parameters text view.
        val adsParams = with(binding.profileAdItemParameters) {
            val categoryCode = ad.category.code
            val parametersBuilder = when {
                // Vehicle is checked first, so a code in both ranges gets vehicle details; each
                // check is a closed range from first to last, so every code between the two ends
                // matches.
                categoryCode in Ranges.VEHICLE_CATEGORIES.first..Ranges.VEHICLE_CATEGORIES.last -> {
                    createVehicleParameters(ad.adDetailMap, context)
                }

                // Category 1100 is shown with the real estate parameters as well
                categoryCode in Ranges.REAL_ESTATE_CATEGORIES.first..Ranges.REAL_ESTATE_CATEGORIES.last || categoryCode == 1100 -> {
                    createRealEstateParameters(ad.adDetailMap, context)
                }

                else -> StringBuilder()
            }
            // SEPARATOR is added only after real details, so an ad without any reads as just its
            // location rather than starting with the separator.
            if (parametersBuilder.isNotEmpty()) {
                parametersBuilder.append(SEPARATOR)
            }
            parametersBuilder.append(ad.adLocation)

            // Checked after the location is appended, so the view is hidden only when there are no
            // details and the location is empty too; a real-estate ad with only a size gives
            // "<size> - <location>" and stays visible.
            if (parametersBuilder.isNotEmpty()) {
                visible()
            } else {
                gone()
            }

            parametersBuilder
        }
        binding.profileAdItemParameters.text = adsParams.toString()
    }

    private fun createVehicleParameters(
        detailMap: Map<String, AdDetail>,
        context: Context
    ): StringBuilder {
        val parametersBuilder = StringBuilder()
        if (detailMap.containsKey(CATEGORY_VEHICLE_MILEAGE)) {
            parametersBuilder.append(
                context.getString(
                    R.string.vehicle_param_millage,
                    detailMap[CATEGORY_VEHICLE_MILEAGE]?.single?.label
                )
            )
        }
        if (detailMap.containsKey(CATEGORY_VEHICLE_CUBICCMS)) {

            // Entries inside the block are joined by the vehicle_param_separator resource, while
            // SEPARATOR is used only before the location.
            if (parametersBuilder.isNotEmpty()) {
                parametersBuilder.append(
                    context.getString(R.string.vehicle_param_separator)
                )
            }

            parametersBuilder.append(
                context.getString(
                    R.string.vehicle_param_cubiccms,
                    detailMap[CATEGORY_VEHICLE_CUBICCMS]?.single?.label
                )
            )
        }
        if (detailMap.containsKey(CATEGORY_VEHICLE_GEARBOX)) {

            if (parametersBuilder.isNotEmpty()) {
                parametersBuilder.append(
                    context.getString(R.string.vehicle_param_separator)
                )
            }

            // Gearbox is appended as its bare label, unlike mileage and cubic capacity, which go
            // through format strings.
            parametersBuilder.append(detailMap[CATEGORY_VEHICLE_GEARBOX]?.single?.label)
        }

        return parametersBuilder
    }

    private fun createRealEstateParameters(
        detailMap: Map<String, AdDetail>,
        context: Context
    ): StringBuilder {
        val parametersBuilder = StringBuilder()
        // Size comes first and bare, so it never needs a leading separator.
        if (detailMap.containsKey(CATEGORY_REAL_ESTATE_SIZE)) {
            parametersBuilder.append(detailMap[CATEGORY_REAL_ESTATE_SIZE]?.single?.label)
        }

        if (detailMap.containsKey(CATEGORY_REAL_ESTATE_ROOMS)) {

            if (parametersBuilder.isNotEmpty()) {
                // Real-estate entries reuse the vehicle separator resource.
                parametersBuilder.append(context.getString(R.string.vehicle_param_separator))
            }

            parametersBuilder.append(
                context.getString(
                    R.string.real_estate_param_rooms,
                    detailMap[CATEGORY_REAL_ESTATE_ROOMS]?.single?.label
                )
            )
        }

        if (detailMap.containsKey(CATEGORY_REAL_ESTATE_BATHROOMS)) {

            if (parametersBuilder.isNotEmpty()) {
                parametersBuilder.append(context.getString(R.string.vehicle_param_separator))
            }

            parametersBuilder.append(
                context.getString(
                    R.string.real_estate_param_bathrooms,
                    detailMap[CATEGORY_REAL_ESTATE_BATHROOMS]?.single?.label
                )
            )
        }

        return parametersBuilder
    }

    companion object {
        /**
         * SEPARATOR joins the detail block to the location; the other constants are keys looked up
         * in the ad's detail map.
         */
        const val SEPARATOR = " - "

        // Vehicles params
        const val CATEGORY_VEHICLE_MILEAGE = "mileage"
        const val CATEGORY_VEHICLE_CUBICCMS = "cubiccms_text"
        const val CATEGORY_VEHICLE_GEARBOX = "gearbox"

        // Real estate params
        const val CATEGORY_REAL_ESTATE_SIZE = "size"
        const val CATEGORY_REAL_ESTATE_ROOMS = "rooms"
        const val CATEGORY_REAL_ESTATE_BATHROOMS = "bathrooms"
    }
}
