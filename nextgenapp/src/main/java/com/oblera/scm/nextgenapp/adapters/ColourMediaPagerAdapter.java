/*
 * Builds each page as a fresh ImageView that Glide fills asynchronously, and hands the view itself
 * back as the page key. Because the key is the view, isViewFromObject compares by identity and
 * destroyItem can remove it directly.
 */
package com.oblera.scm.nextgenapp.adapters;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * An ad's pictures, one a page, on its category's colour; a tap on a picture goes to the click
 * listener (the full-screen gallery).
 */
public class ColourMediaPagerAdapter extends PagerAdapter {

    private final Context context;
    private final List<String> urls;
    /**
     * One listener is shared by every page, so it receives the tapped view but no page index from
     * this adapter.
     */
    private final View.OnClickListener onClickListener;
    private final int color;

    public ColourMediaPagerAdapter(Context context, List<String> urls, View.OnClickListener onClickListener, int color) {
        this.context = context;
        this.urls = urls;
        this.onClickListener = onClickListener;
        this.color = color;
    }

    @Override
    public int getCount() {
        return urls.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView image = new ImageView(context);
        // The colour shows in the space that FIT_CENTER leaves around the picture.
        image.setBackgroundColor(color);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        image.setOnClickListener(onClickListener);
        Glide.with(context).load(urls.get(position)).into(image);
        container.addView(image);
        return image;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
