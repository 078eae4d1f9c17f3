/*
 * A header from the adapter toggles a nested items layout, which holds the adapter's rows and is
 * shown or hidden with a 200 ms fade. Every call to setAdapter or setSelectedItem rebuilds all
 * children from the adapter, so the header text and the marked row follow the adapter's state. The
 * expanded flag and any existing spinner survive a rebuild, and the children always go header,
 * items, spinner.
 */
package com.oblera.scm.nextgenapp.ui.views.containers;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

/**
 * A vertical group with a header row that expands or collapses the item rows below it. The
 * expand and collapse animations report to the listener set with {@link #setAnimationListener}.
 */
public class ExpandableLinearLayout<T> extends LinearLayout {

    private ExpandableBaseAdapter<T> adapter;
    /**
     * Created once and hidden; it becomes a child only when rebuild runs with an adapter set.
     */
    private final LinearLayout itemsLayout;
    /**
     * Created on the first toggleProgressAnimation call and re-added after each rebuild.
     */
    private ProgressBar progress;
    private View header;
    private boolean expanded;
    private Animation.AnimationListener animationListener;

    public ExpandableLinearLayout(Context context) {
        this(context, null);
    }

    public ExpandableLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        itemsLayout = new LinearLayout(context);
        itemsLayout.setOrientation(VERTICAL);
        itemsLayout.setVisibility(GONE);
    }

    public void setAdapter(ExpandableBaseAdapter<T> adapter) {
        this.adapter = adapter;
        rebuild();
    }

    public ExpandableBaseAdapter<T> getAdapter() {
        return adapter;
    }

    public void setAnimationListener(Animation.AnimationListener listener) {
        this.animationListener = listener;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setSelectedItem(T item) {
        if (adapter != null) {
            adapter.setSelectedItem(item);
            // A rebuild is needed because the header text and row selection are read from the
            // adapter only when the views are made.
            rebuild();
        }
    }

    /** Shows (or hides) a spinner in place of the items while a picked item takes effect. */
    public void toggleProgressAnimation(boolean show) {
        if (progress == null) {
            progress = new ProgressBar(getContext());
            // Added as the last child, below the items.
            addView(progress);
        }
        progress.setVisibility(show ? VISIBLE : GONE);
        // Items show only when the group is expanded and the spinner is hidden; hiding the spinner
        // while collapsed keeps them hidden.
        itemsLayout.setVisibility(show || !expanded ? GONE : VISIBLE);
    }

    public void toggle() {
        setExpanded(!expanded);
    }

    public void setExpanded(boolean expand) {
        expanded = expand;
        // Visibility is set before the fade starts; the listener, if one is set, gets the
        // animation's start and end callbacks.
        itemsLayout.setVisibility(expand ? VISIBLE : GONE);
        Animation animation = new AlphaAnimation(expand ? 0f : 1f, expand ? 1f : 0f);
        animation.setDuration(200);
        if (animationListener != null) {
            animation.setAnimationListener(animationListener);
        }
        itemsLayout.startAnimation(animation);
    }

    private void rebuild() {
        // Removes every child, the spinner included, so views from a previous adapter don't
        // linger.
        removeAllViews();
        itemsLayout.removeAllViews();
        if (adapter == null) {
            // With no adapter the layout stays empty.
            return;
        }
        header = adapter.getHeaderView(this);
        header.setOnClickListener(new OnClickListener() {
            @Override public void onClick(View v) {
                toggle();
            }
        });
        addView(header);
        for (int i = 0; i < adapter.getCount(); i++) {
            itemsLayout.addView(adapter.getItemView(i, itemsLayout));
        }
        addView(itemsLayout);
        // Keeps the current expanded state across rebuilds.
        itemsLayout.setVisibility(expanded ? VISIBLE : GONE);
        if (progress != null) {
            addView(progress);
        }
    }
}
