/*
 * Base for ad cells in a listing: each constructor adds the view the subclass builds in setupView,
 * and populate looks up a category icon before handing the item to bindData. The icon URL is null
 * whenever the item, its model, its ad or its category is missing, when the icon map is null, or
 * when the map has no entry for the category code. bindData is called in every case, even for a
 * null item.
 */
package com.oblera.scm.nextgenapp.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.oblera.scm.nextgenapp.models.AdDetailsApiModel;
import com.oblera.scm.nextgenapp.models.ListItem;
import com.oblera.scm.nextgenapp.utils.Utils;

import java.util.Map;

/**
 * An ad in a listing: the subclass makes its views once (setupView), and each ad it shows is
 * bound to them (bindData) with the icon of the ad's category, for ads without a photo.
 */
public abstract class DynamicAdView extends FrameLayout {

    private ListItem<AdDetailsApiModel> item;

    public DynamicAdView(Context context) {
        super(context);
        // setupView runs inside the superclass constructor, before subclass field initializers, so
        // it must not read subclass fields.
        addView(setupView(LayoutInflater.from(context)));
    }

    public DynamicAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addView(setupView(LayoutInflater.from(context)));
    }

    protected abstract View setupView(LayoutInflater inflater);

    public abstract void bindData(ListItem<AdDetailsApiModel> item, String categoryIconUrl);

    /**
     * Shows the item's ad.
     */
    public void populate(ListItem<AdDetailsApiModel> item) {
        // Kept for getItem even when it is null, so getItem always returns the last item passed
        // here.
        this.item = item;
        String categoryIconUrl = null;
        if (item != null && item.getModel() != null && item.getModel().ad != null
                && item.getModel().ad.category != null) {
            Map<String, String> icons = Utils.getCategoryIconsMap();
            if (icons != null) {
                categoryIconUrl = icons.get(item.getModel().ad.category.code);
            }
        }
        bindData(item, categoryIconUrl);
    }

    /**
     * The item shown, with its position in the list.
     */
    public ListItem<AdDetailsApiModel> getItem() {
        return item;
    }
}
