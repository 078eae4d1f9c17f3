/*
 * Keeps a list of tags in step with its child views, with one inflated item per tag, wrapping onto
 * new lines as needed.
 */
package com.oblera.formui.tagview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout
import com.oblera.formui.R

/**
 * Shows tags in wrapping rows, each with its delete icon; a tap on the icon is handed to the
 * OnDeleteTagClickListener.
 */
class TagsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FlexboxLayout(context, attrs) {

    /**
     * Index i here is child view i. removeTag relies on that, so children must be added only
     * through addTag.
     */
    private val tags = mutableListOf<Tag>()
    private var onDeleteTagClickListener: OnDeleteTagClickListener? = null

    init {
        flexWrap = FlexWrap.WRAP
    }

    fun addTag(tag: Tag) {
        tags.add(tag)
        addView(tagView(tag))
    }

    fun addTags(tags: List<Tag>) {
        tags.forEach { addTag(it) }
    }

    fun removeTag(tag: Tag) {
        // indexOf compares by text, so the first tag with that text is the one removed.
        val index = tags.indexOf(tag)
        if (index >= 0) {
            tags.removeAt(index)
            removeViewAt(index)
        }
    }

    fun tagListSize() = tags.size

    fun setOnDeleteTagClickListener(listener: OnDeleteTagClickListener?) {
        onDeleteTagClickListener = listener
    }

    private fun tagView(tag: Tag): View =
        LayoutInflater.from(context).inflate(R.layout.formbuilder_tagview_item, this, false).apply {
            findViewById<TextView>(R.id.tag_item_text).text = tag.text
            // The other delete view stays hidden; only the drawable one is used, and it is shown
            // when the tag has an icon.
            findViewById<View>(R.id.tag_item_delete).visibility = View.GONE
            findViewById<ImageView>(R.id.tag_item_delete_drawable).apply {
                setImageDrawable(tag.deleteIcon)
                visibility = if (tag.deleteIcon != null) View.VISIBLE else View.GONE
                // The listener is read at tap time, so one set after tags were added still hears
                // their taps.
                setOnClickListener { onDeleteTagClickListener?.onDeleteTagClick(tag) }
            }
        }
}
