/*
 * Picks a placeholder template and flips for each id, then draws it tinted into a new bitmap.
 * getPlaceholderVersion gives the triplet that getBitmap consumes, whose first element must be a
 * template index from 0 to 2.
 */
package com.oblera.scm.nextgenapp.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import com.oblera.scm.nextgenapp.R;

/**
 * The placeholder of an ad or shop without a picture, as {@code PlaceholderDrawable} draws it:
 * one of three templates for the item's width in columns (1 to 3), picked and flipped by the
 * item's id, tinted with the row's colour. The version is (template index, flip horizontally,
 * flip vertically), so one id always gets the same picture.
 */
public final class PlaceholderUtility {

    private static final int VARIATIONS = 3;

    private static final int[][] PLACEHOLDERS = {
            {R.drawable.placeholder_1x1_1, R.drawable.placeholder_1x1_2, R.drawable.placeholder_1x1_3},
            {R.drawable.placeholder_1x2_1, R.drawable.placeholder_1x2_2, R.drawable.placeholder_1x2_3},
            {R.drawable.placeholder_1x3_1, R.drawable.placeholder_1x3_2, R.drawable.placeholder_1x3_3}
    };

    private PlaceholderUtility() {
    }

    public static Triplet<Integer, Boolean, Boolean> getPlaceholderVersion(int columns, String id) {
        // A null id counts as hash 0, which gives template 0 with no flips.
        int hash = Math.abs(id == null ? 0 : id.hashCode());
        int flip = hash % VARIATIONS;
        // Template and flips come from the same remainder: 1 gives template 1 flipped vertically,
        // and 2 gives template 2 flipped horizontally.
        return new Triplet<>(hash % VARIATIONS, flip == 2, flip == 1);
    }

    public static Bitmap getBitmap(Context context, int color, int columns, Triplet<Integer, Boolean, Boolean> version) {
        // Columns 1, 2 and 3 select rows 0, 1 and 2 of the table.
        int combination = Math.abs(columns - 1) % PLACEHOLDERS.length;
        Bitmap template = BitmapFactory.decodeResource(context.getResources(), PLACEHOLDERS[combination][version.first]);
        int width = template != null ? template.getWidth() : 100 * Math.max(1, columns);
        int height = template != null ? template.getHeight() : 100;
        Bitmap out = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        // MULTIPLY scales the template's colours by the given colour, so white areas take on the
        // colour fully.
        paint.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.MULTIPLY));
        // Without a decodable template the bitmap is plain colour, 100 pixels high and 100 per
        // column wide.
        if (template == null) {
            canvas.drawColor(color);
            return out;
        }
        Matrix matrix = new Matrix();
        // Scaling by -1 about the centre mirrors the template in place instead of moving it off
        // the canvas.
        matrix.setScale(version.second ? -1 : 1, version.third ? -1 : 1, width / 2f, height / 2f);
        canvas.drawBitmap(template, matrix, paint);
        return out;
    }
}
