/*
 * Feeds a ViewPager one GalleryItemFragment per ad in a list, and FragmentStatePagerAdapter
 * creates and discards those fragments as pages come into and leave range.
 */
package com.oblera.scm.nextgenapp.gallery.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.oblera.scm.nextgenapp.gallery.fragment.GalleryItemFragment;
import com.oblera.scm.nextgenapp.models.AdDetailsApiModel;

import java.util.ArrayList;
import java.util.List;

public class GalleryPagerAdapter extends FragmentStatePagerAdapter {


    List<AdDetailsApiModel> galleryItems = new ArrayList<>();

    public GalleryPagerAdapter(FragmentManager fm, List<AdDetailsApiModel> galleryItems) {
        super(fm);
        // A null list becomes empty, so getCount() returns 0 and no page is requested. A non-null
        // list is kept by reference.
        this.galleryItems = galleryItems == null ? new ArrayList<AdDetailsApiModel>() : galleryItems;
    }

    @Override
    public Fragment getItem(int position) {
        return GalleryItemFragment.newInstance(galleryItems.get(position));
    }

    @Override
    public int getCount() {
        return galleryItems.size();
    }

}
