/*
 * Derives and caches two images of a user's profile picture in app-private file storage: a blurred
 * background and a square thumbnail. Glide loads the picture as a Bitmap, either from a given path
 * or from a Facebook Graph picture URL sized to the blur dimensions. On success both derivations
 * start: the blur as a background job, and the thumbnail in an AsyncTask that also posts it on the
 * message bus. Callers read the files back with the getters, test them with the exists checks and
 * drop them with deleteProfileImages.
 */
package com.oblera.scm.nextgenapp;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.os.AsyncTask;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.view.WindowManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.oblera.scm.nextgenapp.backend.bus.messages.BitmapProfileMessage;
import com.oblera.scm.nextgenapp.utils.Utils;
import com.oblera.scm.nextgenapp.utils.jobs.CreateBitmapBlurJob;

import java.io.File;

public class UserProfileImagesManager {

    /**
     * Returns the fixed name blur_bg.png whatever the context, so only one blurred image is cached
     * in app storage.
     */
    private static String getBlurredProfileImageFileName(Context context) {
        return new StringBuilder()
                .append("blur_bg")
                .append(".png")
                .toString();
    }

    private static String getThumbImageFileName() {
        return new StringBuilder()
                .append("round")
                .append(".png")
                .toString();
    }

    /**
     * Takes the shorter display side as width and two thirds of it as height, then halves both; a
     * 1080x1920 display gives width 1080, height (int)(1080 × 0.6667) = 720, result 540x360.
     */
    private static Pair<Integer, Integer> getBlurredImageDimension(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        int width = Math.min(metrics.heightPixels, metrics.widthPixels);
        int height = (int) (width * 0.6667F);
        Integer widthInteger = width / 2;
        Integer heightInteger = height / 2;
        return  new Pair<>(widthInteger, heightInteger);
    }

    /**
     * Returns whatever Utils.loadBitmap gives for the cached file, including null when nothing is
     * loaded.
     */
    public static Bitmap getBlurredProfileImage(Context context) {
        String bmFileName = getBlurredProfileImageFileName(context);
        Bitmap bm = Utils.loadBitmap(context, bmFileName);
        return bm != null ? bm : null;
    }

    public static Bitmap getThumbProfileImage(Context context) {
        Bitmap bm = Utils.loadBitmap(context, getThumbImageFileName());
        return bm != null ? bm : null;
    }

    /**
     * True only when a regular file with the cache name exists; a directory of that name or any
     * exception during the lookup gives false.
     */
    public static boolean existsBlurredCacheFile(Context context) {
        boolean result = false;
        String bmFileName = getBlurredProfileImageFileName(context);
        String filePath;
        try {
            filePath = context.getFileStreamPath(bmFileName).toString();
            File file = new File(filePath);
            if (file.exists() && file.isFile()) {
                result = true;
            }
        } catch (Exception e) {
        }

        return result;
    }

    public static boolean existsThumbCacheFile(Context context) {
        boolean result = false;
        String bmFileName = getThumbImageFileName();
        String filePath;
        try {
            filePath = context.getFileStreamPath(bmFileName).toString();
            File file = new File(filePath);
            if (file.exists() && file.isFile()) {
                result = true;
            }
        } catch (Exception e) {
        }

        return result;
    }

    /**
     * Returns at once; the images are written later, and only if Glide delivers the bitmap to
     * onResourceReady.
     */
    public static void createProfileImages(final Context context, String filePath) {
        Glide.with(context)
                .asBitmap()
                .load(filePath)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        createBlurredImage(context, resource);
                        createThumbImage(context, resource);
                    }
                });
    }

    public static void createProfileImagesFromFacebook(final Context context, String facebookUserId) {
        Pair<Integer, Integer> blurImageDimension = getBlurredImageDimension(context);

        String facebookPictureUrl = "http://graph.facebook.com/v2.2/"
                + facebookUserId
                + "/picture?width="
                + blurImageDimension.first + "&height=" + blurImageDimension.second;

        Glide.with(context)
                .asBitmap()
                .load(facebookPictureUrl)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        createBlurredImage(context, resource);
                        createThumbImage(context, resource);
                    }
                });
    }

    /**
     * Removing both files lets the next create call regenerate the blurred image, which
     * createBlurredImage otherwise skips while its file exists.
     */
    public static void deleteProfileImages(Context context) {
        String bmFileName = getBlurredProfileImageFileName(context);
        File file = context.getFileStreamPath(bmFileName);
        if(file.exists()) {
            file.delete();
        }

        bmFileName = getThumbImageFileName();
        file = context.getFileStreamPath(bmFileName);
        if(file.exists()) {
            file.delete();
        }

    }

    private static void createBlurredImage(Context context, Bitmap bitmap) {
        // An existing blur file is kept, so a new picture does not replace the old blur until
        // deleteProfileImages runs.
        if (!UserProfileImagesManager.existsBlurredCacheFile(context)) {

            Pair<Integer, Integer> dimension = getBlurredImageDimension(context);
            String bmBlurFileName = getBlurredProfileImageFileName(context);

            // The blur is queued as a CreateBitmapBlurJob with the target size and file name,
            // added in the background rather than run on this thread.
            CreateBitmapBlurJob task = new CreateBitmapBlurJob(context, bitmap, dimension.first, dimension.second, bmBlurFileName);
            M.getJobManager()
                    .getJobManager()
                    .addJobInBackground(task);
        }
    }

    /**
     * Unlike the blur, the thumbnail is rebuilt on every call, without checking
     * existsThumbCacheFile.
     */
    private static void createThumbImage(final Context context, final Bitmap bitmap) {
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... params) {
                int thumbSize = Utils.dpToPx(context, (int) context.getResources().getDimension(R.dimen.scm_profile_image_size));
                // extractThumbnail centre-crops and scales the source to a square of thumbSize
                // pixels per side.
                Bitmap bitmapToSave = ThumbnailUtils.extractThumbnail(bitmap, thumbSize, thumbSize);

                // The message is posted before saving, so subscribers can receive the bitmap while
                // round.png is not yet written.
                M.getMessageBus().post(new BitmapProfileMessage(bitmapToSave));
                Utils.saveBitmap(context, bitmapToSave, getThumbImageFileName());
                return null;
            }
        }.execute();
    }
}
