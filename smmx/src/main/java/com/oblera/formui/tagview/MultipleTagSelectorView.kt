/*
 * Declares what a multi-select tag view offers: supplying tags, preselecting by label, click
 * listening, enabling and building its views.
 */
package com.oblera.formui.tagview

/**
 * Interface for custom view.
 */
interface MultipleTagSelectorView {
    fun initializeViews()
    fun addTags(tags: List<Tag>?)
    fun setOnTagClickListener(listener: OnTagClickListener?)
    fun setEnabled(enabled: Boolean)
    fun setSelectedTag(tagLabelsToSelect: List<String>?)
}
