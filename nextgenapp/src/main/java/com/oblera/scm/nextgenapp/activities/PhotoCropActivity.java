/*
 * Hosts a PhotoCropFragment and acts as its CropListener. The intent's photoUri is passed on under
 * the argument key IMAGE. A successful crop returns RESULT_OK with the new uri as data.
 */
package com.oblera.scm.nextgenapp.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.oblera.scm.nextgenapp.ui.fragments.PhotoCropFragment;

/**
 * Crops the account's photo ("photoUri" in the intent) before it is uploaded; the cropped image's
 * uri comes back as the result's data.
 */
public class PhotoCropActivity extends SingleFragmentActivity implements PhotoCropFragment.CropListener {

    @Override
    protected Fragment createFragment() {
        Fragment fragment = PhotoCropFragment.newInstance();
        Bundle args = new Bundle();
        args.putParcelable("IMAGE", getIntent().getParcelableExtra("photoUri"));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void imageCropped(Uri imageUri) {
        setResult(RESULT_OK, new Intent().setData(imageUri));
        finish();
    }

    /**
     * A photo that can't be read is given up.
     */
    @Override
    public void cropError() {
        // finish without setResult leaves the caller with RESULT_CANCELED and no data.
        finish();
    }
}
