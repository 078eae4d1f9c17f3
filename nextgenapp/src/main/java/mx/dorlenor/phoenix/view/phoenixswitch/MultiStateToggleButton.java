/*
 * Reads android:entries from its XML attributes and adds one Button per entry to a horizontal row,
 * in entry order, so each button's child index equals its entry's position and
 * ToggleButton.setValue selects it by that index.
 */
package mx.dorlenor.phoenix.view.phoenixswitch;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

/**
 * A toggle of as many buttons as its android:entries name; tapping one makes it the value. The
 * first entry is on at start.
 */
public class MultiStateToggleButton extends ToggleButton {

    public MultiStateToggleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.entries});
        CharSequence[] entries = a.getTextArray(0);
        a.recycle();
        if (entries != null) {
            for (int i = 0; i < entries.length; i++) {
                final int position = i;
                Button button = new Button(context);
                button.setText(entries[i]);
                button.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setValue(position);
                    }
                });
                // Width 0 with weight 1 shares the row equally, so three entries give each button
                // a third of the width.
                addView(button, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            }
            // No listener can be set yet, so this first selection notifies no one; with no entries
            // no button exists and the value stays -1.
            setValue(0);
        }
    }
}
