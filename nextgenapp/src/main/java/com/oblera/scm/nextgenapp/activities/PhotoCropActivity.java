package com.oblera.scm.nextgenapp.activities;

import android.support.v4.app.Fragment;

import com.oblera.scm.nextgenapp.ui.fragments.PhotoCropFragment;

/**
 * Crops the account's photo ("photoUri" in the intent) before it is uploaded.
 */
public class PhotoCropActivity extends SingleFragmentActivity {

    @Override
    protected Fragment createFragment() {
        return PhotoCropFragment.newInstance();
    }
}
