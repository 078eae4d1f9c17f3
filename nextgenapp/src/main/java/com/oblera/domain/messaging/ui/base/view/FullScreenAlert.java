/*
 * A LinearLayout that shows a title and a subtitle, set either from XML attributes or in code
 * through Builder. Both paths fill the title and subtitle fields first and then call setUpViews,
 * which inflates the error layout into this view and copies those fields into its two text views,
 * so the fields must be set before that call.
 */
package com.oblera.domain.messaging.ui.base.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.oblera.domain.messaging.ui.R;

public class FullScreenAlert extends LinearLayout {
    String title;
    String subtitle;

    /**
     * No AttributeSet reaches the superclass here, so only the Builder values apply.
     */
    private FullScreenAlert(Builder builder) {
        super(builder.context);
        this.title = builder.title;
        this.subtitle = builder.subtitle;
        setUpViews();
    }

    private FullScreenAlert(Context context) {
        this(context, null);
    }

    public FullScreenAlert(Context context, AttributeSet attrs) {
        super(context, attrs);

        // getString returns null for an attribute left out of the XML, which leaves that text view
        // empty.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.mcAlertView, 0, 0);

        title = array.getString(R.styleable.mcAlertView_mcTitleText);
        subtitle = array.getString(R.styleable.mcAlertView_mcSubtitleText);

        array.recycle();
        setUpViews();
    }

    private void setUpViews() {
        LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Attaching to this view puts the inflated children under it, which the findViewById calls
        // below rely on.
        layoutInflater.inflate(R.layout.mc_inbox_error_layout, this, true);
        TextView tvTitle, tvSubtitle;
        tvTitle = (TextView) findViewById(R.id.mcTitleText);
        tvSubtitle = (TextView) findViewById(R.id.mcSubtitleText);
        tvTitle.setText(title);
        tvSubtitle.setText(subtitle);
    }

    public static class Builder {
        private String title;
        private String subtitle;
        private Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder withTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder withSubtitle(String subtitle) {
            this.subtitle = subtitle;
            return this;
        }

        public FullScreenAlert build() {
            return new FullScreenAlert(this);
        }
    }
}
