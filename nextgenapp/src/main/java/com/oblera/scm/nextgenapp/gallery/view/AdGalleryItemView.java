/*
 * Shows a horizontally paged gallery of ads inside a dynamic ad row. setupView inflates a pager
 * container and sets up its ViewPager. populate later builds a GalleryPagerAdapter from the item's
 * gallery list, using the FragmentManager given at construction.
 */
package com.oblera.scm.nextgenapp.gallery.view;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;

import com.oblera.scm.nextgenapp.R;
import com.oblera.scm.nextgenapp.gallery.adapter.GalleryPagerAdapter;
import com.oblera.scm.nextgenapp.models.AdDetailsApiModel;
import com.oblera.scm.nextgenapp.models.ListItem;
import com.oblera.scm.nextgenapp.ui.views.DynamicAdView;

public class AdGalleryItemView extends DynamicAdView {

    /**
     * Gap between pages. setPageMargin takes pixels, so this spacing is not scaled for screen
     * density.
     */
    private static final int MARGIN_ITEMS_IN_PIXELS = 12;

    private ViewPager galleryViewPager;
    private GalleryPagerAdapter galleryPagerAdapter;
    private PagerContainer pagerContainer;
    private FragmentManager fragmentManager;

    public AdGalleryItemView(Context context, FragmentManager fragmentManager) {
        super(context);
        this.fragmentManager = fragmentManager;
    }

    @Override
    public void bindData(ListItem<AdDetailsApiModel> items, String categoryIconUrl) {
        // Intentionally empty: the items are filled in populate().
    }

    @Override
    protected View setupView(LayoutInflater inflater) {
        final View root = inflater.inflate(R.layout.gallery_view_pager, this, false);
        pagerContainer = (PagerContainer) root.findViewById(R.id.pager_container);
        galleryViewPager = pagerContainer.getViewPager();
        // With clipping turned off, child pages can draw outside the pager's bounds.
        galleryViewPager.setClipChildren(false);
        galleryViewPager.setPageMargin(MARGIN_ITEMS_IN_PIXELS);
        return root;
    }

    @Override
    public void populate(ListItem<AdDetailsApiModel> item) {
        super.populate(item);

        // If the item, its model or its gallery is null, the previous adapter stays in place. The
        // offscreen limit equals the page count, so every page is kept alive; e.g. 5 ads keep up
        // to 5 fragments on each side of the current one.
        if ((item != null) && (item.getModel() != null) && (item.getModel().getGallery() != null)) {
            galleryPagerAdapter = new GalleryPagerAdapter(fragmentManager, item.getModel().getGallery());
            galleryViewPager.setAdapter(galleryPagerAdapter);
            galleryViewPager.setOffscreenPageLimit(galleryPagerAdapter.getCount());
        }
    }

}
