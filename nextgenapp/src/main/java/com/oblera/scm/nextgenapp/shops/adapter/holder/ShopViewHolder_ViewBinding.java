/*
 * Looks up each of the six views ShopViewHolder uses by id and type and assigns them to its
 * package-visible fields. Unbind clears those fields again.
 */
package com.oblera.scm.nextgenapp.shops.adapter.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblera.scm.nextgenapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ShopViewHolder_ViewBinding implements Unbinder {
    private ShopViewHolder target;

    @UiThread
    public ShopViewHolder_ViewBinding(ShopViewHolder target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, when the id is missing from the inflated item
        // layout or the view has another type. A layout change without matching ids therefore
        // breaks holder creation.
        target.shopCover = Utils.findRequiredViewAsType(source, R.id.frame_shop_cover, "field 'shopCover'", ImageView.class);
        target.shopThumbnail = Utils.findRequiredViewAsType(source, R.id.shop_thubmnail, "field 'shopThumbnail'", CircleImageView.class);
        target.shopCategoryIcon = Utils.findRequiredViewAsType(source, R.id.category_icon_layout, "field 'shopCategoryIcon'", LinearLayout.class);
        target.shopName = Utils.findRequiredViewAsType(source, R.id.text_shop_name, "field 'shopName'", TextView.class);
        target.shopRegion = Utils.findRequiredViewAsType(source, R.id.text_shop_region, "field 'shopRegion'", TextView.class);
        target.shopAdsCounter = Utils.findRequiredViewAsType(source, R.id.shop_ads_counter, "field 'shopAdsCounter'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShopViewHolder target = this.target;
        // Reading the target into a local first lets the binding forget it before the fields are
        // nulled; a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.shopCover = null;
        target.shopThumbnail = null;
        target.shopCategoryIcon = null;
        target.shopName = null;
        target.shopRegion = null;
        target.shopAdsCounter = null;
    }
}
