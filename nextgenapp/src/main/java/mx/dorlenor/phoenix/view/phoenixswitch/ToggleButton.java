/*
 * Abstract LinearLayout whose subclasses add the choices as children; setValue marks the child at
 * that index selected and all the others unselected.
 */
package mx.dorlenor.phoenix.view.phoenixswitch;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A row of choices of which one is on; value is the position of that choice. The listener hears
 * each change the user or setValue makes.
 */
public abstract class ToggleButton extends LinearLayout {

    /**
     * -1 means no choice is on yet.
     */
    private int value = -1;
    private OnValueChangedListener listener;

    public ToggleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnValueChangedListener(OnValueChangedListener listener) {
        this.listener = listener;
    }

    public int getValue() {
        return value;
    }

    /**
     * There is no range check: a position outside the children leaves all of them unselected but
     * is still stored and reported, and the listener also hears a repeat of the current value.
     */
    public void setValue(int position) {
        value = position;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == position);
        }
        if (listener != null) {
            listener.onValueChanged(position);
        }
    }

    public interface OnValueChangedListener {
        void onValueChanged(int position);
    }
}
