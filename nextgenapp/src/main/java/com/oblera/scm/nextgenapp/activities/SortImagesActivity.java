/*
 * Hosts the image-sorting fragment. newIntent puts the image list into the state bundle under
 * P.Fragments.AD_IMAGES, and createFragment reads it back to build the fragment.
 */
package com.oblera.scm.nextgenapp.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.oblera.scm.nextgenapp.P;
import com.oblera.scm.nextgenapp.models.internal.AdImageData;
import com.oblera.scm.nextgenapp.ui.fragments.SortImagesFragment;

import java.util.ArrayList;

/**
 * Reorders an ad's images before it is sent; the new order comes back as the activity's result.
 */
public class SortImagesActivity extends SingleFragmentActivity {

    public static Intent newIntent(Context context, ArrayList<AdImageData> images) {
        Bundle args = new Bundle();
        args.putParcelableArrayList(P.Fragments.AD_IMAGES, images);
        return new Intent(context, SortImagesActivity.class).putExtra(EXTRAS_ARGUMENTS, args);
    }

    @Override
    protected Fragment createFragment() {
        // A state without the list, such as one from an intent not made by newIntent, hands null
        // to the fragment.
        ArrayList<AdImageData> images = getState().getParcelableArrayList(P.Fragments.AD_IMAGES);
        return SortImagesFragment.newInstance(images);
    }
}
