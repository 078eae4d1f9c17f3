/*
 * Makes radio buttons nested at any depth act as one group. Each added child is walked by attach,
 * which gives every button without one an id and hooks the shared childListener. A user's tick
 * then runs setChecked, which walks the whole tree again and leaves only the matching button
 * checked. protectFromCheckedChange keeps those programmatic setChecked calls from re-entering the
 * listener, and checkedId holds the current choice.
 */
package com.oblera.scm.nextgenapp.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

/**
 * A radio group whose radio buttons may sit anywhere inside its rows (a premium package row holds
 * its button among texts and badges): checking one unchecks the others, and the listener hears
 * the checked button's id (-1 once cleared).
 */
public class RadioGroupPlus extends LinearLayout {

    public interface OnCheckedChangeListener {
        void onCheckedChanged(RadioGroupPlus group, int checkedId);
    }

    /**
     * -1 means no button is checked; check also takes it as the value that clears.
     */
    private int checkedId = -1;
    /**
     * True only while setChecked walks the tree, so the checks and unchecks made there are ignored
     * by childListener.
     */
    private boolean protectFromCheckedChange;
    private OnCheckedChangeListener listener;

    private final CompoundButton.OnCheckedChangeListener childListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton button, boolean isChecked) {
            // Unchecks come from setChecked's own walk or from a button losing its tick; only a
            // new tick selects.
            if (protectFromCheckedChange || !isChecked) {
                return;
            }
            setChecked(button.getId());
        }
    };

    public RadioGroupPlus(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public RadioGroupPlus(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    public int getCheckedRadioButtonId() {
        return checkedId;
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        // Every radio button inside the added child, at any depth, is wired as it is added.
        attach(child);
    }

    /** Checks the radio button with the id (unchecking the others); -1 clears. */
    public void check(int id) {
        // Checking the id that is already checked does nothing and fires no listener; -1 always
        // goes through, so clearing twice notifies twice.
        if (id != -1 && id == checkedId) {
            return;
        }
        setChecked(id);
    }

    public void clearCheck() {
        check(-1);
    }

    private void setChecked(int id) {
        protectFromCheckedChange = true;
        forEachRadio(this, id);
        protectFromCheckedChange = false;
        // checkedId is set before the listener runs, so getCheckedRadioButtonId already returns
        // the new id inside the callback.
        checkedId = id;
        if (listener != null) {
            listener.onCheckedChanged(this, id);
        }
    }

    /**
     * A button ends checked only if its id matches and the id isn't -1; with -1 every button ends
     * unchecked.
     */
    private void forEachRadio(View view, int checked) {
        if (view instanceof RadioButton) {
            ((RadioButton) view).setChecked(view.getId() == checked && checked != -1);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                forEachRadio(group.getChildAt(i), checked);
            }
        }
    }

    private void attach(View view) {
        if (view instanceof RadioButton) {
            RadioButton button = (RadioButton) view;
            // A button without an id gets a generated one, since the group tracks the choice by
            // id.
            if (button.getId() == View.NO_ID) {
                button.setId(View.generateViewId());
            }
            button.setOnCheckedChangeListener(childListener);
            // A button already ticked in the layout becomes the choice and the listener hears it;
            // with several ticked, the last one walked wins.
            if (button.isChecked()) {
                setChecked(button.getId());
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                attach(group.getChildAt(i));
            }
        }
    }
}
