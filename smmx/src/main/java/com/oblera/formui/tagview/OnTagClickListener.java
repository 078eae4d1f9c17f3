/*
 * Implementers must supply the two-argument onTagClick; the form that also takes the view is
 * optional.
 */
package com.oblera.formui.tagview;

import android.view.View;

public interface OnTagClickListener {

    void onTagClick(Tag tag, int position);

    /**
     * Also told which tag view was clicked; does nothing unless overridden.
     */
    default void onTagClick(View view, Tag tag, int position) {
    }
}
