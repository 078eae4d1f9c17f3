/*
 * Inflates its layout straight into itself on construction; having only a Context constructor, it
 * can be created from code but not from an XML layout.
 */
package mx.dorlenor.phoenix.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.oblera.scm.nextgenapp.R;

/**
 * One of the user's ads: picture, title, date, price, its counters and its action bar (statistics, edit, delete, bump).
 */
public class MyAdsItemView extends FrameLayout {

    public MyAdsItemView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.phoenix_my_ads_item_view, this, true);
    }
}
