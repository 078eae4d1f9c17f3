/*
 * Inflates its grid item layout into itself when constructed; lacking an AttributeSet constructor,
 * it cannot be declared in XML.
 */
package mx.dorlenor.phoenix.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.oblera.scm.nextgenapp.R;

/**
 * An ad of the listing's grid: picture, price, title, place, date and its badges.
 */
public class PhoenixAdGridItemView extends FrameLayout {

    public PhoenixAdGridItemView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.phoenix_ad_grid_item_view, this, true);
    }
}
