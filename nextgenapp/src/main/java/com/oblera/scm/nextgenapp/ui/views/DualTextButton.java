/*
 * Builds a horizontal row in code: a label that takes all spare width, then a value text and a
 * small spinner that share the right edge. The label starts from the android:text attribute read
 * in the constructor. After that, callers either set the value text or switch the right side to
 * the spinner while the value loads. showSecondProgress and hideSecondProgress always swap the
 * two, so hideSecondProgress makes the value visible again even after hideSecondText.
 */
package com.oblera.scm.nextgenapp.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A row button with a label on the left (its android:text) and a value on the right (a count, a
 * balance). While the value loads a small spinner takes its place.
 */
public class DualTextButton extends LinearLayout {

    private final TextView firstText;
    private final TextView secondText;
    private final ProgressBar secondProgress;

    public DualTextButton(Context context) {
        this(context, null);
    }

    public DualTextButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setClickable(true);
        firstText = new TextView(context);
        secondText = new TextView(context);
        secondProgress = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        secondProgress.setVisibility(GONE);
        // Width 0 with weight 1 gives the label all the width left after the value and spinner are
        // measured, which pins those two to the right edge.
        addView(firstText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(secondText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(secondProgress, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // Only android:text is read, at index 0 of this one-entry array, and the TypedArray must
        // be recycled after the read, as the next lines do.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        firstText.setText(a.getText(0));
        a.recycle();
    }

    public TextView getFirstTextView() {
        return firstText;
    }

    public TextView getSecondTextView() {
        return secondText;
    }

    public void setFirstText(CharSequence text) {
        firstText.setText(text);
    }

    public void setFirstText(int resId) {
        firstText.setText(resId);
    }

    public void setFirstTextColor(int color) {
        firstText.setTextColor(color);
    }

    /** A drawable after the label (the "new" badge). */
    public void setFirstTextDrawable(int resId) {
        // The drawable goes in the end slot, after the label text; a resId of 0 removes it,
        // because 0 means no drawable for this call.
        firstText.setCompoundDrawablesWithIntrinsicBounds(0, 0, resId, 0);
    }

    public void setSecondText(CharSequence text) {
        secondText.setText(text);
    }

    public void setSecondTextColor(int color) {
        secondText.setTextColor(color);
    }

    public void setSecondTextBackground(int resId) {
        secondText.setBackground(ContextCompat.getDrawable(getContext(), resId));
    }

    public void showSecondText() {
        secondText.setVisibility(VISIBLE);
    }

    public void hideSecondText() {
        secondText.setVisibility(GONE);
    }

    public void showSecondProgress() {
        secondProgress.setVisibility(VISIBLE);
        // After either call of this pair, the spinner and the value are never visible together.
        secondText.setVisibility(GONE);
    }

    public void hideSecondProgress() {
        secondProgress.setVisibility(GONE);
        secondText.setVisibility(VISIBLE);
    }
}
