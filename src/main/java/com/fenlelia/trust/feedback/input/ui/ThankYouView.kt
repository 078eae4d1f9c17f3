/*
 * Inflates its layout into itself and forwards the two button clicks to nullable callbacks.
 */
package com.fenlelia.trust.feedback.input.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import viewutils.bindView

import res.FeedbackIds
import res.LayoutIds

/**
 * A thank-you view with a primary button and a secondary button that can be hidden.
 */
internal class ThankYouView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    private val primaryButton by bindView<TextView>(FeedbackIds.thank_you_primary_button)
    private val secondaryButton by bindView<TextView>(FeedbackIds.thank_you_secondary_button)

    init {
        LayoutInflater.from(context).inflate(LayoutIds.thank_you_view, this, true)

        // Each callback is read at click time, so it can be assigned after construction; while it
        // is null, a click does nothing.
        primaryButton.setOnClickListener { primaryButtonClicked?.invoke() }
        secondaryButton.setOnClickListener { secondaryButtonClicked?.invoke() }
    }

    fun setSecondaryButtonVisible(visible: Boolean) {
        // GONE removes the secondary button from the layout instead of leaving a gap.
        secondaryButton.visibility = if (visible) View.VISIBLE else View.GONE
    }

    var primaryButtonClicked: (() -> Unit)? = null
    var secondaryButtonClicked: (() -> Unit)? = null
}
