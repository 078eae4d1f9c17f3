/*
 * Runs in the job queue: onRun scales the bitmap to at least 1 by 1, blurs it, saves the result
 * and posts that same bitmap on the bus. blur reads the pixels once; boxPass writes the horizontal
 * pass into a second array and the vertical pass back into the first, so only two arrays are used.
 */
package com.oblera.scm.nextgenapp.utils.jobs;

import android.content.Context;
import android.graphics.Bitmap;

import com.oblera.scm.nextgenapp.M;
import com.oblera.scm.nextgenapp.backend.bus.messages.BitmapBlurredMessage;
import com.oblera.scm.nextgenapp.utils.Utils;
import com.path.android.jobqueue.Job;
import com.path.android.jobqueue.Params;

/**
 * Makes the blurred background of the profile header from the profile picture: scales it to the
 * header's size, blurs it, saves it under the given name and posts it on the bus.
 */
public class CreateBitmapBlurJob extends Job {

    private static final int PRIORITY = 1;
    /**
     * Half-width of the window: each pass averages up to 2 * 8 + 1 = 17 pixels.
     */
    private static final int RADIUS = 8;

    /**
     * Transient, so Java serialization skips them; the application context is kept so the job
     * holds no activity.
     */
    private final transient Context context;
    private final transient Bitmap bitmap;
    private final int width;
    private final int height;
    private final String fileName;

    public CreateBitmapBlurJob(Context context, Bitmap bitmap, Integer width, Integer height, String fileName) {
        super(new Params(PRIORITY));
        this.context = context.getApplicationContext();
        this.bitmap = bitmap;
        // Width and height are unboxed here, so a null one throws at construction.
        this.width = width;
        this.height = height;
        this.fileName = fileName;
    }

    @Override
    public void onAdded() {
    }

    @Override
    public void onRun() throws Throwable {
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.max(1, width), Math.max(1, height), true);
        Bitmap blurred = blur(scaled, RADIUS);
        Utils.saveBitmap(context, blurred, fileName);
        M.getMessageBus().post(new BitmapBlurredMessage(blurred));
    }

    /**
     * A box blur: each pixel becomes the mean of the square of side 2 * radius + 1 around it,
     * done as a horizontal then a vertical pass.
     */
    static Bitmap blur(Bitmap source, int radius) {
        int w = source.getWidth();
        int h = source.getHeight();
        int[] pixels = new int[w * h];
        source.getPixels(pixels, 0, w, 0, 0, w, h);
        int[] pass = new int[w * h];
        boxPass(pixels, pass, w, h, radius, true);
        boxPass(pass, pixels, w, h, radius, false);
        Bitmap result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, w, 0, 0, w, h);
        return result;
    }

    private static void boxPass(int[] in, int[] out, int w, int h, int radius, boolean horizontal) {
        int lines = horizontal ? h : w;
        int length = horizontal ? w : h;
        for (int line = 0; line < lines; line++) {
            for (int i = 0; i < length; i++) {
                int a = 0, r = 0, g = 0, b = 0, count = 0;
                // The window is clipped at the edges, so fewer pixels are averaged there: with
                // radius 8, pixel 0 averages pixels 0 to 8, count 9.
                for (int k = Math.max(0, i - radius); k <= Math.min(length - 1, i + radius); k++) {
                    int p = horizontal ? in[line * w + k] : in[k * w + line];
                    // The unsigned shift keeps alpha in 0 to 255; channel sums stay far below int
                    // range, at most 255 * 17 with radius 8.
                    a += p >>> 24;
                    r += (p >> 16) & 0xff;
                    g += (p >> 8) & 0xff;
                    b += p & 0xff;
                    count++;
                }
                int index = horizontal ? line * w + i : i * w + line;
                // Integer division truncates each channel's mean before the channels are packed
                // back as ARGB.
                out[index] = (a / count) << 24 | (r / count) << 16 | (g / count) << 8 | (b / count);
            }
        }
    }

    @Override
    protected void onCancel() {
    }

    @Override
    protected boolean shouldReRunOnThrowable(Throwable throwable) {
        return false;
    }
}
