/*
 * Shows one list entry: it inflates its row layout into itself, then the setters fill the icon
 * image and the label text.
 */
package com.oblera.scm.nextgenapp.ui.views

import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.oblera.scm.nextgenapp.R

class BricksCollapsibleItem(context: Context?) : LinearLayout(context) {
    init {
        // Attaching the inflated views to this view lets the setters find them by id.
        LayoutInflater.from(context).inflate(R.layout.bricks_collapsible_item, this, true)
    }

    fun setIcon(icon: Int) {
        findViewById<ImageView>(R.id.image_bricks_icon).setImageResource(icon)
    }

    fun setLabel(title: String) {
        findViewById<TextView>(R.id.text_bricks_label).text = title
    }
}
