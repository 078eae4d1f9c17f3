/*
 * TagsView calls it with the tag whose delete icon was tapped.
 */
package com.oblera.formui.tagview;

public interface OnDeleteTagClickListener {

    void onDeleteTagClick(Tag tag);
}
