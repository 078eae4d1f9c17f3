/*
 * Inflates the error layout into itself, so the layout's views become children of this
 * ConstraintLayout. Callers set the trace id's text and its visibility separately.
 */
package com.fenlelia.trust.feedback.input.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import viewutils.bindView

import res.FeedbackIds
import res.LayoutIds

/**
 * Shows an error with an icon, a message, a primary button and an optional trace id.
 */
internal class ErrorView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    private val icon by bindView<ImageView>(FeedbackIds.error_icon)
    private val message by bindView<TextView>(FeedbackIds.error_message)
    private val primaryButton by bindView<Button>(FeedbackIds.error_primary_button)
    private val traceId by bindView<TextView>(FeedbackIds.trace_id)

    init {
        LayoutInflater.from(context).inflate(LayoutIds.error_view, this, true)
    }

    /**
     * A null value leaves the trace id view empty.
     */
    fun setTraceId(traceIdText: String?) {
        traceId.text = traceIdText
    }

    /**
     * GONE rather than INVISIBLE, so a hidden trace id takes no space in the constraint layout.
     */
    fun setTraceIdVisible(visible: Boolean) {
        traceId.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
