/*
 * Shows a list of image URLs in a ViewPager. The newIntent variants put the URLs, the start
 * position and the editable flag in the intent, optionally with per-image ids or a background
 * colour, and onCreate reads them back. Each page is an ImageView that Glide loads and that is
 * removed when the pager destroys it. Back and the remove button both end through
 * finishWithResult, which reports the current page with RESULT_OK.
 */
package com.oblera.scm.nextgenapp.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.oblera.scm.nextgenapp.R;

import java.util.ArrayList;

/**
 * An ad's images one at a time over the whole screen. The result's "EXTRAS_ARGUMENTS" bundle holds
 * the image shown last ("INDEX"); an editable gallery can also hand back the image to remove
 * ("REMOVE_IMAGE", and its id or URL as "URL").
 */
public class FullScreenGalleryActivity extends AppCompatActivity {

    /**
     * These are the extra keys shared by newIntent and onCreate; the result uses its own keys,
     * INDEX, REMOVE_IMAGE and URL.
     */
    private static final String URLS = "URLS";
    private static final String IDS = "IDS";
    private static final String POSITION = "POSITION";
    private static final String EDITABLE = "EDITABLE";
    private static final String COLOR = "COLOR";

    private ArrayList<String> urls;
    private ViewPager pager;

    public static Intent newIntent(Context context, ArrayList<String> urls, int position, boolean editable) {
        return new Intent(context, FullScreenGalleryActivity.class).putStringArrayListExtra(URLS, urls)
                .putExtra(POSITION, position).putExtra(EDITABLE, editable);
    }

    /**
     * ids must line up with urls index by index, because finishWithResult takes the removed
     * image's id from the pager's current index.
     */
    public static Intent newIntent(Context context, ArrayList<String> urls, int position, boolean editable, ArrayList<String> ids) {
        return newIntent(context, urls, position, editable).putStringArrayListExtra(IDS, ids);
    }

    /**
     * This variant sets a colour but no ids, so a removal reports the image's URL.
     */
    public static Intent newIntent(Context context, ArrayList<String> urls, int position, boolean editable, int color) {
        return newIntent(context, urls, position, editable).putExtra(COLOR, color);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_screen_gallery);
        urls = getIntent().getStringArrayListExtra(URLS);
        pager = (ViewPager) findViewById(R.id.gallery_pager);
        // The background is black when no colour was passed.
        pager.setBackgroundColor(getIntent().getIntExtra(COLOR, Color.BLACK));
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Each page's key object is its ImageView itself, so a page matches only its own
                // view.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView image = new ImageView(container.getContext());
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                Glide.with(FullScreenGalleryActivity.this).load(urls.get(position)).into(image);
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        // false skips the scroll animation, so the gallery opens directly on the requested page.
        pager.setCurrentItem(getIntent().getIntExtra(POSITION, 0), false);
        View remove = findViewById(R.id.gallery_remove_image);
        // The remove button is hidden unless the caller asked for an editable gallery.
        remove.setVisibility(getIntent().getBooleanExtra(EDITABLE, false) ? View.VISIBLE : View.GONE);
        remove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishWithResult(true);
            }
        });
    }

    @Override
    public void onBackPressed() {
        finishWithResult(false);
    }

    private void finishWithResult(boolean removeImage) {
        // This is the page on screen when the user leaves, for example 2 after two swipes forward
        // from position 0.
        int index = pager.getCurrentItem();
        Bundle result = new Bundle();
        result.putInt("INDEX", index);
        if (removeImage) {
            ArrayList<String> ids = getIntent().getStringArrayListExtra(IDS);
            result.putBoolean("REMOVE_IMAGE", true);
            // With ids passed, the id at that index is returned, for example ids [a, b] and index
            // 1 give b; without ids, the URL itself is returned.
            result.putString("URL", ids != null ? ids.get(index) : urls.get(index));
        }
        // Back also returns RESULT_OK, so a caller can tell a removal apart only by REMOVE_IMAGE.
        setResult(Activity.RESULT_OK, new Intent().putExtra(SingleFragmentActivity.EXTRAS_ARGUMENTS, result));
        finish();
    }
}
