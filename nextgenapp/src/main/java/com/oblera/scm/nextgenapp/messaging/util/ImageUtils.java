/*
 * Makes downscaled JPEG copies of picked images in the app cache and returns a map from each
 * copy's absolute path to a localized caption. For each image, getImageResizeMap has
 * getBitmapFactory read the bounds and choose a sample size through calculateSize, decodes the
 * image at that size, and has getFileAbsolutePath write the copy and free the bitmap.
 */
package com.oblera.scm.nextgenapp.messaging.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.oblera.scm.nextgenapp.R;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ImageUtils {

    public static final int IMAGE_TARGET_LIMIT = 10;

    private static final String IMAGE_PREFIX_NAME = "MC_";
    private static final String IMAGE_FORMAT = ".jpg";
    private static final String IMAGE_FOLDER_FILE = ".imagesprovider";

    private static final String TAG = ImageUtils.class.getSimpleName();

    public static Map<String, String> getImageResizeMap(Context context, Intent data) {

        Map<String, String> result = new HashMap<>();
        if (data != null) {
            // The URIs are read from the IMAGE_URIS extra; a null intent or a missing or empty
            // list gives an empty map.
            List<Uri> selectedImages = data.getParcelableArrayListExtra("IMAGE_URIS");
            if (selectedImages != null && !selectedImages.isEmpty()){
                File tempImageDir = context.getCacheDir();

                try {
                    // The catch sits outside the loop, so an IOException on one image stops the
                    // rest, and the map is returned with only the copies written before it.
                    for ( Uri photoUri : selectedImages) {
                        BitmapFactory.Options options = getBitmapFactory(photoUri);
                        Bitmap bm = BitmapFactory.decodeFile(photoUri.getPath(), options);

                        // An image that cannot be decoded gives a null bitmap and is left out
                        // without an error.
                        if (bm != null) {
                            String imagePath = getFileAbsolutePath(bm, tempImageDir);
                            result.put(imagePath, context.getString(R.string.mc_image_text));
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }
        }
        return result;
    }

    private static BitmapFactory.Options getBitmapFactory(Uri photoUri) {
        String imagePath = photoUri.getPath();
        BitmapFactory.Options o = new BitmapFactory.Options();
        // A bounds-only decode fills outWidth and outHeight without loading pixels; the flag is
        // cleared afterwards so the caller's decode returns a real bitmap.
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imagePath, o);
        o.inSampleSize = calculateSize(o, 1000, 1000);
        o.inJustDecodeBounds = false;
        return o;
    }

    private static String getFileAbsolutePath(Bitmap bitmap, File rootPath) throws IOException {
        // createTempFile puts a unique part between MC_ and .jpg, so repeated calls do not
        // overwrite earlier copies.
        File mFile = File.createTempFile(IMAGE_PREFIX_NAME, IMAGE_FORMAT, rootPath);
        BufferedOutputStream mFileOutputStream = new BufferedOutputStream(new FileOutputStream(mFile));
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, mFileOutputStream);
        mFileOutputStream.flush();
        mFileOutputStream.close();
        // The bitmap is recycled here, so the caller must not use it after this call.
        bitmap.recycle();
        return mFile.getAbsolutePath();
    }

    /* Image Compression Helper */

    private static int calculateSize(BitmapFactory.Options photoSizeBounds, int maxDefaultImageScaleSize,
            int maxThumbImageScaleSize) {
        final int photoHeight = photoSizeBounds.outHeight;
        final int photoWidth = photoSizeBounds.outWidth;
        int inSampleSize = 1;

        // maxThumbImageScaleSize bounds the height, maxDefaultImageScaleSize bounds the width
        if (photoHeight > maxThumbImageScaleSize || photoWidth > maxDefaultImageScaleSize) {
            // Take a photo 4000 wide and 3000 high: the halves are 2000 and 1500, the loop doubles
            // the sample size from 1 to 2 and stops when the half height reaches 750, and the
            // final doubling gives 4, so it decodes at about 1000 by 750. A photo 1200 high and
            // 800 wide skips the loop and gets 2.
            final int halfHeight = photoHeight / 2;
            final int halfWidth = photoWidth / 2;

            // Largest power of 2 that keeps both half dimensions above the requested size
            while ((halfHeight / inSampleSize) > maxThumbImageScaleSize
                    && (halfWidth / inSampleSize) > maxDefaultImageScaleSize) {
                inSampleSize *= 2;
            }
            inSampleSize *= 2;
        }

        return inSampleSize;
    }
}
