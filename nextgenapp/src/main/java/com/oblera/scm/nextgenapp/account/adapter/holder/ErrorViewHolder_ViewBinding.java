/*
 * Connects an ErrorViewHolder to its view. The constructor finds the required container_error view
 * and sends its clicks to onItemError through a debouncing listener. unbind removes that listener
 * and drops both references.
 */
package com.oblera.scm.nextgenapp.account.adapter.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblera.scm.nextgenapp.R;

public class ErrorViewHolder_ViewBinding implements Unbinder {
    private ErrorViewHolder target;

    private View containerErrorView;

    @UiThread
    public ErrorViewHolder_ViewBinding(final ErrorViewHolder target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails when the id is absent, and the text names the bound method for
        // that failure message.
        view = Utils.findRequiredView(source, R.id.container_error, "method 'onItemError'");
        containerErrorView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onItemError();
            }
        });
    }

    @Override
    @CallSuper public void unbind() {
        ErrorViewHolder target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        containerErrorView.setOnClickListener(null);
        containerErrorView = null;
    }
}
