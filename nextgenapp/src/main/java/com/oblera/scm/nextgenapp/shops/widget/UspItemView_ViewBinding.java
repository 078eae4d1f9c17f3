/*
 * Binds and releases the two UspItemView child views by id. Construction looks up usp_icon and
 * usp_name in the source view and assigns them to the target's fields, and unbind sets them back
 * to null.
 */
package com.oblera.scm.nextgenapp.shops.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblera.scm.nextgenapp.R;

public class UspItemView_ViewBinding implements Unbinder {

    private UspItemView target;

    /**
     * Uses the target itself as the view to search, because its children are inflated into it.
     */
    @UiThread public UspItemView_ViewBinding(UspItemView target) {
        this(target, target);
    }

    @UiThread public UspItemView_ViewBinding(UspItemView target, View source) {
        this.target = target;

        target.uspIcon = Utils.findRequiredViewAsType(source, R.id.usp_icon, "field 'uspIcon'",
            ImageView.class);
        target.uspName =
            Utils.findRequiredViewAsType(source, R.id.usp_name, "field 'uspName'", TextView.class);
    }

    @CallSuper @Override public void unbind() {
        UspItemView target = this.target;
        // target is cleared right after this check, so a second unbind call fails here with
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.uspIcon = null;
        target.uspName = null;
    }
}
