/*
 * Common contract for tag selectors: take tags, mark a selection, report clicks, build views.
 */
package com.oblera.formui.tagview

interface SingleTagSelectorView {
    fun initializeViews()
    fun setTagClickListener(onTagClickListener: OnTagClickListener?)
    fun addTags(tagList: List<Tag>?)
    fun setSelectedTag(tag: String?)
    fun setEnabled(enabled: Boolean)
}
