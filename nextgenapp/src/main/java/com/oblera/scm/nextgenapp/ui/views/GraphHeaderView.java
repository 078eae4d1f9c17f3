/*
 * Lays out a fixed square image beside a vertical column holding title and price, all built in
 * code; callers fill it through three setters.
 */
package com.oblera.scm.nextgenapp.ui.views;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.oblera.scm.nextgenapp.utils.PlaceholderUtility;

/**
 * The ad above its statistics graph: picture, title and price. An ad without a picture shows the
 * list's placeholder for its category code.
 */
public class GraphHeaderView extends LinearLayout {

    private final ImageView image;
    private final TextView title;
    private final TextView price;

    public GraphHeaderView(Context context) {
        this(context, null);
    }

    public GraphHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // Converts 72 dp to pixels: at density 2 the image is 144 px square.
        int size = (int) (72 * context.getResources().getDisplayMetrics().density);
        image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(VERTICAL);
        title = new TextView(context);
        price = new TextView(context);
        texts.addView(title);
        texts.addView(price);
        addView(image, new LayoutParams(size, size));
        // Width 0 with weight 1 gives the text column all the width the image leaves.
        addView(texts, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    public void setPrice(String text) {
        price.setText(text);
        // An empty or null price hides its line instead of leaving a blank gap.
        price.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    public void setImage(String url, String categoryCode) {
        // An empty or null URL gets a light gray placeholder bitmap chosen by the category code;
        // otherwise Glide loads the URL into the image.
        if (TextUtils.isEmpty(url)) {
            image.setImageBitmap(PlaceholderUtility.getBitmap(getContext(), Color.LTGRAY, 1,
                    PlaceholderUtility.getPlaceholderVersion(1, categoryCode)));
        } else {
            Glide.with(getContext()).load(url).into(image);
        }
    }
}
