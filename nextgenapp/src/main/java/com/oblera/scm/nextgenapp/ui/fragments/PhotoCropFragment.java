/*
 * Lets the user crop and rotate a photo, then hands the result back to the hosting activity
 * through CropListener. The fragment is retained across configuration changes, and photoUri is
 * written and read only through onSaveState and onLoadState under the IMAGE key. When its view is
 * created, it loads the photo into a CropImageView, or reports cropError if loading fails. The
 * crop menu action saves the cropped bitmap to a temporary file and passes that file's Uri to
 * imageCropped.
 */
package com.oblera.scm.nextgenapp.ui.fragments;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.edmodo.cropper.CropImageView;
import com.oblera.scm.nextgenapp.R;
import com.oblera.scm.nextgenapp.utils.GraphicsUtils;

public class PhotoCropFragment extends StatefulFragment {
    private static final String TAG = "PhotoCropFragment";

    private CropListener mListener;
    private CropImageView mCropImageView;
    private Uri photoUri;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retained so that the fragment and its photoUri survive configuration changes.
        setRetainInstance(true);

        // The host activity must implement CropListener, or this cast fails.
        mListener = (CropListener) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The retained instance skips onCreate after a rotation, so the listener is refreshed
        // from the current activity here.
        mListener = (CropListener) getActivity();
        View view = inflater.inflate(R.layout.photo_crop, container, false);
        mCropImageView = (CropImageView) view.findViewById(R.id.crop_image_view);

        // A null result from loading photoUri is reported to the listener and leaves the crop view
        // without an image.
        Bitmap imageToCrop = GraphicsUtils.loadImageFromContent(getActivity(), photoUri);
        if (imageToCrop != null) {
            mCropImageView.setImageBitmap(imageToCrop);
        } else {
            mListener.cropError();
        }

        return view;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean consumed;

        switch (item.getItemId()) {
            case R.id.action_crop_image:
                // Crops the current selection, saves it to a temporary file and gives that file's
                // Uri to the listener.
                Bitmap croppedImage = mCropImageView.getCroppedImage();
                Uri croppedUri = GraphicsUtils.saveToTmpFile(getActivity(), croppedImage);
                mListener.imageCropped(croppedUri);
                consumed = true;
                break;
            case R.id.action_rotate_image:
                // Each press turns the image a further 90 degrees.
                mCropImageView.rotateImage(90);
                consumed = true;
                break;
            default:
                consumed = super.onOptionsItemSelected(item);
        }

        return consumed;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Adds the crop and rotate actions that onOptionsItemSelected handles.
        inflater.inflate(R.menu.photo_crop_menu, menu);
    }

    public static Fragment newInstance() {
        return new PhotoCropFragment();
    }

    @Override
    public void onSaveState(Bundle state) {
        // photoUri is stored under IMAGE here and read back under the same key in onLoadState.
        state.putParcelable("IMAGE", photoUri);
    }

    @Override
    public void onLoadState(Bundle state) {
        photoUri = state.getParcelable("IMAGE");
    }

    @Override
    public String getFragmentTag() {
        return TAG;
    }

    /**
     * Implemented by the host activity: imageCropped receives the Uri of the saved crop, and
     * cropError signals that the photo could not be loaded.
     */
    public interface CropListener {
        public void imageCropped(Uri imageUri);
        public void cropError();
    }
}
