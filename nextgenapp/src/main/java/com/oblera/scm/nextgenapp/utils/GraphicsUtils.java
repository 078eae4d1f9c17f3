/*
 * Decodes, downsizes, rotates and re-encodes images picked by Uri so they fit limits read from the
 * app's image configuration, alongside small view, unit and color helpers. The main path is
 * getResizedImageUri: it reads the EXIF orientation, decodes only the bounds, asks getMaxImageSize
 * for a target box and a crop-or-scale flag, decodes again with a sample size from
 * calculateInSampleSize, then crops or scales and rotates through one Matrix and writes a JPEG
 * into the hidden directory that clearImagesDirectory empties. scaleImageForApi separately
 * re-encodes a bitmap until its JPEG size meets a byte limit. Every method is static; the only
 * shared state is the configuration reached through M and the files on disk.
 */
package com.oblera.scm.nextgenapp.utils;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import com.drew.imaging.ImageMetadataReader;
import com.drew.imaging.ImageProcessingException;
import com.drew.metadata.Metadata;
import com.drew.metadata.MetadataException;
import com.drew.metadata.exif.ExifIFD0Directory;
import com.oblera.scm.nextgenapp.M;
import com.oblera.scm.nextgenapp.R;
import com.oblera.scm.nextgenapp.models.submodels.ImagesConfig;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class GraphicsUtils {

    private static final String TAG = "GraphicsUtils";

    /**
     * JPEG quality used both for the temporary files written by getResizedImageUri and for
     * streamFromBitmap.
     */
    private static final int JPEG_COMPRESSION_QUALITY = 85;
    /**
     * Fallback width and height for getMaxImageSize when neither the configuration nor the heap
     * limit produced a bound.
     */
    private static int HARDCODED_MAX_IMAGE_BOUND = 1024;

    /**
     * Uses the system Resources, so the metrics are those of the whole display rather than of any
     * app-specific configuration.
     */
    public static int pixelsFromDensityPixel(int dp) {
        return pixelsFromDensityPixel(dp, Resources.getSystem().getDisplayMetrics());
    }

    /**
     * Adding 0.5 before the int cast rounds positive results to the nearest pixel, e.g. 3 dp at
     * density 1.5 gives 4.5 + 0.5 = 5.0, so 5 px instead of a truncated 4.
     */
    public static int pixelsFromDensityPixel(int dp, DisplayMetrics metrics) {
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics) + 0.5f);
    }

    /**
     * Detaches background drawables from the view tree and removes all
     * child views.
     */
    public static void unbindDrawables(View view) {
        // Clearing the callback stops the drawable from keeping a reference back to the view; the
        // recursion visits every child before removeAllViews detaches them, so nested groups are
        // unbound too.
        if (view.getBackground() != null) {
            view.getBackground().setCallback(null);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                unbindDrawables(((ViewGroup) view).getChildAt(i));
            }
            ((ViewGroup) view).removeAllViews();
        }
    }

    /**
     * Reads the raw size from options filled by a bounds-only decode, so call it after
     * BitmapFactory has run with inJustDecodeBounds set.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth,
            int reqHeight, boolean forCropping) {
        // Raw height and width of image
        final int height = options.outHeight;
        final int width = options.outWidth;
        return calculateInSampleSize(width, height, reqWidth, reqHeight, forCropping);
    }

    /**
     * Returns 1 when the image already fits. The first loop doubles while halving still stays
     * above both requested sides; the second then adds one at a time until the pixel count fits
     * the cap, so the result need not be a power of two. Example: 4000x3000 to 1000x750, not
     * cropping: the first loop stops at 2; the cap is 750000 and 12000000/4 and 12000000/9 are
     * still above it, so it ends at 4.
     */
    public static int calculateInSampleSize(int width, int height, int reqWidth, int reqHeight,
            boolean forCropping) {
        int inSampleSize = 1;

        if (height > reqHeight || width > reqWidth) {
            final int halfWidth = width / 2;
            final int halfHeight = height / 2;

            // Calculate the largest inSampleSize value that is a power of
            // 2 and keeps both
            // height and width larger than the requested height and width.
            while (halfHeight / inSampleSize > reqHeight && halfWidth / inSampleSize > reqWidth) {
                inSampleSize *= 2;
            }

            // This offers some additional logic in case the image has a strange
            // aspect ratio. For example, a panorama may have a much larger
            // width than height. In these cases the total pixels might still
            // end up being too large. So we continue to increase the
            // inSampleSize by one until the total pixels fit the cap.
            final float totalReqPixelsCap;
            // The cropping caller will cut the decoded image down afterwards, so twice the
            // requested pixel area is allowed to leave enough for the crop.
            if (forCropping) {
                totalReqPixelsCap = reqWidth * reqHeight * 2;
            } else {
                totalReqPixelsCap = reqWidth * reqHeight;
            }
            final float totalPixels = width * height;

            while (totalPixels * (1 / Math.pow(inSampleSize, 2)) > totalReqPixelsCap) {
                inSampleSize++;
            }
        }
        return inSampleSize;
    }

    /**
     * Returns 0 when the file cannot be read, which equals ORIENTATION_UNDEFINED, so callers
     * cannot tell a read failure from a missing tag.
     */
    public static int getExifInteger(final String path) {
        ExifInterface exifInterface;
        int exifOrientation = 0;
        try {
            exifInterface = new ExifInterface(path);
            exifOrientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_UNDEFINED);
        } catch (IOException e) {
        }
        return exifOrientation;
    }

    /**
     * Each EXIF orientation code maps to a clockwise angle; codes not listed leave the angle at 0.
     * With angle 0 the same Bitmap instance is returned, otherwise a new rotated bitmap, and the
     * input is never recycled here.
     */
    public static synchronized Bitmap getRotatedImage(Bitmap unratedBitmap, int exif) {
        int rotateBitmap = 0;
        Matrix matrix = new Matrix();
        switch (exif) {
        case ExifInterface.ORIENTATION_NORMAL:
            rotateBitmap = 0;
            break;
        case ExifInterface.ORIENTATION_UNDEFINED:
            rotateBitmap = 0;
            break;
        case ExifInterface.ORIENTATION_ROTATE_90:
            rotateBitmap = 90;
            break;
        case ExifInterface.ORIENTATION_ROTATE_180:
            rotateBitmap = 180;
            break;
        case ExifInterface.ORIENTATION_ROTATE_270:
            rotateBitmap = 270;
            break;
        case ExifInterface.ORIENTATION_FLIP_VERTICAL:
            rotateBitmap = 180;
            break;
        case ExifInterface.ORIENTATION_FLIP_HORIZONTAL:
            rotateBitmap = 0;
            break;
        case ExifInterface.ORIENTATION_TRANSVERSE:
            rotateBitmap = 270;
            break;
        case ExifInterface.ORIENTATION_TRANSPOSE:
            rotateBitmap = 90;
            break;
        }
        if (rotateBitmap != 0) {
            matrix.postRotate(rotateBitmap);
            unratedBitmap = Bitmap.createBitmap(unratedBitmap, 0, 0, unratedBitmap.getWidth(),
                    unratedBitmap.getHeight(), matrix, true);
        }
        return unratedBitmap;
    }

    /**
     * Returns null for a null or zero-sized source, the source itself when it already fits, and
     * otherwise a new bitmap shrunk uniformly so that both sides fit.
     */
    public static Bitmap scaleImage(Bitmap sourceImage, float maxWidth, float maxHeight,
            boolean recycleOriginal) {
        Bitmap ratedBitmap = null;
        if (sourceImage != null) {
            float photoW = sourceImage.getWidth();
            float photoH = sourceImage.getHeight();
            if (photoW != 0 && photoH != 0) {
                // The larger of the two ratios decides, keeping the aspect ratio: 2000x1000 into
                // 1000x1000 gives max(2, 1) = 2, so the result is 1000x500.
                float scaleFactor = Math.max(photoW / maxWidth, photoH / maxHeight);
                if (scaleFactor > 1) {
                    ratedBitmap = Bitmap.createScaledBitmap(sourceImage, (int) (photoW / scaleFactor),
                            (int) (photoH / scaleFactor), true);
                    // Recycling is done only below Honeycomb and only when a distinct bitmap came
                    // back, so the returned bitmap is never recycled.
                    if (recycleOriginal && Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
                        if (ratedBitmap != sourceImage) {
                            sourceImage.recycle();
                        }
                    }
                } else {
                    ratedBitmap = sourceImage;
                }
            }
        }
        return ratedBitmap;
    }

    /**
     * Get a File for the file of the image Uri and scale it down using a
     * decoder.
     */
    public static Uri getResizedImageUri(Context context, Uri testedImageUri) {
        // Stays null, and is returned as such, on a null or empty Uri, a failed open or decode, or
        // any IOException, including one from getImageOrientation.
        Uri newImageUri = null;

        InputStream bitmapStream = null;
        Bitmap originalBitmap;
        Bitmap ratedBitmap;
        if (null != testedImageUri) {
            if (!TextUtils.isEmpty(testedImageUri.toString())) {
                try {
                    // Each content stream is read once and then closed, so the orientation read,
                    // the bounds decode and the full decode each open their own stream.
                    bitmapStream = context.getContentResolver().openInputStream(testedImageUri);
                    if (null != bitmapStream) {
                        // Read before decoding because the decoded bitmap carries no EXIF data;
                        // the angle is applied later through the same Matrix.
                        int rotatedAngle = getImageOrientation(context, testedImageUri);

                        BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
                        bitmapOptions.inJustDecodeBounds = true;
                        // With inJustDecodeBounds set this fills only outWidth and outHeight and
                        // allocates no pixels, which is all getMaxImageSize and
                        // calculateInSampleSize need.
                        BitmapFactory.decodeStream(bitmapStream, null, bitmapOptions);

                        bitmapStream.close();

                        // The third value is true when the image must be center-cropped to exactly
                        // the box rather than scaled into it; it is also passed to
                        // calculateInSampleSize as its forCropping argument.
                        final Triplet<Integer, Integer, Boolean> maxImageSize = getMaxImageSize(bitmapOptions);
                        int MAX_IMAGE_WIDTH = maxImageSize.first;
                        int MAX_IMAGE_HEIGHT = maxImageSize.second;
                        boolean keep_aspect_ratio = maxImageSize.third;

                        int width_tmp = bitmapOptions.outWidth;
                        int height_tmp = bitmapOptions.outHeight;
                        // If the bounds could not be read the sample size stays at its default and
                        // the full decode is attempted at native size.
                        if (width_tmp > 0 && height_tmp > 0) {
                            bitmapOptions.inSampleSize = calculateInSampleSize(bitmapOptions,
                                    MAX_IMAGE_WIDTH, MAX_IMAGE_HEIGHT, keep_aspect_ratio);
                        }

                        // Decode the image scaled by the inSampleSize.
                        bitmapOptions.inJustDecodeBounds = false;
                        bitmapOptions.inDither = false;
                        bitmapOptions.inPurgeable = true;
                        bitmapOptions.inInputShareable = true;
                        bitmapOptions.inTempStorage = new byte[1024 * 64];
                        // A fresh stream is needed because the bounds decode already consumed the
                        // first one.
                        bitmapStream = context.getContentResolver().openInputStream(testedImageUri);

                        // decodeStream may return null. In that case no Uri is returned.
                        originalBitmap = BitmapFactory.decodeStream(bitmapStream, null, bitmapOptions);
                        bitmapStream.close();
                        if (originalBitmap == null) {
                            return newImageUri;
                        }

                        Matrix matrix = null;

                        int aspectWidthDiff = 0;
                        int aspectHeightDiff = 0;

                        if (originalBitmap != null) {
                            float rw;
                            float rh;
                            // A decoded image that already fits the box gets no matrix, even when
                            // getMaxImageSize returned a box larger than the image; it is then
                            // re-encoded unscaled.
                            if (originalBitmap.getWidth() > MAX_IMAGE_WIDTH
                                    || originalBitmap.getHeight() > MAX_IMAGE_HEIGHT) {
                                // Either crop from the center or scale down
                                // to the maximum size
                                matrix = new Matrix();
                                // Crop mode: the excess on each side is split in half below so the
                                // kept region is centered. Example: 1200x900 into 1000x800 gives
                                // diffs 200 and 100, a source offset of (100, 50) and a 1000x800
                                // region.
                                if (keep_aspect_ratio) {
                                    aspectHeightDiff = Math.max(0,
                                            originalBitmap.getHeight() - MAX_IMAGE_HEIGHT);
                                    aspectWidthDiff = Math.max(0,
                                            originalBitmap.getWidth() - MAX_IMAGE_WIDTH);
                                } else {
                                    // Scale mode: separate x and y factors map the decoded size
                                    // exactly onto the box, which getMaxImageSize already sized to
                                    // the image's aspect ratio; 2000x1500 into 1000x750 gives 0.5
                                    // on both axes.
                                    int bitWidth = originalBitmap.getWidth();
                                    int bitHeight = originalBitmap.getHeight();
                                    rw = (float) MAX_IMAGE_WIDTH / bitWidth;
                                    rh = (float) MAX_IMAGE_HEIGHT / bitHeight;
                                    matrix.setScale(rw, rh);
                                }
                            }
                        }

                        // Rotate if needed
                        if (rotatedAngle != 0) {
                            // postRotate runs after any scale, so rotation is applied to the
                            // already resized image and a rotated result swaps the box's width and
                            // height.
                            if (matrix == null) {
                                matrix = new Matrix();
                            }
                            matrix.postRotate(rotatedAngle);
                        }

                        Bitmap savedBitmap = null;
                        if (matrix != null) {
                            // With no crop the diffs are 0 and the full bitmap is passed through
                            // the matrix; the original is recycled right away since only the new
                            // bitmap is written.
                            ratedBitmap = Bitmap.createBitmap(originalBitmap,
                                    aspectWidthDiff / 2, aspectHeightDiff / 2,
                                    originalBitmap.getWidth() - aspectWidthDiff,
                                    originalBitmap.getHeight() - aspectHeightDiff,
                                    matrix, true);
                            originalBitmap.recycle();
                            savedBitmap = ratedBitmap;
                        }

                        // Images from resulting Uri are saved to a temp directory.
                        File tmpImageFile = new File(getImagesDirectory(), String.valueOf(System.currentTimeMillis()) + ".jpg");
                        // The file name is the current time in milliseconds, so two calls within
                        // the same millisecond would write to the same file.
                        OutputStream fOut = new FileOutputStream(tmpImageFile);
                        if (savedBitmap != null) {
                            savedBitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_COMPRESSION_QUALITY, fOut);
                            savedBitmap.recycle();
                        } else {
                            originalBitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_COMPRESSION_QUALITY, fOut);
                            originalBitmap.recycle();
                        }
                        fOut.flush();
                        fOut.close();
                        Uri scaledImageUri = Uri.fromFile(tmpImageFile);

                        if (null != scaledImageUri) {
                            newImageUri = scaledImageUri;
                        }
                    }
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        // The result is a file Uri into getImagesDirectory, and the caller owns deleting it, e.g.
        // through removeFile or clearImagesDirectory.
        return newImageUri;
    }

    /**
     * Uses metadata-extractor on a content stream rather than ExifInterface, mapping each
     * orientation code to 0, 90, 180 or 270. Parse and metadata errors and a missing file yield 0;
     * other IOExceptions, including from close, propagate to the caller.
     */
    private static int getImageOrientation(Context context, Uri testedImageUri) throws IOException {
        int rotatedAngle = 0;

        InputStream bitmapStream = null;
        try {
            bitmapStream = context.getContentResolver().openInputStream(testedImageUri);
            Metadata metadata = ImageMetadataReader.readMetadata(new BufferedInputStream(bitmapStream), false);
            ExifIFD0Directory exifdir = metadata.getDirectory(ExifIFD0Directory.class);
            if (null != exifdir) {
                if (exifdir.containsTag(ExifIFD0Directory.TAG_ORIENTATION)) {
                    final int orientation = exifdir.getInt(ExifIFD0Directory.TAG_ORIENTATION);
                    switch (orientation) {
                        case ExifInterface.ORIENTATION_NORMAL:
                            rotatedAngle = 0;
                            break;
                        case ExifInterface.ORIENTATION_FLIP_HORIZONTAL:
                            rotatedAngle = 0;
                            break;
                        case ExifInterface.ORIENTATION_ROTATE_180:
                            rotatedAngle = 180;
                            break;
                        case ExifInterface.ORIENTATION_FLIP_VERTICAL:
                            rotatedAngle = 180;
                            break;
                        case ExifInterface.ORIENTATION_TRANSPOSE:
                            rotatedAngle = 90;
                            break;
                        case ExifInterface.ORIENTATION_ROTATE_90:
                            rotatedAngle = 90;
                            break;
                        case ExifInterface.ORIENTATION_TRANSVERSE:
                            rotatedAngle = 270;
                            break;
                        case ExifInterface.ORIENTATION_ROTATE_270:
                            rotatedAngle = 270;
                            break;
                    }
                }
            }
        } catch (ImageProcessingException ipe) {
            ipe.printStackTrace();
        } catch (MetadataException me) {
            me.printStackTrace();
        } catch (FileNotFoundException fne) {
            fne.printStackTrace();
        } finally {
            // The stream is closed in finally so it is released on the error paths that return 0
            // as well.
            if (bitmapStream != null) {
                bitmapStream.close();
            }
        }
        return rotatedAngle;
    }

    /**
     * A directory whose name starts with a dot at the root of external storage; mkdirs is called
     * on every access and its result ignored, so the File is returned even if creation failed.
     */
    public static File getImagesDirectory() {
        File metaImageDir = new File(Environment.getExternalStorageDirectory()
                + File.separator + ".phoenixRegular"
                + File.separator);
        metaImageDir.mkdirs();
        return metaImageDir;
    }

    /**
     * Clears the file system directory used for temporary images for
     * uploading
     */
    public static void clearImagesDirectory() {
        // Deletes only the direct entries; File.delete fails on a non-empty subdirectory, so such
        // entries would remain.
        File dir = getImagesDirectory();

        if (dir.isDirectory()) {
            String[] children = dir.list();
            if (children != null) {
                for (int i = 0; i < children.length; i++) {
                    new File(dir, children[i]).delete();
                }
            }
        }
    }

    /**
     * Get the (fixed for each disposition) size of the image handled by the
     * API, using information got from Config.
     * On older platforms the free heap also limits the resolution.
     * If the previous parameters are not present, fall back in a static
     * boundary.
     *
     * @return a Triplet: Width and height for the size. Boolean is
     *         True if the image should be cropped instead of scaled
     */
    private static Triplet<Integer, Integer, Boolean> getMaxImageSize(BitmapFactory.Options bitmapOptions) {
        // Box sides stay null until the configuration or the heap limit sets them; whatever is
        // still null falls back to HARDCODED_MAX_IMAGE_BOUND further down.
        Integer returnWidth = null;
        Integer returnHeight = null;
        Integer apiMaxRes = null;
        Integer memoryMaxRes = null;
        Integer minWidth = null;
        Integer minHeight = null;
        boolean keepAspectRatio = false;

        // Below Honeycomb bitmaps count against the limited heap, so a pixel budget is derived
        // from free memory: a quarter of the free bytes, at 4 bytes per pixel, times 0.9.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            final float memoryUsage = 0.9f;
            final long availableByteHeap = Runtime.getRuntime().freeMemory() / 4;
            memoryMaxRes = (int) (availableByteHeap * memoryUsage);
        }
        if (M.getConfigManager().getConfig() != null &&
                M.getConfigManager().getConfig().mediaConfig != null &&
                M.getConfigManager().getConfig().mediaConfig.imagesConfig != null) {
            ImagesConfig ic = M.getConfigManager().getConfig().mediaConfig.imagesConfig;
            apiMaxRes = ic.max_res;
            final int divider = 4;
            if (apiMaxRes != null) {
                // The configured max_res, in pixels, is capped at 4 * 1024 * 1024 = 4194304.
                if (apiMaxRes > divider * (1024 * 1024)) {
                    apiMaxRes = divider * (1024 * 1024);
                }
            }
            // The tighter of the configured and heap-derived pixel budgets wins; with no config
            // entry the heap budget, if any, stands alone.
            if (apiMaxRes != null) {
                if (memoryMaxRes != null) {
                    memoryMaxRes = Math.min(apiMaxRes, memoryMaxRes);
                } else {
                    memoryMaxRes = apiMaxRes;
                }
            }

            minWidth = ic.min_width;
            minHeight = ic.min_height;

            if (ic.max_width != null && ic.max_height != null) {
                returnWidth = ic.max_width;
                returnHeight = ic.max_height;
            }
        }

        //Now do some calculations
        final float ratio = (float) bitmapOptions.outWidth / (float) bitmapOptions.outHeight;

        // From a pixel budget R and aspect ratio r, sqrt(R*r) by sqrt(R/r) is the largest box of
        // area R with that ratio. Example: R = 4194304, a 4000x3000 image (r = 1.333) and a
        // configured 4000x4000 box: 16000000 > R, so the box becomes min(4000, 2364) by min(4000,
        // 1773).
        if (memoryMaxRes != null) {
            if (returnWidth != null && returnHeight != null) {
                if (returnWidth * returnHeight > memoryMaxRes) {
                    //We are over memory constraint
                    returnWidth = Math.min(returnWidth, (int) Math.floor(Math.sqrt(memoryMaxRes * ratio)));
                    returnHeight = Math.min(returnHeight, (int) Math.floor(Math.sqrt(memoryMaxRes / ratio)));
                }
            } else {
                //Let's take border as max ratio lowering stuff
                returnWidth = (int) Math.floor(Math.sqrt(memoryMaxRes * ratio));
                returnHeight = (int) Math.floor(Math.sqrt(memoryMaxRes / ratio));
            }
        }

        if (returnWidth == null) {
            returnWidth = HARDCODED_MAX_IMAGE_BOUND;
        }
        if (returnHeight == null) {
            returnHeight = HARDCODED_MAX_IMAGE_BOUND;
        }

        //Calculate image ratio resize
        final float rw = (float) returnWidth / (float) bitmapOptions.outWidth;
        // The image is then fitted inside the box by the smaller ratio, which can also enlarge:
        // with no config on newer platforms 4000x3000 into 1024x1024 uses min(0.256, 0.341) and
        // gives 1024x768, while 500x400 gives 1024x819.
        final float rh = (float) returnHeight / (float) bitmapOptions.outHeight;
        final float resizeRatio = Math.min(rw, rh);
        final int ratioWidth = (int) (bitmapOptions.outWidth * resizeRatio);
        final int ratioHeight = (int) (bitmapOptions.outHeight * resizeRatio);
        // If configured minimums are both set and the fitted size falls below either, the unfitted
        // box is kept and the crop flag set, so the caller crops to that box instead of shrinking
        // under the minimum.
        if (minWidth != null && minHeight != null &&
                (minWidth > ratioWidth || minHeight > ratioHeight)) {
            keepAspectRatio = true;
        } else {
            returnWidth = ratioWidth;
            returnHeight = ratioHeight;
        }
        final Triplet<Integer, Integer, Boolean> destinationSize =
                new Triplet<Integer, Integer, Boolean>(returnWidth, returnHeight, keepAspectRatio);
        return destinationSize;
    }

    /**
     * Requires the configuration chain down to imagesConfig to be present. Returns the source
     * unchanged when no max_content_length is set.
     */
    public static Bitmap scaleImageForApi(Bitmap sourceImage) {
        ImagesConfig ic = M.getConfigManager().getConfig().mediaConfig.imagesConfig;
        final int startQuality = 80;
        final int qualityDecrement = 5;
        final int qualityMin = 60;

        Bitmap image = sourceImage;
        if (ic.max_content_length != null) {
            int imageQuality = startQuality;
            // The first check takes the uncompressed in-memory byte count; after that, the size of
            // the last JPEG encoding is measured.
            int contentLength = sizeOfBitmap(image);
            // Tries qualities 80, 75, 70, 65 and 60, so at most five passes; each pass decodes its
            // own JPEG output and compresses that again, so the loss accumulates from pass to
            // pass.
            while (contentLength > ic.max_content_length && imageQuality >= qualityMin) {
                final ByteArrayOutputStream out = new ByteArrayOutputStream();
                image.compress(Bitmap.CompressFormat.JPEG, imageQuality, out);
                contentLength = out.size();
                image = BitmapFactory.decodeStream(new ByteArrayInputStream(out.toByteArray()));
                imageQuality -= qualityDecrement;
            }
            // A null result means even quality 60 left the JPEG above max_content_length.
            if (contentLength > ic.max_content_length) {
                // We just cannot compress more. Fail
                image = null;
            }
        }
        return image;
    }

    /**
     * Each outcome carries the string resource shown to the user for it.
     */
    public enum CheckImageAPIBounds {
        OK(R.string.button_ok),
        TOO_SMALL(R.string.dialog_rejected_image_small),
        TOO_LARGE_DIM(R.string.dialog_rejected_image_large_dim),
        TOO_LARGE_RES(R.string.dialog_rejected_image_large_res),
        TOO_LARGE_SIZE(R.string.dialog_rejected_image_large_size);

        private final int messageId;

        CheckImageAPIBounds(int messageId) {
            this.messageId = messageId;
        }

        /**
         * Returns the resource ID, not the text; resolve it through a Context or Resources.
         */
        public int getMessage() {
            return messageId;
        }
    }

    public static CheckImageAPIBounds mustReject(Bitmap image) {
        return CheckImageAPIBounds.OK;
    }

    /**
     * TargetApi silences the lint check for getByteCount, which exists from API 12; before that
     * the row stride times the height gives the same byte count.
     */
    @TargetApi(12)
    private static int sizeOfBitmap(Bitmap image) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB_MR1) {
            return image.getRowBytes() * image.getHeight();
        }
        return image.getByteCount();
    }

    /**
     * Compresses the whole image into memory at JPEG_COMPRESSION_QUALITY and returns a stream over
     * that byte copy; it locks on the class, the same monitor as getRotatedImage.
     */
    public synchronized static InputStream streamFromBitmap(Bitmap image) {
        final ByteArrayOutputStream bos = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, JPEG_COMPRESSION_QUALITY, bos);
        return new ByteArrayInputStream(bos.toByteArray());
    }

    @SuppressWarnings("unused")
    private enum DensityBucket {
        XXHDPI, XHDPI, HDPI, MDPI, LDPI, UNKNOWN
    }

    @SuppressWarnings("unused")
    private enum SizeBucket {
        XHDPI, HDPI, MDPI, LDPI, UNKNOWN
    }

    @SuppressWarnings("unused")
    private static SizeBucket getSizeBucket(Resources resources) {
        SizeBucket bucket;
        int screenSize = resources.getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        switch (screenSize) {
            case Configuration.SCREENLAYOUT_SIZE_XLARGE:
                bucket = SizeBucket.XHDPI;
                break;
            case Configuration.SCREENLAYOUT_SIZE_LARGE:
                bucket = SizeBucket.HDPI;
                break;
            case Configuration.SCREENLAYOUT_SIZE_NORMAL:
                bucket = SizeBucket.MDPI;
                break;
            case Configuration.SCREENLAYOUT_SIZE_SMALL:
                bucket = SizeBucket.LDPI;
                break;
            default:
                bucket = SizeBucket.UNKNOWN;
                break;
        }
        return bucket;
    }

    /**
     * Load an image through the media store. Need valid content
     * Uri.
     *
     * @param context valid context to access resources
     * @param imageUri valid content Uri.
     * @return The loaded bitmap, or null if it could not be loaded.
     */
    public static Bitmap loadImageFromContent(Context context, Uri imageUri) {
        Bitmap bitmapImage = null;
        try {
            bitmapImage = MediaStore.Images.Media.getBitmap(context.getContentResolver(),
                    imageUri);
        } catch (IOException e) {
            Log.e(TAG, "Could not load image form media store", e);
        }
        // Null here means the media store load threw an IOException, which is logged.
        return bitmapImage;
    }

    /**
     * Opens the Uri through the content resolver, so it accepts content as well as file Uris.
     * Returns null when the stream cannot be opened or the data cannot be decoded.
     */
    public static Bitmap loadImageFromFile(Context context, Uri imageUri) {
        InputStream in = null;
        Bitmap bitmap = null;
        try {
            in = context.getContentResolver().openInputStream(imageUri);
            final BitmapFactory.Options options = new BitmapFactory.Options();
            // Decode at 1/8 of the original size
            options.inSampleSize = 8;
            // A sample size of 8 reduces each side eightfold, leaving about 1/64 of the pixels.
            bitmap = BitmapFactory.decodeStream(in, null, options);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            try {
                if (in != null) {
                    in.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return bitmap;
    }

    /**
     * The result of delete is ignored, so a failed deletion goes unnoticed.
     */
    public static void removeFile(File image) {
        if (image != null && image.exists()) {
            image.delete();
        }
    }

    /**
     * Only the Uri's path part is used, so this is meaningful only for file Uris such as those
     * from getResizedImageUri and saveToTmpFile.
     */
    public static void removeFile(Uri image) {
        if (image != null) {
            File file = new File(image.getPath());
            removeFile(file);
        }
    }

    public static Uri saveToTmpFile(Context context, Bitmap image) {
        Uri resultUri = null;
        // Fixed name in the app cache directory, so each call overwrites the image saved by the
        // previous one.
        final File file = new File(context.getCacheDir(), "NextGenTmpImage.png");
        try {
            file.createNewFile();
        } catch (IOException e) {
            return resultUri;
        }

        final ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument 0 has no effect on the output.
        image.compress(Bitmap.CompressFormat.PNG, 0, bos);
        final byte[] bitmapdata = bos.toByteArray();

        FileOutputStream fos;
        try {
            fos = new FileOutputStream(file);
            fos.write(bitmapdata);
        } catch (FileNotFoundException e) {
            return resultUri;
        } catch (IOException e) {
            return resultUri;
        }
        // Null is returned instead when creating or writing the file throws.
        resultUri = Uri.fromFile(file);

        return resultUri;
    }

    public static File createImageFile() {
        final File photoDirectory =  new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                "phoenixRegular");
        if (! photoDirectory.mkdirs()) {
            Log.e(TAG, "Could not create album directory: " + photoDirectory.toString());
        }
        // Only builds the timestamp-named path inside the public Pictures subdirectory; the file
        // itself is not created here.
        return new File(photoDirectory, String.valueOf(System.currentTimeMillis()) + ".jpg");
    }

    /**
     * Adds fadePixels to each of red, green and blue, clamped to 0..255, and replaces the alpha
     * with the given value. Example: (200, 100, 50) with +80 gives (255, 180, 130); with -120
     * gives (80, 0, 0).
     */
    public static int getFadeColor(int originalColor, int fadePixels, int alpha) {
        final int red = Color.red(originalColor);
        final int green = Color.green(originalColor);
        final int blue = Color.blue(originalColor);
        int retColor;

        if (fadePixels > 0) {
            final int finalRed = red + fadePixels > 255 ? 255 : red + fadePixels;
            final int finalGreen = green + fadePixels > 255 ? 255 : green + fadePixels;
            final int finalBlue = blue + fadePixels > 255 ? 255 : blue + fadePixels;
            retColor = Color.argb(alpha, finalRed, finalGreen, finalBlue);
        } else {
            final int finalRed = red + fadePixels < 0 ? 0 : red + fadePixels;
            final int finalGreen = green + fadePixels < 0 ? 0 : green + fadePixels;
            final int finalBlue = blue + fadePixels < 0 ? 0 : blue + fadePixels;
            retColor = Color.argb(alpha, finalRed, finalGreen, finalBlue);
        }
        return retColor;
    }
}
