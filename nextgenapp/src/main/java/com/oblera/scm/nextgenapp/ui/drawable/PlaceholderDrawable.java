/*
 * Draws a placeholder for an item without an image: a template bitmap chosen by item size and id
 * hash, tinted by a background color, possibly mirrored, with an optional icon centered on top.
 * The constructor picks and decodes the template and keeps it in a static cache keyed by resource
 * id, so instances share decoded bitmaps. clearImageCache empties that cache.
 */
package com.oblera.scm.nextgenapp.ui.drawable;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.view.WindowManager;

import com.oblera.scm.nextgenapp.R;
import com.oblera.scm.nextgenapp.utils.Utils;

public class PlaceholderDrawable
        extends Drawable {
    private static final String TAG = "PlaceholderDrawable";

    private static final int NUM_OF_VARIATIONS = 3;
    private static final int NUM_OF_COMBINATIONS = 3;
    private static final int NUM_OF_COLUMNS = 3;

    private static final int FLIP_NONE = 0;
    private static final int FLIP_VERTICAL = 1;
    private static final int FLIP_HORIZONTAL = 2;

    /**
     * Shared by all instances; the first decode of a resource id fixes that bitmap's size for
     * every later placeholder that uses the same id.
     */
    private static final SparseArray<Bitmap> IMAGE_CACHE = new SparseArray<Bitmap>();

    private Bitmap mTemplate;
    private Bitmap mIcon;
    private int mFlip;

    private ColorFilter colorFilter = null;
    private int mAlpha = 255;

    private static final int[][] PLACEHOLDERS = {
            {R.drawable.placeholder_1x1_1, R.drawable.placeholder_1x1_2, R.drawable.placeholder_1x1_3},
            {R.drawable.placeholder_1x2_1, R.drawable.placeholder_1x2_2, R.drawable.placeholder_1x2_3},
            {R.drawable.placeholder_1x3_1, R.drawable.placeholder_1x3_2, R.drawable.placeholder_1x3_3}
    };

    public PlaceholderDrawable(int backgroundColor, Bitmap icon, int size, String adId, Context ctx) {

        mIcon = icon;
        int hashcode = Math.abs(adId == null ? 0 : adId.hashCode());
        // The same hash value picks both the flip and the variation column, so a given id always
        // gets the same template and the same mirroring; a null id gives 0, meaning no flip and
        // the first variation.
        mFlip = hashcode % NUM_OF_VARIATIONS;

        // Size 1 maps to row 0, size 2 to row 1 and size 3 to row 2, while size 4 wraps back to
        // row 0. For example, size 2 with a hash of 7 gives row 1, column 1 and a vertical flip.
        int combinationToUse = Math.abs(size - 1) % NUM_OF_COMBINATIONS;
        int variationToUse = hashcode % NUM_OF_VARIATIONS;
        int drawableToUse = PLACEHOLDERS[combinationToUse][variationToUse];
        mTemplate = IMAGE_CACHE.get(drawableToUse);

        if (mTemplate == null) {
            WindowManager wm = (WindowManager) ctx.getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics dm = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(dm);        

            // Target width is one column's share of the screen times the size; a 1080 px wide
            // screen with size 2 gives 720 px.
            int width = (dm.widthPixels / NUM_OF_COLUMNS) * size;
            int height = Utils.dpToPx(ctx, (int) ctx.getResources().getDimension
                    (R.dimen.ads_list_item_height));
            mTemplate = Utils.decodeSampledBitmapFromResource(ctx.getResources(), drawableToUse, width, height,
                    true);
            IMAGE_CACHE.put(drawableToUse, mTemplate);
        }

        // Goes through this class's own setColorFilter, so the multiply tint is stored and applied
        // to the paint on every draw.
        setColorFilter(new PorterDuffColorFilter(backgroundColor, PorterDuff.Mode.MULTIPLY));
    }

    @Override
    public void draw(Canvas canvas) {
        Paint backgroundPaint = new Paint();
        backgroundPaint.setAlpha(mAlpha);
        if (colorFilter != null) {
            backgroundPaint.setColorFilter(colorFilter);
        }

        Rect src;
        // Save and restore wrap only the template, so the flip scaling does not mirror the icon
        // drawn afterwards.
        canvas.save();
        switch (mFlip) {
            case FLIP_VERTICAL:
                // Scaling the canvas by -1 on y around its center mirrors the template vertically
                // when it is drawn.
                src = new Rect(0, 0, mTemplate.getWidth(), mTemplate.getHeight());
                canvas.scale(1, -1, canvas.getWidth() / 2f, canvas.getHeight() / 2f);
                break;

            case FLIP_HORIZONTAL:
                src = new Rect(0, 0, mTemplate.getWidth(), mTemplate.getHeight());
                canvas.scale(-1, 1, canvas.getWidth() / 2f, canvas.getHeight() / 2f);
                break;

            case FLIP_NONE:
                //pass through
            default:
                src = new Rect(0, 0, mTemplate.getWidth(), mTemplate.getHeight());
        }

        // The destination uses the canvas size rather than the drawable bounds, and the whole
        // template is stretched to fill it.
        Rect dst = new Rect(0, 0, canvas.getWidth(), canvas.getHeight());

        canvas.drawBitmap(mTemplate, src, dst, backgroundPaint);
        canvas.restore();

        if (mIcon != null) {

            int canvasWidth = canvas.getWidth();
            int canvasHeight = canvas.getHeight();
            int centerX = canvasWidth / 2;
            int centerY = canvasHeight / 2;
            // The icon is a square centered on the canvas, with a side of 80% of the shorter edge;
            // a 300 by 200 canvas gives radius 80 and the square 70,20 to 230,180.
            int radius = (int) (Math.min(canvasWidth, canvasHeight) * 0.4);

            Rect iconSrc = new Rect(0, 0, mIcon.getWidth(), mIcon.getHeight());
            Rect iconDst = new Rect(centerX - radius, centerY - radius, centerX + radius,
                    centerY + radius);

            // Reuses the template paint, so the icon gets the same alpha and tint.
            canvas.drawBitmap(mIcon, iconSrc, iconDst, backgroundPaint);
        }
    }

    public static void clearImageCache() {
        IMAGE_CACHE.clear();
    }

    @Override
    public void setAlpha(int alpha) {
        mAlpha = alpha;
    }

    @Override
    public int getOpacity() {
        // Reported as opaque whatever alpha has been set.
        return PixelFormat.OPAQUE;
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        colorFilter = cf;
    }
}
