/*
 * Binds a layout whose root view is itself the label. Because there is no child to find, bind
 * stores the one TextView both as the root and as labelTextView.
 */
package com.oblera.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.oblera.android.ui.R;

public final class SimpleTextItemBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView labelTextView;

    private SimpleTextItemBinding(@NonNull TextView rootView, @NonNull TextView labelTextView) {
        this.rootView = rootView;
        this.labelTextView = labelTextView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static SimpleTextItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SimpleTextItemBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.simple_text_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SimpleTextItemBinding bind(@NonNull View rootView) {
        // There are no lookups that could fail, so this is the only check before the cast. A null
        // root raises an NPE whose message is just the parameter name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Both fields receive the same object, and a root that is not a TextView throws
        // ClassCastException here.
        return new SimpleTextItemBinding((TextView) rootView, (TextView) rootView);
    }
}
