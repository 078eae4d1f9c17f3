/*
 * ImageView helpers that load pictures with Glide. Each helper sets a placeholder shown while
 * loading and an image to use on failure. Remote URLs fall back either to a generic broken-image
 * icon or to a category icon chosen from the ad's vertical. A Base64-encoded SVG is decoded and
 * rendered locally before being handed to Glide.
 */
package com.oblera.android.ui.extension

import android.graphics.drawable.PictureDrawable
import android.util.Base64
import android.widget.ImageView

import androidx.annotation.DrawableRes

import com.caverock.androidsvg.SVG

import com.bumptech.glide.Glide
import com.oblera.android.core.categories.Ranges
import com.oblera.android.ui.R

import java.nio.charset.StandardCharsets

import com.bumptech.glide.request.RequestOptions

/**
 * Failed loads show ic_broken_image instead of the placeholder.
 */
fun ImageView.setUrl(url: String, @DrawableRes placeholder: Int = R.drawable.prado_placeholder) {
    val requestOptions = RequestOptions()
        .placeholder(placeholder)
        .error(R.drawable.ic_broken_image)

    Glide.with(this.context)
        .load(url)
        .apply(requestOptions)
        .into(this)
}

/**
 * The Ranges are checked top to bottom and the first one containing vertical wins. grey selects
 * the grey variant. A vertical outside every range gives ic_broken_image whatever grey is.
 */
private fun getPlaceholderByCategory(vertical: Int, grey: Boolean): Int = when (vertical) {
    in Ranges.REAL_ESTATE_CATEGORIES -> if (grey) R.drawable.ic_category_inmuebles_grey else R.drawable.ic_category_inmuebles
    in Ranges.VEHICLE_CATEGORIES -> if (grey) R.drawable.ic_category_vehiculos_grey else R.drawable.ic_category_vehiculos
    in Ranges.YOUR_HOME_AND_YOU_CATEGORIES -> if (grey) R.drawable.ic_category_hogar_grey else R.drawable.ic_category_hogar
    in Ranges.FREE_TIME_CATEGORIES -> if (grey) R.drawable.ic_category_tiempo_libre_grey else R.drawable.ic_category_tiempo_libre
    in Ranges.COMPUTER_AND_ELECTRONICS_CATEGORIES -> if (grey) R.drawable.ic_category_computacion_grey else R.drawable.ic_category_computacion
    in Ranges.JOB_CATEGORIES -> if (grey) R.drawable.ic_category_empleo_grey else R.drawable.ic_category_empleo
    in Ranges.SERVICES_CATEGORIES -> if (grey) R.drawable.ic_category_servicios_grey else R.drawable.ic_category_servicios
    in Ranges.BUSINESS_AND_INDUSTRY_CATEGORIES -> if (grey) R.drawable.ic_category_negocios_grey else R.drawable.ic_category_negocios
    else -> R.drawable.ic_broken_image
}

/**
 * A failed load shows the icon for the ad's category rather than a generic broken image. The error
 * drawable is set on the request builder after the options are applied.
 */
fun ImageView.setUrlAd(url: String, vertical: Int, grey: Boolean = false) {
    val requestOptions = RequestOptions()
        .placeholder(R.drawable.prado_placeholder)

    Glide.with(this.context)
        .load(url)
        .apply(requestOptions)
        .error(getPlaceholderByCategory(vertical, grey))
        .into(this)
}

/**
 * The string is Base64-decoded, read as UTF-8 SVG text, parsed with AndroidSVG, rendered to a
 * Picture and wrapped in a PictureDrawable for Glide.
 */
fun ImageView.setImageVector(icon: String) {
    try {
        val byteArray: ByteArray = Base64.decode(icon, Base64.DEFAULT)
        val svg = String(byteArray, StandardCharsets.UTF_8)

        val pictureDrawable = PictureDrawable(SVG.getFromString(svg).renderToPicture())

        Glide.with(this.context)
            .load(pictureDrawable)
            .apply(
                RequestOptions()
                    .placeholder(R.drawable.prado_placeholder)
                    .error(R.drawable.ic_total_check_report_warning)
            )
            .into(this)
    } catch (e: Exception) {
        // Bad Base64, an unparsable SVG or any other exception sets the warning icon directly,
        // without going through Glide.
        this.setImageResource(R.drawable.ic_total_check_report_warning)
    }
}
