/*
 * Wires the error row's container view to ErrorViewHolder.onItemError through a debouncing click
 * listener. It keeps that view so unbind can detach the listener and release both references.
 */
package com.oblera.scm.nextgenapp.shops.adapter.holder;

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
    @CallSuper
    public void unbind() {
        // Unbind may run only once, since a second call finds target already null and throws.
        // Clearing the listener stops later taps from reaching a released holder.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        containerErrorView.setOnClickListener(null);
        containerErrorView = null;
    }
}
