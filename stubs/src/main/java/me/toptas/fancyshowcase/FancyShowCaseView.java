// Stand-in for FancyShowCaseView (a showcase/tooltip library that is not served): a dimmed overlay
// on the activity's window holding the given custom layout, placed over a focused view; a showcase
// built with showOnce(id) shows once per id on this device.
package me.toptas.fancyshowcase;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import me.toptas.fancyshowcase.listener.OnViewInflateListener;

public class FancyShowCaseView extends FrameLayout {
    private static final String PREFS = "FancyShowCaseViewPrefs";

    private final Activity activity;
    private final View focusView;
    private final int layoutId;
    private final OnViewInflateListener inflateListener;
    private final String showOnceId;

    private FancyShowCaseView(Builder builder) {
        super(builder.activity);
        activity = builder.activity;
        focusView = builder.focusView;
        layoutId = builder.layoutId;
        inflateListener = builder.inflateListener;
        showOnceId = builder.showOnceId;
        // No cut-out is drawn around the focused view, so the whole window is dimmed evenly,
        // unlike the real library, which leaves a highlighted spotlight over the focused view.
        setBackgroundColor(Color.argb(0xB3, 0, 0, 0));
        setClickable(true);
    }

    private SharedPreferences prefs() {
        return activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public void show() {
        if (showOnceId != null && prefs().getBoolean(showOnceId, false)) {
            return;
        }
        ViewGroup root = (ViewGroup) activity.getWindow().getDecorView();
        if (layoutId != 0) {
            View custom = LayoutInflater.from(activity).inflate(layoutId, this, false);
            addView(custom);
            if (inflateListener != null) {
                inflateListener.onViewInflated(custom);
            }
        }
        root.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (showOnceId != null) {
            prefs().edit().putBoolean(showOnceId, true).apply();
        }
    }

    public void hide() {
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            parent.removeView(this);
        }
    }

    /** The focused view's vertical centre in window coordinates (0 without a focused view). */
    public int getFocusCenterY() {
        if (focusView == null) return 0;
        int[] location = new int[2];
        focusView.getLocationInWindow(location);
        return location[1] + focusView.getHeight() / 2;
    }

    public int getFocusHeight() {
        return focusView == null ? 0 : focusView.getHeight();
    }

    public static class Builder {
        private final Activity activity;
        private View focusView;
        private int layoutId;
        private OnViewInflateListener inflateListener;
        private String showOnceId;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder focusOn(View view) {
            focusView = view;
            return this;
        }

        public Builder customView(int layoutResource, OnViewInflateListener listener) {
            layoutId = layoutResource;
            inflateListener = listener;
            return this;
        }

        public Builder showOnce(String id) {
            showOnceId = id;
            return this;
        }

        public FancyShowCaseView build() {
            return new FancyShowCaseView(this);
        }
    }
}
